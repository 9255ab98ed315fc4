package com.zalbenix.chipmanager3;

import com.zalbenix.chipmanager3.entity.CancelLoadData;
import com.zalbenix.chipmanager3.entity.LoadUnloadData;
import com.zalbenix.chipmanager3.entity.ManageData;
import com.zalbenix.chipmanager3.entity.PurseInfoData;
import com.zalbenix.chipmanager3.entity.RepurCancelData;
import com.zalbenix.chipmanager3.entity.TTCardUpdateData;
import com.zalbenix.chipmanager3.entity.TransData;
import com.zalbenix.chipmanager3.support.SEUtil;
import com.selnonex.isolib.support.CLog;
import com.selnonex.isolib.support.Common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs card operations against the applet through secureElement. Each public call is wrapped in
 * beginSequence and finishSequence under its own name. A negative result is an error code, 0 is
 * success, and -103 from the element is passed back unchanged.
 */
public class ChipManager extends SecureElementInterface implements IZalbenixChipManager {
	private SecureElementInterface secureElement; // 스마트카드
	
	/**
	 * Set to 1 after initLoad, 4 after initCancelLoad, 8 after a challenge, and 10 after
	 * initCancelPurchase. It is only set on success.
	 */
	private byte selectState; // 선택된 상태
	
	/**
	 * Both AIDs are always passed together to every select call.
	 */
	private String appletAid;
	private String appletAid2;
	
	/*
	 * 교통내역 조회
	 */
	@Override
	public long getTransRecordList(JSONObject outData) {
		beginSequence("getTransRecordList");
		CLog.d("zalbenix3", "[getTransRecordList]");
		
		long result = 0;
		
		do {
			byte[] buffer = new byte[256];
			
			String cmd = "";
			
			CLog.i("zalbenix3", "applet select");
			
			result = secureElement.select(appletAid, appletAid2, buffer);
			
			CLog.i("zalbenix3", "applet select result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				// select reports a byte count while the buffer holds hex text, two characters per
				// byte, so the count is doubled. The status word is the last four characters; for
				// example, 18 bytes means characters 32 to 36.
				int resultLength = (int)(result*2);
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "applet select sw == 9000");
				} else {
					CLog.i("zalbenix3", "applet select sw != 9000");
					result = -10; break;
				}
			} else {
				// -103 is passed back unchanged and any other select failure becomes -10. The
				// methods below follow the same rule.
				if (result != -103) {
					result = -10;
				}
				break;
			}
			
			// ------------------------------------------------------------
			// 교통내역 조회
			// ------------------------------------------------------------
			
			JSONArray traffic_history_list = new JSONArray();
			int i = 1;
			
