/*
 * Stores string values and builds a JSONObject from fifteen of them. Setters fill the fields and
 * getters read them, while getJson and toString create the JSON from the current values on each
 * call. crn, userCode, macExterauth, statusWord, idSamCenter, paraId, rSam and purseInfo are held
 * only for their accessors and never reach the JSON.
 */
package com.zalbenix.chipmanager3.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateData {
    /**
     * algEp and vkEp share one declaration but are separate fields, each null until its own setter
     * runs.
     */
    private String algEp, vkEp;
    private String balEp;
    private String idCenter;
    private String idEp;
    private String ntEp;
    private String rEp;
    private String sign1;
    private String idSam;
    private String ntSam;
    private String ev;
	private String sign2;
    private String datetime;
    private String type;
    private String sign3;
    private String crn;
    private String userCode;
    /**
     * Read and written through getMAC_EXTERAUTH and setMAC_EXTERAUTH, whose names differ from the
     * field's.
     */
    private String macExterauth;
    private String statusWord;
    /**
     * idSamCenter, paraId, rSam and purseInfo, like crn, userCode, macExterauth and statusWord,
     * are never written by getJson, so a caller relying on toString will not see them.
     */
    private String idSamCenter;
    private String paraId;
    private String rSam;
    private String purseInfo;

	public String getAlgEp() {
		return algEp;
	}

	public String getBalEp() {
		return balEp;
	}

	public String getCrn() {
		return crn;
	}

	public String getDatetime() {
		return datetime;
	}

	public String getEv() {
		return ev;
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

    public String getIdSamCenter() {
        return idSamCenter;
    }

    /**
     * Writes fifteen keys named after their fields. Null values are dropped by put, so an instance
     * with only idEp set yields {"idEp":...}. A thrown JSONException is swallowed, and the keys
     * added so far are returned.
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
			json.put("rEp", rEp);
			json.put("sign1", sign1);
			json.put("idSam", idSam);
			json.put("ntSam", ntSam);
			json.put("ev", ev);
			json.put("sign2", sign2);
			json.put("datetime", datetime);
			json.put("type", type);
			json.put("sign3", sign3);
		} catch (JSONException e) {

		}
		return json;
	}

    public String getMAC_EXTERAUTH() {
        return macExterauth;
    }

    public String getNtEp() {
		return ntEp;
	}

	public String getNtSam() {
		return ntSam;
	}

    public String getParaId() {
        return paraId;
    }

    public String getPurseInfo() {
        return purseInfo;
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

	public String getUserCode() {
		return userCode;
	}

	public String getVkEp() {
		return vkEp;
	}

	public String getrEp() {
		return rEp;
	}

	public String getrSam() {
		return rSam;
	}

	public void setAlgEp(String algEp) {
		this.algEp = algEp;
	}

	public void setBalEp(String balEp) {
		this.balEp = balEp;
	}

	public void setCrn(String crn) {
		this.crn = crn;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

    public void setEv(String ev) {
		this.ev = ev;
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

    public void setIdSamCenter(String idSamCenter) {
        this.idSamCenter = idSamCenter;
    }

    public void setMAC_EXTERAUTH(String macExterauth) {
        this.macExterauth = macExterauth;
    }

    public void setNtEp(String ntEp) {
		this.ntEp = ntEp;
	}

	public void setNtSam(String ntSam) {
		this.ntSam = ntSam;
	}

    public void setParaId(String paraId) {
        this.paraId = paraId;
    }

    public void setPurseInfo(String purseInfo) {
        this.purseInfo = purseInfo;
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

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public void setVkEp(String vkEp) {
		this.vkEp = vkEp;
	}

	public void setrEp(String rEp) {
		this.rEp = rEp;
	}

	public void setrSam(String rSam) {
		this.rSam = rSam;
	}

    /**
     * Same view as getJson, so the eight accessor-only fields are absent from the string.
     */
    @Override
    public String toString() {
		return getJson().toString();
	}
}
