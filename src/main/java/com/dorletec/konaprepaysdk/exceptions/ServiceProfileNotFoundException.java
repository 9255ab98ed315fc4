/*
 * Checked exception for a missing service profile, built from a message, a cause, or both.
 */
package com.dorletec.konaprepaysdk.exceptions;

public class ServiceProfileNotFoundException extends Exception {

	public ServiceProfileNotFoundException(String message) {
		super(message);
	}

	public ServiceProfileNotFoundException(Throwable cause) {
		super(cause);
	}

	public ServiceProfileNotFoundException(String message, Throwable cause){
		super(message, cause);
	}
}
