/*
 * Holds one set of purse-related card values as strings and turns them into a JSONObject for
 * output. Callers fill the fields through the setters, then read them back through the getters or
 * call getJson or toString, which build a fresh JSONObject from the current values on every call.
 * Only setIdEp does more than store its argument: depending on Common.AFFILIATES_KEY, it stores
 * either the raw value or the result of Utility.encryptOrDecrypt. getIdEp and the idEp key in the
 * JSON therefore carry whichever form was stored. No other field is checked or converted, and a
 * field that is never set stays null.
 */
package com.zalbenix.chipmanager3.entity;

import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Utility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * There is no constructor, so a new instance starts with every field null. org.json's put removes
 * a key whose value is null, so getJson returns an empty object until setters have run.
 */
public class PurseInfoData {
	private String template;
	private String totalLength;
	private String tag;
	private String unitLength;
	private String cardType;
	private String alg;
	private String vk;
	private String idCenter;
	/**
	 * Written only through setIdEp, so its content depends on the value of Common.AFFILIATES_KEY
	 * at the moment the setter ran, not when the field is read.
	 */
	private String idEp;
	private String idTr;
	private String diss;
	private String dexp;
	private String userCode;
	private String disRate;
	private String balMax;
	private String bra;
	private String deposit;
	private String anniversary;
	private String birthday;
	private String rfuPurse;
	private String purse0;
	private String preEfPurse;
	private String balEp;
	private String memberCardType;
	private String memberCardNum;
	private String expirationDate;
	private String cvc;
	private String code;
	private String rfuMember;
	private String cosType;
	private String minorVersion;
	private String majorVersion;
	private String rfuApplet;
	private String payType;
	private String usimType;
	private String appletLifeCycle;
	/**
	 * Read only through getStatusWord; getJson and toString leave it out.
	 */
	private String statusWord;

	public String getAlg() {
		return alg;
	}

	public String getAnniversary() {
		return anniversary;
	}

	public String getAppletLifeCycle() {
		return appletLifeCycle;
	}

	public String getBalEp() {
		return balEp;
	}

