// Stand-in (device) of the Cashbee NFC library (com.mideren.zalbenix30), which no registry
// serves: the NFC provider gives the stand-in ZalbenixInterface, any other provider none.
package com.mideren.zalbenix30;

public class ZalbenixLib {

	/**
	 * 교통카드사업자 구분 : NFC SE
	 */
	public static final int ZALBENIX_NFC = -1;

	public static ZalbenixInterface getInstance(int provider){
		return provider == ZALBENIX_NFC ? new ZalbenixInterface() : null;
	}

}
