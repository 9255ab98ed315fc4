package com.zalbenix.chipmanager3;

import com.zalbenix.chipmanager3.entity.LogData;
import com.zalbenix.chipmanager3.entity.PurseInfoData;
import com.zalbenix.chipmanager3.entity.TicketInfoData;
import com.zalbenix.chipmanager3.support.SEUtil;
import com.selnonex.isolib.support.CLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Smart card access for the applet named by appletAid and appletAid2. All card I/O goes through
 * the secureElement field. Commands are sent as the bytes of their hex text, and replies are read
 * back as hex text, two characters per byte, with the status word at the end. Result codes: 0
 * success, -10 select, -11 GET DATA, -14 READ BINARY, -15 READ RECORD, -60 applet version not 3,
 * -92 select status 6A82. -103 from the secure element is passed through unchanged.
 */
public class ChipManager extends SecureElementInterface implements IZalbenixChipManager
{
    private SecureElementInterface secureElement;
    private String appletAid;
    private String appletAid2;

    /**
     * Reads PayType and UsimType, but only for applet version 3. Any other version sets status
     * word 6A81 and returns -60 without touching the secure element. The applet is deselected only
     * on the version 3 path.
     */
    public long getInfo(int sAppletVer, PurseInfoData purseInfoData)
    {
        long sResult = 0L;

        beginSequence("getInfo");
        CLog.d("zalbenix3", "[getInfo]");

        // (1) sAppletVer
        CLog.i("zalbenix3", "appletVersion : " + sAppletVer);

        if (sAppletVer == 3) {
            // The reply is read back as text, so 256 characters hold at most 128 response bytes in
            // hex, status word included.
            byte[] bAllResponse = new byte[256]; // temp

            // (1) Applet Select
            CLog.i("zalbenix3", "applet select");
            sResult = secureElement.select(appletAid, appletAid2, bAllResponse);

            CLog.i("zalbenix3", "applet select result : " + sResult);

            if (sResult >= 0) {
                String sAllResponse = new String(bAllResponse); // temp
                // (1) 상태코드 확인
                int idx = (int) (sResult * 2);
                // The select result is a byte count, but the buffer holds hex text, so it is
                // doubled to give a character index. The status word is the last four characters.
                // Example: a 20-byte reply gives idx 40 and the status word at characters 36 to
                // 40. A result below 2 makes substring throw.
                String sAppletSelectSW = new String(sAllResponse.substring(idx-4, idx));
                if (sAppletSelectSW.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "applet select sw == 9000");

                    // (1) temp 영역 clear
                    SEUtil.clearBuffer(bAllResponse);

                    // (2) Applet 정보 read binary
                    CLog.i("zalbenix3", "read binary");
                    // READ BINARY with Le 0x15, which is 21 bytes or 42 hex characters. PayType
                    // takes characters 0-2 and UsimType 2-42.
                    String sAppletRead = "00B0930015";
                    sResult = secureElement.transmit(sAppletRead.getBytes(), bAllResponse);

                    CLog.i("zalbenix3", "read binary result : " + sResult);

                    if (sResult >= 0) {
                        String sAllResponse2 = new String(bAllResponse); // temp

                        // Unlike select, the transmit result is used directly as the character end
                        // index, without doubling. A result below 4 makes substring throw.
                        String sStatusWord = new String(sAllResponse2.substring((int) (sResult)-4, (int) (sResult)));
                        purseInfoData.setStatusWord(sStatusWord);

                        // (2) 상태코드 확인
                        if (sStatusWord.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "read binary sw == 9000");

                            // # PayType 저장
                            String sPayType = "";
                            sPayType = sAllResponse2.substring(0, 2);
                            CLog.i("zalbenix3", "PayType  : " + sPayType);

                            // # UsimType 저장
                            String sUsimType = "";
                            sUsimType = sAllResponse2.substring(2, 42);
                            CLog.i("zalbenix3", "UsimType : " + sUsimType);

                            // (3) purseInfoData Set
                            purseInfoData.setPayType(sPayType);
                            purseInfoData.setUsimType(sUsimType);
                            sResult = 0L;
                        } else {
                            CLog.i("zalbenix3", "read binary sw != 9000");
                            sResult = -14L;
                        }
                    } else if (sResult != -103L) {
                        sResult = -14L;
                    }
                } else {
                    CLog.i("zalbenix3", "applet select sw != 9000");
                    sResult = -10L;
                }
            } else if (sResult != -103L) {
                sResult = -10L;
            }

