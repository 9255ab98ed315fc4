package com.selnonex.isolib;
import android.text.TextUtils;
import com.selnonex.isolib.callback.ZalbeNixListener;
import com.selnonex.isolib.packet.ZalbenixResponse;
import com.selnonex.isolib.processor.ZalbenixTransactor;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Constant;
import com.selnonex.isolib.support.Kinesis;
import com.selnonex.isolib.support.Utility;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Thin layer over ZalbenixTransactor. Each request reports through listener.onResult(code, status,
 * payload): status 0 means success, a negative status means failure, and the payload is usually
 * JSON text.
 */
public class ZalbenixManager {

	protected ZalbeNixListener mZalbeNixListener;
	protected ZalbenixTransactor mTransactor;
	private int mStatus = 0;
	private int mCount = 0;
	private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

	// 2001 잔액조회
	public void getCardInfoWithKbank(String cardNo, String birthdate, ZalbeNixListener listener) {
		Kinesis.INSTANCE.start("getCardInfoWithDiscount");
		// A ZalbenixException is held here and reported after the try, so its response code reaches
		// Kinesis. Every other exception is logged as is and mapped to 98001. Both paths disable
		// the chip tag and reach Kinesis.end().
		ZalbenixException cex = null;
		try {
			JSONObject result = new JSONObject();
			JSONObject info;

			JSONObject purse = mTransactor.getPurseData(false);
			String cardNumber = purse.getString("카드번호");

			// An empty cardNo skips the check and accepts whatever card the purse reports. A
			// non-empty cardNo must match exactly, or the call fails with 98123.
			if (!TextUtils.isEmpty(cardNo) && !cardNo.equals(cardNumber)) {
				String errResponseCode = Constant.ERROR_CBAPP_98123;
				String errResponseMessage = Constant.ERROR_CBAPP_98123_MSG;

				if ("AFFILIATE_KEY_PLACEHOLDER".equals(Common.AFFILIATES_KEY)) {
					errResponseMessage = "고객님의 예시은행 카드로 다시 시도해주세요.";
				}

				throw new ZalbenixException(Constant.ERROR_API, errResponseCode, errResponseMessage);
			}

			info = new JSONObject();
			info.put("카드번호", cardNumber);
			info.put("카드잔액", purse.getString("카드잔액"));
			info.put("권종", purse.getString("권종"));
			// These three fields are moved into info so they are not repeated under purse. A
			// missing field makes getString throw, which ends in the generic -1 path.
			purse.remove("카드번호");
			purse.remove("카드잔액");
			purse.remove("권종");
			result.put("info", info);
			result.put("purse", purse);

			// A failed transport history lookup does not fail the call. It is replaced by a count
			// of "0" and an empty list.
			try {
				result.put("trans", mTransactor.requestTransportationJson());
			} catch (Exception e) {
				JSONObject trans = new JSONObject();
				trans.put("교통개수", "0");
				trans.put("교통내역", new JSONArray());
				result.put("trans", trans);
			}

			// ageCheck becomes "Y" only if the age calculation and any sign-up finish without
			// throwing. Otherwise the full result is still sent, but with status -15 instead of 0.
			String ageCheck = "N";
			try {
				String persCode = info.getString("권종");
				int age = Utility.getCurrentAge(birthdate);

				// The age rule splits three ways. Over 18 changes nothing. 13 to 18 re-registers
				// only when 권종 is "0" or "4". 12 or under re-registers unless it is already "4".
				// For example, age 15 with "0" sends "2" and reports "2", while age 10 with "0"
				// sends "3" and reports "4".
				if (age <= 18) { // 만18세 이하
					if (age > 12) {
						if ("0".equals(persCode)
								|| "4".equals(persCode)) { // 청소년
							// The sign-up call comes before the info update, so if it throws, 권종
							// keeps its original value and ageCheck stays "N".
							mTransactor.requestSignupInZalbenix2("2", birthdate, "", "Y");
							// info is already attached to result, and org.json keeps the same
							// object, so this change shows up in result.toString().
							info.put("권종", "2");
						}
					} else {
						if (!"4".equals(persCode)) { // 어린이
							mTransactor.requestSignupInZalbenix2("3", birthdate, "", "Y");
							info.put("권종", "4");
						}
					}
				}
				ageCheck = "Y";
			} catch (Exception e) {
			}

			// The chip tag is disabled before the listener runs, so the listener never sees it
			// still enabled.
			disableChipTag();

			if ("Y".equals(ageCheck)) {
				listener.onResult(2001, 0, result.toString());

			} else {
				listener.onResult(2001, -15, result.toString());
			}

		} catch (ZalbenixException e) {
			cex = e;
		} catch (Exception e) {
			Kinesis.INSTANCE.addError(e);
			disableChipTag();
			listener.onResult(2001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001,
							Constant.ERROR_CBAPP_98001_MSG).getJson());
		}

