package com.mideren.zalbenix30;

public class ZalbenixLib {

	/**
	 * 교통카드사업자 구분 : NFC SE
	 */
	public static final int ZALBENIX_NFC = -1;
	 
	/**
	 * Returns null for every provider value. ZALBENIX_NFC here is -1, not the 99 used by
	 * com.selnonex.isolib.ZalbenixLib.
	 */
	public static ZalbenixInterface getInstance(int provider){
		return null;
	}

}
