package com.zalbenix.chipmanager3;

import com.zalbenix.chipmanager3.entity.LoadUnloadData;
import com.zalbenix.chipmanager3.entity.ManageData;
import com.zalbenix.chipmanager3.entity.PurseInfoData;
import com.zalbenix.chipmanager3.entity.TTCardUpdateData;
import com.zalbenix.chipmanager3.entity.UpdateData;
import com.zalbenix.chipmanager3.support.SEUtil;
import com.selnonex.isolib.support.CLog;
import com.selnonex.isolib.support.Common;

/**
 * Issues chip commands through the wrapped secureElement and tracks, in selectState, which second
 * step of a two-step exchange may run next. Commands and responses are handled as hex text, and
 * every result below 0 is an error code.
 */
public class ChipManager extends SecureElementInterface implements IZalbenixChipManager
{
	private SecureElementInterface secureElement;

	private String appletAid;
	private String appletAid2;
	
	/**
	 * Only the matching success path resets selectState to 0. A failed step leaves it unchanged.
	 */
	private byte selectState; // 0: idle, 3: unload ready, 7: update ready, 13: T/T card update ready

	private PurseInfoData purseInfo;

	private long lastTransactionTime;


	/**
	 * Reads the purse record returned by applet select into output. Returns 0 on SW 9000 and -10
	 * on any other failure, including -103.
	 */
	public long selectAid(PurseInfoData output)
	{
		beginSequence("selectAid");
		byte[] recvBuf = new byte[256];
		long result = secureElement.select(appletAid, appletAid2, recvBuf);
		CLog.d("JEH", "applet select result : "+result);
		if(result < 0)
		{
			result = -10;
		}
		else
		{
			String tmp = new String(recvBuf);
			// select reports its length in bytes and each byte is two hex chars, so SW is the last
			// 4 chars. For example, 53 bytes gives chars 102..105. A response under 2 bytes makes
			// substring throw.
			String sw = tmp.substring((int) (result*2)-4, (int) (result*2));
			sw = new String(sw);
			output.setStatusWord(sw);

			if(sw.equalsIgnoreCase("9000"))
			{
				CLog.i("zalbenix3","applet select sw == 9000");

				String str;

				// The fixed offsets need the first 102 hex chars (51 bytes). UserCode at 58..59 is
				// the slot that update() later replaces.
				str = tmp.substring(0, 2);							CLog.i("zalbenix3","Template    : "+str);
				str = tmp.substring(2, 2+2);						CLog.i("zalbenix3","length      : "+str);
				str = tmp.substring(4, 4+2);						CLog.i("zalbenix3","Tag         : "+str);
				str = tmp.substring(6, 6+2);						CLog.i("zalbenix3","length      : "+str);
				str = tmp.substring(8, 8+2);						CLog.i("zalbenix3","CardType    : "+str);
				str = tmp.substring(10, 10+2);						CLog.i("zalbenix3","ALG         : "+str);
				str = tmp.substring(12, 12+2);						CLog.i("zalbenix3","VK          : "+str);
				str = tmp.substring(14, 14+2);						CLog.i("zalbenix3","IDcenter    : "+str);
				str = tmp.substring(16, 16+16);						CLog.i("zalbenix3","IDep        : "+str);
				str = tmp.substring(32, 32+10);						CLog.i("zalbenix3","IDtr        : "+str);
				str = tmp.substring(42, 42+8);						CLog.i("zalbenix3","DISS        : "+str);
				str = tmp.substring(50, 50+8);						CLog.i("zalbenix3","DEXP        : "+str);
				str = tmp.substring(58, 58+2);						CLog.i("zalbenix3","UserCode    : "+str);
				str = tmp.substring(60, 60+2);						CLog.i("zalbenix3","DisRate     : "+str);
				str = tmp.substring(62, 62+8);						CLog.i("zalbenix3","BALmax      : "+str);
				str = tmp.substring(70, 70+4);						CLog.i("zalbenix3","BRA         : "+str);
				str = tmp.substring(74, 74+8);						CLog.i("zalbenix3","Deposit     : "+str);
				str = tmp.substring(82, 82+4);						CLog.i("zalbenix3","Anniversary : "+str);
				str = tmp.substring(86, 86+8);						CLog.i("zalbenix3","Birthday    : "+str);
				str = tmp.substring(94, 94+8);						CLog.i("zalbenix3","RFU         : "+str);

				output.setTemplate(tmp.substring(0, 2));
				output.setTotalLength(tmp.substring(2, 2+2));
				output.setTag(tmp.substring(4, 4+2));
				output.setUnitLength(tmp.substring(6, 6+2));
				output.setCardType(tmp.substring(8, 8+2));
				output.setAlg(tmp.substring(10, 10+2));
				output.setVk(tmp.substring(12, 12+2));
				output.setIdCenter(tmp.substring(14, 14+2));
				output.setIdEp(tmp.substring(16, 16+16));
				output.setIdTr(tmp.substring(32, 32+10));
				output.setDiss(tmp.substring(42, 42+8));
				output.setDexp(tmp.substring(50, 50+8));
				output.setUserCode(tmp.substring(58, 58+2));
				output.setDisRate(tmp.substring(60, 60+2));
				output.setBalMax(tmp.substring(62, 62+8));
				output.setBra(tmp.substring(70, 70+4));
				output.setDeposit(tmp.substring(74, 74+8));
				output.setAnniversary(tmp.substring(82, 82+4));
				output.setBirthday(tmp.substring(86, 86+8));
				output.setrfuPurse(tmp.substring(94, 94+8));
				
				result = 0;
			}
			else
			{
				CLog.i("zalbenix3","applet select sw != 9000");
				result = -10;
			}
		}

		// The applet is always deselected here, on success as well as on failure.
		finishSequence("selectAid");
		secureElement.deselect();

		return result;
	}


