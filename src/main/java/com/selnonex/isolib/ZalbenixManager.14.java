package com.selnonex.isolib;

import android.content.Context;
import android.text.TextUtils;
import com.selnonex.isolib.callback.ZalbeNixListener;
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
 * Entry points that report every outcome through ZalbeNixListener.onResult(code, status, payload).
 * Status 0 means success with a JSON or text payload, and -1 means failure with an error JSON.
 * Network failures always use code 1300 instead of the operation's own code, so a listener must
 * handle 1300 for every call.
 */
public class ZalbenixManager {
	protected Context mContext;
	protected ZalbenixTransactor mTransactor;
	protected ZalbeNixListener mZalbeNixListener = null;

	private int state = 0;
	private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

	public void setChargeBankWithSettle2(String memberId, String vanData, final int chargeAmount, final int chargeBaseAmount,
			int payTargetAmount, String moveRpsFlag, String rpsCardNo, String tmoneyDealsRegNo,
			final ZalbeNixListener listener) {

		if (!isReady()) {
			return;
		}
		// Started only after isReady() passes, and end() follows the whole try/catch, so every
		// handled outcome closes the trace.
		Kinesis.INSTANCE.start("setChargeBankWithSettle2");
		try {
			String rementData = "";

			if (vanData.startsWith("settlebankpgsttrst://")) {
				rementData = URLDecoder.decode(vanData.substring(21), "UTF-8");

			} else if (vanData.startsWith("settlebankauthrst://")) {
				rementData = URLDecoder.decode(vanData.substring(20), "UTF-8");
			}

			if (TextUtils.isEmpty(rementData)) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, "결제 데이터가 누락되었습니다.");
			}

			JSONObject json = new JSONObject(rementData);

			// The bank flow reads its result from cmprgRspCd, unlike the card and PayLetter flows,
			// which use rspCd. A missing key throws JSONException and ends in the generic error.
			final String rspCd = json.getString("cmprgRspCd");