			while(result >= 0) {
				SEUtil.clearBuffer(buffer);
				
				String rec = SEUtil.transNum2b(i);
				
				// This is an ISO 7816-4 READ RECORD. P1 is the record number, P2 1C reads SFI 3 by
				// record number, and Le 34 asks for 52 bytes, which are the 104 hex characters
				// parsed below.
				cmd = "00B2" + rec + "1C34";
				
				CLog.i("zalbenix3", "read record [" + rec + "]");
				
				result = secureElement.transmit(cmd.getBytes(), buffer);
				
				CLog.i("zalbenix3", "read record [" + rec + "] result : " + result);
				
				if (result >= 0) {
					String resultStr = new String(buffer);
					// Unlike select, the transmit result is used as the hex text length directly,
					// with no doubling.
					int resultLength = (int)result;
					String sw = new String(resultStr.substring(resultLength-4, resultLength));
					if (sw.equalsIgnoreCase("9000")) {
						CLog.i("zalbenix3", "read record [" + rec + "] sw == 9000");
						// Offsets count hex characters, two per byte, so Station at 10 to 18 is
						// four bytes and the last field ends at 104.
						CLog.i("zalbenix3", "Tag         : " + resultStr.substring(0, 2));
						CLog.i("zalbenix3", "Length      : " + resultStr.substring(2, 4));
						CLog.i("zalbenix3", "InOut       : " + resultStr.substring(4, 6));
						CLog.i("zalbenix3", "TransCount  : " + resultStr.substring(6, 8));
						CLog.i("zalbenix3", "TransId     : " + resultStr.substring(8, 10));
						CLog.i("zalbenix3", "Station     : " + resultStr.substring(10, 18));
						CLog.i("zalbenix3", "Vehicle     : " + resultStr.substring(18, 22));
						CLog.i("zalbenix3", "Datetime    : " + resultStr.substring(22, 36));
						CLog.i("zalbenix3", "Distance    : " + resultStr.substring(36, 42));
						CLog.i("zalbenix3", "Amount      : " + resultStr.substring(42, 48));
						CLog.i("zalbenix3", "TermId      : " + resultStr.substring(48, 56));
						CLog.i("zalbenix3", "MultiPass   : " + resultStr.substring(56, 68));
						CLog.i("zalbenix3", "AccInOut    : " + resultStr.substring(68, 72));
						CLog.i("zalbenix3", "AccFare     : " + resultStr.substring(72, 80));
						CLog.i("zalbenix3", "MaxBaseFare1: " + resultStr.substring(80, 84));
						CLog.i("zalbenix3", "MaxBaseFare2: " + resultStr.substring(84, 88));
						CLog.i("zalbenix3", "MaxBaseFare3: " + resultStr.substring(88, 92));
						CLog.i("zalbenix3", "TransFare   : " + resultStr.substring(92, 96));
						CLog.i("zalbenix3", "PenalFare   : " + resultStr.substring(96, 100));
						CLog.i("zalbenix3", "PostPayFare : " + resultStr.substring(100, 104));
						
						TransData transData = new TransData();
						transData.setStatusWord(sw);
						transData.setTag(resultStr.substring(0, 2));
						transData.setLength(resultStr.substring(2, 4));
						transData.setInOut(resultStr.substring(4, 6));
						transData.setTransCount(resultStr.substring(6, 8));
						transData.setTransId(resultStr.substring(8, 10));
						transData.setStation(resultStr.substring(10, 18));
						transData.setVehicle(resultStr.substring(18, 22));
						transData.setDatetime(resultStr.substring(22, 36));
						transData.setDistance(resultStr.substring(36, 42));
						transData.setAmount(resultStr.substring(42, 48));
						transData.setTermId(resultStr.substring(48, 56));
						transData.setMultiPass(resultStr.substring(56, 68));
						transData.setAccInOut(resultStr.substring(68, 72));
						transData.setAccFare(resultStr.substring(72, 80));
						transData.setMaxBaseFare1(resultStr.substring(80, 84));
						transData.setMaxBaseFare2(resultStr.substring(84, 88));
						transData.setMaxBaseFare3(resultStr.substring(88, 92));
						transData.setTransFare(resultStr.substring(92, 96));
						transData.setPenalFare(resultStr.substring(96, 100));
						transData.setPostPayFare(resultStr.substring(100, 104));
						traffic_history_list.put(transData.getJson());
					} else {
						CLog.i("zalbenix3", "read record [" + rec + "] sw != 9000");
						// 6A82 or 6A83 means there is no further record, so the list ends with
						// result 0. Any other status fails the whole call with -15.
						if (sw.equalsIgnoreCase("6a82") || sw.equalsIgnoreCase("6a83")) {
							result = 0; break;
						} else {
							result = -15; break;
						}
					}
				} else {
					// -103 ends the reading but stays as the returned result.
					if (result == -103) {
						break;
					} else {
						result = -15; break;
					}
				}
				
				i+=1;
			}
			