	public long selectConfigDF()
	{
		beginSequence("selectConfigDF");
		long result = 0;
		byte[] recvBuf;
		CLog.d("zalbenix3","[selectConfigDF]");
		recvBuf = new byte[256];
		CLog.i("zalbenix3","applet select");
		// The first AID is fixed and the second is the configured appletAid2.
		result = secureElement.select("A0000004520001", appletAid2, recvBuf);
		CLog.i("zalbenix3","applet select result : "+result);

		if(result < 0)
		{
			// -103 from the transport is passed through unchanged, and every other negative result
			// becomes -10.
			if(result != -103)
			{
				result = -10;
			}
		}
		else
		{
			String tmp = new String(recvBuf);
			String sw = tmp.substring((int) (result*2)-4, (int) (result*2));
			sw = new String(sw);
			if(sw.equalsIgnoreCase("9000"))
			{
				result = 0;
			}
			else
			{
				CLog.i("zalbenix3","applet select sw != 9000");
				result = -10;
			}
		}
		secureElement.deselect();
		CLog.d("zalbenix3","[selectConfigDF] result : "+result);
		finishSequence("selectConfigDF");

		return result;
	}


	@Override
	public long setAppletLifeCycle(PurseInfoData input, ManageData output)
	{
		beginSequence("setAppletLifeCycle");

		CLog.d("zalbenix3","[setAppletLifeCycle]");

		// Starting at -80 makes a missing ISSUE_EXTERAUTH command return -80.
		long result = -80;
		byte[] recvBuf = new byte[256];

		SEUtil.clearBuffer(recvBuf);

		if(output.getISSUE_EXTERAUTH() != null)
		{
			String Cmd = output.getISSUE_EXTERAUTH();
			CLog.i("zalbenix3","externalAuth");

			// Cmd.getBytes() sends the hex text characters of the command.
			result = secureElement.transmit(Cmd.getBytes(), recvBuf);
			
			CLog.i("zalbenix3","externalAuth result : "+result);

			if(result < 0)
			{
				if(result == -103)
				{
					// do nothing
				}
				else
				{
					result = -50;
				}
			}
			else
			{
				String tmp = new String(recvBuf);
				// Unlike select, transmit's result is used directly as a char count, with no *2.
				String sw = tmp.substring((int) result-4, (int) result);
				sw = new String(sw);

				if(sw.equalsIgnoreCase("9000"))
				{
					CLog.i("zalbenix3","externalAuth sw == 9000");

					// Clears the previous response before the buffer is reused for the next
					// command.
					SEUtil.clearBuffer(recvBuf);

					if(output.getSET_LIFE_CYCLE() != null)
					{
						Cmd = output.getSET_LIFE_CYCLE();
						CLog.i("zalbenix3","set life cycle");

						result = secureElement.transmit(Cmd.getBytes(), recvBuf);
						CLog.i("zalbenix3","set life cycle result : "+result);
						
						if(result < 0)
						{
							if(result == -103)
							{
								// do nothing
							}
							else
							{
								result = -55;
							}
						}
						else
						{
							tmp = new String(recvBuf);
							sw = tmp.substring((int) result-4, (int) result);
							sw = new String(sw);
							if(sw.equalsIgnoreCase("9000"))
							{
								CLog.i("zalbenix3","set life cycle sw == 9000");

								selectState = 0;

								result = 0;
							}
							else
							{
								CLog.i("zalbenix3","set life cycle sw != 9000");
								result = -55;
							}
						}
					}
					else
					{
						CLog.i("zalbenix3","getSET_LIFE_CYCLE() is null");
						result = -80;
					}
				}
				else
				{
					CLog.i("zalbenix3","externalAuth sw != 9000");
					result = -50;
				}
			}
		}
		else
		{
			CLog.i("zalbenix3","getISSUE_EXTERAUTH() is null");
		}

		// The applet is deselected only on failure. A successful run leaves the selection open.
		if(result < 0)
		{
			secureElement.deselect();
		}

		CLog.d("zalbenix3","[setAppletLifeCycle] result : "+result);

		finishSequence("setAppletLifeCycle");

		return result;
	}

