/*
 * Checked exception for use before SDK setup; the no-argument form takes its text from the static
 * MESSAGE field.
 */
package com.dorletec.konaprepaysdk.exceptions;

public class SDKNotInitializedException extends Exception {

	public static String MESSAGE = "SDK not initialized";

	public SDKNotInitializedException(String message, Exception e) {
		super(message, e);
	}

	public SDKNotInitializedException(String message) {
		super(message);
	}

	public SDKNotInitializedException() {
		super(MESSAGE);
	}
}
