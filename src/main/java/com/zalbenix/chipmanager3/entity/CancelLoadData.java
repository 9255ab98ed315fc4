/*
 * Carries seventeen string values for a cancel-load exchange through plain getters and setters,
 * and turns sixteen of them into a JSONObject for output. getJson reads the fields at the moment
 * it is called, so every setter meant to count must run before it; toString returns the text of
 * that object. statusWord is kept only for callers through its getter and setter and never reaches
 * the JSON.
 */
package com.zalbenix.chipmanager3.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelLoadData {

	private String algEp;
	private String balEp;
	private String idCenter;
	private String idEp;
	private String ntEp;
	private String rEp;
	private String oldIdSam;
	private String oldM;
	private String oldNtEp;
	private String sign1;
	private String idLsam;
	private String ntLsam;
	private String sign2;
	private String datetime;
	private String type;
	private String sign3;
	/**
	 * Stored for callers only; getJson does not write it, so it is absent from toString output as
	 * well.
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
	 * Builds a new object on every call with each key spelled exactly like its field. org.json's
	 * put removes the key when the value is null, so only fields that were set appear: with just
	 * idEp and type set, the result holds those two keys and nothing else.
	 */
	public JSONObject getJson() {
		JSONObject jobj = new JSONObject();
		// Any JSONException from a put is discarded and the object is returned with the keys added
		// up to that point.
		try {
			jobj.put("algEp", algEp);
			jobj.put("balEp", balEp);
			jobj.put("idCenter", idCenter);
			jobj.put("idEp", idEp);
			jobj.put("ntEp", ntEp);
			jobj.put("rEp", rEp);
			jobj.put("oldIdSam", oldIdSam);
			jobj.put("oldM", oldM);
			jobj.put("oldNtEp", oldNtEp);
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

	public String getOldIdSam() {
		return oldIdSam;
	}

	public String getOldM() {
		return oldM;
	}

	public String getOldNtEp() {
		return oldNtEp;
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

	public void setOldIdSam(String oldIdSam) {
		this.oldIdSam = oldIdSam;
	}

	public void setOldM(String oldM) {
		this.oldM = oldM;
	}

	public void setOldNtEp(String oldNtEp) {
		this.oldNtEp = oldNtEp;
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
	 * Nothing is cached; each call rebuilds the JSON, so the text always follows the latest setter
	 * calls.
	 */
	@Override
	public String toString() {
		return getJson().toString();
	}
	
	
	
}