	public long ttcardInitUpdate(TTCardUpdateData output)
	{
		beginSequence("ttcardInitUpdate");
		CLog.e("[ttcardInitUpdate]");
		long result = 0;
		byte[] recvBuf = new byte[256];

		CLog.i("zalbenix3","applet select");
		result = secureElement.select(appletAid, appletAid2, recvBuf);

		CLog.i("zalbenix3","applet select result : "+result);
		if(result < 0)
		{
			if(result != -103)
			{
				result = -10;
			}
		}
		else
		{
			String tmp = new String(recvBuf);
			String sw = tmp.substring((int) (result*2)-4, (int) (result*2));
			sw = new String(sw);
			if(sw.equalsIgnoreCase("9000"))
			{
				CLog.i("zalbenix3","applet select sw == 9000");

				String Cmd = null;
				SEUtil.clearBuffer(recvBuf);
				// Le 0x1F asks for 31 bytes. That equals AlgEp 1 + VkEp 1 + IdCenter 1 + IdEp 8 +
				// BalEp 4 + NtEp 4 + rEp 8 + Sign1 4, read below as hex chars 0..61.
				Cmd = "900604001F";

				CLog.i("zalbenix3","initialize update parameter");
				result = secureElement.transmit(Cmd.getBytes(), recvBuf);
				
				CLog.i("zalbenix3","initialize update parameter : "+result);
				if(result < 0)
				{
					if(result != -103)
					{
						result = -40;
					}
				}
				else
				{
					tmp = new String(recvBuf);
					sw = tmp.substring((int) (result)-4, (int) (result));
					sw = new String(sw);
					output.setStatusWord(sw);
					if(sw.equalsIgnoreCase("9000"))
					{
						CLog.i("zalbenix3","initialize update parameter sw == 9000");

						// AlgEp(1), VkEp(1), IdCenter(1), IdEp(8), BalEp(4), NtEp(4), REp(8), Sign1(4)
						String str;
						str = tmp.substring(0, 0+2);				CLog.i("zalbenix3","AlgEp    : "+str);
						str = tmp.substring(2, 2+2);				CLog.i("zalbenix3","VkEp     : "+str);
						str = tmp.substring(4, 4+2);				CLog.i("zalbenix3","IdCenter : "+str);
						str = tmp.substring(6, 6+16);				CLog.i("zalbenix3","IdEp     : "+str);
						str = tmp.substring(22, 22+8);				CLog.i("zalbenix3","BalEp    : "+str);
						str = tmp.substring(30, 30+8);				CLog.i("zalbenix3","NtEp     : "+str);
						str = tmp.substring(38, 38+8+8);			CLog.i("zalbenix3","rEp      : "+str);
						str = tmp.substring(54, 54+8);				CLog.i("zalbenix3","Sign1    : "+str);

						output.setAlgEp(tmp.substring(0, 0+2));
						output.setVkEp(tmp.substring(2, 2+2));
						output.setIdCenter(tmp.substring(4, 4+2));
						output.setIdEp(tmp.substring(6, 6+16));
						output.setBalEp(tmp.substring(22, 22+8));
						output.setNtEp(tmp.substring(30, 30+8));
						output.setrEp(tmp.substring(38, 38+8+8));
						output.setSign1(tmp.substring(54, 54+8));

						// State 13 is the only state that lets ttcardUpdate or
						// ttcardUpdateConfigDf send their command.
						selectState = 13;
						result = 0;
					}
					else
					{
						CLog.i("zalbenix3","initialize update parameter sw != 9000");
						result = -40;
					}
				}
			}
			else
			{
				CLog.i("zalbenix3","applet select sw != 9000");
				result = -10;
			}
		}

		// On success the applet stays selected, so the follow-up update command runs in the same
		// selection.
		if(result < 0)
		{
			secureElement.deselect();
		}

		CLog.e("[ttcardInitUpdate] result : "+result);

		finishSequence("ttcardInitUpdate");

		return result;
	}