            secureElement.deselect();
        } else {
            purseInfoData.setStatusWord("6A81");
            sResult = -60L;
        }

        CLog.d("zalbenix3", "[getInfo] result : " + sResult);
        finishSequence("getInfo");
        return sResult;
    }

    /**
     * Reads log records from record 1 upward into "로그내역", with their number in "로그내역개수". The loop
     * has no record cap. It stops only on a non-9000 status word or a failed transmit. Entries
     * read before a failure are still stored.
     */
    public long getLogRecordList(int sAppletVer, JSONObject jsonLogRecordList)
    {
        long sResult = 0L;

        beginSequence("getLogRecordList");
        CLog.d("zalbenix3", "[getLogRecordList]");

        // (1) sAppletVer
        CLog.i("zalbenix3", "appletVersion : " + sAppletVer);

        if(sAppletVer == 3) {
            byte[] bAllResponse = new byte[256];

            // (1) Applet Select
            CLog.i("zalbenix3", "applet select");
            sResult = secureElement.select(appletAid, appletAid2, bAllResponse);

            CLog.i("zalbenix3", "applet select result : " + sResult);

            if(sResult >= 0) {
                String sAllResponse = new String(bAllResponse); // temp
                // (1) 상태코드 확인
                int idx = (int) (sResult * 2);
                String sAppletSelectSW = new String(sAllResponse.substring(idx-4, idx));
                if(sAppletSelectSW.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "applet select sw == 9000");

                    JSONArray jsonNtListArray = new JSONArray();
                    int nRecordCount = 1; // 첫 번째 Record부터 시작

                    while(true) {
                        // (1) temp 영역 clear
                        SEUtil.clearBuffer(bAllResponse);

                        // (3) Read Record 00 B2 [Record No] AC 20 APDU 구성
                        // Read Record 번호 입력
                        String sNum = SEUtil.transNum2b(nRecordCount);
                        // The record number goes into P1. Le 0x20 is 32 bytes, 64 hex characters,
                        // so the log fields below end at character 64.
                        String sAPDU = "00B2" + sNum + "AC20";
                        CLog.i("zalbenix3", "read record [" + sNum + "]");

                        byte[] bOneRecord = sAPDU.getBytes();
                        sResult = secureElement.transmit(bOneRecord, bAllResponse);

                        CLog.i("zalbenix3", "read record [" + sNum + "] result : " + sResult);

                        if(sResult >= 0) {
                            String sAllResponse2 = new String(bAllResponse); // temp

                            String sStatusWord = new String(sAllResponse2.substring((int) (sResult)-4, (int) (sResult)));

                            LogData logData = new LogData();
                            logData.setStatusWord(sStatusWord);

                            // (2) 상태코드 확인
                            if(sStatusWord.equalsIgnoreCase("9000")) {
                                CLog.i("zalbenix3", "read record [" + sNum + "] sw == 9000");

                                String sTrt = "";
                                sTrt = sAllResponse2.substring(0, 2);
                                CLog.i("zalbenix3", "Trt      : " + sTrt);

                                String sLength = "";
                                sLength = sAllResponse2.substring(2, 4);
                                CLog.i("zalbenix3", "Length   : " + sLength);

                                String sNtEp = "";
                                sNtEp = sAllResponse2.substring(4, 12);
                                CLog.i("zalbenix3", "NtEp     : " + sNtEp);

                                String sIdCenter = "";
                                sIdCenter = sAllResponse2.substring(12, 14);
                                CLog.i("zalbenix3", "IdCenter : " + sIdCenter);

                                String sIdSam = "";
                                sIdSam = sAllResponse2.substring(14, 30);
                                CLog.i("zalbenix3", "IdSam    : " + sIdSam);

                                String sPar = "";
                                sPar = sAllResponse2.substring(30, 32);
                                CLog.i("zalbenix3", "Par      : " + sPar);

                                String sPvVold = "";
                                sPvVold = sAllResponse2.substring(32, 40);
                                CLog.i("zalbenix3", "PvVold   : " + sPvVold);

                                String sPvNew = "";
                                sPvNew = sAllResponse2.substring(40, 48);
                                CLog.i("zalbenix3", "PvNew    : " + sPvNew);

                                String sDatetime = "";
                                sDatetime = sAllResponse2.substring(48, 62);
                                CLog.i("zalbenix3", "Datetime : " + sDatetime);

                                String sType = "";
                                sType = sAllResponse2.substring(62, 64);
                                CLog.i("zalbenix3", "Type     : " + sType);

                                // (3) logData Set
                                logData.setTrt(sTrt);
                                logData.setLength(sLength);
                                logData.setNtEp(sNtEp);
                                logData.setIdCenter(sIdCenter);
                                logData.setIdSam(sIdSam);
                                logData.setPar(sPar);
                                logData.setPvVold(sPvVold);
                                logData.setPvNew(sPvNew);
                                logData.setDatetime(sDatetime);
                                logData.setType(sType);

                                jsonNtListArray.put(logData.getJson());
                                nRecordCount++;
                            } else {
                                CLog.i("zalbenix3", "read record [" + sNum + "] sw != 9000");
                                // 6A82 and 6A83 are the ISO 7816 not-found status words. Here they
                                // mark the end of the records, so the list ends normally with
                                // result 0.
                                if (sStatusWord.equalsIgnoreCase("6A82") || sStatusWord.equalsIgnoreCase("6A83")) {
                                    sResult = 0;
                                    break;
                                } else {
                                    sResult = -15L;
                                    break;
                                }
                            }
                        } else if (sResult == -103L) {
                            break;
                        } else {
                            sResult = -15L;
                            break;
                        }
                    } // while(true)

                    // A JSONException from put is swallowed, and the return code does not reflect
                    // it.
                    try {
                        // nRecordCount starts at 1 and advances only after a stored record, so
                        // minus one gives the number of entries. Example: three records and then
                        // 6A83 give a count of 3.
                        jsonLogRecordList.put("로그내역개수", (nRecordCount-1));
                        jsonLogRecordList.put("로그내역", jsonNtListArray);
                    } catch (JSONException e) {
                    }

                } else {
                    CLog.i("zalbenix3", "applet select sw != 9000");
                    sResult = -10L;
                }
            } else if (sResult != -103L) {
                sResult = -10L;
            }

            secureElement.deselect();
        } else {
            try {
                jsonLogRecordList.put("상태코드", "6A81");
            } catch (JSONException e) {
            }
            sResult = -60L;
        }

        CLog.d("zalbenix3", "[getLogRecordList] result : " + sResult);

        finishSequence("getLogRecordList");
        return sResult;
    }

    /**
     * Returns the PayType characters, or an empty string on any failure. The numeric result is
     * only logged. There is no applet version check, and deselect runs even when select failed.
     */
    public String getPayType()
    {
        long sResult = 0L;
        String sPayType = "";

        beginSequence("getPayType");
        CLog.d("zalbenix3", "[getPayType]");

        byte[] bAllResponse = new byte[256]; // temp

        // (1) Applet Select
        CLog.i("zalbenix3", "applet select");
        sResult = secureElement.select(appletAid, appletAid2, bAllResponse);

        CLog.i("zalbenix3", "applet select result : " + sResult);

        if(sResult >= 0) {
            String sAllResponse = new String(bAllResponse); // temp
            // (1) 상태코드 확인
            int idx = (int) (sResult * 2);
            String sAppletSelectSW = new String(sAllResponse.substring(idx-4, idx));
            if(sAppletSelectSW.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // (1) temp 영역 clear
                SEUtil.clearBuffer(bAllResponse);

                // GET DATA 요청
                CLog.i("zalbenix3", "get data");
                // GET DATA with Le 01, one byte or two hex characters: the PayType.
                String sAPDU = "00CA010201";
                byte[] bGetDataRequest = sAPDU.getBytes();
                sResult = secureElement.transmit(bGetDataRequest, bAllResponse);

                CLog.i("zalbenix3", "get data result : " + sResult);

                if(sResult >= 0) {
                    String sAllResponse2 = new String(bAllResponse); // temp

                    String sStatusWord = new String(sAllResponse2.substring((int) (sResult)-4, (int) (sResult)));

                    // (2) 상태코드 확인
                    if(sStatusWord.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "get data sw == 9000");

                        // # PayType 저장
                        sPayType = sAllResponse2.substring(0, 2);
                        CLog.i("zalbenix3", "PayType : " + sPayType);

                        sResult = 0L;
                    } else {
                        CLog.i("zalbenix3", "get data sw != 9000");
                        sResult = -11L;
                    }
                } else if (sResult != -103L) {
                    sResult = -11L;
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                sResult = -10L;
            }
        } else if (sResult != -103L) {
            sResult = -10L;
        }

        secureElement.deselect();

        CLog.d("zalbenix3", "[getPayType] result : " + sResult);

        finishSequence("getPayType");
        return sPayType;
    }

    /**
     * Fills purseInfoData from the select reply, purse record 1, the member card binary and the
     * applet version. The status word is overwritten at each step, so it reflects the last
     * exchange made. A negative select result is returned as is, not mapped to -10.
     */
    @Override
    public long getPurseInfo(PurseInfoData purseInfoData)
    {
        endTagTimer();
        beginSequence("getPurseInfo");
        long sResult = 0L;
        byte[] bAllResponse = new byte[256]; // temp

        // (1) Applet Select
        sResult = secureElement.select(appletAid, appletAid2, bAllResponse);

        CLog.d("JEH", "applet select result : " + sResult);

        if (sResult >= 0) {
            String sAllResponse = new String(bAllResponse); // temp
            // (1) 상태코드 확인
            int idx = (int) (sResult * 2);
            String sAppletSelectSW = new String(sAllResponse.substring(idx - 4, idx));

            purseInfoData.setStatusWord(sAppletSelectSW);

            if (sAppletSelectSW.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // # 1 template
                String sTemplate = "";
                sTemplate = sAllResponse.substring(0, 2);
                CLog.i("zalbenix3", "Template    : " + sTemplate);

                // # 2 length
                String sTotalLength = "";
                sTotalLength = sAllResponse.substring(2, 4);
                CLog.i("zalbenix3", "length      : " + sTotalLength);

                // # 3 tag
                String sTag = "";
                sTag = sAllResponse.substring(4, 6);
                CLog.i("zalbenix3", "Tag         : " + sTag);

                // # 4 length
                String sUnitLength = "";
                sUnitLength = sAllResponse.substring(6, 8);
                CLog.i("zalbenix3", "length      : " + sUnitLength);

                // # 5 CardType
                String sCardType = "";
                sCardType = sAllResponse.substring(8, 10);
                CLog.i("zalbenix3", "CardType    : " + sCardType);

                // # 6 ALG
                String sALG = "";
                sALG = sAllResponse.substring(10, 12);
                CLog.i("zalbenix3", "ALG         : " + sALG);

                // # 7 VK
                String sVK = "";
                sVK = sAllResponse.substring(12, 14);
                CLog.i("zalbenix3", "VK          : " + sVK);

                // # 8 IDcenter
                String sIDcenter = "";
                sIDcenter = sAllResponse.substring(14, 16);
                CLog.i("zalbenix3", "IDcenter    : " + sIDcenter);

                // # 9 IDep
                String sIDep = "";
                sIDep = sAllResponse.substring(16, 32);
                CLog.i("zalbenix3", "IDep        : " + sIDep);

                // # 10 IDtr
                String sIDtr = "";
                sIDtr = sAllResponse.substring(32, 42);
                CLog.i("zalbenix3", "IDtr        : " + sIDtr);

                // # 11 DISS
                String sDISS = "";
                sDISS = sAllResponse.substring(42, 50);
                CLog.i("zalbenix3", "DISS        : " + sDISS);

                // # 12 DEXP
                String sDEXP = "";
                sDEXP = sAllResponse.substring(50, 58);
                CLog.i("zalbenix3", "DEXP        : " + sDEXP);

                // # 13 UserCode
                String sUserCode = "";
                sUserCode = sAllResponse.substring(58, 60);
                CLog.i("zalbenix3", "UserCode    : " + sUserCode);

                // # 14 DisRate
                String sDisRate = "";
                sDisRate = sAllResponse.substring(60, 62);
                CLog.i("zalbenix3", "DisRate     : " + sDisRate);

                // # 15 BALmax
                String sBALmax = "";
                sBALmax = sAllResponse.substring(62, 70);
                CLog.i("zalbenix3", "BALmax      : " + sBALmax);

                // # 16 BRA
                String sBRA = "";
                sBRA = sAllResponse.substring(70, 74);
                CLog.i("zalbenix3", "BRA         : " + sBRA);

                // # 17 Deposit
                String sDeposit = "";
                sDeposit = sAllResponse.substring(74, 82);
                CLog.i("zalbenix3", "Deposit     : " + sDeposit);

                // # 18 Anniversary
                String sAnniversary = "";
                sAnniversary = sAllResponse.substring(82, 86);
                CLog.i("zalbenix3", "Anniversary : " + sAnniversary);

                // # 19 Birthday
                String sBirthday = "";
                sBirthday = sAllResponse.substring(86, 94);
                CLog.i("zalbenix3", "Birthday    : " + sBirthday);

                // # 20 RFU
                String sRFU = "";
                sRFU = sAllResponse.substring(94, 102);
                CLog.i("zalbenix3", "RFU         : " + sRFU);

                // (3) purseData Set
                purseInfoData.setTemplate(sTemplate);
                purseInfoData.setTotalLength(sTotalLength);
                purseInfoData.setTag(sTag);
                purseInfoData.setUnitLength(sUnitLength);
                purseInfoData.setCardType(sCardType);
                purseInfoData.setAlg(sALG);
                purseInfoData.setVk(sVK);
                purseInfoData.setIdCenter(sIDcenter);
                purseInfoData.setIdEp(sIDep);
                purseInfoData.setIdTr(sIDtr);
                purseInfoData.setDiss(sDISS);
                purseInfoData.setDexp(sDEXP);
                purseInfoData.setUserCode(sUserCode);
                purseInfoData.setDisRate(sDisRate);
                purseInfoData.setBalMax(sBALmax);
                purseInfoData.setBra(sBRA);
                purseInfoData.setDeposit(sDeposit);
                purseInfoData.setAnniversary(sAnniversary);
                purseInfoData.setBirthday(sBirthday);
                purseInfoData.setrfuPurse(sRFU);

                CLog.d("JEH", "CardNum = " + purseInfoData.getIdEp());

                long CardDataresult = 0L;
                // # temp 영역 clear
                SEUtil.clearBuffer(bAllResponse);

                // # Card binary data rec1 읽어오기
                String sAPDU = "00B2" + SEUtil.transNum2b(1) + "241A";
                byte[] bCardData = sAPDU.getBytes();
                CardDataresult = secureElement.transmit(bCardData, bAllResponse);

                // A failed transmit here sets nothing and leaves CardDataresult negative.
                // CardDataresult, including -15 below, decides the return value only on the NFC
                // path. Otherwise the member read proceeds regardless.
                if(CardDataresult >= 0) {
                    String sAllResponse2 = new String(bAllResponse); // temp

                    String sStatusWord = new String(sAllResponse2.substring((int) (CardDataresult) - 4, (int) (CardDataresult)));

                    // (2) 상태코드 확인
                    purseInfoData.setStatusWord(sStatusWord);

                    if (sStatusWord.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "read record [1] sw == 9000");

                        // # 1 tag
                        String sCardTag = "";
                        sCardTag = sAllResponse2.substring(0, 2);
                        CLog.i("zalbenix3", "Tag   : " + sCardTag);

                        // # 2 length
                        String sCardLength = "";
                        sCardLength = sAllResponse2.substring(2, 4);
                        CLog.i("zalbenix3", "Length: " + sCardLength);

                        // # 3 BalEp
                        String sBalEp = "";
                        sBalEp = sAllResponse2.substring(4, 12);
                        CLog.i("zalbenix3", "BalEp : " + sBalEp);

                        // # 4 NtEp
                        String sNtEp = "";
                        sNtEp = sAllResponse2.substring(12, 20);
                        CLog.i("zalbenix3", "NtEp  : " + sNtEp);

                        // # 5 M
                        String sM = "";
                        sM = sAllResponse2.substring(20, 28);
                        CLog.i("zalbenix3", "M     : " + sM);

                        // # 6 IdSam
                        String sIdSam = "";
                        sIdSam = sAllResponse2.substring(28, 44);
                        CLog.i("zalbenix3", "IdSam : " + sIdSam);

                        // # 7 NtSam
                        String sNtSam = "";
                        sNtSam = sAllResponse2.substring(44, 52);
                        CLog.i("zalbenix3", "NtSam : " + sNtSam);

                        purseInfoData.setBalEp(sBalEp);
                        // Purse0 leaves out NtEp, giving 44 characters. PreEfPurse is the whole
                        // 52-character record in card order.
                        purseInfoData.setPurse0(sCardTag + sCardLength + sBalEp + sM + sIdSam + sNtSam);
                        purseInfoData.setPreEfPurse(sCardTag + sCardLength + sBalEp + sNtEp + sM + sIdSam + sNtSam);
                        CardDataresult = 0L;
                    } else {
                        CLog.i("zalbenix3", "read record [1] sw != 9000");
                        if (sStatusWord.equalsIgnoreCase("6A82") || sStatusWord.equalsIgnoreCase("6A83")) {
                            // 비어있을 수 있으므로 에러일 때 예외 처리
                            purseInfoData.setBalEp("00000000");
                            purseInfoData.setPurse0("00000000000000000000000000000000000000000000");
                            purseInfoData.setPreEfPurse("0000000000000000000000000000000000000000000000000000");
                            CardDataresult = 0L;
                        } else {
                            CardDataresult = -15L;
                        }
                    }
                }

                // NFC 인 경우 -> Binary Memcard 읽기 생략
                if (secureElement.isNFCSE()) {
                    secureElement.deselect();
                    finishSequence("getPurseInfo");
                    return CardDataresult;
                }

                long lMemInfoResult = 0L; // temp
                // (1) temp 영역 clear
                SEUtil.clearBuffer(bAllResponse);

                // (2) 회원카드 정보 read binary
                CLog.d("JEH", "get Members info");
                CLog.i("zalbenix3", "read binary");
                // READ BINARY with Le 0x11, 17 bytes or 34 hex characters. The layout is card type
                // 0-2, number 2-18, expiry 18-22, CVC 22-28, code 28-30 and RFU 30-34.
                String sMemRead = "00B08B0011";
                lMemInfoResult = secureElement.transmit(sMemRead.getBytes(), bAllResponse);

                CLog.i("zalbenix3", "read binary result : " + lMemInfoResult);

                if (lMemInfoResult >= 0) {
                    String sAllResponse2 = new String(bAllResponse); // temp

                    String sStatusWord = new String(sAllResponse2.substring((int) (lMemInfoResult)-4, (int) (lMemInfoResult)));
                    purseInfoData.setStatusWord(sStatusWord);

                    // (3) 상태코드 확인
                    if(sStatusWord.equalsIgnoreCase("9000")) {
                        // # Card type 저장
                        String sMemberCardType = "";
                        sMemberCardType = sAllResponse2.substring(0, 2);

                        // # Card number 저장
                        String sCardNum = "";
                        sCardNum = sAllResponse2.substring(2, 18);

                        // # 유효기간 저장
                        String sExpiryDate = "";
                        sExpiryDate = sAllResponse2.substring(18, 22);

                        // # CVC 저장
                        String sCvc = "";
                        sCvc = sAllResponse2.substring(22, 28);

                        // # Code 저장
                        String sCode = "";
                        sCode = sAllResponse2.substring(28, 30);
                        // # RFU 저장
                        String sRfu = "";
                        sRfu = sAllResponse2.substring(30, 34);

                        purseInfoData.setMemberCardType(sMemberCardType);
                        purseInfoData.setMemberCardNum(sCardNum);
                        purseInfoData.setExpirationDate(sExpiryDate);
                        purseInfoData.setCvc(sCvc);
                        purseInfoData.setCode(sCode);
                        purseInfoData.setrfuMember(sRfu);
                        lMemInfoResult = 0L;
                    } else {
                        CLog.i("zalbenix3", "read binary sw != 9000");
                        lMemInfoResult = -14L;
                    }
                } else {
                    CLog.i("zalbenix3", "read binary result < 0");

                    if (lMemInfoResult != -103L) {
                        lMemInfoResult = -14L;
                    }
                }

                CLog.d("JEH", "memberinfo result : " + lMemInfoResult);

                // A member read failure ends the call with -14 or -103, and no version fields are
                // set.
                if(lMemInfoResult >= 0) {
                    CLog.d("JEH", "getAppletVer call");

                    // Get Applet Version
                    SEUtil.clearBuffer(bAllResponse);
                    // GET DATA with Le 08, 8 bytes or 16 hex characters. The layout is COS type
                    // 0-2, major 2-4, minor 4-6 and RFU 6-16.
                    sAPDU = "00CA010008";
                    byte[] bGetDataRequest = sAPDU.getBytes();

                    CLog.i("zalbenix3", "get data");
                    long lResultAppVer = secureElement.transmit(bGetDataRequest, bAllResponse);

                    CLog.i("zalbenix3", "get data result : " + lResultAppVer);

                    if (lResultAppVer >= 0) {
                        String sAllResponse2 = new String(bAllResponse);

                        int index = (int) (lResultAppVer);
                        String sStatusWord = new String(sAllResponse2.substring(index - 4, index));
                        purseInfoData.setStatusWord(sStatusWord);

                        if (sStatusWord.equalsIgnoreCase("9000")) {
                            // GET DATA Success
                            // # Cos type 저장
                            String sCosType = "";
                            sCosType = sAllResponse2.substring(0, 2);
                            CLog.i("JEH", "CosType      : " + sCosType);

                            // # Major version 저장
                            String sMajorVersion = "";
                            sMajorVersion = sAllResponse2.substring(2, 4);
                            CLog.i("JEH", "MajorVersion : " + sMajorVersion);

                            // # Minor version 저장
                            String sMinorVersion = "";
                            sMinorVersion = sAllResponse2.substring(4, 6);
                            CLog.i("JEH", "MinorVersion : " + sMinorVersion);

                            // # RFU 저장
                            String sRFU2 = "";
                            sRFU2 = sAllResponse2.substring(6, 16);
                            CLog.i("JEH", "RFU          : " + sRFU2);

                            // # purseInfoData set
                            purseInfoData.setCosType(sCosType);
                            purseInfoData.setMajorVersion(sMajorVersion);
                            purseInfoData.setMinorVersion(sMinorVersion);
                            purseInfoData.setrfuApplet(sRFU2);

                            CLog.d("JEH", "appletVer major : " + purseInfoData.getMajorVersion() + " , minor : " + purseInfoData.getMinorVersion());
                        } else {
                            CLog.i("zalbenix3", "get data fail : ver2.0 setting");
                            // A failed version read is not an error. Version 2.20 defaults are
                            // stored and the status word is forced to 9000, so the call still
                            // returns 0.
                            purseInfoData.setCosType("4F");
                            purseInfoData.setMajorVersion("02");
                            purseInfoData.setMinorVersion("20");
                            purseInfoData.setrfuApplet("E100000000");
                            purseInfoData.setStatusWord("9000");
                        }
                    } else {
                        // The same defaults apply when the transmit itself fails, including -103.
                        purseInfoData.setCosType("4F");
                        purseInfoData.setMajorVersion("02");
                        purseInfoData.setMinorVersion("20");
                        purseInfoData.setrfuApplet("E100000000");
                        purseInfoData.setStatusWord("9000");
                    }

                    sResult = 0L;
                } else {
                    // 회원카드 정보 읽기 에러
                    secureElement.deselect();
                    finishSequence("getPurseInfo");
                    return lMemInfoResult;
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                // 기능 중단
                if(sAppletSelectSW.equalsIgnoreCase("6A82")) {
                    // Select status 6A82 gets its own code here; any other non-9000 status word
                    // gives -10.
                    sResult = -92L;
                } else {
                    sResult = -10L;
                }
            }
        }

        finishSequence("getPurseInfo");
        CLog.d("JEH", "end getPurseInfo");
        // Deselect runs on every path that reaches the end, including a failed select.
        secureElement.deselect();
        return sResult;
    }

    @Override
    public long getPurseMobileRecordList(int sAppletVer, JSONObject jsonMobileRecordList) {
        long sResult = 0L;
        sResult = getPurseMobileRecordList(sAppletVer, jsonMobileRecordList, 20);
        return sResult;
    }

    @Override
    public long getPurseRecordList(JSONObject jsonPurseRecordList)
    {
        long sResult = 0L;
        sResult = getPurseRecordList(jsonPurseRecordList, 20);
        return sResult;
    }

    /**
     * Reads up to 20 records from record 1 into "최근내역", with their number in "최근내역개수". It uses the
     * same READ RECORD command as getLogRecordList but a different layout. The 6A82/6A83 and -103
     * handling is the same, and partial lists are still stored.
     */
    public long getTicketInfoList(JSONObject jsonTicketInfoList)
    {
        long sResult = 0L;

        beginSequence("getPurseRecordList");
        CLog.d("zalbenix3", "[getPurseRecordList]");

        byte[] bAllResponse = new byte[256];

        // (1) Applet Select
        CLog.i("zalbenix3", "applet select");
        sResult = secureElement.select(appletAid, appletAid2, bAllResponse);

        CLog.i("zalbenix3", "applet select result : " + sResult);

        if(sResult >= 0) {
            String sAllResponse = new String(bAllResponse); // temp
            // (1) 상태코드 확인
            int idx = (int) (sResult * 2);
            String sAppletSelectSW = new String(sAllResponse.substring(idx-4, idx));
            if(sAppletSelectSW.equalsIgnoreCase("9000")) {

                String mobileProdCode = sAllResponse.substring(16, 32);

                CLog.i("zalbenix3", "applet select sw == 9000");

                int nMaxRecordCount = 20;
                int nRecordCount = 1; // 첫 번째 Record부터 시작

                JSONArray jsonNtListArray = new JSONArray();

                while(true) {
                    // (1) temp 영역 clear
                    SEUtil.clearBuffer(bAllResponse);

                    // (2) Read Record 00 B2 [Record No] AC 20 APDU 구성
                    // Read Record 번호 입력
                    String sNum = SEUtil.transNum2b(nRecordCount);
                    // Le 0x20 is 32 bytes. The date-time takes characters 4-18, 7 bytes, and RFU
                    // runs to character 64.
                    String sAPDU = "00B2" + sNum + "AC20";
                    CLog.i("zalbenix3", "read record [" + sNum + "]");

                    byte[] bOneRecord = sAPDU.getBytes();
                    sResult = secureElement.transmit(bOneRecord, bAllResponse);

                    CLog.i("zalbenix3", "read record [" + sNum + "] result : " + sResult);

                    if(sResult >= 0) {
                        String sAllResponse2 = new String(bAllResponse); // temp

                        String sStatusWord = new String(sAllResponse2.substring((int) (sResult)-4, (int) (sResult)));

                        TicketInfoData ticketInfoData = new TicketInfoData();
                        ticketInfoData.setStatusWord(sStatusWord);

                        // (3) 상태코드 확인
                        if(sStatusWord.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "read record [" + sNum + "] sw == 9000");

                            String sTag = "";
                            sTag = sAllResponse2.substring(0, 2);
                            CLog.i("zalbenix3", "Tag   : " + sTag);

                            String sLength = "";
                            sLength = sAllResponse2.substring(2, 4);
                            CLog.i("zalbenix3", "Length: " + sLength);

                            String sDatetime = "";
                            sDatetime = sAllResponse2.substring(4, 18);
                            CLog.i("zalbenix3", "DateTime : " + sDatetime);

                            String sRFU = "";
                            sRFU = sAllResponse2.substring(18, 64);
                            CLog.i("zalbenix3", "RFU  : " + sRFU);

                            ticketInfoData.setTag(sTag);
                            ticketInfoData.setLength(sLength);
                            ticketInfoData.setDateTime(sDatetime);
                            jsonNtListArray.put(ticketInfoData.getJson());

                            nRecordCount++;
                            // After record 20 is stored, nRecordCount is 21. The loop then ends
                            // with 0, and the reported count is 20.
                            if(nRecordCount > nMaxRecordCount) { // Record Count 20개까지 처리
                                sResult = 0;
                                break;
                            }
                        } else {
                            CLog.i("zalbenix3", "read record [" + sNum + "] sw != 9000");
                            if(sStatusWord.equalsIgnoreCase("6A82") || sStatusWord.equalsIgnoreCase("6A83")) {
                                sResult = 0;
                                break;
                            } else {
                                sResult = -15L;
                                break;
                            }
                        }
                    } else if (sResult == -103L) {
                        break;
                    } else {
                        sResult = -15L;
                        break;
                    }
                } // while(true)

                try {
                    jsonTicketInfoList.put("최근내역개수", (nRecordCount-1));
                    jsonTicketInfoList.put("최근내역", jsonNtListArray);
                } catch (JSONException e) {
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                sResult = -10L;
            }
        } else if (sResult != -103L) {
            sResult = -10L;
        }
        secureElement.deselect();
        CLog.d("zalbenix3", "[getPurseRecordList] result : " + sResult);

        finishSequence("getPurseRecordList");
        return sResult;
    }
}
