/*
 * Thread that receives UDP datagrams on one port and hands each to a MessageQueue as a two-element
 * array of receive time and payload text. The constructor binds the socket and asks for a receive
 * buffer size; run then loops on receive until an exception ends the thread and closes the socket.
 */
package com.evtario.AlertsModule.util;

import java.net.DatagramPacket;
import java.net.DatagramSocket;

import org.apache.log4j.Logger;

public class UDPListener extends Thread {

  private static Logger logger = Logger.getLogger(UDPListener.class);

  private DatagramSocket dataSocket;
  /**
   * Datagrams longer than this are cut to this many bytes on receive.
   */
  private int packetLength = 2048;
  private MessageQueue mq;


  public UDPListener(int aPort, MessageQueue msgQ, int rcvBufferSize) throws Exception {
    logger.info("requesting socket receive buffer size... "+rcvBufferSize);
    mq = msgQ;
    dataSocket = new DatagramSocket(aPort);
    // The size is a request to the operating system; the value logged next is what it granted.
    dataSocket.setReceiveBufferSize(rcvBufferSize);
    logger.info("obtained socket receive buffer size..." +
      dataSocket.getReceiveBufferSize());
  }

  @Override
  public void run() {
    logger.info("thread running");

    try {
      DatagramPacket dataPacket = new DatagramPacket(new byte[packetLength],
        packetLength);
      while (true) {
        dataSocket.receive(dataPacket);
        int l = dataPacket.getLength();

        // Copied out because the packet's array is reused for the next receive; the text is
        // decoded with the platform default charset.
        byte[] b = new byte[l];
        System.arraycopy(dataPacket.getData(), 0, b, 0, l);

        // queued as {receive time in millis, payload text}
        Object[] obj = new Object[] { new Long(System.currentTimeMillis()),
          new String(b) };

        mq.addMessage(obj);

        // restore full buffer length for the next receive
        dataPacket.setLength(packetLength);
      }
    } catch (Exception e) {
      logger.fatal("thread dying - " + e.getMessage(), e);
    } finally {
      dataSocket.close();
    }
  }
}
