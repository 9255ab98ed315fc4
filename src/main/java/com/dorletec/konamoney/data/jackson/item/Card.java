/*
 * One card entry mapped from JSON: a number, a file name with its size and pixel dimensions, text
 * data, and a Y/N flag read back as a boolean.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Card implements Serializable{
	int cardNo;
	String fileNm;
	String textData;
	String binYn;

	int fileSize;
	int width;
	int height;

	public int getCardNo() {
		return cardNo;
	}

	public String getFileNm() {
		return fileNm;
	}

	public int getFileSize() {
		return fileSize;
	}

	public int getHeight() {
		return height;
	}

	public String getTextData() {
		return textData;
	}

	public int getWidth() {
		return width;
	}

	/**
	 * Compares with "Y" ignoring case, so "y" and "Y" give true and any other text gives false; a
	 * null binYn throws a NullPointerException here.
	 */
	public boolean isBinYn() {
		return binYn.equalsIgnoreCase( "Y" );
	}

	public void setBinYn(String binYn) {
		this.binYn = binYn;
	}

	public void setCardNo(int cardNo) {
		this.cardNo = cardNo;
	}

	public void setFileNm(String fileNm) {
		this.fileNm = fileNm;
	}

	public void setTextData(String textData) {
		this.textData = textData;
	}
}
