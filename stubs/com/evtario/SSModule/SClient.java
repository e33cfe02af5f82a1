package com.evtario.SSModule;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import org.omg.CORBA.ORB;

/**
 * Stand-in for the client of the settings server, which cannot be had here. It reads a plain
 * properties file of "application.setting=value" lines (an instance, where one is given, goes in
 * front as "instance.application.setting"). The file is named by the system property
 * settings.file, default stubs/settings.properties. The ORB is not used.
 */
public class SClient {
	private Properties settings = new Properties();
	private String m_instance;
	private String m_application;

	public SClient(String instance, String application, ORB orb) {
		m_instance = instance;
		m_application = application;
		String file = System.getProperty("settings.file", "stubs/settings.properties");
		try (InputStream in = new FileInputStream(file)) {
			settings.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException("cannot read settings file " + file, e);
		}
	}

	public String getString(String setting) throws NotFound {
		return getString(m_instance, m_application, setting);
	}

	public int getLong(String setting) throws NotFound {
		return Integer.parseInt(getString(setting).trim());
	}

	public String getString(String instance, String application, String setting)
			throws NotFound {
		String key = (instance.isEmpty() ? "" : instance + ".") + application + "." + setting;
		String value = settings.getProperty(key);
		if (value == null)
			throw new NotFound(key);
		return value;
	}
}