	public long ttcardUpdate(TTCardUpdateData output)
	{
		beginSequence("ttcardUpdate");

		CLog.e("[ttcardUpdate]");

		long result = 0;
		byte[] recvBuf = new byte[256];
		
		// In any state other than 13 nothing is sent and the method returns -76.
		if(selectState == 13)
		{
			String Cmd = null;

			// Lc 0x1F means the six appended fields must total 31 bytes (62 hex chars). Le 0x21
			// asks for 33 bytes, of which only Sign3 (4 bytes) is read.
			Cmd = "901600001F";
			Cmd += output.getIdSamCenter(); // center
			Cmd += output.getIdSam(); // sam
			Cmd += output.getParaId();
			Cmd += output.getEv();
			Cmd += output.getrSam();
			Cmd += output.getSign2();
			Cmd += "21";


			CLog.i("zalbenix3","update parameter");
			result = secureElement.transmit(Cmd.getBytes(), recvBuf);
			CLog.i("zalbenix3","update parameter result : "+result);
			if(result < 0)
			{
				if(result != -103)
				{
					result = -41;
				}
			}
			else
			{
				String tmp = new String(recvBuf);
				String sw = tmp.substring((int) (result)-4, (int) (result));
				sw = new String(sw);
				output.setStatusWord(sw);
				if(sw.equalsIgnoreCase("9000"))
				{
					CLog.i("zalbenix3","update parameter sw == 9000");
					
					String str;
					str = tmp.substring(0, 0+8);				CLog.i("zalbenix3","Sign3    : "+str);
					output.setSign3(tmp.substring(0, 0+8));
					
					// The state is reset only on SW 9000. On error it stays 13, but the deselect
					// below still runs.
					selectState = 0;
					result = 0;
				}
				else
				{
					CLog.i("zalbenix3","update parameter sw != 9000");
					result = -41;
				}
			}
		}
		else
		{
			CLog.i("zalbenix3","invalid mSelected : "+selectState);
			result = -76;
		}

		// This deselect always runs, ending the selection kept open by ttcardInitUpdate.
		secureElement.deselect();

		CLog.e("[ttcardUpdate] result : "+result);

		finishSequence("ttcardUpdate");

		return result;
	}

	

	
	public long ttcardUpdateConfigDf(TTCardUpdateData output)
	{
		beginSequence("ttcardUpdateConfigDf");

		CLog.e("[ttcardUpdateConfigDf]");

		long result = 0;
		byte[] recvBuf = new byte[256];
		
		if(selectState == 13)
		{
			String Cmd = null;

			// This is identical to ttcardUpdate apart from P1 = 01.
			Cmd = "901601001F";
			Cmd += output.getIdSamCenter(); // center
			Cmd += output.getIdSam(); // sam
			Cmd += output.getParaId();
			Cmd += output.getEv();
			Cmd += output.getrSam();
			Cmd += output.getSign2();
			Cmd += "21";


			CLog.i("zalbenix3","update parameter");
			result = secureElement.transmit(Cmd.getBytes(), recvBuf);
			CLog.i("zalbenix3","update parameter result : "+result);
			if(result < 0)
			{
				if(result != -103)
				{
					result = -41;
				}
			}
			else
			{
				String tmp = new String(recvBuf);
				String sw = tmp.substring((int) (result)-4, (int) (result));
				sw = new String(sw);
				output.setStatusWord(sw);
				if(sw.equalsIgnoreCase("9000"))
				{
					CLog.i("zalbenix3","update parameter sw == 9000");
					
					String str;
					str = tmp.substring(0, 0+8);				CLog.i("zalbenix3","Sign3    : "+str);
					output.setSign3(tmp.substring(0, 0+8));
					
					selectState = 0;
					result = 0;
				}
				else
				{
					CLog.i("zalbenix3","update parameter sw != 9000");
					result = -41;
				}
			}
		}
		else
		{
			CLog.i("zalbenix3","invalid mSelected : "+selectState);
			result = -76;
		}

		secureElement.deselect();

		CLog.e("[ttcardUpdateConfigDf] result : "+result);

		finishSequence("ttcardUpdateConfigDf");

		return result;
	}
	
