package com.selnonex.isolib;

import android.content.Context;
import com.selnonex.isolib.callback.ZalbeNixListener;
import com.selnonex.isolib.packet.ZalbenixResponse;
import com.selnonex.isolib.processor.ZalbenixTransactor;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Constant;
import com.selnonex.isolib.support.Kinesis;
import com.selnonex.isolib.support.Utility;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Wraps ZalbenixTransactor calls and reports each outcome through ZalbeNixListener.onResult(code,
 * status, payload). Status is 0 on success and -1 on failure. The code names the operation, except
 * that every NetworkException is reported as 1300 whatever the operation was. On success the
 * payload is the transactor's result; on failure it is the JSON from a ZalbenixException.
 */
public class ZalbenixManager {
	protected Context mContext;
	protected ZalbenixTransactor mTransactor;

	private int chargeAmount = 0;
	private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

	public void readPurseTmoney(String cardNo, boolean readOnly, boolean withBalance, final ZalbeNixListener listener)  {
		try {
			String responseMessage = mTransactor.readPurse(cardNo, readOnly, withBalance).toString();
			// NetworkException and ZalbenixException are caught before Exception, so network
			// failures keep code 1300 and server-side errors keep their own JSON. Any other
			// exception is replaced by a fixed API error for this operation.
			listener.onResult(2000, 0, responseMessage);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(2000, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(2000, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98002, Constant.ERROR_CBAPP_98002_MSG).getJson());
		}
	}

	public void registerTaxSave(String zalbenixRNo, String phoneNumber, String mchtNo, String zalbenixNo, String saveAmount, String zalbenixCategory, String auto, final ZalbeNixListener listener) {
		try {
			mTransactor.registerTaxSave(zalbenixRNo, mchtNo, phoneNumber, zalbenixNo, saveAmount, Common.AFFILIATES_KEY, zalbenixCategory, auto);

			listener.onResult(6017, 0, "");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(6017, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(6017, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG).getJson());
		}
	}

