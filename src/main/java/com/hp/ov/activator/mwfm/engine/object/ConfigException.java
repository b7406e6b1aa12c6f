package com.hp.ov.activator.mwfm.engine.object;

/**
 * Raised when a workflow object's configuration is incomplete or wrong.
 */
public class ConfigException extends Exception {

	private static final long serialVersionUID = 1L;

	public ConfigException(String message) {
		super(message);
	}
}
