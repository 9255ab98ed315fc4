/*
 * Unchecked wrapper for a hashing failure that always keeps its cause.
 */
package com.dorletec.konaprepaysdk.exceptions;

public class HashingException extends RuntimeException {

	public HashingException(String message, Exception e) {
		super(message, e);
	}

}