	/**
	 * The two amount strings must be decimal integers. A null or non-numeric value throws
	 * NumberFormatException, which is reported as 9303 with the 010227 error. The Kinesis trace
	 * opened here is closed after the try block, so it is ended on success and on every caught
	 * failure.
	 */
	public void requestChargeByNFC(String errorBal, String errorTest, String errorElClc, String errorPinno, String errorStlmInstcd, final ZalbeNixListener listener) {
		Kinesis.INSTANCE.start("requestChargeByNFC");
		try {

			int chargSttAmt = Integer.parseInt(errorBal);
			int chgFeeAmt = Integer.parseInt(errorTest);
			// The stop amount is start plus fee, for example 10000 + 500 = 10500. The sum is int
			// arithmetic.
			int chargStpFeeAmt = chargSttAmt + chgFeeAmt;

			String responseMessage = mTransactor.requestChargeByNFC2ZalbenixDorleTec(chargSttAmt, chgFeeAmt, chargStpFeeAmt, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, errorElClc, errorPinno, errorStlmInstcd, "").toString();
			listener.onResult(9303, 0, responseMessage);
		} catch (NetworkException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
			listener.onResult(9303, -1, e.getJson());
		} catch (Exception e) {
			Kinesis.INSTANCE.addError(e);
			listener.onResult(9303, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010227, Constant.ERROR_CBAPP_010227_MSG).getJson());
		}
		Kinesis.INSTANCE.end();
	}

	public void requestChargeGift(int GiftAmount, String GiftName, final ZalbeNixListener listener) {
		// When isReady() is false the method returns without calling the listener, so callers get
		// no result at all.
		if (!isReady()) return;

		try {
			// The gift is sent with a zero fee, so the total passed equals GiftAmount.
			mTransactor.requestChargeGift(GiftAmount, 0, GiftAmount, "1", GiftName);
			listener.onResult(4008, 0, "선불받기 성공");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(4008, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(4008, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG).getJson());
		}
	}


    public void requestPlateChargeGift(int GiftAmount, String GiftName, final ZalbeNixListener listener) {
        Kinesis.INSTANCE.start("requestPlateChargeGift");
        try {
            mTransactor.requestChargeGift(GiftAmount, 0, GiftAmount, "1", GiftName, "33", "");

            listener.onResult(4008, 0, "선불받기 성공");

        } catch (NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            // Unlike the network case, the failing step from getLStep() is also recorded in the
            // trace.
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
            listener.onResult(4008, -1, e.getJson());
        } catch (Exception e) {
            Kinesis.INSTANCE.addError(e);
            listener.onResult(4008, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG).getJson());
        }
        Kinesis.INSTANCE.end();
    }


	public void requestRefundFee(final ZalbeNixListener listener) {
		try {
			listener.onResult(10026, 0, mTransactor.requestRefundFee("").toString());

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10026, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10026, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99053, Constant.ERROR_CBAPP_99053_MSG).getJson());
		}
	}


	public void requestSignupInZalbenix(String userName, String phoneNumber, String birthday, final ZalbeNixListener listener) {
		// Delegates with a null first argument; the remaining arguments are passed unchanged.
		requestSignupInZalbenix(null, userName, phoneNumber, birthday, listener);
	}

	public void resetPostPaidAmt(String paidDatetime, String paidAmt, final ZalbeNixListener listener) {
		if (!isReady()) return;

		try {
			mTransactor.resetPostPaidAmt(paidDatetime, paidAmt);
			listener.onResult(3086, 0, "");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3086, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3086, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010114, Constant.ERROR_CBAPP_010114_MSG).getJson());
		}
	}

	public void setAutoChargeRelease(final ZalbeNixListener listener) {
		if (!isReady()) return;

		try {
			String userInfo = mTransactor.sendUserInfo("", "", "",  Common.AFFILIATES_KEY);
			ZalbenixResponse res = new ZalbenixResponse(userInfo);
			// 캐쉬비 조회 결과 확인
			if (res.getResponseCode().equals("0000000000")) {
				JSONObject responseData = new JSONObject(res.getResponseData());
				// The release is sent only when auto charge is set up ("Y"). Otherwise 01079 is
				// reported. A missing key in responseData throws JSONException, which is reported
				// as the 01001 error.
				if ("Y".equals(responseData.getString("autoChargStgupYn"))) {
					String autoChargMchtNo = responseData.getString("autoChargMchtNo");
					String autoChargCdcoKeyVl = responseData.getString("autoChargCdcoKeyVl");

					// The merchant number and card-company key read from the lookup are passed
					// back so that the release targets the registration currently on file.
					mTransactor.setAutoChargeReleaseInZalbenix("01", Common.AFFILIATES_KEY, autoChargMchtNo, autoChargCdcoKeyVl, "Y");

					listener.onResult(3000, 0, "자동충전해지 성공");
				}
				else {
					listener.onResult(3000, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01079, Constant.ERROR_CBAPP_01079_MSG).getJson());
				}
			}
			else {
				listener.onResult(3000, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01077, Constant.ERROR_CBAPP_01077_MSG).getJson());
			}
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3000, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3000, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01001, Constant.ERROR_CBAPP_01001_MSG).getJson());
		}
	}

	public void setAutoFillByOtcRegister(String chgStpDt, String chgStpTime, String autochgAmt, String autochg) {
		registerAutoFillCard("", "", "", "", "", autochgAmt, getCardKeyByCode(autochgAmt), chgStpDt, chgStpTime, "N", "", "", "N", autochg);
	}

	public void setAutoFillRegister(String phoneNumber, String issuerCode, String mchtNo, String stlmInstcd, String cdcoKeyVl, String cshCrdnoNm, String cardKey, String autoChargAut, String autoChargChgStpBal, String ttrsAutoChargYn) {
		sendWithDefaultTimeout(phoneNumber, issuerCode, mchtNo, stlmInstcd, cdcoKeyVl, cardKey, getCardKeyByCode(cardKey), "", autoChargChgStpBal, autoChargAut, "", cshCrdnoNm, ttrsAutoChargYn);
	}

    public void setCardPaymentOtc(int chargeAmount, int chargeFee, String cardKey, String cardSeq, String chargingAuthCode, String stlmInstcd, String elclTacn, final ZalbeNixListener listener) {
        Kinesis.INSTANCE.start("setCardPaymentOtc");
        try {
            // "Y".equals tolerates a null elclTacn and maps it to "1", the same as any value other
            // than "Y".
            String chgStepYn = "Y".equals(elclTacn) ? "0" : "1";
            // The total passed is chargeAmount + chargeFee, for example 10000 + 300 = 10300. Here
            // the parameters shadow the chargeAmount field.
            String responseMessage = mTransactor.setChargePaymentCreditCardPartners(chargeAmount, chargeFee, chargeAmount + chargeFee, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, chargingAuthCode, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, stlmInstcd, 0, 0, chgStepYn, "", "", "", "", "", "", "", cardKey, cardSeq, "N", "","0");
            listener.onResult(3005, 0, responseMessage);
        } catch (NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
            listener.onResult(3005, -1, e.getJson());
        } catch (Exception e) {
            Kinesis.INSTANCE.addError(e);
            listener.onResult(3005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
        }
        Kinesis.INSTANCE.end();
    }

	public void setChangeMainCard(String zalbenixRNo, String cardKey, String cardSeq, String chargeAuto, String resveCshbChg, String coscYn, final ZalbeNixListener listener) {
		try {
			mTransactor.setChangeMainCard(zalbenixRNo, cardKey, cardSeq, chargeAuto, resveCshbChg, coscYn);
			listener.onResult(3061, 0, "");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3061, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3061, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG).getJson());
		}
	}

	public void setChargeBankPay1(int chargeAmount, int chargeFee, String bankCode, final ZalbeNixListener listener) {
		if (!isReady()) return;

		// The same total is sent to the server and embedded as tx_amount in the URL. Both must
		// agree for the later step to match.
		int totalAmount = chargeAmount + chargeFee;
		try {
			JSONObject bankInfo = mTransactor.setChargePaymentBankTransfer(chargeAmount, chargeFee, totalAmount, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, bankCode);

			// chargMobTrNo comes from the server response and becomes tx_user_key. If it is
			// absent, getString throws and 3021 is reported with the 01033 error.
			bankInfo.put("url", "https://mob.transitcard.example:60010/charge/bankpayRqst.do?tx_amount=" + totalAmount + "&tx_user_key=" + bankInfo.getString("chargMobTrNo"));
			listener.onResult(3021, 0, bankInfo.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3021, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3021, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01033, Constant.ERROR_CBAPP_01033_MSG).getJson());
		}
	}

	public void setChargeBankPay2(String responseFromWeb, String chargMobTrNo, int chargeAmount, int chargeFee, String pinno, final ZalbeNixListener listener) {
		if (!isReady()) return;

		String updateState;
		try {
			// the URL-encoded JSON starts after a 16-character prefix
			responseFromWeb = responseFromWeb.substring(16);

			String result = URLDecoder.decode(responseFromWeb,"UTF-8");
			JSONObject ret = new JSONObject(result);

			// Only bankpay_code "000" counts as paid ("100"). Every other code is recorded as
			// "101".
			updateState = ret.getString("bankpay_code").equals("000") ? "100" : "101";
			String hd_ep_type = ret.getString("hd_ep_type");
			String hd_pi = ret.getString("hd_pi");
			int totalAmount = chargeAmount + chargeFee;

			// 결제 진행상태 업데이트
			mTransactor.reqUpdateChargeState(chargMobTrNo, updateState, chargeAmount, chargeFee, totalAmount, hd_ep_type, hd_pi, "");
			if (!updateState.equals("100")) {
				// Throwing here means setBankTransferAuthAndComplete runs only after a successful
				// "100" update.
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010401, Constant.ERROR_CBAPP_010401_MSG + "(" + updateState + ")");
			}
			// 결제 실행
			mTransactor.setBankTransferAuthAndComplete(chargeAmount, chargeFee, totalAmount, Common.PAY_METHOD_CODE, pinno, Common.AFFILIATES_KEY, chargMobTrNo, "0");
			listener.onResult(3050, 0, "");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3050, -1, e.getJson());
		} catch (Exception e) {
			// Unexpected failures are logged and their message is appended to the 010401 error. A
			// missing hd_ep_type or hd_pi key therefore shows up in the reported text.
			e.printStackTrace();
			listener.onResult(3050, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010401, Constant.ERROR_CBAPP_010401_MSG + "(" + e.getMessage() + ")").getJson());
		}
	}

	public void setChargeBankWithSettle1(int requestAmount, int tollFareAmount, String accountNo, String mobChargTrKndCd, final ZalbeNixListener listener) {
		if (!isReady()) return;

		try {
			// Amounts are sent as decimal strings, with the total computed here as request plus
			// toll fare.
			JSONObject bankInfo = mTransactor.setChargeBankWithSettle1(String.valueOf(requestAmount), String.valueOf(tollFareAmount), String.valueOf(requestAmount + tollFareAmount), accountNo, mobChargTrKndCd);

			bankInfo.put("url", Common.SERVER_IP + ":60009/charg/settleBankMyAccCtfct.do");
			// The params string is built from fields of the server response. Any missing field
			// throws JSONException, which is reported as 3073 with the 010228 error.
			bankInfo.put("params",
					"cshbCrdno=" + bankInfo.getString("cshbCrdno") +
							"&mchtNo=" + bankInfo.getString("mchtNo") +
							"&chargMobTrNo=" + bankInfo.getString("chargMobTrNo") +
							"&chargSttAmt=" + bankInfo.getString("chargSttAmt") +
							"&mobChargTrKndCd=" + mobChargTrKndCd);
			listener.onResult(3073, 0, bankInfo.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3073, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3073, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010228, Constant.ERROR_CBAPP_010228_MSG).getJson());
		}
	}

	public void setChargeBankWithSettle2(String cardNo, int chargeAmount, int chargeFee, int totalAmount, String zalbenixCardNo, String mobChargTrKndCd, final ZalbeNixListener listener) {
		setChargeBankWithSettle2(null, cardNo, chargeAmount, chargeFee, totalAmount, zalbenixCardNo, mobChargTrKndCd, "", listener);
	}

	public void setChargeCardWithSettle1(int chargeAmount, int chargeFee, String phoneNumber, String chargingAuthCode, String stlmInstcd, String elclTacn, final ZalbeNixListener listener) {
		if (!isReady()) return;

		try {
			// Unlike setCardPaymentOtc, a null elclTacn throws NullPointerException here. That is
			// reported as 3076 with the 01015 error.
			String autochg = elclTacn.equals("Y") ? "0" : "1";
			JSONObject cardInfo = mTransactor.setChargeCardWithSettle1(String.valueOf(chargeAmount), String.valueOf(chargeFee), String.valueOf(chargeAmount + chargeFee), phoneNumber, stlmInstcd, autochg, chargingAuthCode);

			cardInfo.put("url", Common.SERVER_IP + ":60009/charg/settleBankPgPayReq.do");
			cardInfo.put("params",
					"cshbCrdno=" + cardInfo.getString("cshbCrdno") +
							"&mchtNo=" + cardInfo.getString("mchtNo") +
							"&chargMobTrNo=" + cardInfo.getString("chargMobTrNo") +
							"&chargSttAmt=" + cardInfo.getString("chargSttAmt") +
							"&stcoKeyVl=" + chargingAuthCode);
			listener.onResult(3076, 0, cardInfo.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3076, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3076, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
		}
	}

	public void setChargeCardWithSettle2(String cardNo, int chargeAmount, int chargeFee, String totalAmount, String zalbenixCardNo, final ZalbeNixListener listener) {
		setChargeCardWithSettle2(null, cardNo, chargeAmount, chargeFee, totalAmount, zalbenixCardNo, "", listener);
	}

	public void setChargeEasyPaymentCreditCard(int chargeAmount, int chargeFee, String cardkeyVL, String cardSeqNo, String cardNumber, String cardExpire, String birthDay, String cardPasswd, String pinno, String phoneNumber, final ZalbeNixListener listener) {
		if (!isReady()) return;

		try {
			// The card details go straight to the transactor, and its response string is returned
			// unchanged as the success payload.
			String response = mTransactor.setChargeEasyPaymentCreditCard(chargeAmount, chargeFee, (chargeAmount + chargeFee), cardNumber, cardExpire, cardkeyVL, cardSeqNo, birthDay, cardPasswd, Common.AFFILIATES_KEY, phoneNumber, "0", pinno);
			listener.onResult(3070, 0, response);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3070, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3070, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
		}
	}

	public void setChargeIncheonCancel(String chargMobTrNo, int chargSttAmt, String pinno, String zalbenixCardNo, String appType, String mobileTranNo, String trRmrkCntn, final ZalbeNixListener listener) {
		if (!isReady()) return;

		try {
			mTransactor.setChargeIncheonCancel(chargMobTrNo, chargSttAmt, pinno, zalbenixCardNo, appType, mobileTranNo, trRmrkCntn);
			// Both cancel methods report 3075, so a listener cannot tell them apart by code alone.
			listener.onResult(3075, 0, "");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3075, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3075, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
		}
	}


	public void setChargeLostCardBLRequest(String prepayCardNo, String cstmName, String cstmBirth, String postCardRptYn, String dstinAddr, String dstinZnnm, String chgRsonCd, final ZalbeNixListener listener) {
		try {
			// The transactor's result is passed through as the payload without conversion.
			listener.onResult(10023, 0, mTransactor.setChargeLostCardBlRequest(prepayCardNo, cstmName, cstmBirth, postCardRptYn, dstinAddr, dstinZnnm, chgRsonCd));

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10023, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10023, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99048, Constant.ERROR_CBAPP_99048_MSG).getJson());
		}
	}

	public void setChargeLostCardRequestInfo(String prepayCardNo, final ZalbeNixListener listener) {
		try {
			listener.onResult(10024, 0, mTransactor.setChargeLostCardRequestInfo(prepayCardNo).toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10024, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10024, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99049, Constant.ERROR_CBAPP_99049_MSG).getJson());
		}
	}

	public void setChargePhoneWithSettle1(int requestAmount, int tollFareAmount, String phoneNumber, String authNo, String mobChargTrKndCd, final ZalbeNixListener listener) {
		if (!isReady()) return;

		try {
			JSONObject phoneInfo = mTransactor.setChargePhoneWithSettle1(String.valueOf(requestAmount), String.valueOf(tollFareAmount), String.valueOf(requestAmount + tollFareAmount), phoneNumber, authNo, mobChargTrKndCd);

			phoneInfo.put("url", Common.SERVER_IP + ":60009/charg/hectoPhoneBillReq.do");
			phoneInfo.put("params",
					"cshbCrdno=" + phoneInfo.getString("cshbCrdno") +
							"&mchtNo=" + phoneInfo.getString("mchtNo") +
							"&chargMobTrNo=" + phoneInfo.getString("chargMobTrNo") +
							"&chargSttAmt=" + phoneInfo.getString("chargSttAmt") +
							"&mobChargTrKndCd=" + mobChargTrKndCd +
							"&celno=" + Utility.getPhoneNumber(mContext) +
							"&tccMobDvCd=" + Utility.getTccMobDvCd(mContext));
			listener.onResult(3080, 0, phoneInfo.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3080, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3080, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010234, Constant.ERROR_CBAPP_010234_MSG).getJson());
		}
	}

	public void setChargePhoneWithSettle2(String cardNo, int chargeAmount, int chargeFee, String totalAmount, String zalbenixCardNo, final ZalbeNixListener listener) {
		// Delegates with a null first argument and an empty trailing string, matching the other
		// Settle2 overloads.
		setChargePhoneWithSettle2(null, cardNo, chargeAmount, chargeFee, totalAmount, zalbenixCardNo, "", listener);
	}

	public void setChargePrepaidCancel(String chargMobTrNo, int chargSttAmt, String pinno, String zalbenixCardNo, String appType, String mobileTranNo, final ZalbeNixListener listener) {
		if (!isReady()) return;

		try {
			mTransactor.setChargePrepaidCancel(chargMobTrNo, chargSttAmt, pinno, zalbenixCardNo, appType, mobileTranNo);
			listener.onResult(3075, 0, "");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3075, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3075, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
		}
	}

}
