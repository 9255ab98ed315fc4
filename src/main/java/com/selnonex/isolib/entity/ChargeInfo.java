package com.selnonex.isolib.entity;

/**
 * 충전정보
 */
public class ChargeInfo {
    /**
     * All amounts and rates are held as text, so parse them before doing any arithmetic.
     */
    public String	payMethod;		//결제수단
    public String	PayCompanyID;	//결제사 ID
    public String	feeType;		//결제사 수수료 타입
    public String	feeRate;		//결제수수료 (수수료 타입이 R인 경우에는 수수료율, F인 경우에는 수수료 금액)
    public String	feeAmount;      //결제수수료 금액
    public String	refOverFeeAmount;      //환급 초과수수료 금액
    public String	refOverFeeRate;      //환급 초과수수료율
    public String	refFeeAmount;      //환급 수수료 금액
    public String	CbEnable;		//신판 가능 여부
    public String	AfEnable;		//후불 가능 여부
    public String	AfLimitAmt;		//후불 최대 충전 가능 금액
    public String	imgUrl;			//후불카드 이미지 URL
    public String	PayCompanyIdAf;	//후불결제사 ID
    /**
     * Every field starts null, the same as Java's default, so readers must check each field before
     * use.
     */
    public	ChargeInfo () {
        payMethod 			= null;
        PayCompanyID 		= null;
        feeType				= null;
        feeRate 			= null;
        feeAmount 			= null;
        refOverFeeAmount 	= null;
        refOverFeeRate 		= null;
        refFeeAmount 		= null;
        CbEnable 			= null;
        AfEnable 			= null;
        AfLimitAmt 			= null;
        imgUrl 				= null;
        PayCompanyIdAf 		= null;
    }
}
