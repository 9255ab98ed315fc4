package com.zalbenix.chipmanager3;

import android.content.Intent;
import android.nfc.Tag;
import com.zalbenix.chipmanager3.entity.CancelLoadData;
import com.zalbenix.chipmanager3.entity.LoadUnloadData;
import com.zalbenix.chipmanager3.entity.PurchaseData;
import com.zalbenix.chipmanager3.entity.RepurCancelData;
import com.zalbenix.chipmanager3.entity.UpdateData;
import com.zalbenix.chipmanager3.support.SEUtil;
import com.selnonex.isolib.support.CLog;
import com.selnonex.isolib.support.Common;

/**
 * Runs the applet command sequences through secureElement. Commands and replies are exchanged as
 * hex text. Each method returns 0 on success or a negative code. A -103 from the element is passed
 * through unchanged; any other failure becomes the method's own code.
 */
public class ChipManager extends SecureElementInterface implements
		IZalbenixChipManager {
	/**
	 * Gates which command may run next. initUpdate and initUpdate2 set 7. load needs 1, onlineload
	 * 2, onlineCancelLoad 5, purchase 6 and repurchase 9. Each resets it to 0 on success, so one
	 * state serves one command only.
	 */
	private byte selectState;

	/**
	 * Picks P1 of the online load command: true sends 00, false sends 01.
	 */
	private boolean altMode;

	/**
	 * Set only when a transaction command ends with 0.
	 */
	private long lastTransactionTime;

	private SecureElementInterface secureElement;

	private String aid1;

	private String aid2;

	/**
	 * Selects the applet and opens an update session. On success the applet stays selected for the
	 * following command; on any failure it is deselected.
	 */
	@Override
	public long initUpdate(int appletVersion, UpdateData updateData) {
		beginSequence("initUpdate");

		CLog.d("zalbenix3", "[initUpdate]");

		long result;
		byte[] targetReadCard = new byte[256];
		String sRecv = null;

		CLog.i("zalbenix3", "applet select");
		result = secureElement.select(aid1, aid2, targetReadCard);
		CLog.i("zalbenix3", "applet select result : " + result);

		if (result >= 0) {
			sRecv = new String(targetReadCard);
			// select returns a byte count, so its hex text is twice as long. For example, result
			// 10 gives 20 characters, with the status word at 16..20.
			if (new String(sRecv.substring((int) result * 2 - 4,
					(int) result * 2)).equalsIgnoreCase("9000")) {
				CLog.i("zalbenix3", "applet select sw == 9000");
				CLog.i("zalbenix3", "appletVersion : " + appletVersion);
				// initialize update
				if (appletVersion == 2) {
					updateData.setPurseInfo(sRecv
							.substring(0, (int) result * 2 - 4));
					CLog.i(
							"zalbenix3",
							"setPurseInfo : "
									+ sRecv.substring(0, (int) result * 2 - 4));

					// Clears the select reply before the buffer is reused for the next reply.
					SEUtil.clearBuffer(targetReadCard);

					CLog.i("zalbenix3", "get challenge");
					result = secureElement.transmit(
							"0084000008".getBytes(),
							targetReadCard);
					CLog.i("zalbenix3", "get challenge result : " + result);

					if (result >= 0) {
						sRecv = new String(targetReadCard);
						// Instead of making the status word with the last two
						// byte of 'sRecv',
						// I make one with the length of result.
						String sw = new String(sRecv.substring(
								(int) result - 4, (int) result));
						updateData.setStatusWord(sw);

						if (sw.equalsIgnoreCase("9000")) {
							CLog.i("zalbenix3", "get challenge sw == 9000");
							CLog.i("zalbenix3", "Crn      : "
									+ sRecv.substring(0, 16));

							updateData.setCrn(sRecv.substring(0, 16));

							selectState = 7;
							result = 0L;
						} else {
							CLog.i("zalbenix3", "get challenge sw != 9000");
							result = -12L;
						}
					} else if (result != -103L) {
						result = -12L;
					}
				} else {
					SEUtil.clearBuffer(targetReadCard);

					CLog.i("zalbenix3", "initialize update parameter");
					// Le 0x1F asks for 31 bytes, which is the 62 hex characters split below, with
					// Sign1 ending at 62.
					result = secureElement.transmit(
							"904006001F".getBytes(),
							targetReadCard);
					CLog.i("zalbenix3", "initialize update parameter : "
							+ result);

					if (result >= 0) {
						sRecv = new String(targetReadCard);
						// Instead of making the status word with the last two
						// byte of 'sRecv',
						// I make one with the length of result.
						String sw = new String(sRecv.substring(
								(int) result - 4, (int) result));
						updateData.setStatusWord(sw);

						if (sw.equalsIgnoreCase("9000")) {
							CLog.i("zalbenix3",
									"initialize update parameter sw == 9000");
							CLog.i("zalbenix3",
									"AlgEp    : " + sRecv.substring(0, 2));
							CLog.i("zalbenix3",
									"VkEp     : " + sRecv.substring(2, 4));
							CLog.i("zalbenix3",
									"BalEp    : " + sRecv.substring(4, 12));
							CLog.i("zalbenix3", "IdCenter : "
									+ sRecv.substring(12, 14));
							CLog.i("zalbenix3",
									"IdEp     : " + sRecv.substring(14, 30));
							CLog.i("zalbenix3",
									"NtEp     : " + sRecv.substring(30, 38));
							CLog.i("zalbenix3",
									"rEp      : " + sRecv.substring(38, 54));
							CLog.i("zalbenix3",
									"Sign1    : " + sRecv.substring(54, 62));

							updateData.setAlgEp(sRecv.substring(0, 2));
							updateData.setVkEp(sRecv.substring(2, 4));
							updateData.setBalEp(sRecv.substring(4, 12));
							updateData.setIdCenter(sRecv.substring(12, 14));
							updateData.setIdEp(sRecv.substring(14, 30));
							updateData.setNtEp(sRecv.substring(30, 38));
							updateData.setrEp(sRecv.substring(38, 54));
							updateData.setSign1(sRecv.substring(54, 62));

							selectState = 7;
							result = 0L;
						} else {
							CLog.i("zalbenix3",
									"initialize update parameter sw != 9000");
							result = -40L;
						}
					} else if (result != -103L) {
						result = -40L;
					}
				}
			} else {
				CLog.i("zalbenix3", "applet select sw != 9000");
				result = -10L;
			}
		} else if (result != -103L) {
			result = -10L;
		}

		// Only failures deselect here; success leaves the applet selected for the command that
		// follows.
		if (result < 0) {
			secureElement.deselect();
		}

		CLog.d("zalbenix3", "[initUpdate] result : " + result);
		finishSequence("initUpdate");
		return result;
	}

	/**
	 * Same flow as the non-version-2 path of initUpdate, but with a different command. Its reply
	 * puts IdCenter and IdEp before BalEp, so the offsets differ.
	 */
	public long initUpdate2(int appletVersion, UpdateData updateData) {
		beginSequence("initUpdate2");

		CLog.d("zalbenix3", "[initUpdate2]");

		long result;
		byte[] targetReadCard = new byte[256];
		String sRecv = null;

		CLog.i("zalbenix3", "applet select");
		result = secureElement.select(aid1, aid2, targetReadCard);
		CLog.i("zalbenix3", "applet select result : " + result);

		if (result >= 0) {
			sRecv = new String(targetReadCard);
			if (new String(sRecv.substring((int) result * 2 - 4,
					(int) result * 2)).equalsIgnoreCase("9000")) {
				CLog.i("zalbenix3", "applet select sw == 9000");
				CLog.i("zalbenix3", "appletVersion : " + appletVersion);
				// initialize update
				{
					SEUtil.clearBuffer(targetReadCard);

					CLog.i("zalbenix3", "initialize update parameter");

					result = secureElement.transmit(
							"900604001F".getBytes(),
							targetReadCard);
					CLog.i("zalbenix3", "initialize update parameter : "
							+ result);

					if (result >= 0) {
						sRecv = new String(targetReadCard);
						// Instead of making the status word with the last two
						// byte of 'sRecv',
						// I make one with the length of result.
						String sw = new String(sRecv.substring(
								(int) result - 4, (int) result));
						updateData.setStatusWord(sw);

						if (sw.equalsIgnoreCase("9000")) {
							CLog.i("zalbenix3",
									"initialize update parameter sw == 9000");
							CLog.i("zalbenix3",
									"AlgEp    : " + sRecv.substring(0, 2));
							CLog.i("zalbenix3",
									"VkEp     : " + sRecv.substring(2, 4));
							CLog.i("zalbenix3", "IdCenter : "
									+ sRecv.substring(4, 6));
							CLog.i("zalbenix3",
									"IdEp     : " + sRecv.substring(6, 22));
							CLog.i("zalbenix3",
									"BalEp    : " + sRecv.substring(22, 30));
							CLog.i("zalbenix3",
									"NtEp     : " + sRecv.substring(30, 38));
							CLog.i("zalbenix3",
									"rEp      : " + sRecv.substring(38, 54));
							CLog.i("zalbenix3",
									"Sign1    : " + sRecv.substring(54, 62));

							updateData.setAlgEp(sRecv.substring(0, 2));
							updateData.setVkEp(sRecv.substring(2, 4));
							updateData.setIdCenter(sRecv.substring(4, 6));
							updateData.setIdEp(sRecv.substring(6, 22));
							updateData.setBalEp(sRecv.substring(22, 30));
							updateData.setNtEp(sRecv.substring(30, 38));
							updateData.setrEp(sRecv.substring(38, 54));
							updateData.setSign1(sRecv.substring(54, 62));

							selectState = 7;
							result = 0L;
						} else {
							CLog.i("zalbenix3",
									"initialize update parameter sw != 9000");
							result = -40L;
						}
					} else if (result != -103L) {
						result = -40L;
					}

				}
			} else {
				CLog.i("zalbenix3", "applet select sw != 9000");
				result = -10L;
			}
		} else if (result != -103L) {
			result = -10L;
		}

		if (result < 0) {
			secureElement.deselect();
		}

		CLog.d("zalbenix3", "[initUpdate2] result : " + result);

		finishSequence("initUpdate2");

		return result;
	}


	@Override
	public long load(LoadUnloadData loadUnloadData) {
		beginSequence("load");
		CLog.d("zalbenix3", "[load]");

		long result;
		byte[] targetReadCard = new byte[256];
		String sRecv = null;
		String sSend = null;

		if (selectState == 1) {
			SEUtil.clearBuffer(targetReadCard);

			if (loadUnloadData.getDatetime() != null
					&& loadUnloadData.getType() != null) {
				// Lc 0x18 (24 bytes) carries datetime and type. The 0x10 (16 bytes) form leaves
				// them out, so both must be non-null for the long form. Le 08 requests BalEp and
				// Sign3, 4 bytes (8 hex characters) each.
				sSend = "9042000118" + loadUnloadData.getIdLsam()
						+ loadUnloadData.getNtLsam()
						+ loadUnloadData.getSign2()
						+ loadUnloadData.getDatetime()
						+ loadUnloadData.getType() + "08";
			} else {
				sSend = "9042000010" + loadUnloadData.getIdLsam()
						+ loadUnloadData.getNtLsam()
						+ loadUnloadData.getSign2() + "08";
				// Test setting 4 sends FFFFFFFF where Sign2 would go.
				if (Common.INCOMPLETE_TEST == 4) {
					sSend = "9042000010" + loadUnloadData.getIdLsam()
							+ loadUnloadData.getNtLsam() + "FFFFFFFF" + "08";
				}
			}
			if (Common.INCOMPLETE_TEST == 3) {
				// test mode: fail without sending the load command
				result = -21L;
				secureElement.deselect();

				CLog.d("zalbenix3", "[load] result : " + result);
				finishSequence("load");
				return result;
			}

			CLog.i("zalbenix3", "load");
			result = secureElement.transmit(sSend.getBytes(), targetReadCard);
			CLog.i("zalbenix3", "load result : " + result);

			if (result >= 0) {
				sRecv = new String(targetReadCard);
				String sw = new String(sRecv.substring((int) result - 4,
						(int) result));
				loadUnloadData.setStatusWord(sw);
				// A reply of only the four-character status word has no BalEp or Sign3. It fails
				// with -21 rather than reading the cleared buffer. This early return also skips
				// lastTransactionTime.
				if (result == 4 && sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3",
							"load command response error : none response, but status word = 9000");
					result = -21L;
					secureElement.deselect();

					CLog.d("zalbenix3", "[load] result : " + result);
					finishSequence("load");
					return result;
				} else if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "load sw == 9000");
					CLog.i("zalbenix3", "BalEp    : " + sRecv.substring(0, 8));
					CLog.i("zalbenix3", "Sign3    : " + sRecv.substring(8, 16));

					loadUnloadData.setBalEp(sRecv.substring(0, 8));
					loadUnloadData.setSign3(sRecv.substring(8, 16));

					selectState = 0;
					result = 0L;
				} else {
					CLog.i("zalbenix3", "load sw != 9000");
					// A status word other than 9000 gives -91 here, unlike the -21 used when
					// transmit fails.
					result = -91L;
				}
			} else if (result != -103L) {
				result = -21L;
			}
		} else {
			CLog.i("zalbenix3", "invalid mSelected : " + selectState);
			result = -70L;
		}

		if (result == 0L) {
			lastTransactionTime = System.currentTimeMillis();
		}

		// Every outcome deselects, so a later command needs a new update session.
		secureElement.deselect();

		CLog.d("zalbenix3", "[load] result : " + result);
		finishSequence("load");
		return result;
	}

	@Override
	public void onNewIntent(Intent intent) {
		CLog.i("zalbenix3","onNewIntent : " + intent.getAction());
		super.onNewIntent(intent);
	}

	@Override
	public void onTagDiscovered(Tag tag) {
		super.onTagDiscovered(tag);

	}

	public long onlineCancelLoad(CancelLoadData cancelLoadData) {
		beginSequence("onlineCancelLoad");

		CLog.d("zalbenix3", "[onlineCancelLoad]");

		long result;
		byte[] targetReadCard = new byte[256];
		String sRecv = null;
		String sSend = null;

		// Only state 5 is accepted; any other state gives -72 without touching the card.
		if (selectState == 5) {
			SEUtil.clearBuffer(targetReadCard);
			// Always the long form with datetime and type, so those must be set.
			sSend = "9036000018" + cancelLoadData.getIdLsam()
					+ cancelLoadData.getNtLsam()
					+ cancelLoadData.getSign2()
					+ cancelLoadData.getDatetime()
					+ cancelLoadData.getType() + "08";

			CLog.i("zalbenix3", "online cancelload");
			result = secureElement.transmit(sSend.getBytes(),
					targetReadCard);

			CLog.i("zalbenix3", "online cancelload result : " + result);

			if (result >= 0) {
				sRecv = new String(targetReadCard);
				String sw = new String(sRecv.substring((int) result - 4,
						(int) result));
				cancelLoadData.setStatusWord(sw);

				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "online cancelload sw == 9000");
					CLog.i("zalbenix3", "BalEp    : " + sRecv.substring(0, 8));
					CLog.i("zalbenix3", "Sign3    : " + sRecv.substring(8, 16));

					cancelLoadData.setBalEp(sRecv.substring(0, 8));
					cancelLoadData.setSign3(sRecv.substring(8, 16));

					selectState = 0;
					result = 0L;
				} else {
					CLog.i("zalbenix3", "online cancelload sw != 9000");
					result = -25L;
				}
			} else if (result != -103L) {
				result = -25L;
			}
		} else {
			CLog.i("zalbenix3", "invalid mSelected : " + selectState);
			result = -72L;
		}

		if (result == 0L) {
			lastTransactionTime = System.currentTimeMillis();
		}

		secureElement.deselect();

		CLog.d("zalbenix3", "[onlineCancelLoad] result : " + result);
		finishSequence("onlineCancelLoad");
		return result;
	}

	public long onlineload(LoadUnloadData loadUnloadData) {
		beginSequence("onlineload");

		CLog.d("zalbenix3", "[onlineload]");

		long result;
		byte[] targetReadCard = new byte[256];
		String sRecv = null;
		String sSend = null;

		if (selectState == 2) {

			// Both forms carry the same fields and differ only in P1.
			if (altMode) {
				sSend = "9008000018" + loadUnloadData.getIdLsam()
						+ loadUnloadData.getNtLsam()
						+ loadUnloadData.getSign2()
						+ loadUnloadData.getDatetime()
						+ loadUnloadData.getType() + "08";
			} else {
				sSend = "9008010018" + loadUnloadData.getIdLsam()
						+ loadUnloadData.getNtLsam()
						+ loadUnloadData.getSign2()
						+ loadUnloadData.getDatetime()
						+ loadUnloadData.getType() + "08";
			}
			CLog.i("zalbenix3", "online load");
			result = secureElement.transmit(sSend.getBytes(), targetReadCard);
			CLog.i("zalbenix3", "online load result : " + result);

			if (result >= 0) {
				sRecv = new String(targetReadCard);
				String sw = new String(sRecv.substring((int) result - 4,
						(int) result));
				loadUnloadData.setStatusWord(sw);

				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "online load sw == 9000");
					CLog.i("zalbenix3", "BalEp    : " + sRecv.substring(0, 8));
					CLog.i("zalbenix3", "Sign3    : " + sRecv.substring(8, 16));

					loadUnloadData.setBalEp(sRecv.substring(0, 8));
					loadUnloadData.setSign3(sRecv.substring(8, 16));

					selectState = 0;
					result = 0L;
				} else {
					CLog.i("zalbenix3", "online load sw != 9000");
					result = -21L;
				}
			} else if (result != -103L) {
				result = -21L;
			}
		} else {
			CLog.i("zalbenix3", "invalid mSelected : " + selectState);
			result = -70L;
		}

		if (result == 0L) {
			lastTransactionTime = System.currentTimeMillis();
		}

		secureElement.deselect();

		CLog.d("zalbenix3", "[onlineload] result : " + result);
		finishSequence("onlineload");
		return result;
	}

	@Override
	public long purchase(PurchaseData purchaseData) {
		beginSequence("purchase");

		CLog.d("zalbenix3", "[purchase]");

		long result;
		byte[] targetReadCard = new byte[256];
		String sRecv = null;
		String sSend = null;

		// Deselects before returning, so a call in the wrong state still ends the session.
		if (selectState != 6) {// 他のモードが選択されていた
			CLog.i("zalbenix3", "invalid mSelected : " + selectState);

			secureElement.deselect();

			CLog.d("zalbenix3",
					"[purchase] result : "
							+ (-73L));
			finishSequence("purchase");
			return -73L;

		}

		// Lc 0x1A (26 bytes) with datetime and type, 0x12 (18 bytes) without. Le 04 returns only
		// Sign3 as 8 hex characters.
		if (purchaseData.getDatetime() != null
				&& purchaseData.getType() != null) {
			sSend = "904600011A" + purchaseData.getIdSam()
					+ purchaseData.getNtSam() + purchaseData.getScSam()
					+ purchaseData.getSign2() + purchaseData.getDatetime()
					+ purchaseData.getType() + "04";
		} else {
			sSend = "9046000012" + purchaseData.getIdSam()
					+ purchaseData.getNtSam() + purchaseData.getScSam()
					+ purchaseData.getSign2() + "04";
		}
		SEUtil.clearBuffer(targetReadCard);

		CLog.i("zalbenix3", "purchase");
		result = secureElement.transmit(sSend.getBytes(), targetReadCard);

		CLog.i("zalbenix3", "purchase result : " + result);

		if (result >= 0) {
			sRecv = new String(targetReadCard);
			String sw = new String(sRecv.substring((int) result - 4, (int) result));
			purchaseData.setStatusWord(sw);

			if (sw.equalsIgnoreCase("9000")) {
				CLog.i("zalbenix3", "purchase sw == 9000");
				CLog.i("zalbenix3", "Sign3    : " + sRecv.substring(0, 8));

				purchaseData.setSign3(sRecv.substring(0, 8));

				selectState = 0;
				result = 0L;
			} else {
				CLog.i("zalbenix3", "purchase sw != 9000");
				result = -31L;
			}
		} else if (result != -103L) {
			result = -31L;
		}

		if (result == 0L) {
			lastTransactionTime = System.currentTimeMillis();
		}

		secureElement.deselect();

		CLog.d("zalbenix3", "[purchase] result : " + result);
		finishSequence("purchase");
		return result;
	}

	/**
	 * CHIPマネージャのリソースを開放する。
	 */
	@Override
	public void release() {
		CLog.d("zalbenix3", "[release]");

		// Reads the field once before the null check. Only deselects; selectState is left as it
		// is.
		SecureElementInterface secureElement = this.secureElement;
		if (secureElement != null) {
			secureElement.deselect();
		}
	}

	public long repurchase(RepurCancelData repurCancelData) {
		beginSequence("repurchase");

		CLog.d("zalbenix3", "[repurchase]");

		long result;
		byte[] targetReadCard = new byte[256];
		String sRecv = null;
		String sSend = null;

		// Always the short form without datetime or type. Le 04 returns Sign3 alone; any other
		// state gives -74.
		if (selectState == 9) {
			sSend = "9048000012" + repurCancelData.getIdSam()
					+ repurCancelData.getNtSam()
					+ repurCancelData.getScSam()
					+ repurCancelData.getSign2() + "04";
			CLog.i("zalbenix3", "repurchase");
			result = secureElement.transmit(sSend.getBytes(), targetReadCard);
			CLog.i("zalbenix3", "repurchase result : " + result);

			if (result >= 0) {
				sRecv = new String(targetReadCard);
				String sw = new String(sRecv.substring((int) result - 4,
						(int) result));
				repurCancelData.setStatusWord(sw);

				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "repurchase sw == 9000");
					CLog.i("zalbenix3", "Sign3    : " + sRecv.substring(0, 8));

					repurCancelData.setSign3(sRecv.substring(0, 8));

					selectState = 0;
					result = 0L;
				} else {
					CLog.i("zalbenix3", "repurchase sw != 9000");
					result = -33L;
				}
			} else if (result != -103L) {
				result = -33L;
			}
		} else {
			CLog.i("zalbenix3", "invalid mSelected : " + selectState);
			result = -74L;
		}

		if (result == 0L) {
			lastTransactionTime = System.currentTimeMillis();
		}

		secureElement.deselect();

		CLog.d("zalbenix3", "[repurchase] result : " + result);
		finishSequence("repurchase");
		return result;
	}

}
