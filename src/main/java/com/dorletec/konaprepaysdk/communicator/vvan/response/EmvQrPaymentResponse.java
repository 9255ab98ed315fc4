/*
 * Adds the fields of an EMV QR payment result to BaseResponse: linked-transaction data, merchant,
 * approval and reference codes, amounts as long values, and a server timestamp. The fields have
 * getters but no setters here.
 */
package com.dorletec.konaprepaysdk.communicator.vvan.response;

import com.dorletec.konaprepaysdk.communicator.common.BaseResponse;

public class EmvQrPaymentResponse extends BaseResponse
{
	private String linkedTran;
	private String linkedTranResCode;
	/**
	 * The name matches the "serverCurrentDateTime" key that AuthTokenInterceptor writes into JSON
	 * response bodies when a server time is known.
	 */
	private long serverCurrentDateTime;
	private String trDateTime;
	private String merchantId;
	private String responseCode;
	private String nrNumber;
	private long discountAmount;
	private long paidAmount;
	private String approvalCode;
	private long balance;
	private long trAmount;
	private long trSupplyAmount;
	private long trVat;

	public String getApprovalCode()
	{
		return approvalCode;
	}

	public long getBalance()
	{
		return balance;
	}

	public long getDiscountAmount()
	{
		return discountAmount;
	}

	public String getLinkedTran()
	{
		return linkedTran;
	}

	public String getLinkedTranResCode()
	{
		return linkedTranResCode;
	}

	public String getMerchantId()
	{
		return merchantId;
	}

	public String getNrNumber()
	{
		return nrNumber;
	}

	public long getPaidAmount()
	{
		return paidAmount;
	}

	public String getResponseCode()
	{
		return responseCode;
	}

	public long getServerCurrentDateTime()
	{
		return serverCurrentDateTime;
	}

	public long getTrAmount()
	{
		return trAmount;
	}

	public String getTrDateTime()
	{
		return trDateTime;
	}

	public long getTrSupplyAmount()
	{
		return trSupplyAmount;
	}

	public long getTrVat()
	{
		return trVat;
	}
}
