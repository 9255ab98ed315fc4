/*
 * Holds one transaction record as strings: tag and length, inOut, transaction count and id,
 * station, vehicle, datetime, distance, amount, terminal id, multiPass and a group of fare values.
 * Callers fill it with setters and read it through getters or as JSON. getJson and toString
 * rebuild a JSONObject from the current fields on every call. Every field except statusWord is
 * emitted under its own name.
 */
package com.zalbenix.chipmanager3.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class TransData {
    private String tag;
    private String length;
    private String inOut;
    private String transCount;
    private String transId;
    private String station;
    private String vehicle;
    private String datetime;
    private String distance;
    private String amount;
    private String termId;
    private String multiPass;
    private String accInOut;
    private String accFare;
    private String maxBaseFare1;
    private String maxBaseFare2;
    private String maxBaseFare3;
    private String transFare;
    private String penalFare;
    private String postPayFare;
    /**
     * The only field that getJson leaves out; it is readable only through getStatusWord.
     */
    private String statusWord;
    
    public String getAccFare() {
		return accFare;
	}
	public String getAccInOut() {
		return accInOut;
	}
	public String getAmount() {
		return amount;
	}
	public String getDatetime() {
		return datetime;
	}
	public String getDistance() {
		return distance;
	}
	public String getInOut() {
		return inOut;
	}
	/**
	 * Emits twenty keys named after their fields. A null field is removed rather than written, so
	 * a record with only amount and datetime set produces a two-key object. A JSONException from
	 * put is caught silently and the partial object is returned.
	 */
	public JSONObject getJson(){
		JSONObject json =  new JSONObject();
		try {
			json.put("tag", tag);
			json.put("length", length);
			json.put("inOut", inOut);
			json.put("transCount", transCount);
			json.put("transId", transId);
			json.put("station", station);
			json.put("vehicle", vehicle);
			json.put("datetime", datetime);
			json.put("distance", distance);
			// Amounts and fares are stored and emitted as the strings the setters received; this
			// class does no parsing, range checking or arithmetic on them, so formatting is left
			// to the code that calls the setters.
			json.put("amount", amount);
			json.put("termId", termId);
			json.put("multiPass", multiPass);
			json.put("accInOut", accInOut);
			json.put("accFare", accFare);
			json.put("maxBaseFare1", maxBaseFare1);
			json.put("maxBaseFare2", maxBaseFare2);
			json.put("maxBaseFare3", maxBaseFare3);
			json.put("transFare", transFare);
			json.put("penalFare", penalFare);
			json.put("postPayFare", postPayFare);
		} catch (JSONException e) {
			
		}
		return json;
	}
	public String getLength() {
		return length;
	}
	public String getMaxBaseFare1() {
		return maxBaseFare1;
	}
	public String getMaxBaseFare2() {
		return maxBaseFare2;
	}
	public String getMaxBaseFare3() {
		return maxBaseFare3;
	}
	public String getMultiPass() {
		return multiPass;
	}
	public String getPenalFare() {
		return penalFare;
	}
	public String getPostPayFare() {
		return postPayFare;
	}
	public String getStation() {
		return station;
	}
	public String getStatusWord() {
		return statusWord;
	}
	public String getTag() {
		return tag;
	}
	public String getTermId() {
		return termId;
	}
	public String getTransCount() {
		return transCount;
	}
	public String getTransFare() {
		return transFare;
	}
	public String getTransId() {
		return transId;
	}
	public String getVehicle() {
		return vehicle;
	}
	public void setAccFare(String accFare) {
		this.accFare = accFare;
	}
	public void setAccInOut(String accInOut) {
		this.accInOut = accInOut;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public void setInOut(String inOut) {
		this.inOut = inOut;
	}
	public void setLength(String length) {
		this.length = length;
	}
	public void setMaxBaseFare1(String maxBaseFare1) {
		this.maxBaseFare1 = maxBaseFare1;
	}
	public void setMaxBaseFare2(String maxBaseFare2) {
		this.maxBaseFare2 = maxBaseFare2;
	}
	public void setMaxBaseFare3(String maxBaseFare3) {
		this.maxBaseFare3 = maxBaseFare3;
	}
	public void setMultiPass(String multiPass) {
		this.multiPass = multiPass;
	}
	public void setPenalFare(String penalFare) {
		this.penalFare = penalFare;
	}
	public void setPostPayFare(String postPayFare) {
		this.postPayFare = postPayFare;
	}
	public void setStation(String station) {
		this.station = station;
	}
	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public void setTermId(String termId) {
		this.termId = termId;
	}
	public void setTransCount(String transCount) {
		this.transCount = transCount;
	}
	public void setTransFare(String transFare) {
		this.transFare = transFare;
	}
	public void setTransId(String transId) {
		this.transId = transId;
	}
	public void setVehicle(String vehicle) {
		this.vehicle = vehicle;
	}
	/**
	 * Delegates to getJson, so the string always matches a freshly built JSON view, without
	 * statusWord.
	 */
	@Override
	public String toString(){
		return getJson().toString();
	}
}
