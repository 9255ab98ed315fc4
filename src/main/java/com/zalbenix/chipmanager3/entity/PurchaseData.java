/*
 * Holds the string values of one purchase exchange: identifiers, counters, three signatures, a
 * date-time, a type and three separate amounts for the transaction, parking and toll. getJson
 * turns seventeen of the eighteen fields into a JSONObject, and toString prints it. statusWord
 * stays out of the JSON. Values are stored as text, so no amount is parsed or added up here, and
 * every field keeps whatever the last setter or direct assignment gave it.
 */
package com.zalbenix.chipmanager3.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseData {

	private String algEp;
	private String vkEp;
	private String balEp;
	private String idCenter;
	private String idEp;
	private String ntEp;
	private String sign1;
	private String idSam;
	private String ntSam;
	private String scSam;
	private String sign2;
	private String datetime;
	private String type;
	/**
	 * The transaction, parking and toll values are kept apart and are never combined in this
	 * class; each goes into the JSON under its own key.
	 */
	private String transValue;
	/**
	 * This and tollValue have no private modifier, so other classes in the same package can assign
	 * them directly as well as through their setters.
	 */
	String parkingValue;
	String tollValue;
	/**
	 * Written to the JSON before the three value fields; a JSONObject is looked up by key, so the
	 * order of put calls carries no meaning.
	 */
	private String sign3;
	/**
	 * Not serialized; callers reach it only through getStatusWord.
	 */
	private String statusWord;
	
	public String getAlgEp() {
		return algEp;
	}
	public String getBalEp() {
		return balEp;
	}
	public String getDatetime() {
		return datetime;
	}
	public String getIdCenter() {
		return idCenter;
	}
	public String getIdEp() {
		return idEp;
	}
	public String getIdSam() {
		return idSam;
	}
	/**
	 * Keys equal the field names. A null field is left out because org.json's put removes the key,
	 * so a purchase with no parking or toll set yields JSON without parkingValue and tollValue.
	 */
	public JSONObject getJson() {
		JSONObject jobj = new JSONObject();
		// A JSONException from any put is swallowed, and the object built so far is returned.
		try {
			jobj.put("algEp", algEp);
			jobj.put("vkEp", vkEp);
			jobj.put("balEp", balEp);
			jobj.put("idCenter", idCenter);
			jobj.put("idEp", idEp);
			jobj.put("ntEp", ntEp);
			jobj.put("sign1", sign1);
			jobj.put("idSam", idSam);
			jobj.put("ntSam", ntSam);
			jobj.put("scSam", scSam);
			jobj.put("sign2", sign2);
			jobj.put("datetime", datetime);
			jobj.put("type", type);
			jobj.put("sign3", sign3);
			jobj.put("transValue", transValue);
			jobj.put("parkingValue", parkingValue);
			jobj.put("tollValue", tollValue);
		} catch (JSONException e) {

		}
		return jobj;
	}
	public String getNtEp() {
		return ntEp;
	}
	public String getNtSam() {
		return ntSam;
	}
	
	public String getParkingValue() {
		return parkingValue;
	}
	
	public String getScSam() {
		return scSam;
	}
	public String getSign1() {
		return sign1;
	}
	
	public String getSign2() {
		return sign2;
	}
	
	public String getSign3() {
		return sign3;
	}
	
	public String getStatusWord() {
		return statusWord;
	}
	
	public String getTollValue() {
		return tollValue;
	}
	
	public String getTransValue() {
		return transValue;
	}
	
	public String getType() {
		return type;
	}
	public String getVkEp() {
		return vkEp;
	}
	public void setAlgEp(String algEp) {
		this.algEp = algEp;
	}
	
	public void setBalEp(String balEp) {
		this.balEp = balEp;
	}
	
	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
	
	public void setIdCenter(String idCenter) {
		this.idCenter = idCenter;
	}
	
	public void setIdEp(String idEp) {
		this.idEp = idEp;
	}
	
	public void setIdSam(String idSam) {
		this.idSam = idSam;
	}
	
	public void setNtEp(String ntEp) {
		this.ntEp = ntEp;
	}
	
	public void setNtSam(String ntSam) {
		this.ntSam = ntSam;
	}
	
	/**
	 * Assigns the same package-visible field that classes in this package may also write directly.
	 */
	public void setParkingValue(String parkingValue) {
		this.parkingValue = parkingValue;
	}
	
	public void setScSam(String scSam) {
		this.scSam = scSam;
	}
	
	public void setSign1(String sign1) {
		this.sign1 = sign1;
	}
	
	public void setSign2(String sign2) {
		this.sign2 = sign2;
	}
	
	public void setSign3(String sign3) {
		this.sign3 = sign3;
	}
	
	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}
	
	public void setTollValue(String tollValue) {
		this.tollValue = tollValue;
	}
	
	public void setTransValue(String transValue) {
		this.transValue = transValue;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	public void setVkEp(String vkEp) {
		this.vkEp = vkEp;
	}
	
	/**
	 * Rebuilds the JSON from the current fields on every call.
	 */
	@Override
	public String toString() {
		return getJson().toString();
	}
	
}