	public String getBalMax() {
		return balMax;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getBra() {
		return bra;
	}

	public String getCardType() {
		return cardType;
	}

	public String getCode() {
		return code;
	}

	public String getCosType() {
		return cosType;
	}

	public String getCvc() {
		return cvc;
	}

	public String getDeposit() {
		return deposit;
	}

	public String getDexp() {
		return dexp;
	}

	public String getDisRate() {
		return disRate;
	}

	public String getDiss() {
		return diss;
	}

	public String getExpirationDate() {
		return expirationDate;
	}

	public String getIdCenter() {
		return idCenter;
	}

	public String getIdEp() {
		return idEp;
	}

	public String getIdTr() {
		return idTr;
	}

	/**
	 * Builds a new JSONObject on each call, with each listed field under a key equal to its name.
	 * Because put removes the key when the value is null, unset fields are absent rather than
	 * present as null; for example, after only setAlg("X") the result is {"alg":"X"}. If a put
	 * throws, the catch discards the exception and the object is returned holding only the keys
	 * added before the failure.
	 */
	public JSONObject getJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("template", template);
			json.put("totalLength", totalLength);
			json.put("tag", tag);
			json.put("unitLength", unitLength);
			json.put("cardType", cardType);
			json.put("alg", alg);
			json.put("vk", vk);
			json.put("idCenter", idCenter);
			json.put("idEp", idEp);
			json.put("idTr", idTr);
			json.put("diss", diss);
			json.put("dexp", dexp);
			json.put("userCode", userCode);
			json.put("disRate", disRate);
			json.put("balMax", balMax);
			json.put("bra", bra);
			json.put("deposit", deposit);
			json.put("anniversary", anniversary);
			json.put("birthday", birthday);
			json.put("rfuPurse", rfuPurse);
			// The sequence jumps from rfuPurse to memberCardType, so purse0, preEfPurse and balEp
			// never reach the JSON and are available only through their getters.
			json.put("memberCardType", memberCardType);
			json.put("memberCardNum", memberCardNum);
			json.put("expirationDate", expirationDate);
			json.put("cvc", cvc);
			json.put("code", code);
			json.put("rfuMember", rfuMember);
			json.put("cosType", cosType);
			json.put("minorVersion", minorVersion);
			json.put("majorVersion", majorVersion);
			json.put("rfuApplet", rfuApplet);
			json.put("payType", payType);
			json.put("usimType", usimType);
			json.put("appletLifeCycle", appletLifeCycle);
		} catch (JSONException e) {

		}
		// Returned the same way after a caught exception, so a caller receives a partial object
		// with no sign that anything failed.
		return json;
	}

	public String getMajorVersion() {
		return majorVersion;
	}

	public String getMemberCardNum() {
		return memberCardNum;
	}

	public String getMemberCardType() {
		return memberCardType;
	}

	public String getMinorVersion() {
		return minorVersion;
	}

	public String getPayType() {
		return payType;
	}

	public String getPreEfPurse() {
		return preEfPurse;
	}

	public String getPurse0() {
		return purse0;
	}

	public String getStatusWord() {
		return statusWord;
	}

	public String getTag() {
		return tag;
	}

	public String getTemplate() {
		return template;
	}

	public String getTotalLength() {
		return totalLength;
	}

	public String getUnitLength() {
		return unitLength;
	}

	public String getUserCode() {
		return userCode;
	}

	public String getUsimType() {
		return usimType;
	}

	public String getVk() {
		return vk;
	}

	public String getrfuApplet() {
		return rfuApplet;
	}

	public String getrfuMember() {
		return rfuMember;
	}

	public String getrfuPurse() {
		return rfuPurse;
	}

	public void setAlg(String alg) {
		this.alg = alg;
	}

	public void setAnniversary(String anniversary) {
		this.anniversary = anniversary;
	}

	public void setAppletLifeCycle(String appletLifeCycle) {
		this.appletLifeCycle = appletLifeCycle;
	}

	public void setBalEp(String balEp) {
		this.balEp = balEp;
	}

	public void setBalMax(String balMax) {
		this.balMax = balMax;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setBra(String bra) {
		this.bra = bra;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCosType(String cosType) {
		this.cosType = cosType;
	}

	public void setCvc(String cvc) {
		this.cvc = cvc;
	}

	public void setDeposit(String deposit) {
		this.deposit = deposit;
	}

	public void setDexp(String dexp) {
		this.dexp = dexp;
	}

	public void setDisRate(String disRate) {
		this.disRate = disRate;
	}

	public void setDiss(String diss) {
		this.diss = diss;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public void setIdCenter(String idCenter) {
		this.idCenter = idCenter;
	}

	/**
	 * Decides how to store the incoming purse ID by comparing Common.AFFILIATES_KEY against two
	 * fixed strings, using equals on the literals so that a null key does not throw.
	 */
	public void setIdEp(String idEp) {
		// For these two affiliate keys the purse ID is stored transformed
		if (!"1022950215".equals(Common.AFFILIATES_KEY)
				&& !"1023009501".equals(Common.AFFILIATES_KEY)) {
			// Any other key value, including null, stores idEp exactly as passed.
			this.idEp = idEp;
		} else {
			// Hands mode 1 and the unchecked argument, null included, to Utility.encryptOrDecrypt
			// and keeps its return value in place of the input.
			this.idEp = Utility.encryptOrDecrypt(1, idEp);
		}
	}

	public void setIdTr(String idTr) {
		this.idTr = idTr;
	}

	public void setMajorVersion(String majorVersion) {
		this.majorVersion = majorVersion;
	}

	public void setMemberCardNum(String memberCardNum) {
		this.memberCardNum = memberCardNum;
	}

	public void setMemberCardType(String memberCardType) {
		this.memberCardType = memberCardType;
	}

	public void setMinorVersion(String minorVersion) {
		this.minorVersion = minorVersion;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPreEfPurse(String preEfPurse) {
		this.preEfPurse = preEfPurse;
	}

	public void setPurse0(String purse0) {
		this.purse0 = purse0;
	}

	public void setStatusWord(String statusWord) {
		this.statusWord = statusWord;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public void setTotalLength(String totalLength) {
		this.totalLength = totalLength;
	}

	public void setUnitLength(String unitLength) {
		this.unitLength = unitLength;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public void setUsimType(String usimType) {
		this.usimType = usimType;
	}

	public void setVk(String vk) {
		this.vk = vk;
	}

	public void setrfuApplet(String rfuApplet) {
		this.rfuApplet = rfuApplet;
	}

	public void setrfuMember(String rfuMember) {
		this.rfuMember = rfuMember;
	}

	public void setrfuPurse(String rfuPurse) {
		this.rfuPurse = rfuPurse;
	}

	/**
	 * Gives the same view as getJson, so statusWord, purse0, preEfPurse and balEp never appear in
	 * the string form.
	 */
	@Override
	public String toString() {
		return getJson().toString();
	}
}
