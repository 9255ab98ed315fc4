/*
 * Holds one transaction-data string behind a getter and setter pair.
 */
package com.dorletec.konaprepaysdk.communicator.vvan.request;

public class KonaPGPaymentRequest
{
	private String txData;

	public String getTxData()
	{
		return txData;
	}

	public void setTxData(String txData)
	{
		this.txData = txData;
	}
}
