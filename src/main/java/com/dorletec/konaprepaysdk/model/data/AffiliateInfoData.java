/*
 * Serializable pair of affiliate name and player id, with Lombok getters only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AffiliateInfoData implements Serializable {
	/** 제휴사 이름 */
	private String name;

	/** 제휴사 아이디 */
	private String playerId;
}