			try {
				// i stops at the first record that did not read, so i-1 records were read, and
				// zero if record 1 is absent. The list is stored even when reading ended on -103.
				// A JSONException is ignored.
				outData.put("교통내역개수", i-1);
				outData.put("교통내역", traffic_history_list);
			} catch (JSONException e) {
			}
			
		} while(false);
		
		// The applet is always deselected here, because this query leaves nothing for a later
		// step.
		secureElement.deselect();
		
		CLog.d("zalbenix3", "[getTransRecordList] result : " + result);
		
		finishSequence("getTransRecordList");
		return result;
	}
	
	/*
	 * USIM카드 타입 조회
	 */
	public long getUsimType(int magicCode, PurseInfoData purseInfoData) {
		beginSequence("getUsimType");
		CLog.d("zalbenix3", "[getUsimType]");
		
		long result = 0;
		
		do {
			CLog.i("zalbenix3", "appletVersion : " + magicCode);
			// Only magic code 3 supports this query. Any other value reports 6A81 and -60 without
			// selecting the applet, which is why the deselect below is guarded.
			if (magicCode == 3) {
				byte[] buffer = new byte[256];
				
				String cmd = "";
				
				CLog.i("zalbenix3", "applet select");
				
				result = secureElement.select(appletAid, appletAid2, buffer);
				
				CLog.i("zalbenix3", "applet select result : " + result);
				
				if (result >= 0) {
					String resultStr = new String(buffer);
					int resultLength = (int)(result*2);
					String sw = new String(resultStr.substring(resultLength-4, resultLength));
					if (sw.equalsIgnoreCase("9000")) {
						CLog.i("zalbenix3", "applet select sw == 9000");
					} else {
						CLog.i("zalbenix3", "applet select sw != 9000");
						result = -10; break;
					}
				} else {
					if (result != -103) {
						result = -10;
					}
					break;
				}
				
				// ------------------------------------------------------------
				// usim 카드타입 조회
				// ------------------------------------------------------------
				
				SEUtil.clearBuffer(buffer);
				// GET DATA with P1P2 0103 and Le 14, which is 20 bytes.
				cmd = "00CA010314";
				
				CLog.i("zalbenix3", "get data");
				
				result = secureElement.transmit(cmd.getBytes(), buffer);
				
				CLog.i("zalbenix3", "get data result : " + result);
				
				if (result >= 0) {
					String resultStr = new String(buffer);
					int resultLength = (int)result;
					String sw = new String(resultStr.substring(resultLength-4, resultLength));
					purseInfoData.setStatusWord(sw);
					if (sw.equalsIgnoreCase("9000")) {
						CLog.i("zalbenix3", "get data sw == 9000");
						// The first byte is skipped and the next 40 hex characters, 20 bytes, are
						// kept.
						CLog.i("zalbenix3", "UsimType : " + resultStr.substring(2, 42));
						purseInfoData.setUsimType(resultStr.substring(2, 42));
						result = 0;
					} else {
						CLog.i("zalbenix3", "get data sw != 9000");
						result = -11; break;
					}
				} else {
					// -103 falls through and is returned as is. The applet is still deselected
					// below because magicCode is 3.
					if (result == -103) {
						
					} else {
						result = -11; break;
					}
				}
			} else {
				purseInfoData.setStatusWord("6A81");
				result = -60; break;
			}
		} while(false);
		
		// 애플릿을 선택한 경우에만 해제
		if (magicCode == 3) {
			secureElement.deselect();
		}
		
		CLog.d("zalbenix3", "[getUsimType] result : " + result);
		
		finishSequence("getUsimType");
		return result;
	}
	
	/*
	 * 충전취소 초기화 
	 */
	public long initCancelLoad(int amount, CancelLoadData cancelLoadData) {
		beginSequence("initCancelLoad");
		CLog.d("zalbenix3", "[initCancelLoad]");
		
		long result = 0;
		
		do {
			byte[] buffer = new byte[256];
			
			String cmd = "";
			
			CLog.i("zalbenix3", "applet select");
			
			result = secureElement.select(appletAid, appletAid2, buffer);
			
			CLog.i("zalbenix3", "applet select result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)(result*2);
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "applet select sw == 9000");
				} else {
					CLog.i("zalbenix3", "applet select sw != 9000");
					result = -10; break;
				}
			} else {
				if (result != -103) {
					result = -10;
				}
				break;
			}
			
			// ------------------------------------------------------------
			// 충전취소 초기화
			// ------------------------------------------------------------
			
			SEUtil.clearBuffer(buffer);
			// CLA 90, INS 40, P1 02. Lc 04 means the amount must be four bytes, eight hex digits.
			// Le 2E is 46 bytes, which are the 92 characters parsed below.
			cmd = "9040020004" + SEUtil.transNum8b(amount) + "2E";
			
			CLog.i("zalbenix3", "initialize cancelload");
			
			result = secureElement.transmit(cmd.getBytes(), buffer);
			
			CLog.i("zalbenix3", "initialize cancelload result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)result;
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				cancelLoadData.setStatusWord(sw);
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "initialize cancelload sw == 9000");
					CLog.i("zalbenix3", "AlgEp    : " + resultStr.substring(0, 2));
					CLog.i("zalbenix3", "BalEp    : " + resultStr.substring(2, 10));
					CLog.i("zalbenix3", "IdCenter : " + resultStr.substring(10, 12));
					CLog.i("zalbenix3", "IdEp     : " + resultStr.substring(12, 28));
					CLog.i("zalbenix3", "NtEp     : " + resultStr.substring(28, 36));
					CLog.i("zalbenix3", "rEp      : " + resultStr.substring(36, 52));
					CLog.i("zalbenix3", "OldIdSam : " + resultStr.substring(52, 68));
					CLog.i("zalbenix3", "OldM     : " + resultStr.substring(68, 76));
					CLog.i("zalbenix3", "OldNtEp  : " + resultStr.substring(76, 84));
					CLog.i("zalbenix3", "Sign1    : " + resultStr.substring(84, 92));
					cancelLoadData.setAlgEp(resultStr.substring(0, 2));
					cancelLoadData.setBalEp(resultStr.substring(2, 10));
					cancelLoadData.setIdCenter(resultStr.substring(10, 12));
					cancelLoadData.setIdEp(resultStr.substring(12, 28));
					cancelLoadData.setNtEp(resultStr.substring(28, 36));
					cancelLoadData.setrEp(resultStr.substring(36, 52));
					cancelLoadData.setOldIdSam(resultStr.substring(52, 68));
					cancelLoadData.setOldM(resultStr.substring(68, 76));
					cancelLoadData.setOldNtEp(resultStr.substring(76, 84));
					cancelLoadData.setSign1(resultStr.substring(84, 92));
					// On success the applet stays selected, and selectState records which
					// initialisation ran for the follow-up step.
					selectState = 4;
					result = 0;
				} else {
					CLog.i("zalbenix3", "initialize cancelload sw != 9000");
					result = -24; break;
				}
			} else {
				if (result == -103) {
					
				} else {
					result = -24; break;
				}
			}
		} while(false);
		
		// Deselect only on failure, because success keeps the applet selected for the next step.
		if (result < 0) {
			secureElement.deselect();
		}
		
		CLog.d("zalbenix3", "[initCancelLoad] result : " + result);
		
		finishSequence("initCancelLoad");
		return result;
	}
	
	/*
	 * 구매취소 초기화
	 */
	public long initCancelPurchase(int type, int amount, RepurCancelData repurCancelData) {
		beginSequence("initCancelPurchase");
		CLog.d("zalbenix3", "[initCancelPurchase]");
		
		long result = 0;
		
		do {
			byte[] buffer = new byte[256];
			
			String cmd = "";
			
			CLog.i("zalbenix3", "applet select");
			
			result = secureElement.select(appletAid, appletAid2, buffer);
			
			CLog.i("zalbenix3", "applet select result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)(result*2);
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "applet select sw == 9000");
				} else {
					CLog.i("zalbenix3", "applet select sw != 9000");
					result = -10; break;
				}
			} else {
				if (result != -103) {
					result = -10;
				}
				break;
			}
			
			// ------------------------------------------------------------
			// 구매취소 초기화
			// ------------------------------------------------------------
			
			SEUtil.clearBuffer(buffer);
			
			// Only type 0 is accepted. The applet is already selected at this point, so it is
			// deselected before returning -62.
			if (type != 0) {
				CLog.i("zalbenix3", "invalid cancelType : " + type);
				secureElement.deselect();
				CLog.d("zalbenix3", "[initCancelPurchase] fail result : " + -62L);
				finishSequence("initCancelPurchase");
				return -62;
			}
			
			// Same command with P1 05. Le 27 is 39 bytes, which are the 78 characters parsed
			// below. This response carries VkEp and no rEp, so its offsets differ from the
			// cancel-load ones.
			cmd = "9040050004" + SEUtil.transNum8b(amount) + "27";
			
			CLog.i("zalbenix3", "initialize cancel purchase");
			
			result = secureElement.transmit(cmd.getBytes(), buffer);
			
			CLog.i("zalbenix3", "initialize cancel purchase result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)result;
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				repurCancelData.setStatusWord(sw);
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "initialize cancel purchase sw == 9000");
					CLog.i("zalbenix3", "AlgEp    : " + resultStr.substring(0, 2));
					CLog.i("zalbenix3", "VkEp     : " + resultStr.substring(2, 4));
					CLog.i("zalbenix3", "BalEp    : " + resultStr.substring(4, 12));
					CLog.i("zalbenix3", "IdCenter : " + resultStr.substring(12, 14));
					CLog.i("zalbenix3", "IdEp     : " + resultStr.substring(14, 30));
					CLog.i("zalbenix3", "NtEp     : " + resultStr.substring(30, 38));
					CLog.i("zalbenix3", "OldIdSam : " + resultStr.substring(38, 54));
					CLog.i("zalbenix3", "OldM     : " + resultStr.substring(54, 62));
					CLog.i("zalbenix3", "OldNtEp  : " + resultStr.substring(62, 70));
					CLog.i("zalbenix3", "Sign1    : " + resultStr.substring(70, 78));
					repurCancelData.setAlgEp(resultStr.substring(0, 2));
					repurCancelData.setVkEp(resultStr.substring(2, 4));
					repurCancelData.setBalEp(resultStr.substring(4, 12));
					repurCancelData.setIdCenter(resultStr.substring(12, 14));
					repurCancelData.setIdEp(resultStr.substring(14, 30));
					repurCancelData.setNtEp(resultStr.substring(30, 38));
					repurCancelData.setOldIdSam(resultStr.substring(38, 54));
					repurCancelData.setOldM(resultStr.substring(54, 62));
					repurCancelData.setOldNtEp(resultStr.substring(62, 70));
					repurCancelData.setSign1(resultStr.substring(70, 78));
					if (type == 0) {
						selectState = 10;
					}
					result = 0;
				} else {
					CLog.i("zalbenix3", "initialize cancel purchase sw != 9000");
					result = -34; break;
				}
			} else {
				if (result == -103) {
					
				} else {
					result = -34; break;
				}
			}
		} while(false);
		
		if (result < 0) {
			secureElement.deselect();
		}
		
		CLog.d("zalbenix3", "[initCancelPurchase] result : " + result);
		
		finishSequence("initCancelPurchase");
		return result;
	}
	
	/*
	 * 인증표기 생성
	 */
	@Override
	public long initGetChallenge(ManageData manageData) {
		beginSequence("initGetChallenge");
		CLog.d("zalbenix3", "[initGetChallenge]");
		
		long result = 0;
		
		do {
			byte[] buffer = new byte[256];
			
			String cmd = "";
			
			// ------------------------------------------------------------
			// 인증표기값 생성
			// ------------------------------------------------------------
			
			cmd = "0084000008";
			
			CLog.i("zalbenix3", "get challenge result");
			
			// Nothing is selected here, so GET CHALLENGE runs against whatever applet is already
			// selected. 0084000008 asks for 8 bytes, the 16 hex characters of Crn.
			result = secureElement.transmit(cmd.getBytes(), buffer);
			
			CLog.i("zalbenix3", "get challenge result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)result;
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				manageData.setStatusWord(sw);
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "get challenge sw == 9000");
					CLog.i("zalbenix3", "Crn      : " + resultStr.substring(0, 16));
					manageData.setCrn(resultStr.substring(0, 16));
					// On success the applet stays selected and selectState becomes 8. Only a
					// failure deselects.
					selectState = 8;
					result = 0;
				} else {
					CLog.i("zalbenix3", "get challenge sw != 9000");
					result = -12; break;
				}
			} else {
				if (result == -103) {
					
				} else {
					result = -12; break;
				}
			}
		} while(false);
		
		if (result < 0) {
			secureElement.deselect();
		}
		
		CLog.d("zalbenix3", "[initGetChallenge] result : " + result);
		
		finishSequence("initGetChallenge");
		return result;
	}
	
	/**
	 * 인증표기값 생성
	 */
	public long initGetChallenge2(TTCardUpdateData ttCardUpdateData) {
		long result = 0;
		// This method logs and opens its sequence under the name initGetChallenge, the same as the
		// method above.
		beginSequence("initGetChallenge");
		CLog.d("zalbenix3", "[initGetChallenge]");
		
		do {
			byte[] buffer = new byte[256];
			
			String cmd = "";
			
			CLog.i("zalbenix3", "applet select");
			
			result = secureElement.select(appletAid, appletAid2, buffer);
			
			CLog.i("zalbenix3", "applet select result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)(result*2);
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				if (sw.equalsIgnoreCase("9000")) {
					
				} else {
					
					break;
				}
			} else {
				
				// A failed select returns its own code unchanged here, not -10.
				break;
			}
			
			// This is the same challenge as initGetChallenge, but the applet is selected first and
			// the value is stored as Cr.
			cmd = "0084000008";
			CLog.i("zalbenix3", "get challenge result");
			result = secureElement.transmit(cmd.getBytes(), buffer);
			CLog.i("zalbenix3", "get challenge result : " + result);
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)result;
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				ttCardUpdateData.setStatusWord(sw);
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "get challenge sw == 9000");
					CLog.i("zalbenix3", "Crn      : " + resultStr.substring(0, 16));
					ttCardUpdateData.setCr(resultStr.substring(0, 16));
					selectState = 8;
					result = 0;
				} else {
					CLog.i("zalbenix3", "get challenge sw != 9000");
					result = -12; break;
				}
			} else {
				if (result == -103) {
					
				} else {
					result = -12; break;
				}
			}
		} while (false);
		
		if (result < 0) {
			secureElement.deselect();
		}
		
		CLog.d("zalbenix3", "[initGetChallenge] result : " + result);
		
		finishSequence("initGetChallenge");
		return result;
	}
	
	/*
	 * 충전초기화
	 */
	@Override
	public long initLoad(int amount, LoadUnloadData loadUnloadData) {
		beginSequence("initLoad");
		CLog.d("zalbenix3", "[initLoad]");
		
		
		long result = 0;
		
		// 프로그램 검증 시에만 사용
		if (Common.INCOMPLETE_TEST == 1) {
			// When the verification flag is 1, the amount is forced to 0, so the check below
			// rejects every load.
			amount = 0;
		}
		
		// A zero or negative amount is rejected before any command is sent, with status 9101 and
		// -20. Deselect is called even though this call selected nothing.
		if (amount <= 0) {
			loadUnloadData.setStatusWord("9101");
			secureElement.deselect();
			finishSequence("initLoad");
			return -20L;
		}
		
		do {
			byte[] buffer = new byte[256];
			
			String cmd = "";
			
			CLog.i("zalbenix3", "applet select");
			
			result = secureElement.select(appletAid, appletAid2, buffer);
			
			CLog.i("zalbenix3", "applet select result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)(result*2);
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "applet select sw == 9000");
				} else {
					CLog.i("zalbenix3", "applet select sw != 9000");
					result = -10; break;
				}
			} else {
				if (result != -103) {
					result = -10;
				}
				break;
			}
			
			// ------------------------------------------------------------
			// 충전초기화
			// ------------------------------------------------------------
			
			SEUtil.clearBuffer(buffer);
			// P1 00 is load. Lc 04 takes the four-byte amount, and Le 1E is 30 bytes, which are
			// the 60 characters parsed below.
			cmd = "9040000004" + SEUtil.transNum8b(amount) + "1E";
			
			CLog.i("zalbenix3", "initialize load");
			
			result = secureElement.transmit(cmd.getBytes(), buffer);
			
			CLog.i("zalbenix3", "initialize load result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)result;
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				loadUnloadData.setStatusWord(sw);
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "initialize load sw == 9000");
					CLog.i("zalbenix3", "AlgEp    : " + resultStr.substring(0, 2));
					CLog.i("zalbenix3", "BalEp    : " + resultStr.substring(2, 10));
					CLog.i("zalbenix3", "IdCenter : " + resultStr.substring(10, 12));
					CLog.i("zalbenix3", "IdEp     : " + resultStr.substring(12, 28));
					CLog.i("zalbenix3", "NtEp     : " + resultStr.substring(28, 36));
					CLog.i("zalbenix3", "rEp      : " + resultStr.substring(36, 52));
					CLog.i("zalbenix3", "Sign1    : " + resultStr.substring(52, 60));
					loadUnloadData.setAlgEp(resultStr.substring(0, 2));
					loadUnloadData.setBalEp(resultStr.substring(2, 10));
					loadUnloadData.setIdCenter(resultStr.substring(10, 12));
					loadUnloadData.setIdEp(resultStr.substring(12, 28));
					loadUnloadData.setNtEp(resultStr.substring(28, 36));
					loadUnloadData.setrEp(resultStr.substring(36, 52));
					loadUnloadData.setSign1(resultStr.substring(52, 60));
					// selectState 1 marks load as initialised, and the applet stays selected for
					// the next step.
					selectState = 1;
					result = 0;
				} else {
					CLog.i("zalbenix3", "initialize load sw != 9000");
					result = -20; break;
				}
			} else {
				if (result == -103) {
					
				} else {
					result = -20; break;
				}
			}
		} while(false);
		
		if (result < 0) {
			secureElement.deselect();
		}
		
		CLog.d("zalbenix3", "[initLoad] result : " + result);
		
		finishSequence("initLoad");
		return result;
	}
	
}
