/*
 * Holds the string fields of one log record, such as counters, identifiers, old and new values, a
 * date-time and a type, and serializes ten of its eleven fields to JSON. Values are kept exactly
 * as given and never parsed or checked, so a numeric-looking field like length stays text. getJson
 * reads the fields when called, and toString prints its result; statusWord is left out of both.
 */
package com.zalbenix.chipmanager3.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class LogData {

	private String trt;
	/**
	 * Kept as a String and emitted unchanged, so no numeric range or format is enforced here.
	 */
	private String length;
	private String ntEp;
	private String idCenter;
	private String idSam;
	private String par;
	private String pvVold;
	private String pvNew;
	private String datetime;
	private String type;
	private String statusWord;
	
	public String getDatetime() {
		return datetime;
	}
	public String getIdCenter() {
		return idCenter;
	}
	public String getIdSam() {
		return idSam;
	}
	/**
	 * Keys equal the field names, including the spelling pvVold. Null fields are dropped because
	 * org.json's put removes a key set to null, so a record with only datetime and type set yields
	 * just those two keys.
	 */
	public JSONObject getJson() {
		JSONObject jobj = new JSONObject();
		// A JSONException from any put is discarded and the partly filled object is still
		// returned.
		try {
			jobj.put("trt", trt);
			jobj.put("length", length);
			jobj.put("ntEp", ntEp);
			jobj.put("idCenter", idCenter);
			jobj.put("idSam", idSam);
			jobj.put("par", par);
			jobj.put("pvVold", pvVold);
			jobj.put("pvNew", pvNew);
			jobj.put("datetime", datetime);
			jobj.put("type", type);
		} catch (JSONException e) {

		}
		return jobj;
	}
	public String getLength() {
		return length;
	}
	public String getNtEp() {
		return ntEp;
	}
	public String getPar() {
		return par;
	}
	public String getPvNew() {
		return pvNew;
	}
	public String getPvVold() {
		return pvVold;
	}
	/**
	 * Set and read only through this pair; getJson never writes it.
	 */
	public String getStatusWord() {
		return statusWord;
	}
	public String getTrt() {
		return trt;
	}
	public String getType() {
		return type;
	}
	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
	public void setIdCenter(String idCenter) {
		this.idCenter = idCenter;
	}
	public void setIdSam(String idSam) {
		this.idSam = idSam;
	}
	public void setLength(String length) {
		this.length = length;
	}
	public void setNtEp(String ntEp) {
		this.ntEp = ntEp;
	}
	public void setPar(String par) {
		this.par = par;
	}
	public void setPvNew(String pvNew) {
		this.pvNew = pvNew;
	}
	public void setPvVold(String pvVold) {
		this.pvVold = pvVold;
	}
	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}
	public void setTrt(String trt) {
		this.trt = trt;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	/**
	 * Delegates to getJson, so the text shows the same ten keys minus any null ones.
	 */
	@Override
	public String toString() {
		return getJson().toString();
	}
	
	
	
}