	@Override
	public long unload(LoadUnloadData output)
	{
		beginSequence("unload");

		CLog.d("zalbenix3","[unload]");

		long result = 0;
		byte[] recvBuf = new byte[256];
		// Unload needs state 3. Otherwise it returns -71 without sending.
		if(selectState == 3)
		{
			String Cmd = null;

			if(output.getDatetime() != null && output.getType() != null)
			{
				// Lc 0x18 = 24 bytes with datetime and type, against 0x10 = 16 without. The 8-byte
				// gap must be filled by those two fields. Le 08 covers BalEp 4 + Sign3 4.
				Cmd = "9044000118";
				Cmd += output.getIdLsam();
				Cmd += output.getNtLsam();
				Cmd += output.getSign2();
				Cmd += output.getDatetime();
				Cmd += output.getType();
				Cmd += "08";
			}
			else
			{
				Cmd = "9044000010";
				Cmd += output.getIdLsam();
				Cmd += output.getNtLsam();
				Cmd += output.getSign2();
				Cmd += "08";
			}

			// This is preset so the early return below and a later transmit failure report the
			// same code.
			result = -23;

			// When this flag is 3 the command is never sent. The method returns -23 and
			// selectState stays 3.
			if(Common.INCOMPLETE_TEST == 3)
			{
				secureElement.deselect();
				CLog.d("zalbenix3","[unload] result : "+result);
				finishSequence("unload");
				return -23;
			}

			CLog.i("zalbenix3","unload");
			result = secureElement.transmit(Cmd.getBytes(), recvBuf);
			CLog.i("zalbenix3","unload result : "+result);
			if(result < 0)
			{
				if(result != -103)
				{
					result = -23;
				}
			}
			else
			{
				String tmp = new String(recvBuf);
				String sw = tmp.substring((int) (result)-4, (int) (result));
				sw = new String(sw);
				output.setStatusWord(sw);
				if(sw.equalsIgnoreCase("9000"))
				{
					CLog.i("zalbenix3","unload sw == 9000");

					String str;
					str = tmp.substring(0, 8);				CLog.i("zalbenix3","BalEp    : "+str);
					str = tmp.substring(8, 8+8);			CLog.i("zalbenix3","Sign3    : "+str);

					output.setBalEp(tmp.substring(0, 8));
					output.setSign3(tmp.substring(8, 8+8));

					selectState = 0;

					result = 0;
				}
				else
				{
					CLog.i("zalbenix3","unload sw != 9000");
					result = -23;
				}
			}
		}
		else
		{
			CLog.i("zalbenix3","invalid mSelected : "+selectState);
			result = -71;
		}
		// lastTransactionTime moves only on a successful unload.
		if(result == 0)
		{
			lastTransactionTime = System.currentTimeMillis();
		}
		secureElement.deselect();

		CLog.d("zalbenix3","[unload] result : "+result);

		finishSequence("unload");

		return result;
	}