			// Both the ten-zero form and the bare "0" count as success.
			if (!(rspCd.equals("0000000000") || rspCd.equals("0"))) {

				// cmprgRspMsg takes precedence over rspMsg. If neither is present, the error
				// carries an empty message.
				String errorMessage = "";
				if (json.has("cmprgRspMsg")) {
					errorMessage = json.getString("cmprgRspMsg");
				} else if (json.has("rspMsg")) {
					errorMessage = json.getString("rspMsg");
				}

				// The message is URL-decoded a second time after the payload itself was decoded.
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, URLDecoder.decode(errorMessage, "UTF-8"));
			}

			String cmprgTrAprno = json.getString("cmprgTrAprno");
			String chargMobTrNo = json.getString("chargMobTrNo");
			// "03".equals tolerates a null moveRpsFlag, which yields "N".
			String stplAgFlgVl = "03".equals(moveRpsFlag)?"Y":"N";

			// The total is int arithmetic, for example 10000 + 500 = 10500. Totals above
			// Integer.MAX_VALUE wrap to a negative value.
			JSONObject obj = mTransactor.setChargeBankWithSettle2(memberId, chargeAmount, chargeBaseAmount, chargeAmount + chargeBaseAmount, Common.PAY_METHOD_CODE, rpsCardNo,
					moveRpsFlag, cmprgTrAprno, chargMobTrNo, rspCd, "0", stplAgFlgVl, "N", String.valueOf(chargeAmount), String.valueOf(payTargetAmount), tmoneyDealsRegNo);

			listener.onResult(3074, 0, obj.toString());

		} catch (NetworkException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
			listener.onResult(1300, -1,
					e.getJson());

		} catch (ZalbenixException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
			listener.onResult(3074, -1,
					e.getJson());

		} catch (Exception e) {
			Kinesis.INSTANCE.addError(e);
			listener.onResult(3074, -1,
					new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, Constant.ERROR_CBAPP_010212_MSG).getJson());
		}

		Kinesis.INSTANCE.end();
	}

	public void setChargeCardWithSettle2(String memberId, String vanData, final int chargeAmount, final int chargeBaseAmount,
			String rpsCardNo, String setlPosNo, String trdTrnNo, final ZalbeNixListener listener) {
		if (!isReady()) {
			return;
		}
		Kinesis.INSTANCE.start("setChargeCardWithSettle2");

		try {
			String rementData = "";

			if (vanData.startsWith("settlebankpgsttrst://")) {
				rementData = URLDecoder.decode(vanData.substring(21), "UTF-8");

			} else if (vanData.startsWith("settlebankauthrst://")) {
				rementData = URLDecoder.decode(vanData.substring(20), "UTF-8");

			}

			if (TextUtils.isEmpty(rementData)) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "세틀뱅크 연동 정보가 없습니다.");
			}

			JSONObject json = new JSONObject(rementData);

			// Unlike the bank flow, a failure here reads rspMsg only. If it is absent, the
			// JSONException becomes the generic 01015 error, not the gateway's text.
			final String rspCd = json.getString("rspCd");

			if (!(rspCd.equals("0000000000") || rspCd.equals("0"))) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, URLDecoder.decode(json.getString("rspMsg"), "UTF-8"));
			}

			String chargMobTrNo = json.getString("chargMobTrNo");

			JSONObject obj = mTransactor.setChargeCardWithSettle2(memberId, chargeAmount, chargeBaseAmount, chargeAmount + chargeBaseAmount, Common.PAY_METHOD_CODE, rpsCardNo,
					chargMobTrNo, setlPosNo, trdTrnNo);
			listener.onResult(3077, 0, obj.toString());

		} catch (NetworkException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
			listener.onResult(1300, -1,
					e.getJson());

		} catch (ZalbenixException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
			listener.onResult(3077, -1,
					e.getJson());

		} catch (Exception e) {
			Kinesis.INSTANCE.addError(e);
			listener.onResult(3077, -1,
					new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());

		}

		Kinesis.INSTANCE.end();
	}

	public void setChargeTopUpSimple2(String mbrId, String vanData, final int payAmount, final int chargeBaseAmount,
			String rpsCardNo, String emonPayId, String reqTxnSqno, final ZalbeNixListener listener) {

		Kinesis.INSTANCE.start("setChargeTopUpSimple2");

		try {

			String rementData = "";
			if (vanData.startsWith("eromnetpayversepgsttrst://")) {
				rementData = URLDecoder.decode(vanData.substring(26), "UTF-8");
			}
			if (TextUtils.isEmpty(rementData)) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010235, "이롬넷 연동 정보가 없습니다.");
			}

			JSONObject json = new JSONObject(rementData);

			String rspCd = json.getString("rspCd");

			if (!(rspCd.equals("0000000000") || rspCd.equals("0"))) {
				String errorMessage = "";
				if (json.has("cmprgRspMsg")) {
					errorMessage = json.getString("cmprgRspMsg");
				} else if (json.has("rspMsg")) {
					errorMessage = json.getString("rspMsg");
				}
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010235, URLDecoder.decode(errorMessage, "UTF-8"));
			}

			String chargMobTrNo = json.getString("chargMobTrNo");

			JSONObject obj = mTransactor.setChargeTopUpSimple2(mbrId, payAmount, chargeBaseAmount, payAmount + chargeBaseAmount, Common.PAY_METHOD_CODE, rpsCardNo,
					chargMobTrNo, emonPayId, reqTxnSqno);

			listener.onResult(3088, 0, obj.toString());

		} catch (NetworkException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
			listener.onResult(1300, -1, e.getJson());

		} catch (ZalbenixException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
			listener.onResult(3088, -1, e.getJson());

		} catch (Exception e) {
			Kinesis.INSTANCE.addError(e);
			listener.onResult(3088, -1,
					new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010235, Constant.ERROR_CBAPP_010235_MSG).getJson());

		}

		Kinesis.INSTANCE.end();
	}

	/**
	 * Overloads without mbrId pass null for it, and those without a listener use mZalbeNixListener.
	 * fsId and fsPymMnsCd default to Common.AFFILIATES_KEY and Common.PAY_METHOD_CODE.
	 */
	public void setChargeWithPayLetter2(final String vanData, final int chargeAmount,
			final int chargeBaseAmount, int payTargetAmount, String rpsCardNo, String mpCashAmount, String nowCashAmount, String payTypeNo,
			final ZalbeNixListener listener) {
		setChargeWithPayLetter2(null, vanData, chargeAmount, chargeBaseAmount, payTargetAmount, rpsCardNo, mpCashAmount, nowCashAmount, payTypeNo, listener);
	}

	public void setChargeWithPayLetter2(String mbrId, final String vanData, final int chargeAmount,
			final int chargeBaseAmount, int payTargetAmount, String rpsCardNo, String mpCashAmount, String nowCashAmount, String payTypeNo) {
		setChargeWithPayLetter2(mbrId, vanData, chargeAmount, chargeBaseAmount, payTargetAmount, rpsCardNo, mpCashAmount, nowCashAmount, payTypeNo, mZalbeNixListener);
	}

	public void setChargeWithPayLetter2(String mbrId, final String vanData, final int chargeAmount,
			final int chargeBaseAmount, int payTargetAmount, String rpsCardNo, String mpCashAmount, String nowCashAmount, String payTypeNo, final ZalbeNixListener listener) {
		setChargeWithPayLetter2(mbrId, vanData, chargeAmount, chargeBaseAmount, payTargetAmount, rpsCardNo, mpCashAmount, nowCashAmount, payTypeNo, Common.AFFILIATES_KEY,
				Common.PAY_METHOD_CODE, listener);
	}

	public void setChargeWithPayLetter2(String mbrId, final String vanData, final int chargeAmount,
			final int chargeBaseAmount, int payTargetAmount, String rpsCardNo, String mpCashAmount, String nowCashAmount,
			String payTypeNo, String fsId, String fsPymMnsCd) {
		setChargeWithPayLetter2(mbrId, vanData, chargeAmount, chargeBaseAmount, payTargetAmount, rpsCardNo, mpCashAmount, nowCashAmount, payTypeNo, fsId,
				fsPymMnsCd, mZalbeNixListener);
	}

	public void setChargeWithPayLetter2(String mbrId, final String vanData, final int chargeAmount,
			final int chargeBaseAmount, int payTargetAmount, String rpsCardNo, String mpCashAmount, String nowCashAmount,
			String payTypeNo, String fsId, String fsPymMnsCd, final ZalbeNixListener listener) {

		if (!isReady()) {
			return;
		}
		Kinesis.INSTANCE.start("setChargeWithPayLetter2");
		try {

			String rementData = "";
			if (vanData.startsWith("payletterresult://")) {
				rementData = URLDecoder.decode(vanData.substring(18), "UTF-8");
			}
			if (TextUtils.isEmpty(rementData)) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "페이래터 연동 정보가 없습니다.");
			}

			JSONObject json = new JSONObject(rementData);

			final String rspCd = json.getString("rspCd");

			// Success is judged by rspCd. cmprgRspCd is only forwarded below, not checked.
			if (!(rspCd.equals("0000000000") || rspCd.equals("0"))) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, URLDecoder.decode(json.getString("rspMsg"), "UTF-8"));
			}

			// All six keys are mandatory. Any one missing throws JSONException and yields the
			// generic 3079 error.
			final String chargMobTrNo = json.getString("chargMobTrNo");
			String cmprgTrAprno = json.getString("cmprgTrAprno");
			String cmprgRspCd = json.getString("cmprgRspCd");
			String cmprgRspMsg = json.getString("cmprgRspMsg");
			String cmprgOrdrNo = json.getString("cmprgOrdrNo");
			String autoSttCtfctKeyVl = json.getString("autoSttCtfctKeyVl");

			JSONObject mainObj = mTransactor.setChargeWithPayLetter2(mbrId, chargMobTrNo, chargeAmount, chargeBaseAmount, chargeAmount + chargeBaseAmount, "", "", cmprgRspCd, cmprgRspMsg,
					cmprgOrdrNo, cmprgTrAprno, autoSttCtfctKeyVl, mpCashAmount, nowCashAmount, rpsCardNo, String.valueOf(chargeAmount), String.valueOf(payTargetAmount),
					"N", fsPymMnsCd, fsId, "0", "N", "", payTypeNo);

			listener.onResult(3079, 0, mainObj.toString());

		} catch (NetworkException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
			listener.onResult(1300, -1, e.getJson());

		} catch (ZalbenixException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
			listener.onResult(3079, -1, e.getJson());

		} catch (Exception e) {
			Kinesis.INSTANCE.addError(e);
			listener.onResult(3079, -1,
					new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());

		}

		Kinesis.INSTANCE.end();
	}

	public void setParentAgreement(String cardRegisterNo, String parentType) {
		setParentAgreement(cardRegisterNo, parentType, mZalbeNixListener);
	}

	public void setParentAgreement(String cardRegisterNo, String parentType, ZalbeNixListener listener) {

		if (!isReady()) {
			return;
		}
		try {
			mTransactor.setParentAgreement(cardRegisterNo, parentType);
			listener.onResult(5009, 0, "보호자 동의 완료");
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());

		} catch (ZalbenixException e) {
			listener.onResult(5009, -1, e.getJson());

		} catch (Exception e) {
			listener.onResult(5009, -1, new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CBAPP_050250, Constant.ERROR_CBAPP_050250_MSG).getJson());
		}
	}

	public void getPlateIOSMemberReg(String phoneNum, String simSerialNum, String email, String pinNum, ZalbeNixListener listener) {

		try {
			// Registration must come first. User info is then sent only when Common.RPS_MBR_ID is
			// still empty.
			mTransactor.transPlateIOSMemberReg(phoneNum, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE);

			if (TextUtils.isEmpty(Common.RPS_MBR_ID)) {
				mTransactor.setUserChangeInfo(phoneNum, Utility.getPhoneNumber(mContext), "", "1", simSerialNum, pinNum, email);
			}

			listener.onResult(10005, 0, "");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());

		} catch (ZalbenixException e) {
			listener.onResult(10005, -1, e.getJson());

		} catch (Exception e) {
			listener.onResult(10005, -1, new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CBAPP_00019, Constant.ERROR_CBAPP_00019_MSG).getJson());
		}

	}

	/**
	 * 플레이트 정보 조회
	 */
	public void getPlateCardInfo(boolean isSimpleTag) {

		// Only the simple-tag path is handled here, and it always reports to mZalbeNixListener.
		if (!isSimpleTag) {
			getPlateCardInfo(mZalbeNixListener);

		} else {

			Kinesis.INSTANCE.start("getPlateCardInfo");
			try {
				JSONObject obj = new JSONObject();

				JSONObject infoObj = mTransactor.getPlateCardData();
				JSONObject purseObj = mTransactor.getPurseData(false);
				obj.put("info", infoObj);
				obj.put("purse", purseObj);

				// A transportation read failure does not fail the call. Info and purse are still
				// delivered with a placeholder count of "0".
				try {
					obj.put("trans", mTransactor.requestTransportationJson());
				} catch (Exception e) {
					JSONObject tObj = new JSONObject();
					tObj.put("교통개수", "0");
					// With org.json, putting null removes the key, so "교통내역" is absent from the
					// placeholder rather than null.
					tObj.put("교통내역", null);
					obj.put("trans", tObj);
				}

				mZalbeNixListener.onResult(10021, 0, obj.toString());

			} catch (NetworkException e) {
				Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
				mZalbeNixListener.onResult(1300, -1, e.getJson());

			} catch (ZalbenixException e) {
				// Unlike the charge methods, this logs the error without its step.
				Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
				mZalbeNixListener.onResult(10021, -1, e.getJson());

			} catch (Exception e) {
				Kinesis.INSTANCE.addError(e);
				mZalbeNixListener.onResult(10021, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
						Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson());

			}

			Kinesis.INSTANCE.end();
		}
	}

	public void setPlateChargePrepaidCancel(String cardCode, String cardNo, final int chargeAmount, String approvalNo, String chargeType, String tradeDate, String preNtSam) {
		setPlateChargePrepaidCancel(cardCode, cardNo, chargeAmount, approvalNo, chargeType, tradeDate, preNtSam, mZalbeNixListener);
	}

	public void setPlateChargePrepaidCancel(final String cardCode, String cardNo, final int chargeAmount, String approvalNo, String chargeType, String tradeDate, String preNtSam,
			final ZalbeNixListener listener) {
		// Only card code "220" is eligible for this cancel. Any other code is rejected without
		// touching the card.
		if ("220".equals(cardCode)) {

			try {
				// The card currently on the chip must match both cardNo and preNtSam before
				// cancelling. The chip tag is disabled on every path before a result is reported
				// or the cancel proceeds.
				JSONObject jsonObj = mTransactor.getNtSam2();

				// A null cardNo or preNtSam throws and is reported as "카드정보 확인 실패".
				if (!cardNo.equals(jsonObj.getString("카드번호"))) {
					disableChipTag();
					String errorMsg = Constant.ERROR_CBAPP_98123_MSG;
					if("1022950215".equals(Common.AFFILIATES_KEY)){
						errorMsg = "고객님의 예시은행 카드로 다시 시도해주세요.";
					}
					listener.onResult(3075, -1,
							new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98123, errorMsg).getJson());

				} else if (!preNtSam.equals(jsonObj.getString("preNtSam"))) {
					disableChipTag();
					mTransactor.updateIncompleteStatus(cardNo, preNtSam);
					listener.onResult(3075, -8,
							new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "충전 미완료 처리 불가").getJson());
				} else {
					disableChipTag();
					// Only when both values match is the cancel attempted, with an empty string as
					// the last argument.
					setChargePrepaidCancel(cardNo, chargeAmount, approvalNo, chargeType, tradeDate, "", listener);
				}

			} catch (ZalbenixException e) {
				disableChipTag();
				listener.onResult(3075, -1, e.getJson());
				return;

			} catch (Exception e) {
				disableChipTag();
				listener.onResult(3075, -1, new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_01015, "카드정보 확인 실패").getJson());
				return;
			}

		} else {
			listener.onResult(3075, -1, new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CBAPP_01015, "충전미완료거래가 아닙니다.").getJson());
		}

	}

	public void getRefundHistory(String cardNo) {
		getRefundHistory(cardNo, mZalbeNixListener);
	}

	public void getRefundHistory(String cardNo, ZalbeNixListener listener) {
		if (!isReady()) {
			return;
		}
		try {
			JSONObject obj = mTransactor.requestRefundableHistory(cardNo);
			listener.onResult(5003, 0, obj.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(5003, -1, e.getJson());

		} catch (Exception e) {
			listener.onResult(5003, -1, new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CBAPP_03007, Constant.ERROR_CBAPP_03007_MSG).getJson());
		}
	}

	public void setPersonalProvisionSelection(String cardNum, ZalbeNixListener listener) {
		// Defaults the provision flag to "Y".
		setPersonalProvisionSelection(cardNum, "Y", listener);
	}

	public void setPersonalProvisionSelection(String cardRegisterNo, String provisionFlag, ZalbeNixListener listener) {

		if (!isReady()) {
			return;
		}
		try {
			mTransactor.setTermsAgreeRegEssentialInZalbenix("", "", "", "", applyStplFlags(cardRegisterNo, false, provisionFlag), "", Common.AFFILIATES_KEY, "00", "2", "", "", "", "", "");
			listener.onResult(6007, 0, "약관 동의상태 변경 성공");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());

		} catch (ZalbenixException e) {
			listener.onResult(6007, -1, e.getJson());

		} catch (Exception e) {
			listener.onResult(6007, -1, new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG).getJson());

		}
	}

	public void updateDexpTest(String subCardNo, String deXp) {
		updateDexpTest(subCardNo, deXp, mZalbeNixListener);
	}

	public void updateDexpTest(String cardType, String deXp, ZalbeNixListener listener) {

		if (!isReady()) {
			return;
		}

		try {
			// The caller's first argument is passed through in the cardType position, whatever it
			// was named in the overload that forwarded it.
			mTransactor.updateParameterTTCard("0004", deXp, "1022118060", cardType);
			listener.onResult(6628, 0, "만기일 변경 성공");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());

		} catch (ZalbenixException e) {
			listener.onResult(6628, -1, e.getJson());

		} catch (Exception e) {
			listener.onResult(6628, -1, new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());

		}
	}

	public void getZalbenixTermsUrl(String vicId, String vicPtnCd) {
		getZalbenixTermsUrl(vicId, vicPtnCd, mZalbeNixListener);
	}
}
