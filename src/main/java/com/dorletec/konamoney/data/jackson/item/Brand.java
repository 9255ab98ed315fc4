/*
 * Describes a brand-level merchant mapped from JSON, with unknown keys ignored. It holds contact
 * details, coordinates, a registration timestamp, a nested Place, a list of Product entries and a
 * merchant type code. The class has no setters, so every value is read back through a getter.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.AccountHolderType;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Brand {

	String address;
	String homepageUrl;
	List<Product> products;
	String roleName;
	String roleType;
	/**
	 * A count that arrives in the JSON; it is not derived from products or kept in step with that
	 * list's size here.
	 */
	int subMerchantCnt;
	String telNo1;
	String telNo2;
	long regDt;
	double latitude;
	double longitude;
	Place place;
	int merchantTypeCd;

	/**
	 * Unlike Address, which maps the same kind of int code through AdController, this class maps
	 * it through AccountHolderType.
	 */
	int roleNo;

	public String getAddress() {
		return address;
	}

	public String getHomepageUrl() {
		return homepageUrl;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/**
	 * Only the int code is stored, and each call maps it through AccountHolderType.getType.
	 */
	public AccountHolderType getMerchantTypeCd() {
		return AccountHolderType.getType( merchantTypeCd );
	}

	public Place getPlace() {
		return place;
	}

	public List<Product> getProducts() {
		return products;
	}

	public long getRegDt() {
		return regDt;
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

	public int getSubMerchantCnt() {
		return subMerchantCnt;
	}

	public String getTelNo1() {
		return telNo1;
	}

	public String getTelNo2() {
		return telNo2;
	}
}
