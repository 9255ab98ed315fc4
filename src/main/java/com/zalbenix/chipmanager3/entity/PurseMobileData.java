/*
 * Holds one set of mobile purse values as strings and exposes them through accessors and a JSON
 * view. getJson, and toString through it, write most fields under keys that differ from the field
 * names and leave statusWord out entirely.
 */
package com.zalbenix.chipmanager3.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class PurseMobileData {
	private String tag;
	private String length;
	private String balEp;
	private String ntEp;
	private String trAmt;
	private String balEpPre;
	private String balEpPost;
	private String status;
	private String datetime;
	private String type;
	private String statusWord;
	
	public String getBalEp() {
		return balEp;
	}
	public String getBalEpPost() {
		return balEpPost;
	}
	public String getBalEpPre() {
		return balEpPre;
	}
	public String getDatetime() {
		return datetime;
	}
	/**
	 * Writes each field under a fixed key that often differs from its name: tag goes to
	 * trfTrTypCd, ntEp to trSeq, balEpPre to ppmtpBam, balEpPost to dpmtpBam, status to mobPdpmCd
	 * and datetime to trDtti. Null fields are dropped by put. A JSONException is swallowed, and
	 * the method returns the keys added up to that point.
	 */
	public JSONObject getJson(){
		JSONObject json =  new JSONObject();
		try {
			json.put("trfTrTypCd", tag);
			json.put("length", length);
			json.put("balEp", balEp);
			json.put("trSeq", ntEp);
			json.put("trAmt", trAmt);
			json.put("ppmtpBam", balEpPre);
			json.put("dpmtpBam", balEpPost);
			json.put("mobPdpmCd", status);
			json.put("trDtti", datetime);
			json.put("type", type);
		} catch (JSONException e) {
			
		}
		return json;
	}
	public String getLength() {
		return length;
	}
	/**
	 * getM and setM read and write the trAmt field, which getJson emits under the key trAmt; the
	 * accessor name and the key differ.
	 */
	public String getM() {
		return trAmt;
	}
	public String getNtEp() {
		return ntEp;
	}
	public String getStatus() {
		return status;
	}
	public String getStatusWord() {
		return statusWord;
	}
	public String getTag() {
		return tag;
	}
	public String getType() {
		return type;
	}
	public void setBalEp(String balEp) {
		this.balEp = balEp;
	}
	public void setBalEpPost(String balEpPost) {
		this.balEpPost = balEpPost;
	}
	public void setBalEpPre(String balEpPre) {
		this.balEpPre = balEpPre;
	}
	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
	public void setLength(String length) {
		this.length = length;
	}
	public void setM(String trAmt) {
		this.trAmt = trAmt;
	}
	public void setNtEp(String ntEp) {
		this.ntEp = ntEp;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public void setType(String type) {
		this.type = type;
	}
	@Override
	public String toString(){
		return getJson().toString();
	}
}
