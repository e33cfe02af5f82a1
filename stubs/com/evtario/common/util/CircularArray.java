package com.evtario.common.util;

/**
 * Stand-in for the common utilities' CircularArray: a fixed-size ring. get(0) is the oldest entry
 * and get(size()-1) the newest; adding to a full array drops the oldest.
 */
public class CircularArray {
	private Object[] items;
	private int first = 0;
	private int size = 0;

	public CircularArray(int maxSize) {
		items = new Object[maxSize];
	}

	public synchronized void add(Object o) {
		items[(first + size) % items.length] = o;
		if (size < items.length)
			size++;
		else
			first = (first + 1) % items.length;
	}

	public synchronized Object get(int i) {
		if (i < 0 || i >= size)
			throw new IndexOutOfBoundsException("index " + i + " size " + size);
		return items[(first + i) % items.length];
	}

	public synchronized int size() {
		return size;
	}

	public int getMaxSize() {
		return items.length;
	}

	public synchronized void clear() {
		java.util.Arrays.fill(items, null);
		first = 0;
		size = 0;
	}
}
