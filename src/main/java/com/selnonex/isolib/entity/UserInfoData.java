/*
 * A Serializable snapshot of a user's service settings. It covers service flags, auto-charge
 * settings, marketing flags (nDmFlag1 to 3), loss registration, a reward event, refund state,
 * ownership and card type. A 32-argument constructor sets every field, and ownerShipName is the
 * only field with a setter. Three int fields are exposed as "Y"/"N" Strings, while the other int
 * flags are returned as raw ints. No serialVersionUID is declared, so the serialized form depends
 * on the class's exact shape.
 */
package com.selnonex.isolib.entity;

import java.io.Serializable;

public class UserInfoData implements Serializable {

	private int nAuthTelecomFlag;
	/**
	 * This accessor sits above the field it reads. ownerShipName is declared among the ownership
	 * fields further down.
	 */
	public String getOwnerShipName() {
		return ownerShipName;
	}

	public void setOwnerShipName(String ownerShipName) {
		this.ownerShipName = ownerShipName;
	}

	private int nTrInternetFlag;
	private int nGiftReqFlag;
	private int nGiftFlag;
	private int nTaxFlag;
	private int nLtmsReqFlag;
	private int nRecoveryFlag;

	private int nAutoChargeFlag;
	private String autoChargeMethod;
	private String autoChargeCompanyCode;
	private int nAutoChargeLimitAmount;
	private int nAutoChargeRequestAmount;
	private String autoChargeCompanyName;


	/**
	 * These are Strings despite the n prefix used by the int flags, and their getters return them
	 * as stored.
	 */
	private String nDmFlag1;
	private String nDmFlag2;
	private String nDmFlag3;

	/**
	 * lossJoinYn, lossYn and refundYn are ints whose getters return the number unchanged. Only
	 * passLimitYn, autoLimitYn and ownerShip are converted to "Y"/"N".
	 */
	private int lossJoinYn;
    private int lossYn;
	private String lossManageCode;

	private String rwdEventFlag;
	private String rwdEventTitle;

	private int refundYn;

	private String 	lossJoinDate;
	private int 	possibleJoinLoss;

	private int ownerShip;
	private String ownerShipName;
	private String cardTypeYn;
	private String cardtype;
	private int passLimitYn;
	private int autoLimitYn;
	private String	autofileeYn;
	private String	autoFillCardYn;

	public String getCardTypeYn() {
		return cardTypeYn;
	}

	public String getCardtype() {
		return cardtype;
	}

	public String getPassLimitYn() {
		// 0 maps to "N" and any other value maps to "Y". For example, 2 and -1 both give "Y".
		// getAutoLimitYn and getOwnerShip follow the same rule.
		return passLimitYn==0?"N":"Y";
	}

	public String getAutoLimitYn() {
		return autoLimitYn==0?"N":"Y";
	}

	public String getAutofileeYn() {
		return autofileeYn;
	}

	public String getAutoFillCardYn() {
		return autoFillCardYn;
	}

