/*
 * Mutable record of one transaction entry: two int fields and three String fields with plain
 * accessors, made cloneable so holders can copy entries.
 */
package com.dorletec.konaprepaysdk.communicator.map.data;

public class TransactionHistory implements Cloneable{

	private int atc;
	private String transactionAmount;
	private String transactionType;
	private int unpredictableNumberInGpo;
	private String utcTimeStamp;
	
	/**
	 * Public so other classes can call it. Object.clone copies every field, and since the fields
	 * are ints and immutable Strings, the copy shares no mutable state. The class implements
	 * Cloneable, so the exception is not thrown here, yet callers must still catch it.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public int getAtc() {
		return atc;
	}

	public String getTransactionAmount() {
		return transactionAmount;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public int getUnpredictableNumberInGpo() {
		return unpredictableNumberInGpo;
	}

	public String getUtcTimeStamp() {
		return utcTimeStamp;
	}

	public void setAtc(int atc) {
		this.atc = atc;
	}

	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public void setUnpredictableNumberInGpo(int unpredictableNumberInGpo) {
		this.unpredictableNumberInGpo = unpredictableNumberInGpo;
	}

	public void setUtcTimeStamp(String utcTimeStamp) {
		this.utcTimeStamp = utcTimeStamp;
	}
}
