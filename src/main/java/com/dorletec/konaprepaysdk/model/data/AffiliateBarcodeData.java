/*
 * Serializable holder of a single barcode number, read through a Lombok getter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AffiliateBarcodeData implements Serializable {
	/** 바코드 번호 */
	private String barcodeNo;
}
