/*
 * Blocking first-in first-out queue between producer and consumer threads: addMessage appends an
 * item and wakes one waiting reader, and getMessage blocks until an item is there. Every method
 * synchronizes on the queue object, which is also the monitor for wait and notify.
 */
package com.evtario.AlertsModule.util;

import org.apache.commons.collections.UnboundedFifoBuffer;
import org.apache.log4j.Logger;

public class MessageQueue {
  private static final Logger logger = Logger.getLogger(MessageQueue.class);

  private UnboundedFifoBuffer msgList;

  public MessageQueue() {
    init();
  }

  private void init() {
    // 100000 is the initial capacity; the buffer grows past it, so adds do not block.
    msgList = new UnboundedFifoBuffer(100000);    
    logger.info("message queue initialized");
  }

  public synchronized int getSize() {
    return msgList.size();
  }

  public synchronized void addMessage(Object newMessage) {
    msgList.add(newMessage);

    notify();
  }

  public synchronized Object getMessage() {
    // The loop rechecks after every wake, since another reader may have taken the item; an
    // interrupt is logged and the wait goes on.
    while (msgList.size() == 0) {
      try {
        wait();
      } catch(InterruptedException e) {
        logger.error(e.getMessage(), e);
      }
    }

    return msgList.remove();
  }

  public synchronized boolean isEmpty() {
    return (msgList.size() == 0);
  }
}
