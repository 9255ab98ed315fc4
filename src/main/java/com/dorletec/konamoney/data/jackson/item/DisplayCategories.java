/*
 * Holds a display category's name and code as strings, with setters so callers can build or change
 * entries directly.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class DisplayCategories implements Serializable {
	String clasNm;
	String sclasCd;

	public String getClasNm() {
		return clasNm;
	}

	public String getSclasCd() {
		return sclasCd;
	}

	public void setClasNm(String clasNm) {
		this.clasNm = clasNm;
	}

	public void setSclasCd(String sclasCd) {
		this.sclasCd = sclasCd;
	}
}
