/*
 * Holds one purse record of string values, namely a tag, a length, a balance, counters, an amount,
 * a SAM id and raw data, plus a status word. getJson renames several fields to different JSON
 * keys, getPurse returns just the raw data under "purse", and toString prints the getJson form.
 * Unlike most holders here, the status word is included in the JSON.
 */
package com.zalbenix.chipmanager3.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class PurseData {

	private String tag;
	private String length;
	private String balEp;
	private String ntEp;
	private String trAmt;
	private String idSam;
	private String ntSam;
	private String data;
	private String statusWord;
	
	public String getBalEp() {
		return balEp;
	}
	
	public String getData() {
		return data;
	}
	
	public String getIdSam() {
		return idSam;
	}
	
	/**
	 * Keys differ from the field names: tag goes out as trfTrTypCd, ntEp as trSeq, trAmt as trAmt,
	 * idSam as samId and ntSam as samSeq. Null fields are omitted because org.json's put removes
	 * the key.
	 */
	public JSONObject getJson() {
		JSONObject jobj = new JSONObject();
		// Any JSONException is discarded and the partial object is returned.
		try {
			jobj.put("trfTrTypCd", tag);
			jobj.put("length", length);
			jobj.put("balEp", balEp);
			jobj.put("trSeq", ntEp);
			jobj.put("trAmt", trAmt);
			jobj.put("samId", idSam);
			jobj.put("samSeq", ntSam);
			jobj.put("data", data);
			jobj.put("statusWord", statusWord);
		} catch (JSONException e) {

		}
		return jobj;
	}
	
	public String getLength() {
		return length;
	}
	
	/**
	 * Returns trAmt; the accessor name does not match the field name.
	 */
	public String getM() {
		return trAmt;
	}
	
	public String getNtEp() {
		return ntEp;
	}
	
	public String getNtSam() {
		return ntSam;
	}
	
	/**
	 * Wraps only data under the key "purse"; if data is null the object comes back empty.
	 */
	public JSONObject getPurse() {
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("purse", data);
		} catch (JSONException e) {

		}
		return jobj;
	}
	
	public String getStatusWord() {
		return statusWord;
	}
	
	public String getTag() {
		return tag;
	}
	
	public void setBalEp(String balEp) {
		this.balEp = balEp;
	}
	
	public void setData(String data) {
		this.data = data;
	}
	
	public void setIdSam(String idSam) {
		this.idSam = idSam;
	}
	
	public void setLength(String length) {
		this.length = length;
	}
	
	/**
	 * Stores into trAmt, which getJson writes under the key trAmt.
	 */
	public void setM(String trAmt) {
		this.trAmt = trAmt;
	}
	
	public void setNtEp(String ntEp) {
		this.ntEp = ntEp;
	}
	
	public void setNtSam(String ntSam) {
		this.ntSam = ntSam;
	}
	
	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}
	
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	@Override
	public String toString() {
		return getJson().toString();
	}
	
}
