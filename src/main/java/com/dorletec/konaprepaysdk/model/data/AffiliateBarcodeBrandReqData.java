/*
 * Mutable request data carrying a brand category id and a brand name, with Lombok getters and
 * setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter @Getter
public class AffiliateBarcodeBrandReqData implements Serializable {
	/** 카테고리 ID */
	private String brandCategoryId;

	/** 브랜드명 */
	private String brandName;
}
