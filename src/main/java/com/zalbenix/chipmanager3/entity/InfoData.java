/*
 * Holds a pay type, a USIM info string and a status word; getJson and toString expose only the
 * first two, and a null one is dropped because org.json removes keys set to null.
 */
package com.zalbenix.chipmanager3.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoData {

	private String payType;
	private String usimInfo;
	private String statusWord;
	
	public JSONObject getJson() {
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("payType", payType);
			jobj.put("usimInfo", usimInfo);
		} catch (JSONException e) {

		}
		return jobj;
	}
	
	public String getPayType() {
		return payType;
	}
	
	public String getStatusWord() {
		return statusWord;
	}
	
	public String getUsimInfo() {
		return usimInfo;
	}
	
	public void setPayType(String payType) {
		this.payType = payType;
	}
	
	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}
	
	public void setUsimInfo(String usimInfo) {
		this.usimInfo = usimInfo;
	}
	
	@Override
	public String toString() {
		return getJson().toString();
	}
	
}
