/*
 * Holds csn, crn and statusWord as strings. getJson and toString expose only csn and crn, dropping
 * either one while it is null, and statusWord is read solely through getStatusWord.
 */
package com.zalbenix.chipmanager3.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class SecondIssueData {
	private String csn;
	private String crn;
	private String statusWord;
	
	public String getCrn() {
		return crn;
	}
	public String getCsn() {
		return csn;
	}
	/**
	 * A thrown JSONException is discarded, leaving whatever keys were already added.
	 */
	public JSONObject getJson(){
		JSONObject json =  new JSONObject();
		try {
			json.put("csn", csn);
			json.put("crn", crn);
		} catch (JSONException e) {
			
		}
		return json;
	}
	public String getStatusWord() {
		return statusWord;
	}
	public void setCrn(String crn) {
		this.crn = crn;
	}
	public void setCsn(String csn) {
		this.csn = csn;
	}
	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}
	@Override
	public String toString(){
		return getJson().toString();
	}
	
	
}