	@Override
	public long update(int appletVersion, UpdateData output)
	{
		beginSequence("update");

		CLog.d("zalbenix3","[update]");

		long result = 0;
		byte[] recvBuf = new byte[256];
		
		// Both update paths need state 7. Otherwise they return -76.
		if(selectState == 7)
		{
			CLog.i("zalbenix3","appletVersion : "+appletVersion);
			// Version 2 authenticates with a MAC and rewrites the purse record. Other versions
			// send one parameter update command.
			if(appletVersion == 2)
			{
				// Lc 04 means the MAC must be 4 bytes (8 hex chars).
				String Cmd = "0082000004";
				Cmd += output.getMAC_EXTERAUTH();
				CLog.i("zalbenix3","external authentication");
				result = secureElement.transmit(Cmd.getBytes(), recvBuf);
				CLog.i("zalbenix3","external authentication result : "+result);
				if(result < 0)
				{
					if(result != -103)
					{
						result = -50;
					}
				}
				else
				{
					String tmp = new String(recvBuf);
					String sw = tmp.substring((int) (result)-4, (int) (result));
					sw = new String(sw);
					if(sw.equalsIgnoreCase("9000"))
					{
						CLog.i("zalbenix3","external authentication sw == 9000");

						SEUtil.clearBuffer(recvBuf);
						// Lc 0x33 = 51 bytes = 102 hex chars. That is purse chars 0..57, a 2-char
						// user code, then chars 60..101, which keeps the selectAid layout.
						// getPurseInfo must hold at least 102 chars.
						Cmd = "00DC0114";
						Cmd += "33";
						Cmd += output.getPurseInfo().substring(0, 58);
						Cmd += output.getUserCode(); // replaces the user code in the purse record
						Cmd += output.getPurseInfo().substring(60, 102);
						CLog.i("zalbenix3","update record");
						result = secureElement.transmit(Cmd.getBytes(), recvBuf);
						CLog.i("zalbenix3","update record result : "+result);
						if(result < 0)
						{
							if(result != -103)
							{
								result = -51;
							}
						}
						else
						{
							tmp = new String(recvBuf);
							sw = tmp.substring((int) (result)-4, (int) (result));
							sw = new String(sw);
							if(sw.equalsIgnoreCase("9000"))
							{
								CLog.i("zalbenix3","update record sw == 9000");

								selectState = 0;
								result = 0;
							}
							else
							{
								CLog.i("zalbenix3","update record sw != 9000");
								result = -51;
							}
						}
					}
					else
					{
						CLog.i("zalbenix3","external authentication sw != 9000");
						result = -50;
					}
				}
			}
			else
			{
				String Cmd = null;

				if(output.getDatetime() != null && output.getType() != null)
				{
					// Lc 0x20 = 32 bytes against 0x18 = 24 without datetime and type. Le 04
					// returns only Sign3.
					Cmd = "9052000120";
					Cmd += output.getIdSam(); // sam
					Cmd += output.getNtSam();
					Cmd += output.getEv();
					Cmd += output.getSign2();
					Cmd += output.getDatetime();
					Cmd += output.getType();
					Cmd += "04";
				}
				else
				{
					Cmd = "9052000018";
					Cmd += output.getIdSam(); // sam
					Cmd += output.getNtSam();
					Cmd += output.getEv();
					Cmd += output.getSign2();
					Cmd += "04";
				}


				CLog.i("zalbenix3","update parameter");
				result = secureElement.transmit(Cmd.getBytes(), recvBuf);
				CLog.i("zalbenix3","update parameter result : "+result);
				if(result < 0)
				{
					if(result != -103)
					{
						result = -41;
					}
				}
				else
				{
					String tmp = new String(recvBuf);
					String sw = tmp.substring((int) (result)-4, (int) (result));
					sw = new String(sw);
					output.setStatusWord(sw);
					if(sw.equalsIgnoreCase("9000"))
					{
						CLog.i("zalbenix3","update parameter sw == 9000");

						String str;
						str = tmp.substring(0, 8);				CLog.i("zalbenix3","Sign3    : "+str);
						output.setSign3(tmp.substring(0, 8));
						selectState = 0;
						result = 0;
					}
					else
					{
						CLog.i("zalbenix3","update parameter sw != 9000");
						result = -41;
					}
				}
			}
		}
		else
		{
			CLog.i("zalbenix3","invalid mSelected : "+selectState);
			result = -76;
		}

		// Only a successful update clears the template held in purseInfo.
		if(result == 0)
		{
			purseInfo.setTemplate(null);
		}
		secureElement.deselect();

		CLog.d("zalbenix3","[update] result : "+result);

		finishSequence("update");

		return result;
	}