	/**
	 * The arguments are positional and many neighbours share a type, such as runs of ints or
	 * cardTypeYn followed by cardtype. Swapping two of them still compiles and silently stores
	 * values in the wrong fields. ownerShipName comes last even though ownerShip is the 25th
	 * argument.
	 */
	public UserInfoData(int nAuthTelecomFlag, int nTrInternetFlag,
			int nGiftReqFlag, int nGiftFlag, int nTaxFlag, int nLtmsReqFlag,
			int nRecoveryFlag, int nAutoChargeFlag, String autoChargeMethod,
			String autoChargeCompanyCode, int nAutoChargeLimitAmount,
			int nAutoChargeRequestAmount, String autoChargeCompanyName,
			String nDmFlag1, String nDmFlag2, String nDmFlag3,
			int lossJoinYn, int lossYn, String lossManageCode, String rwdEventFlag, String rwdEventTitle
			, int refundYn ,String 	lossJoinDate, int possibleJoinLoss,
			int ownerShip, String cardTypeYn, String cardtype
            ,int passLimitYn, int autoLimitYn
			,String autofileeYn, String autoFillCardYn,String ownerShipName
	) {
		super();
		this.nAuthTelecomFlag = nAuthTelecomFlag;
		this.nTrInternetFlag = nTrInternetFlag;
		this.nGiftReqFlag = nGiftReqFlag;
		this.nGiftFlag = nGiftFlag;
		this.nTaxFlag = nTaxFlag;
		this.nLtmsReqFlag = nLtmsReqFlag;
		this.nRecoveryFlag = nRecoveryFlag;
		this.nAutoChargeFlag = nAutoChargeFlag;
		this.autoChargeMethod = autoChargeMethod;
		this.autoChargeCompanyCode = autoChargeCompanyCode;
		this.nAutoChargeLimitAmount = nAutoChargeLimitAmount;
		this.nAutoChargeRequestAmount = nAutoChargeRequestAmount;
		this.autoChargeCompanyName = autoChargeCompanyName;
		this.nDmFlag1 = nDmFlag1;
		this.nDmFlag2 = nDmFlag2;
		this.nDmFlag3 = nDmFlag3;
		this.lossJoinYn = lossJoinYn;
		this.lossYn = lossYn;
		this.lossManageCode = lossManageCode;
		this.rwdEventFlag = rwdEventFlag;
		this.rwdEventTitle = rwdEventTitle;
		this.refundYn = refundYn;
		this.lossJoinDate	= lossJoinDate	;
		this.possibleJoinLoss	= possibleJoinLoss	;
		this.ownerShip = ownerShip;
		this.cardTypeYn = cardTypeYn;
		this.cardtype = cardtype;
		this.passLimitYn = passLimitYn;
		this.autoLimitYn = autoLimitYn;
		this.autofileeYn = autofileeYn;
		this.autoFillCardYn = autoFillCardYn;
		this.ownerShipName = ownerShipName;
	}

	/**
	 * Returned as stored. Its date format is whatever the caller passed to the constructor.
	 */
	public String getLossJoinDate() {
		return lossJoinDate;
	}


	public int getPossibleJoinLoss() {
		return possibleJoinLoss;
	}


	/**
	 * Returns a String even though the field is an int. Callers comparing against a number must
	 * use the raw flag from elsewhere.
	 */
	public String getOwnerShip() {
		return ownerShip==0 ? "N" :"Y";
	}



	public int getRefundYn() {
		return refundYn;
	}


	public String getRwdEventFlag() {
		return rwdEventFlag;
	}
	public String getRwdEventTitle() {
		return rwdEventTitle;
	}
	public int getnAuthTelecomFlag() {
		return nAuthTelecomFlag;
	}
	public int getnTrInternetFlag() {
		return nTrInternetFlag;
	}
	public int getnGiftReqFlag() {
		return nGiftReqFlag;
	}
	public int getnGiftFlag() {
		return nGiftFlag;
	}
	public int getnTaxFlag() {
		return nTaxFlag;
	}
	public int getnLtmsReqFlag() {
		return nLtmsReqFlag;
	}
	public int getnRecoveryFlag() {
		return nRecoveryFlag;
	}
	public int getnAutoChargeFlag() {
		return nAutoChargeFlag;
	}
	public String getAutoChargeMethod() {
		return autoChargeMethod;
	}
	public String getAutoChargeCompanyCode() {
		return autoChargeCompanyCode;
	}
	/**
	 * The auto-charge amounts are ints, so any value outside the int range must be handled before
	 * construction.
	 */
	public int getnAutoChargeLimitAmount() {
		return nAutoChargeLimitAmount;
	}
	public int getnAutoChargeRequestAmount() {
		return nAutoChargeRequestAmount;
	}
	public String getAutoChargeCompanyName() {
		return autoChargeCompanyName;
	}
	public String getnDmFlag1() {
		return nDmFlag1;
	}
	public String getnDmFlag2() {
		return nDmFlag2;
	}
	public String getnDmFlag3() {
		return nDmFlag3;
	}

	public int getLossJoinYn() {
		return lossJoinYn;
	}

	public int getLossYn() {
		return lossYn;
	}

	public String getLossManageCode() {
		return lossManageCode;
	}
}
