/*
 * Collects string values (purse fields, old and current counters and identifiers, three
 * signatures, a date-time, a type and three amount-like values) and renders them as JSON. Fields
 * are filled through setters and read through getters. getJson and toString build a new JSONObject
 * from the current state on each call. statusWord is stored for its getter but never written to
 * the JSON.
 */
package com.zalbenix.chipmanager3.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class RepurCancelData {
	private String algEp;
	private String vkEp;
	private String balEp;
	private String idCenter;
	private String idEp;
	private String ntEp;
	private String oldIdSam;
	private String oldM;
	private String oldNtEp;
	private String sign1;
	private String idSam;
	private String ntSam;
	private String scSam;
	private String sign2;
	private String datetime;
	private String type;
	private String sign3;
	private String statusWord;
	private String transValue;
	/**
	 * parkingValue and tollValue have no access modifier, so any class in this package can read or
	 * write them directly without going through the setters; both still appear in getJson.
	 */
	String parkingValue;
	String tollValue;
	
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
	 * Emits every field except statusWord under a key equal to its name. Null values are dropped
	 * by put, so an instance with only oldM and sign1 set serializes to an object with just those
	 * two keys. A JSONException is caught and ignored, and the partially filled object is
	 * returned.
	 */
	public JSONObject getJson(){
		JSONObject json =  new JSONObject();
		try {
			json.put("algEp", algEp);
			json.put("vkEp", vkEp);
			json.put("balEp", balEp);
			json.put("idCenter", idCenter);
			json.put("idEp", idEp);
			json.put("ntEp", ntEp);
			json.put("oldIdSam", oldIdSam);
			json.put("oldM", oldM);
			json.put("oldNtEp", oldNtEp);
			json.put("sign1", sign1);
			json.put("idSam", idSam);
			json.put("ntSam", ntSam);
			json.put("scSam", scSam);
			json.put("sign2", sign2);
			json.put("datetime", datetime);
			json.put("type", type);
			json.put("sign3", sign3);
			json.put("transValue", transValue);
			json.put("parkingValue", parkingValue);
			json.put("tollValue", tollValue);
		} catch (JSONException e) {
			
		}
		return json;
	}
	public String getNtEp() {
		return ntEp;
	}
	public String getNtSam() {
		return ntSam;
	}
	public String getOldIdSam() {
		return oldIdSam;
	}
	public String getOldM() {
		return oldM;
	}
	public String getOldNtEp() {
		return oldNtEp;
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
	/**
	 * The only way to read statusWord, since getJson omits it.
	 */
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
	public void setOldIdSam(String oldIdSam) {
		this.oldIdSam = oldIdSam;
	}
	public void setOldM(String oldM) {
		this.oldM = oldM;
	}
	public void setOldNtEp(String oldNtEp) {
		this.oldNtEp = oldNtEp;
	}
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
	 * Rebuilds the JSON on each call, so the string reflects whatever the fields hold at that
	 * moment.
	 */
	@Override
	public String toString(){
		return getJson().toString();
	}
}
