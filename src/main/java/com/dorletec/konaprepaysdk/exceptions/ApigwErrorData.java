/*
 * Holds the error fields of an API gateway error reply; Gson fills the three fields from the JSON
 * keys "reason", "message" and "devMessage", and the getters only read them back.
 */
package com.dorletec.konaprepaysdk.exceptions;

import com.google.gson.annotations.SerializedName;

public class ApigwErrorData {

	/**
	 * Gson fills this from the "reason" key, not from a key matching the field name.
	 */
	@SerializedName("reason")
	private String errorCode;
	@SerializedName("message")
	private String errorMessage;
	
	@SerializedName("devMessage")
	private String devMessage;
	
	public ApigwErrorData(String errorCode, String errorMessage, String devMessage) {
		super();
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.devMessage = devMessage;
	}
	public String getDevMessage() {
		return devMessage;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
}
