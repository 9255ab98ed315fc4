package com.selnonex.isolib;

import android.text.TextUtils;
import com.selnonex.isolib.callback.ZalbeNixListener;
import com.selnonex.isolib.processor.ZalbenixTransactor;
import com.selnonex.isolib.support.CLog;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Constant;
import com.selnonex.isolib.support.MideRenDESUtil;
import com.selnonex.isolib.support.Utility;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 캐시비 SDK 관리 매니저
 */

public class ZalbenixManager {
	protected ZalbeNixListener mZalbeNixListener; // 가맹점 콜백
	protected ZalbenixTransactor mTransactor; // 거래 처리

	private int chargeAmount = 0;
	private int bonusAmount = 0;
	private int pointAmount = 0;

	private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

	public void setChargeByManualFill(final String cardNumber){
		if (!isReady()) return;

		boolean isNonCharge = cardNumber.equals("1022141636");
		JSONObject json = null;
		try {
			// 한도조회 getChargeSettingInfo("1"); 실행
			json = mTransactor.getChargeSettingInfo("1");
			String amt_ = json.getString("dpmtpLimitAmt");
			if (!TextUtils.isEmpty(amt_)) {
				Constant.AF_CHARGE_MAX_BALANCE = Integer.valueOf(amt_);
			}
			mTransactor.setChargeByAutoManaulFill(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, cardNumber, "19", "", "0", "", "02", isNonCharge);
			mZalbeNixListener.onResult(3053, 0, "수동 한도복원 성공");
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			if(isSupportedCardCode(isNonCharge, e.getResponseCode())){
				setPostpaidRelease(new ZalbeNixListener() {
					@Override
					public void onResult(int type, int isSucess, String data) {
						if(isSucess == 0){
							mZalbeNixListener.onResult(3053, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010226, Constant.ERROR_CBAPP_010226_MSG).getJson());
						}else{
							mZalbeNixListener.onResult(3053, -1, e.getJson());
						}
					}
				}); // 후불해지
			}else{
				mZalbeNixListener.onResult(3053, -1, e.getJson());
			}
		} catch (Exception e) {
			mZalbeNixListener.onResult(3053, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01014, Constant.ERROR_CBAPP_01014_MSG).getJson());
		}
	}

	public void setChargeCardWithSettle1(int chargeAmt, int feeAmt, String keyNumber, String cardCode, String userAgent, String requestTime) {
		setChargeCardWithSettle1(chargeAmt, feeAmt, keyNumber, cardCode, userAgent, requestTime, mZalbeNixListener);
	}

	public void setChargeCardWithSettle2(String resultUrl, int chargeAmt, int feeAmt, String keyNumber, String requestTime) {
		setChargeCardWithSettle2(resultUrl, chargeAmt, feeAmt, keyNumber, requestTime, mZalbeNixListener);
	}

	/**
	 * setChargeEasyPaymentCreditCard (신용카드간편결제-교통카드충전)
	 *
	 * @param requestNumber 요청번호
	 * @param chargBaseAmt 충전금액
	 * @param ccCoCd 신용카드 코드
	 * @param creditType 신용카드 타입
	 * @param creditPassword 신용카드 비밀번호
	 * @param creditAuth 신용카드 인증타입
	 * @param creditTelecom 통신사
	 * @param creditPhone 폰번호
	 * @param transTelecom 거래 통신사타입
	 * @param encKey 업체 고유의 enc키
	 * @return void
	 */
	public void setChargeEasyPaymentCreditCard(int requestNumber, int chargBaseAmt, String ccCoCd, String creditType, String creditPassword, String creditAuth, String creditTelecom, String creditPhone, String transTelecom, String encKey) {
		setChargeEasyPaymentCreditCard(requestNumber, chargBaseAmt, ccCoCd, creditType, creditPassword, creditAuth, creditTelecom, creditPhone, transTelecom, encKey, mZalbeNixListener);
	}

	public void setChargeIncheonCancel(String keyNumber, int cancelAmt, String approvalNumber, String transNumber, String transDate, String payMethod, String requestTime) {
		setChargeIncheonCancel(keyNumber, cancelAmt, approvalNumber, transNumber, transDate, payMethod, requestTime, mZalbeNixListener);
	}

	/**
	 * setChargeLostCardBLRequest (분실신고 교통카드 BL 등록 요청)
	 *
	 * @param CardNumber 신고할 교통카드(캐시비) 번호(16자리)
	 * @param Birthday 고객 생년월일 8자리
	 * @param Gender 고객 성별구분 1(남), 2(여)
	 * @param CMSCardNumber 모빌리언스 카드번호
	 * @param cvc 백번호
	 * @param ValidDate 유효기간
	 * @param CMSId 모빌리언스 아이디
	 * @return void
	 */
	public void setChargeLostCardBLRequest(String CardNumber, String Birthday, String Gender, String CMSCardNumber, String cvc, String ValidDate, String CMSId) {
		setChargeLostCardBLRequest(CardNumber, Birthday, Gender, CMSCardNumber, cvc, ValidDate, CMSId, mZalbeNixListener);
	}

	public void setChargeLostCardRequestInfo(String cardIpInfo) {
		setChargeLostCardRequestInfo(cardIpInfo, mZalbeNixListener);
	}

	public void setChargePhoneWithSettle1(int chargeAmt, int feeAmt, String keyNumber, String userAgent, String requestTime) {
		setChargePhoneWithSettle1(chargeAmt, feeAmt, keyNumber, userAgent, requestTime, mZalbeNixListener);
	}

	public void setChargePhoneWithSettle2(String resultUrl, int chargeAmt, int feeAmt, String keyNumber, String requestTime) {
		setChargePhoneWithSettle2(resultUrl, chargeAmt, feeAmt, keyNumber, requestTime, mZalbeNixListener);
	}

	public void setChargePrepaidCancel(String keyNumber, int cancelAmt, String approvalNumber, String transNumber, String transDate, String requestTime) {
		setChargePrepaidCancel(keyNumber, cancelAmt, approvalNumber, transNumber, transDate, requestTime, mZalbeNixListener);
	}

	/**
	 * setChargeRequestBlCancel (BL 등록요청이 완료된 교통카드 요청취소)
	 *
	 * @param CardNumber 카드번호
	 * @return void
	 */
	public void setChargeRequestBlCancel(String CardNumber) {
		setChargeRequestBlCancel(CardNumber, mZalbeNixListener);
	}

	/**
	 * setChargeRequestRegBl (BL 등록 요청한 내역에 대한 조회)
	 *
	 * @param CardNumber 카드번호
	 * @param MbrSSn 주민번호(or 외국인번호)(no하이픈)
	 * @return void
	 */
	public void setChargeRequestRegBl(String CardNumber, String MbrSSn) {
		setChargeRequestRegBl(CardNumber, MbrSSn, mZalbeNixListener);
	}

	/**
	 * setChargeTopUpSimple1 (간편 충전 단계 1)
	 *
	 * @param cardKey 카드 keyNumber 정보
	 * @param chargeAmount 충전금액
	 * @param paymentAmount 결제금액
	 * @param visionCode 비젼코드
	 * @return void
	 */
	public void setChargeTopUpSimple1(String cardKey, int chargeAmount, int paymentAmount, String visionCode, String userAgent, String appName, String appVersion) {
		setChargeTopUpSimple1(cardKey, chargeAmount, paymentAmount, visionCode, userAgent, appName, appVersion, mZalbeNixListener);
	}

	/**
	 * setChargeTopUpSimple2 (간편 충전 단계 2)
	 *
	 * @param keyNumber 카드 keyNumber 정보
	 * @return void
	 */
	public void setChargeTopUpSimple2(String keyNumber, int amount, int mcsBalance1, String requestNumber1, String approvalNumber1) {
		setChargeTopUpSimple2(keyNumber, amount, mcsBalance1, requestNumber1, approvalNumber1, mZalbeNixListener);
	}

	public void setChargeWithBanking(int chargeAmt, int feeAmt, String keyNumber, String bankCode, String accountNumber, String ownerName, String birthday, String requestTime) {
		if (!isReady()) return;

		try {
			mZalbeNixListener.onResult(7040, 0,
					mTransactor.setChargePaymentWithBanking("", chargeAmt, feeAmt, chargeAmt + feeAmt, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, keyNumber, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, bankCode, accountNumber, ownerName, birthday, requestTime, "").toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(7040, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(7040, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01076, Constant.ERROR_CBAPP_01076_MSG).getJson());
		}
	}

	public void setChargeWithIncheon(String keyNumber, int chargeAmt, int feeAmt, String payMethod, String cardCode, String cardNumber, String validDate, String cardPassword, String birthday, String phoneNumber, String userAgent, String requestTime) {
		setChargeWithIncheon(keyNumber, chargeAmt, feeAmt, payMethod, cardCode, cardNumber, validDate, cardPassword, birthday, phoneNumber, userAgent, requestTime, mZalbeNixListener);
	}

	public void setChargeWithIncheon2(String resultUrl, int chargeAmt, int feeAmt, int paymentAmt, String keyNumber, String payTypeCode, ZalbeNixListener listener) {
		try {
			// 결제 결과 스킴 뒤의 데이터 추출
			String rspMsg = "";
			String resultData;
			if (resultUrl.startsWith("settlebankpgsttrst://")) {
				resultData = URLDecoder.decode(resultUrl.substring(21), "UTF-8");
			} else if (resultUrl.startsWith("settlebankauthrst://")) {
				resultData = URLDecoder.decode(resultUrl.substring(20), "UTF-8");
			} else {
				resultData = "";
			}
			if (TextUtils.isEmpty(resultData)) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, "결제 데이터가 누락되었습니다.");
			}
			JSONObject object = new JSONObject(resultData);
			String rspCd = object.getString("cmprgRspCd");
			if (!rspCd.equals("0000000000") && !rspCd.equals("0")) {
				if (object.has("cmprgRspMsg")) {
					rspMsg = object.getString("cmprgRspMsg");
				} else if (object.has("rspMsg")) {
					rspMsg = object.getString("rspMsg");
				}
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, URLDecoder.decode(rspMsg, "UTF-8"));
			}
			String trAprno = object.getString("cmprgTrAprno");
			String mobTrNo = object.getString("chargMobTrNo");
			String bankYn = "03".equals(payTypeCode) ? "Y" : "N";
			listener.onResult(3077, 0,
					mTransactor.setChargeBankWithIncheon(chargeAmt, feeAmt, paymentAmt, Common.PAY_METHOD_CODE, keyNumber, payTypeCode, trAprno, mobTrNo, rspCd, bankYn, "N", String.valueOf(chargeAmt), "0").toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3077, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3077, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_999004, Constant.ERROR_CBAPP_999004).getJson());
		}
	}

	/**
	 * setChargeWithPayLetter1 (페이레터 결제)
	 *
	 * @param amount 결제금액
	 * @param pin 전자상품권핀번호
	 * @param eTicketData 재충전 티켓ID
	 * @return void
	 */
	public void setChargeWithPayLetter1(int amount, int discTicketAmtCnt, String pin, String eTicketData, String requestTime) {
		setChargeWithPayLetter1(amount, discTicketAmtCnt, pin, eTicketData, requestTime, mZalbeNixListener);
	}

	/**
	 * setChargeWithPayLetter2 (페이레터 결제)
	 *
	 * @param transID 거래번호
	 * @param priceTotal 결제금액
	 * @param ePurseParam 구분자(';')로 연결된 전자지갑 파라미터
	 * @param eTicketData 재충전 티켓ID
	 * @return void
	 */
	public void setChargeWithPayLetter2(String transID, int chargeAmt, int feeAmt, int priceTotal, String ePurseParam, String eTicketData, String requestTime) {
		setChargeWithPayLetter2(transID, chargeAmt, feeAmt, priceTotal, ePurseParam, eTicketData, requestTime, mZalbeNixListener);
	}

	public void setChargeWithPoint(int amount, int usePoint, String keyNumber, String pointCardNumber, String pointPassword, String customerNumber, String birthday, String phoneNumber, String userAgent, String requestTime) {
		setChargeWithPoint(amount, usePoint, keyNumber, pointCardNumber, pointPassword, customerNumber, birthday, phoneNumber, userAgent, requestTime, mZalbeNixListener);
	}

	/**
	 * setChargeWithTest
	 * 현금영수증 테스트 결제금액
	 *
	 * @param amount 결제금액
	 * @return void
	 */
	public void setChargeWithTest(int amount) {
		setChargeWithTest(amount, mZalbeNixListener);
	}

	public void setEasyPaymentCardRegist(String keyNumber, String cardNumber, String validYear, String validMonth, String cardPassword, String birthday, String cardType, String cardCompanyCode, String cardAlias, String ownerName, String phoneNumber, String telecomCode, String email, String authType, String authNumber, String payPassword, String agreeTerms, String agreePrivacy, String agreeThirdParty, String encKey) {
		setEasyPaymentCardRegist(keyNumber, cardNumber, validYear, validMonth, cardPassword, birthday, cardType, cardCompanyCode, cardAlias, ownerName, phoneNumber, telecomCode, email, authType, authNumber, payPassword, agreeTerms, agreePrivacy, agreeThirdParty,
				encKey, mZalbeNixListener);
	}

	public void setGiftReq(int giftAmount, String mbrId, String receiver, boolean isGeneralCard) {
		if (!isReady()) return;

		try {
			JSONArray list = new JSONObject(mTransactor.checkZalbenixCardNumber(mbrId)).getJSONArray("list");
			String giftCardNumber = "";
			boolean found = false;
			for (int idx = 0; idx < list.length(); idx++) {
				JSONObject item = list.getJSONObject(idx);
				String tccMobDvCd = item.getString("tccMobDvCd");
				String cshbCrdno = item.getString("cshbCrdno");
				CLog.d("ZalbenixGift", "tccMobDvCd : " + tccMobDvCd + " , cshbCrdno : " + cshbCrdno);
				// 카드 구분코드로 선물 대상 카드 선택
				if (isGeneralCard ? !"07".equals(tccMobDvCd) && !"05".equals(tccMobDvCd) : "07".equals(tccMobDvCd)) {
					found = true;
					giftCardNumber = cshbCrdno;
					break;
				}
			}
			if (!found) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, "캐시비 미등록 회원입니다.");
			}
			String result = mTransactor.requestGiftReqInZalbenix(giftAmount, mbrId, receiver, giftCardNumber);
			mZalbeNixListener.onResult(9001, 0, result);
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(9001, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(9001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02010, Constant.ERROR_CBAPP_02010_MSG).getJson());
		}
	}

	public void setIncheonChargeBankWithSettle1(String keyNumber, int chargeAmt, int feeAmt, String userAgent, String requestTime) {
		setIncheonChargeBankWithSettle1(keyNumber, chargeAmt, feeAmt, userAgent, requestTime, mZalbeNixListener);
	}

	public void setIncheonChargeCardWithSettle1(String keyNumber, int chargeAmt, int feeAmt, String cardCode, String userAgent, String appName, String requestTime) {
		setIncheonChargeCardWithSettle1(keyNumber, chargeAmt, feeAmt, cardCode, userAgent, appName, requestTime, mZalbeNixListener);
	}

	public void setIncheonRefund(String keyNumber, String bankCode, String accountNumber, String ownerName, String birthday, String refundAmount, String requestTime) {
		setIncheonRefund(keyNumber, bankCode, accountNumber, ownerName, birthday, refundAmount, requestTime, mZalbeNixListener);
	}

	public void setIntgMemberId(String affiliatesKey, String mbrId) {
		Common.RPS_AFFILIATES_KEY = affiliatesKey;
		Common.RPS_MBR_ID = mbrId;
	}

	public void setIntgPersonalProvision(String keyNumber, String gudvAgrCd, String stplDivCd, String mbrNm, String mbrBirth, String mbrGender, String gdncNm, String gdncRelCd, String gdncBirth, String gdncGender, String hpMbphNoVlu, String telecomCode, String vlu_email_user, String vlu_email_domain, String ciValue, String diValue) {
		setIntgPersonalProvision(keyNumber, gudvAgrCd, stplDivCd, mbrNm, mbrBirth, mbrGender, gdncNm, gdncRelCd, gdncBirth, gdncGender, hpMbphNoVlu, telecomCode, vlu_email_user, vlu_email_domain, ciValue, diValue, mZalbeNixListener);
	}

	public void setIntgPersonalProvisionSelection(String keyNumber, String gudvAgrCd, String stplDivCd, String essentialAgreeYn, String optionalAgreeYn, String marketingAgreeYn, String thirdPartyAgreeYn, String locationAgreeYn) {
		setIntgPersonalProvisionSelection(keyNumber, gudvAgrCd, stplDivCd, essentialAgreeYn, optionalAgreeYn, marketingAgreeYn, thirdPartyAgreeYn, locationAgreeYn, mZalbeNixListener);
	}

	public void setLpointJoin(String mbrNm, String birthday, String gender, String phoneNumber, String email, String password, String postCode, String address, String addressDetail, String ciValue, String diValue) {
		if (!isReady()) return;

		try {
			mTransactor.setLpointJoin(mbrNm, birthday, gender, phoneNumber, email, "Y", "Y", password, "Y", "Y", "Y", postCode, "Y", address, addressDetail, ciValue, diValue, "", "");
			mZalbeNixListener.onResult(7005, 0, "L.POINT가입 성공");
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(7005, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(7005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99007, Constant.ERROR_CBAPP_99007_MSG).getJson());
		}
	}

	public void setMobiliansPaymentAutoCharge(int amount, int fee, String keyNumber) {
		if (!isReady()) return;

		try {
			String cardCode = getCardCode(keyNumber);
			String result = mTransactor.setChargeEasyPaymentCreditCard(amount, fee, amount + fee,
					Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO, Common.PAY_METHOD_CODE, keyNumber, cardCode, "", "0",
					Common.AFFILIATES_KEY, "", "0", "N");
			mZalbeNixListener.onResult(3002, 0, result);
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(3002, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(3002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01005, Constant.ERROR_CBAPP_01005_MSG).getJson());
		}
	}

	public void setMobiliansPaymentCharge(String keyNumber, String requestTime) {
		setMobiliansPaymentCharge(keyNumber, requestTime, chargeAmount, bonusAmount, pointAmount);
	}

	public void setNPayCharge(String resultUrl) {
		String emptyMngNo = "";
		if (!isReady()) return;

		String[] params = null;
		try {
			JSONObject object = new JSONObject();
			if (resultUrl == null || resultUrl.trim().equals("")) {
				mZalbeNixListener.onResult(7013, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02027, Constant.ERROR_CBAPP_02027_MSG).getJson());
				return;
			}
			String encrypted = resultUrl.replace("cashbeenaverpay://", "").replace("zalbenixNaverPay://", "");
			new MideRenDESUtil();
			// 복호화 결과: 결과코드;관리번호;금액;금액;기타 (';' 구분)
			params = MideRenDESUtil.decrypt(encrypted, "YOUR_DES_KEY_1", "YOUR_DES_KEY_2").split(";");
			String resultCode = params[0];
			if (resultCode != null && resultCode.equals("S") || params[0].equals("s")) {
				if (params.length < 5) {
					mZalbeNixListener.onResult(7013, -1, "param error");
					return;
				}
				int balance = mTransactor.requestChargeByNpay(params[1], Integer.parseInt(params[2]), Integer.parseInt(params[3]), params[4]);
				object.put("url", Common.URL_NPAY_RESULT + "S&cbmMngNo=" + params[1] + "&bal=" + balance);
				mZalbeNixListener.onResult(7013, 0, object.toString());
			} else {
				String mngNo = params.length >= 2 ? params[1] : "";
				object.put("url", Common.URL_NPAY_RESULT + "FN&=cbmMngNo=" + mngNo);
				mZalbeNixListener.onResult(7013, -1, object.toString());
			}
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			JSONObject object = new JSONObject();
			try {
				String mngNo = params != null && params.length >= 2 ? params[1] : emptyMngNo;
				object.put("url", Common.URL_NPAY_RESULT + "FC&=cbmMngNo=" + mngNo);
				mZalbeNixListener.onResult(7013, -1, object.toString());
			} catch (JSONException e1) {
				mZalbeNixListener.onResult(7013, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01082, Constant.ERROR_CBAPP_01082_MSG).getJson());
			}
		} catch (Exception e) {
			JSONObject object = new JSONObject();
			try {
				String mngNo = params != null && params.length >= 2 ? params[1] : emptyMngNo;
				object.put("url", Common.URL_NPAY_RESULT + "FC&=cbmMngNo=" + mngNo);
				mZalbeNixListener.onResult(7013, -1, object.toString());
			} catch (JSONException e1) {
				mZalbeNixListener.onResult(7013, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01082, Constant.ERROR_CBAPP_01082_MSG).getJson());
			}
		}
	}

	/**
	 * setParentAgreement (부모 동의 요청)
	 * @return void
	 */
	public void setParentAgreement() {
		setParentAgreement(mZalbeNixListener);
	}

	public void setPasswordChange(String keyNumber, String oldPassword, String newPassword, String confirmPassword, String requestTime) {
		setPasswordChange(keyNumber, oldPassword, newPassword, confirmPassword, requestTime, mZalbeNixListener);
	}

	public void setPayType(String payType) {
		if (!isReady()) return;

		try {
			mTransactor.requestPaytypeInZalbenix(payType, Common.PAY_METHOD_CODE);
			mZalbeNixListener.onResult(6001, 0, "PayType 성공");
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6001, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04019, Constant.ERROR_CBAPP_04019_MSG).getJson());
		}
	}

	/**
	 * setPersonalProvision (부모님 개인정보 제공 동의 체결)
	 *
	 * @param keyNumber 카드 keyNumber 정보
	 * @param gudvAgrCd 구분동의 코드
	 * @param stplDivCd 약관구분 코드
	 * @param gdncNm 보호자 성명
	 * @param gdncRelCd 보호자 관계 코드
	 * @return void
	 */
	public void setPersonalProvision(String keyNumber, String gudvAgrCd, String stplDivCd, String gdncNm, String gdncRelCd) {
		setPersonalProvision(keyNumber, gudvAgrCd, stplDivCd, gdncNm, gdncRelCd, mZalbeNixListener);
	}

	/**
	 * setPersonalProvisionSelection (약관 재동의 체결)
	 *
	 * @param keyNumber 약관 구분 정보
	 * @return void
	 */
	public void setPersonalProvisionSelection(String keyNumber) {
		if (!isReady()) return;

		try {
			mTransactor.setTermsAgreeRegEssentialInZalbenix("","","","",applyStplFlags(keyNumber, false, "Y"),"",  Common.AFFILIATES_KEY, "00" , "2", "", "", "","","");
			mZalbeNixListener.onResult(6007, 0, "약관 재동의 성공");
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6007, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(6007, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG).getJson());
		}
	}

	public void setPlate14ParentCiReg(String parentCi, ZalbeNixListener listener) {
		try {
			listener.onResult(10029, 0, mTransactor.transPlate14ParentCiReg(parentCi));
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10029, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10029, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99055, Constant.ERROR_CBAPP_99055_MSG).getJson());
		}
	}

	public void setPlateCardTypeAdult() {
		if (!isReady()) return;

		try {
			requestSignupInZalbenix("0", "", "");
		} catch (Exception e) {
			mZalbeNixListener.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
		}
	}

	public void setPlateCardTypeChange(String birthdayDate, String signCode) {
		if (!isReady()) return;

		try {
			if (TextUtils.isEmpty(birthdayDate) || birthdayDate.length() != 8) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99033, Constant.ERROR_CBAPP_99033_MSG);
			}
			// 특별 할인 대상 연령(19~24세) 확인
			int currentAge = Utility.getCurrentAge(birthdayDate);
			if (currentAge < 19 || currentAge > 24) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, "입력한 생년월일은 특별 할인 대상이 아닙니다.");
			}
			requestSignupInZalbenix("3".equals(signCode.substring(0, 1)) ? "4" : "1", birthdayDate, signCode);
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6001, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
		}
	}

}
