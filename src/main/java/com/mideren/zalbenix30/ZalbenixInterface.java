package com.mideren.zalbenix30;

import android.content.Context;

import com.zalbenix.chipmanager.ChipManager;
import com.mideren.zalbenix30.callback.ZalbeNixListener;

//        **************** 4.7. 매서드**************** //
//
//        4.7.1    initialize()                                    시스템 초기화
//        4.7.2    getCardInfo()                               카드정보요청
//        4.7.3    requestChargeByNFC2Zalbenix()      캐시비 충전하기
//        4.7.5    setOnZalbeNixListener()                   콜백 Listener 등록
//        4.7.6    getChipManager()                        부가기능 인스턴스 획득
//
//        ****************************************************//


public class ZalbenixInterface {

    /**
     * 4.7.1    initialize()                                    시스템 초기화
     * method            : initialize()     
     * return type              : void                          			None
     *
     */

	public void initialize(Context context, String prefernce, String loading, String ad_id, String pkg_name, String pkg_ma, String pkg_st, String date, String ver, String pkg_tt, int bits, int signed, boolean nfc){

    };

    /**
     * 4.7.2    getCardInfo()                               카드정보요청
     * method            : getCardInfo()
     * description	 : 카드정보 요청
     * return type     : void        None
     *
     */
	public void getCardInfo(){

    }

    /**
     * 4.7.3    requestChargeByNFC2Zalbenix()        캐시비 충전하기
     * method            :  requestChargeByNFC2Zalbenix(int, int, String, String)
     * return type     : void        None
     */

	public void requestChargeByNFC2Zalbenix(int int_cstmAmout, int provPont, String cardNo, String cardPw) {

    }


    /**
     * 4.7.5    setOnZalbeNixListener()                   콜백 Listener 등록
     * method            :   setOnZalbeNixListener()
     * description	 :  Callback 등록
     * return type     : void        None
     */
	public void setOnZalbeNixListener(ZalbeNixListener zalbeNixListener) {

    }

    /**
     * 4.7.6    getChipManager()                       부가기능 인스턴스 획득
     * method            : 	getChipManager()
     * return type              : ChipManager (항상 null)
     */

	public ChipManager getChipManager(){
		// Callers get null in every case, so any use of the returned ChipManager has to be
		// null-checked first.
		ChipManager chipManager = null;
    	return chipManager;
    };

	/**
	 * The body is empty and public, so calling it directly or letting the collector call it
	 * releases nothing.
	 */
	@Override
	public void finalize(){

    }
}
