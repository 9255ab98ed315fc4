package com.dorletec.konaprepaysdk.model.data;

import lombok.Getter;
import lombok.Setter;

/**
 * 
 * 카드 발급을 위한 주소 정보 데이터
 *
 */
public class AddressForIssueCardData extends AddressInfoData {
	/**
	 * 집 주소 여부 (false: 직장 주소)
	 */
	@Setter
	@Getter
	private boolean isHomeAddress = false;
}