		if (cex != null) {
			Kinesis.INSTANCE.addError(cex.getResponseCode(), cex.getMessage());
			disableChipTag();
			listener.onResult(2001, -1, cex.getJson());
		}
		Kinesis.INSTANCE.end();
	}

	// 캐시비잔액조회
	public int getZalbenixBalance(String cardNumber) {
		try {
			// A null cardNumber throws and returns -1. A card that doesn't match returns -999. Any
			// other result is the USIM balance.
			if (cardNumber.equals(mTransactor.getCardNumber())) {
				return mTransactor.getBalanceByUsim();
			} else {
				return -999; // 카드번호 불일치
			}
		} catch (Exception e) {
			return -1;
		}
	}

	public void getZalbenixTermsUrl(ZalbeNixListener listener) {
		// Uses Common.AFFILIATES_KEY as the affiliate key.
		getZalbenixTermsUrl(Common.AFFILIATES_KEY, listener);
	}

	//    3085 잔액보충옵션정보 조회
	public void getChargeSettingInfo(String optionKind, ZalbeNixListener listener) {

		// When isReady() is false, this returns without calling the listener at all.
		if (!isReady()) {
			return;
		}
		try {
			JSONObject response = mTransactor.getChargeSettingInfo(optionKind);
			listener.onResult(3085, 0, response.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3085, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3085, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_010101, Constant.ERROR_CBAPP_010101_MSG).getJson());
		}
	}

