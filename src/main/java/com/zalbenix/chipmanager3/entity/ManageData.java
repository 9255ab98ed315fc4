/*
 * Collects many string results of one card management run: identifiers, a set of RMAC values, an
 * external-auth MAC, issue, put-key and update values, a life-cycle value, an end-of-issue key, a
 * step marker and a status word. getJson writes only fifteen of them: idEp, csn, crn, the eleven
 * RMAC values and MAC_EXTERAUTH. toString prints that JSON. The remaining fields are reachable
 * only through their getters and setters. Accessor names use an uppercase key style, for example
 * getRMAC_LOAD reads rmacLoad, while the fields themselves are camelCase.
 */
package com.zalbenix.chipmanager3.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class ManageData {

    /**
     * These three identifiers are written to the JSON under lowercase keys, unlike the uppercase
     * keys used for the MAC values below.
     */
    private String idEp;
    private String csn;
    private String crn;
    /**
     * Each of the eleven rmac fields is written by getJson under an uppercase RMAC_ key, so any
     * code reading the JSON must use that exact spelling.
     */
    private String rmacPremaster;
    private String rmacMaster;
    private String rmacTrans;
    private String rmacPurchase;
    private String rmacLoad;
    private String rmacUpdate;
    private String rmacAutoload;
    private String rmacIssueKey;
    private String rmacIssuePurse;
    private String rmacIssueMember;
    private String rmacIssueInfo;
    /**
     * Written to the JSON as MAC_EXTERAUTH; not to be confused with issueExterauth, which the JSON
     * never carries.
     */
    private String macExterauth;
    /**
     * Kept only through its getter and setter; getJson does not write it.
     */
    private String statusWord;

    public String getCrn() {
        return crn;
    }

    public String getCsn() {
        return csn;
    }

    /**
     * Reads a field declared further down the class; Java allows an instance field to be used
     * before its declaration inside a method body.
     */
    public String getISSUE_EXTERAUTH() {
        return issueExterauth;
    }

    public String getISSUE_INFO() {
        return issueInfo;
    }

    public String getISSUE_MEMBER() {
        return issueMember;
    }

    public String getISSUE_PURSE() {
        return issuePurse;
    }

    public String getISSUE_PUTKEY() {
        return issuePutkey;
    }

    public String getIdEp() {
        return idEp;
    }

    /**
     * Builds a fresh object on each call. org.json's put removes a key whose value is null, so
     * unset fields are absent: if only idEp and RMAC_LOAD were set, the result holds exactly those
     * two keys.
     */
    public JSONObject getJson() {
        JSONObject jobj = new JSONObject();
        // Any JSONException is discarded, and the object is returned with the keys added before
        // it.
        try {
            jobj.put("idEp", idEp);
            jobj.put("csn", csn);
            jobj.put("crn", crn);
            // From here on the keys are the uppercase accessor names rather than the camelCase
            // field names, so renaming a field does not change the JSON, but renaming a key does.
            jobj.put("RMAC_PREMASTER", rmacPremaster);
            jobj.put("RMAC_MASTER", rmacMaster);
            jobj.put("RMAC_TRANS", rmacTrans);
            jobj.put("RMAC_PURCHASE", rmacPurchase);
            jobj.put("RMAC_LOAD", rmacLoad);
            jobj.put("RMAC_UPDATE", rmacUpdate);
            jobj.put("RMAC_AUTOLOAD", rmacAutoload);
            jobj.put("RMAC_ISSUE_KEY", rmacIssueKey);
            jobj.put("RMAC_ISSUE_PURSE", rmacIssuePurse);
            jobj.put("RMAC_ISSUE_MEMBER", rmacIssueMember);
            jobj.put("RMAC_ISSUE_INFO", rmacIssueInfo);
            jobj.put("MAC_EXTERAUTH", macExterauth);
        } catch (JSONException e) {

        }
        return jobj;
    }

    public String getMAC_EXTERAUTH() {
        return macExterauth;
    }

    /**
     * This and the other PUTKEY_ accessors reach fields that getJson never writes, so their values
     * appear only through these methods.
     */
    public String getPUTKEY_AUTOLOAD() {
        return putkeyAutoload;
    }

    public String getPUTKEY_LOAD() {
        return putkeyLoad;
    }

    public String getPUTKEY_MASTER() {
        return putkeyMaster;
    }

    public String getPUTKEY_PREMASTER() {
        return putkeyPremaster;
    }

    public String getPUTKEY_PURCHASE() {
        return putkeyPurchase;
    }

    public String getPUTKEY_TRANS() {
        return putkeyTrans;
    }

    public String getPUTKEY_UPDATE() {
        return putkeyUpdate;
    }

    public String getRMAC_AUTOLOAD() {
        return rmacAutoload;
    }

    public String getRMAC_ISSUE_INFO() {
        return rmacIssueInfo;
    }

    public String getRMAC_ISSUE_KEY() {
        return rmacIssueKey;
    }

    public String getRMAC_ISSUE_MEMBER() {
        return rmacIssueMember;
    }

    public String getRMAC_ISSUE_PURSE() {
        return rmacIssuePurse;
    }

    public String getRMAC_LOAD() {
        return rmacLoad;
    }

    public String getRMAC_MASTER() {
        return rmacMaster;
    }

    public String getRMAC_PREMASTER() {
        return rmacPremaster;
    }

    public String getRMAC_PURCHASE() {
        return rmacPurchase;
    }

    public String getRMAC_TRANS() {
        return rmacTrans;
    }

    public String getRMAC_UPDATE() {
        return rmacUpdate;
    }

    /**
     * Returns setLifeCycle, which is held as text and never included in the JSON.
     */
    public String getSET_LIFE_CYCLE() {
        return setLifeCycle;
    }

    public String getStatusWord() {
        return statusWord;
    }

    /**
     * The step marker is stored as a String with no range or format check.
     */
    public String getStep() {
        return step;
    }

    public String getUPDATE_BINARY_INFO() {
        return updateBinaryInfo;
    }

    public String getUPDATE_BINARY_MEMBERS() {
        return updateBinaryMembers;
    }

    public String getUPDATE_RECORD_PURSE_INFO() {
        return updateRecordPurseInfo;
    }

    public void setCrn(String crn) {
        this.crn = crn;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    /**
     * Sets endIssueKey, whose getter sits at the end of the class; the value stays out of the JSON
     * like the other issue values.
     */
    public void setEND_ISSUE_KEY(String endIssueKey) {
        this.endIssueKey = endIssueKey;
    }

    /**
     * The setters of the ISSUE_ group only assign their fields and share no checks, so each can be
     * called in any order and any number of times, the last call winning.
     */
    public void setISSUE_EXTERAUTH(String issueExterauth) {
        this.issueExterauth = issueExterauth;
    }

    public void setISSUE_INFO(String issueInfo) {
        this.issueInfo = issueInfo;
    }

    public void setISSUE_MEMBER(String issueMember) {
        this.issueMember = issueMember;
    }

    public void setISSUE_PURSE(String issuePurse) {
        this.issuePurse = issuePurse;
    }

    public void setISSUE_PUTKEY(String issuePutkey) {
        this.issuePutkey = issuePutkey;
    }

    public void setIdEp(String idEp) {
        this.idEp = idEp;
    }

    public void setMAC_EXTERAUTH(String macExterauth) {
        this.macExterauth = macExterauth;
    }

    public void setPUTKEY_AUTOLOAD(String putkeyAutoload) {
        this.putkeyAutoload = putkeyAutoload;
    }

    public void setPUTKEY_LOAD(String putkeyLoad) {
        this.putkeyLoad = putkeyLoad;
    }

    public void setPUTKEY_MASTER(String putkeyMaster) {
        this.putkeyMaster = putkeyMaster;
    }

    public void setPUTKEY_PREMASTER(String putkeyPremaster) {
        this.putkeyPremaster = putkeyPremaster;
    }

    public void setPUTKEY_PURCHASE(String putkeyPurchase) {
        this.putkeyPurchase = putkeyPurchase;
    }

    public void setPUTKEY_TRANS(String putkeyTrans) {
        this.putkeyTrans = putkeyTrans;
    }

    public void setPUTKEY_UPDATE(String putkeyUpdate) {
        this.putkeyUpdate = putkeyUpdate;
    }

    public void setRMAC_AUTOLOAD(String rmacAutoload) {
        this.rmacAutoload = rmacAutoload;
    }

    public void setRMAC_ISSUE_INFO(String rmacIssueInfo) {
        this.rmacIssueInfo = rmacIssueInfo;
    }

    public void setRMAC_ISSUE_KEY(String rmacIssueKey) {
        this.rmacIssueKey = rmacIssueKey;
    }

    public void setRMAC_ISSUE_MEMBER(String rmacIssueMember) {
        this.rmacIssueMember = rmacIssueMember;
    }

    public void setRMAC_ISSUE_PURSE(String rmacIssuePurse) {
        this.rmacIssuePurse = rmacIssuePurse;
    }

    public void setRMAC_LOAD(String rmacLoad) {
        this.rmacLoad = rmacLoad;
    }

    public void setRMAC_MASTER(String rmacMaster) {
        this.rmacMaster = rmacMaster;
    }

    public void setRMAC_PREMASTER(String rmacPremaster) {
        this.rmacPremaster = rmacPremaster;
    }

    public void setRMAC_PURCHASE(String rmacPurchase) {
        this.rmacPurchase = rmacPurchase;
    }

    public void setRMAC_TRANS(String rmacTrans) {
        this.rmacTrans = rmacTrans;
    }

    public void setRMAC_UPDATE(String rmacUpdate) {
        this.rmacUpdate = rmacUpdate;
    }

    public void setSET_LIFE_CYCLE(String setLifeCycle) {
        this.setLifeCycle = setLifeCycle;
    }

    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }

    public void setStep(String step) {
        this.step = step;
    }

    /**
     * Along with the other two UPDATE_ setters, stores a value that only its matching getter
     * returns.
     */
    public void setUPDATE_BINARY_INFO(String updateBinaryInfo) {
        this.updateBinaryInfo = updateBinaryInfo;
    }

    public void setUPDATE_BINARY_MEMBERS(String updateBinaryMembers) {
        this.updateBinaryMembers = updateBinaryMembers;
    }

    public void setUPDATE_RECORD_PURSE_INFO(String updateRecordPurseInfo) {
        this.updateRecordPurseInfo = updateRecordPurseInfo;
    }

    /**
     * Delegates to getJson, so it shows the fifteen JSON fields and none of the issue, putkey,
     * update, life-cycle, step or status values.
     */
    @Override
    public String toString() {
        return getJson().toString();
    }

    /**
     * These fields are declared after the methods but are ordinary instance fields; each starts as
     * null until its setter runs.
     */
    private String issueMember;
    private String issueExterauth;
    private String issueInfo;
    private String issuePutkey;
    private String issuePurse;
    private String setLifeCycle;

    /**
     * None of these put-key, update, end-issue-key or step fields is serialized; getJson has no
     * entry for them.
     */
    private String putkeyPremaster;
    private String putkeyMaster;
    private String putkeyTrans;
    private String putkeyPurchase;
    private String putkeyLoad;
    private String putkeyUpdate;
    private String updateBinaryMembers;
    private String updateBinaryInfo;
    private String updateRecordPurseInfo;
    private String putkeyAutoload;
    private String endIssueKey;
    private String step;

    /**
     * Getter for endIssueKey; its setter, setEND_ISSUE_KEY, appears earlier in the class.
     */
    public String getEND_ISSUE_KEY() {
        return endIssueKey;
    }
}
