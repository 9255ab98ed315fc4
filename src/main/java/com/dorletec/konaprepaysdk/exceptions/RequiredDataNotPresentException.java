/*
 * Unchecked exception for absent required data, built from a message and, optionally, the failure
 * behind it.
 */
package com.dorletec.konaprepaysdk.exceptions;

public class RequiredDataNotPresentException extends RuntimeException{

	public RequiredDataNotPresentException(String message, Exception e) {
		super(message, e);
	}

	public RequiredDataNotPresentException(String message) {
		super(message);
	}

}