//    3059 간편결제카드 사용자 카드목록 조회

	public void getEasyPaymentCardList(ZalbeNixListener listener) {

		try {
			String resultArray = mTransactor.getEasyPaymentCardList();
			listener.onResult(3059, 0, resultArray);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3059, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3059, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_01064, Constant.ERROR_CBAPP_01064_MSG).getJson());
		}
	}

	public void getEasyPaymentCardRemove(String cardNumber, String billKey, String regNo, String regDate, ZalbeNixListener listener) {
		try {
			mTransactor.getEasyPaymentCardRemove(cardNumber, billKey, regNo, regDate);
			listener.onResult(3060, 0, "");
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3060, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3060, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG).getJson());
		}
	}

	public void getFeeInfo(int vanId, ZalbeNixListener listener) {
		// Uses the common affiliate key and pay method code.
		getFeeInfo(vanId, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, listener);
	}

	// 5900 선불사용권 내역조회
	public void getGiftBoxByType(String inquiryFlag, String billkey, String normalFareYn, ZalbeNixListener listener) {
		if (!isReady()) {
			return;
		}
		try {
			JSONObject response;
			// Inquiry flag "A" ignores billkey and normalFareYn and always sends "9" as the last
			// argument. Other flags pass them through with an empty last argument.
			if ("A".equals(inquiryFlag)) {
				response = mTransactor.requestGiftBoxByType(inquiryFlag, "", "", "9");
			} else {
				response = mTransactor.requestGiftBoxByType(inquiryFlag, billkey, normalFareYn, "");
			}
			listener.onResult(5900, 0, response.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(5900, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(5900, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_02001, Constant.ERROR_CBAPP_02001_MSG).getJson());
		}
	}

	// 10025 교통이력조회
	public void getICTransportData(String startDate, String endDate, String nowYn, ZalbeNixListener listener) {
		try {
			String result = mTransactor.getICTransportData(startDate, endDate, nowYn);
			ZalbenixResponse zalbenixSi = new ZalbenixResponse(result);
			// Only the exact code "0000000000" counts as success. Any other code is rethrown with
			// the server's own code and message and reported under 10025.
			if (zalbenixSi.getResponseCode().equals("0000000000")) {
				JSONArray data = new JSONArray(zalbenixSi.getResponseData());
				listener.onResult(10025, 0, data.toString());
			} else {
				throw new ZalbenixException(
						Constant.ERROR_SERVER, zalbenixSi.getResponseCode(), zalbenixSi.getResponseMsg());
			}
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10025, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10025, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_99051, Constant.ERROR_CBAPP_99051_MSG).getJson());
		}
	}

	// 10021 간편결제카드 잔액조회
	public void getIncheonCardInfo(ZalbeNixListener listener) {
		try {
			JSONObject response = new JSONObject();
			JSONObject info = mTransactor.getPlateCardData();
			JSONObject purse = mTransactor.getPurseData(false);
			response.put("info", info);
			response.put("purse", purse);

			try {
				response.put("trans", mTransactor.requestTransportationJson());
			} catch (Exception e) {
				JSONObject trans = new JSONObject();
				trans.put("교통개수", "0");
				// org.json removes a key when put with a null value, so this fallback carries only
				// 교통개수 and no 교통내역 entry.
				trans.put("교통내역", null);
				response.put("trans", trans);
			}

			// ticketinfo is optional and is left out of the response when the lookup throws.
			try {
				response.put("ticketinfo", mTransactor.getTicketInfo());
			} catch (Exception e) {
			}
			listener.onResult(10021, 0, response.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10021, -1, e.getJson());
		} catch (Exception e) {
			// The exception log is appended to the error type so the JSON payload carries it.
			listener.onResult(10021, -1,
					new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
							Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson());
		}
	}

	// 20003 오프라인 방식체크 확인
	public void getIncheonOfflineCheck(String cardKey, String cardNumber, String carNumber, ZalbeNixListener listener) {

		try {
			JSONObject response = mTransactor.getIncheonOfflineCheck(cardKey, cardNumber, carNumber);
			listener.onResult(20003, 0, response.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(20003, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(20003, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_999003, Constant.ERROR_CBAPP_999003_MSG).getJson());
		}
	}

	//        6028 미완료충전 단말ID 조회
	public void getIncompleteCharge(String deviceID, ZalbeNixListener listener) {
		try {
			String response = mTransactor.getIncompleteCharge(deviceID);
			listener.onResult(6028, 0, response);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(6028, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(6028, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_990804, Constant.ERROR_CBAPP_990804_MSG).getJson());
		}
	}

	//     051001 회원정보조회
	public void getIntgMemberInfo(String affKey, String affiliatesUserKey1, String affiliatesUserKey2, ZalbeNixListener listener) {

		try {
			JSONObject response = mTransactor.getIntgMemberInfo(affKey, affiliatesUserKey1, affiliatesUserKey2, "");
			// getString throws when usStplAgYnVl is missing, which ends in the generic 051001
			// error. An empty value is handled below.
			String usStplAgYnVl = response.getString("usStplAgYnVl");

			// No agreement is recorded, so status -3 lists every key from newStpl.
			if (TextUtils.isEmpty(usStplAgYnVl)) {
				response.put("stplCd", extractStplKeys(response.getString("newStpl")));
				// These results are reported under 1210, not 051001.
				listener.onResult(1210, -3, response.toString());
				return;
			}

			// Agreement exists but some entries differ, so status -13 lists only the changed keys.
			// If nothing changed, status is 0.
			String changedStpl = filterChangedStpl(response.getString("newStpl"), usStplAgYnVl);

			if (!TextUtils.isEmpty(changedStpl)) {
				response.put("stplCd", changedStpl);
				listener.onResult(1210, -13, response.toString());
				return;
			}

			listener.onResult(1210, 0, response.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			// MB051001F1 gets its own status, -6, and its payload is the send message rather than
			// the error JSON.
			if ("MB051001F1".equals(e.getResponseCode())) {
				listener.onResult(1210, -6, e.getSendMessage());
			} else {
				listener.onResult(1210, -1, e.getJson());
			}
		} catch (Exception e) {
			listener.onResult(1210, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_051001, Constant.ERROR_CBAPP_051001_MSG).getJson());
		}
	}

	// 9300 모바일 거래 상태 정보 확인
	public void getMobTrStatus(String userId, String trDate, String trTime, String trType, String trStatus, String trOption, String trCode, String trDetail, String trMethod, ZalbeNixListener listener) {

		try {
			JSONObject response = mTransactor.getMobTrStatus(userId, trDate, trTime, trType, trStatus, trOption, trCode, trDetail, trMethod);
			listener.onResult(9300, 0, response.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(9300, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(9300, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_990132, Constant.ERROR_CBAPP_990132_MSG).getJson());
		}
	}

	public void getMonthlyUseList2(String startDate, String endDate, String giftType, String inquiryFlag, String normalFareYN, String inquiryType, ZalbeNixListener listener) {
		// Uses "0" as the final argument.
		getMonthlyUseList2(startDate, endDate, giftType, inquiryFlag, normalFareYN, inquiryType, "0", listener);
	}

	//     1411 암호화용 Nfilter키 가져오기
	public void getNfilterKey(ZalbeNixListener listener) {

		if (!isReady()) {
			return;
		}

		try {
			String nfiltered = mTransactor.getRsaKeyInZalbenix("01", "NFILTER");
			listener.onResult(1411, 0, nfiltered);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(1411, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(1411, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_00005, Constant.ERROR_CBAPP_00005_MSG).getJson());
		}
	}

	public void getPlateCardExInfo(String ticketRegKey) {
		// Reports to the listener held in mZalbeNixListener.
		getPlateCardExInfo(ticketRegKey, mZalbeNixListener);
	}

	//    10013 카드정보 저장
	public void getPlateCardInfoForMainCardReg(String ciKey, ZalbeNixListener listener) {

		try {
			String response = mTransactor.getZalbenixCardData().toString();
			JSONObject info = new JSONObject(response);
			// optString returns "" when the key is absent, so an empty card number is passed on.
			String cardNo = info.optString("카드번호");
			// This method calls the listener only on failure.
			setPlateMainCardRegDel(cardNo, ciKey);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10013, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10013, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
							Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson());
		}
	}

	public void getPlateCardNumber(ZalbeNixListener listener) {
		try {
			String response = mTransactor.transPlateGetCardNumber();
			listener.onResult(10020, 0, response);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10020, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10020, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
							Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson());
		}
	}

	public void getPlateChargeHistList(ZalbeNixListener listener) {
		try {
			String response = mTransactor.getZalbenixCardData().toString();
			JSONObject info = new JSONObject(response);
			String cardNo = info.optString("카드번호");
			response = mTransactor.getMonthlyUseListInZalbenix("", "20210928", "20211027", "3", "3", "P", Common.AFFILIATES_KEY, false);
			listener.onResult(10017, 0, response);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10017, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10017, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
							Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson());
		}
	}

	//    6005 공제 등록여부조회
	public void getPlateCheckDeductionIsReg(String cardKey, ZalbeNixListener listener) {
		if (!isReady()) {
			return;
		}
		try {
			String response = mTransactor.getPlateDeductionIsReg(cardKey).toString();
			listener.onResult(6005, 0, response);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(6005, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(6005, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_04005, Constant.ERROR_CBAPP_04005_MSG).getJson());
		}
	}

	//    10003 CI 제공여부 확인
	public void getPlateCiProvisionCheck(String ciKey, ZalbeNixListener listener) {
		try {
			String response = mTransactor.transPlateCiProvisionCheck(ciKey, Common.AFFILIATES_KEY);
			listener.onResult(10003, 0, response);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10003, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10003, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_00046, Constant.ERROR_CBAPP_00046_MSG).getJson());
		}
	}

	//    10004 CI 제공 등록
	public void getPlateCiProvisionReg(String ciKey, String name, String birth, String telecoOperator, String phone, String mainCardNumber, ZalbeNixListener listener) {

		try {
			String response = mTransactor.transPlateCiProvisionReg(ciKey, name, birth, telecoOperator, phone, mainCardNumber, Common.AFFILIATES_KEY);
			listener.onResult(10004, 0, response);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10004, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10004, -1, new ZalbenixException(Constant.ERROR_CBAPP_04009,
							Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_04009_MSG).getJson());
		}
	}

	public void getPlateFeeInfo(ZalbeNixListener listener) {
		// Passes an empty first argument.
		getPlateFeeInfo("", listener);
	}

	//    5900 선불사용권 내역조회
	public void getPlateGiftBoxByType(String cardNo, String giftType, String sortType, String startDate, String endDate, String inqueryFlag, String normalFareYN, String inquiryType, ZalbeNixListener listener) {
		if (!isReady()) {
			return;
		}
		try {
			JSONObject response = mTransactor.requestPlateGiftBoxByType(cardNo, giftType, sortType, startDate, endDate, "", inqueryFlag, normalFareYN, inquiryType);
			listener.onResult(5900, 0, response.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(5900, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(5900, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_02001, Constant.ERROR_CBAPP_02001_MSG).getJson());
		}
	}

	//    10014 간편결제 메인카드 조회
	public void getPlateMainCardList(ZalbeNixListener listener) {
		try {
			JSONArray response = mTransactor.transPlateMainCardList();
			listener.onResult(10014, 0, response.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10014, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10014, -1, new ZalbenixException(Constant.ERROR_API
							+ Utility.addExcetionLog(e), Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson());
		}
	}
}
