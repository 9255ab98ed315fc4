/*
 * Checked exception for a missing required parameter; the no-argument constructor falls back to a
 * fixed Korean default message.
 */
package com.dorletec.konaprepaysdk.exceptions;

public class MandatoryValidationException extends Exception {

	private static final String MESSAGE = "필수 파라미터 오류";

	public MandatoryValidationException() {
		super(MESSAGE);
	}

	public MandatoryValidationException(String detailMessage) {
		super(detailMessage);
	}

	public MandatoryValidationException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
