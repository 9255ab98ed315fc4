/*
 * Holds the crn, a MAC value and a status word for one block or unblock exchange, and renders the
 * first two as a JSON object; toString prints that same JSON text.
 */
package com.zalbenix.chipmanager3.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class BlockUnblockData {

	private String crn;
	private String macBlockUnblock;
	private String statusWord;
	
	public String getCrn() {
		return crn;
	}
	/**
	 * statusWord never goes into the JSON, and org.json's put removes a key whose value is null,
	 * so an unset crn or MAC is left out instead of appearing as null.
	 */
	public JSONObject getJson(){
		JSONObject jobj = new JSONObject();
		try{
			jobj.put("crn", crn);
			jobj.put("MAC_BLOCK_UNBLOCK", macBlockUnblock);
		}catch(JSONException e){
			
		}
		return jobj;
	}
	public String getMAC_BLOCK_UNBLOCK() {
		return macBlockUnblock;
	}
	public String getStatusWord() {
		return statusWord;
	}
	public void setCrn(String crn) {
		this.crn = crn;
	}
	public void setMAC_BLOCK_UNBLOCK(String macBlockUnblock) {
		this.macBlockUnblock = macBlockUnblock;
	}
	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}
	@Override
	public String toString() {
		return getJson().toString();
	}
	
	
}
