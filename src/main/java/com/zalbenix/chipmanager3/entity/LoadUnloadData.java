/*
 * Stores fourteen string values of a load or unload exchange and serializes thirteen of them into
 * a JSONObject, which toString returns as text. The fields are filled one by one through setters
 * and read by getJson at call time, so the output reflects the latest assignments. statusWord
 * never reaches the JSON and is only read back through getStatusWord.
 */
package com.zalbenix.chipmanager3.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadUnloadData {

	private String algEp;
	private String balEp;
	private String idCenter;
	private String idEp;
	private String ntEp;
	private String rEp;
	private String sign1;
	private String idLsam;
	private String ntLsam;
	private String sign2;
	private String datetime;
	private String type;
	private String sign3;
	/**
	 * Not written by getJson, so it cannot be recovered from the JSON or toString text.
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
	public String getIdLsam() {
		return idLsam;
	}
	/**
	 * Every key matches its field name. A field left null is omitted, because org.json's put
	 * removes a key whose value is null; an object with only balEp set therefore prints as a
	 * one-key JSON object.
	 */
	public JSONObject getJson() {
		JSONObject jobj = new JSONObject();
		// A JSONException from any put is swallowed, and whatever keys were added before it are
		// returned.
		try {
			jobj.put("algEp", algEp);
			jobj.put("balEp", balEp);
			jobj.put("idCenter", idCenter);
			jobj.put("idEp", idEp);
			jobj.put("ntEp", ntEp);
			jobj.put("rEp", rEp);
			jobj.put("sign1", sign1);
			jobj.put("idLsam", idLsam);
			jobj.put("ntLsam", ntLsam);
			jobj.put("sign2", sign2);
			jobj.put("datetime", datetime);
			jobj.put("type", type);
			jobj.put("sign3", sign3);
		} catch (JSONException e) {

		}
		return jobj;
	}
	
	public String getNtEp() {
		return ntEp;
	}
	
	public String getNtLsam() {
		return ntLsam;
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
	public String getType() {
		return type;
	}
	public String getrEp() {
		return rEp;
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
	
	public void setIdLsam(String idLsam) {
		this.idLsam = idLsam;
	}
	
	public void setNtEp(String ntEp) {
		this.ntEp = ntEp;
	}
	
	public void setNtLsam(String ntLsam) {
		this.ntLsam = ntLsam;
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
	
	public void setType(String type) {
		this.type = type;
	}
	
	public void setrEp(String rEp) {
		this.rEp = rEp;
	}
	
	/**
	 * Rebuilt on each call from the current fields; nothing is cached between calls.
	 */
	@Override
	public String toString() {
		return getJson().toString();
	}
	
}
