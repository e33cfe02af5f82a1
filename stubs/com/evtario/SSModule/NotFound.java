package com.evtario.SSModule;

/**
 * Stand-in for the settings module's NotFound: the setting has no value.
 */
public class NotFound extends Exception {
	public NotFound(String setting) {
		super(setting);
	}
}
