package com.mideren.zalbenix30.support;

/**
 * All codes are negative and distinct. S_FAIL and S_SUCCESS are both negative, so a result's sign
 * never tells success from failure.
 */
public class ZalbenixResultCode {	
	
/**
 * API 결과 코드
 */	

	public final static int S_FAIL  								= -1;	// 처리가 실패
	
	public final static int S_SUCCESS   							= -2;	// 정상처리 옵션
	
	public final static int M_CODE_CARD_INFO_RESULT  				= -3;	// 사용자카드정보 응답
	
	public final static int M_CODE_DEMAND_LIST_RESULT  				= -4;   // 단말수요자리스트 응답				
	
	public final static int S_CODE_USIM_MANAGER_NOT_INSTALL	    	= -5;	// USIM매니저 미설치
	
	public final static int S_CODE_USIM_MANAGER_UPGRADE	    		= -6;	// USIM매니저 업그레이드 필요
	
	public final static int S_CODE_USIM_MANAGER_UNKNOWN	    		= -7;	// USIM매니저 연결 불안정
	
	public final static int M_CODE_INIT_STATUS	    				= -8;	// 초기화 상태
}
