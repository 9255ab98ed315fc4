/*
 * Adds detail text fields to the brand info. getKioskGuideYnEnum converts the raw kioskGuideYn
 * string through YnStatus.convStatus, while Lombok's getter still returns the string.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import lombok.Getter;

@Getter
public class AffiliateBarcodeBrandDetailInfo extends AffiliateBarcodeBrandInfo {
	private String brandSellProductId;
	private String utilizationGuide;
	private String kioskGuideYn;
	private String playerId;
	private String descriptionNote;
	private String brandSettlementPhrase;

	public YnStatus getKioskGuideYnEnum() {
		return YnStatus.convStatus(kioskGuideYn);
	}
}
