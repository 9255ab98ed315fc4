/*
 * Holds the fields of an in-app payment request: transaction data, a check-only flag, an acquirer
 * id, a sub-status and a memo. Each field is written by its own setter and has no getter in this
 * class.
 */
package com.dorletec.konaprepaysdk.communicator.vvan.request;

public class InAppPaymentRequest
{
	private String txData;
	private boolean isOnlyCheck;
	private String acquirerId;
	private String trSubStatus;
	private String memo;

	public void setTxData(String txData)
	{
		this.txData = txData;
	}

	public void setOnlyCheck(boolean onlyCheck)
	{
		isOnlyCheck = onlyCheck;
	}

	public void setAcquirerId(String acquirerId)
	{
		this.acquirerId = acquirerId;
	}

	public void setTrSubStatus(String trSubStatus)
	{
		this.trSubStatus = trSubStatus;
	}

	public void setMemo(String memo)
	{
		this.memo = memo;
	}
}
