package com.dorletec.konaprepaysdk.model.data;

import lombok.Getter;
import lombok.Setter;

/**
 * Barcode creation request. The amount is a long, and every field is settable.
 */
@Getter
@Setter
public class AffiliateBarcodeReqData {
	/** 선불거래에 사용되는 카드 */
	private String cardId;

	/** 포인트 적립 업체 ID */
	private String acquirerId;

	/** 매장 ID */
	private String merchantId;

	/** 타겟 업체 ID */
	private String targetRcompanyId;

	/** 생성할 바코드 금액 */
	private long amount;

	/** 상품 ID */
	private String goodsId;
}
