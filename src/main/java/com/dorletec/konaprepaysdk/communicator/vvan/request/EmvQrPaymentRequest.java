/*
 * Carries the two values of an EMV QR payment request, a check-only flag and transaction data,
 * which are set through setters only.
 */
package com.dorletec.konaprepaysdk.communicator.vvan.request;

public class EmvQrPaymentRequest
{
	private boolean isOnlyCheck;
	private String txData;

	public void setOnlyCheck(boolean onlyCheck)
	{
		isOnlyCheck = onlyCheck;
	}

	public void setTxData(String txData)
	{
		this.txData = txData;
	}
}
