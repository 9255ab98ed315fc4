/*
 * Checked exception whose only constructor requires a message naming the unsupported operation.
 */
package com.dorletec.konaprepaysdk.exceptions;

public class OperationNotSupportedException extends Exception {
	public OperationNotSupportedException(String message) {
		super(message);
	}
}
