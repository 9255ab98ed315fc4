/*
 * Holds one place record mapped from JSON, with unknown keys ignored: role name and number,
 * address, coordinates, two phone numbers and a merchant type code, all read through getters.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.AdController;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Address {
	String roleName;
	String address;
	String roleType;
	double latitude;
	double longitude;
	int roleNo;
	String telNo1;
	String telNo2;
	int merchantTypeCd;

	public String getAddress() {
		return address;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/**
	 * Only the int code is kept; each call maps it to an AdController through
	 * AdController.getType.
	 */
	public AdController getMerchantTypeCd() {
		return AdController.getType( merchantTypeCd );
	}

	public String getRoleName() {
		return roleName;
	}

	public int getRoleNo() {
		return roleNo;
	}

	public String getRoleType() {
		return roleType;
	}

	public String getTelNo1() {
		return telNo1;
	}

	public String getTelNo2() {
		return telNo2;
	}
}