	public long update2(int appletVersion, UpdateData output)
	{
		beginSequence("update2");

		CLog.d("zalbenix3","[update2]");

		long result = 0;
		byte[] recvBuf = new byte[256];
		
		// appletVersion is only logged, and both versions send the same command.
		if(selectState == 7)
		{
			CLog.i("zalbenix3","appletVersion : "+appletVersion);
			{
				String Cmd = null;

				// This is the same command as ttcardUpdate, but it is gated on state 7 rather than
				// 13.
				Cmd = "901600001F";
				Cmd += output.getIdSamCenter(); // center
				Cmd += output.getIdSam(); // sam
				Cmd += output.getParaId();
				Cmd += output.getEv();
				Cmd += output.getrSam();
				Cmd += output.getSign2();
				Cmd += "21";


				CLog.i("zalbenix3","update parameter");
				result = secureElement.transmit(Cmd.getBytes(), recvBuf);
				CLog.i("zalbenix3","update parameter result : "+result);
				if(result < 0)
				{
					if(result != -103)
					{
						result = -41;
					}
				}
				else
				{
					String tmp = new String(recvBuf);
					String sw = tmp.substring((int) (result)-4, (int) (result));
					sw = new String(sw);
					output.setStatusWord(sw);
					if(sw.equalsIgnoreCase("9000"))
					{
						CLog.i("zalbenix3","update parameter sw == 9000");

						String str;
						str = tmp.substring(0, 8);				CLog.i("zalbenix3","Sign3    : "+str);
						output.setSign3(tmp.substring(0, 8));
						selectState = 0;
						result = 0;
					}
					else
					{
						CLog.i("zalbenix3","update parameter sw != 9000");
						result = -41;
					}
				}
			}
		}
		else
		{
			CLog.i("zalbenix3","invalid mSelected : "+selectState);
			result = -76;
		}

		if(result == 0)
		{
			purseInfo.setTemplate(null);
		}
		secureElement.deselect();

		CLog.d("zalbenix3","[update2] result : "+result);

		finishSequence("update2");

		return result;
	}

}
