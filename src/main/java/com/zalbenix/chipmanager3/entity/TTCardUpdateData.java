/*
 * Stores string values for a card-update step: fifteen go into the JSON view, and four more
 * (dateValue, cr, appendData and statusWord) are kept only for their accessors. Setters fill the
 * fields, getters return them, and getJson and toString assemble a new JSONObject from the current
 * values on each call. Nothing here validates, parses or links the fields to one another; each
 * holds exactly what its setter received, or null.
 */
package com.zalbenix.chipmanager3.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class TTCardUpdateData {
    private String algEp;
    private String vkEp;
    private String idCenter;
    private String idEp;
    private String balEp;
    private String ntEp;
    private String rEp;
    private String sign1;
    private String idSamCenter;
    private String idSam;
    private String paraId;
    private String ev;
    private String rSam;
    private String sign2;
    private String sign3;
    /**
     * dateValue, cr and appendData, like statusWord, are left out of getJson, so code that needs
     * them must call their getters.
     */
    private String dateValue;
    private String cr;
    private String appendData;
    private String statusWord;

	public String getAlgEp() {
        return algEp;
    }

    public String getAppendData() {
        return appendData;
    }

    public String getBalEp() {
        return balEp;
    }

    public String getCr() {
        return cr;
    }

    public String getDateValue() {
        return dateValue;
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
     * Writes the fifteen JSON-bound fields under their own names. Because put removes a key when
     * its value is null, a partly filled instance yields fewer keys; with only idEp and sign3 set,
     * the output has just those two. An exception from put is caught and ignored, so the method
     * still returns, carrying the keys added before the failure.
     */
    public JSONObject getJson(){
        JSONObject json =  new JSONObject();
        try {
            json.put("algEp", algEp);
            json.put("vkEp", vkEp);
            json.put("idCenter", idCenter);
            json.put("idEp", idEp);
            json.put("balEp", balEp);
            json.put("ntEp", ntEp);
            json.put("rEp", rEp);
            json.put("sign1", sign1);
            json.put("idSamCenter", idSamCenter);
            json.put("idSam", idSam);
            json.put("paraId", paraId);
            json.put("ev", ev);
            json.put("rSam", rSam);
            json.put("sign2", sign2);
            json.put("sign3", sign3);
        } catch (JSONException e) {

        }
        return json;
    }

    public String getNtEp() {
        return ntEp;
    }

    public String getParaId() {
        return paraId;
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

    public String getVkEp() {
        return vkEp;
    }

    /**
     * getrEp and getrSam keep a lowercase letter right after get, matching setrEp and setrSam, so
     * callers must use these exact spellings.
     */
    public String getrEp() {
        return rEp;
    }

    public String getrSam() {
        return rSam;
    }

    public void setAlgEp(String algEp) {
        this.algEp = algEp;
    }

    public void setAppendData(String appendData) {
        this.appendData = appendData;
    }

    public void setBalEp(String balEp) {
        this.balEp = balEp;
    }

    public void setCr(String cr) {
        this.cr = cr;
    }

    public void setDateValue(String dateValue) {
        this.dateValue = dateValue;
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

    public void setNtEp(String ntEp) {
        this.ntEp = ntEp;
    }

    public void setParaId(String paraId) {
        this.paraId = paraId;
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
     * Produces the same content as getJson, so the four accessor-only fields never appear in the
     * string form.
     */
    @Override
    public String toString(){
        return getJson().toString();
	}
}
