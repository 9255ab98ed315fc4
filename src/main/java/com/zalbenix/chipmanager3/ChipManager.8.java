package com.zalbenix.chipmanager3;

import android.app.Activity;
import android.nfc.NfcAdapter;

import com.zalbenix.chipmanager3.entity.BlockUnblockData;
import com.zalbenix.chipmanager3.entity.PurseData;
import com.zalbenix.chipmanager3.entity.PurseInfoData;
import com.zalbenix.chipmanager3.entity.PurseMobileData;
import com.zalbenix.chipmanager3.entity.UpdateData;
import com.zalbenix.chipmanager3.support.SEUtil;
import com.selnonex.isolib.support.CLog;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Utility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChipManager extends SecureElementInterface implements IZalbenixChipManager {
    private SecureElementInterface secureElement;
    private byte selected;
    private String appletAid;
    private String appletAid2;

    public long updateEFinfo(int appletVersion,UpdateData info) {
        beginSequence("update");
        CLog.d("zalbenix3", "[update]");
        byte[] ppRDataBuffer = new byte[256];
        long result;
        if (( int) selected == 7){
            String ReqTran = "";

            CLog.i("zalbenix3","appletVersion : "+appletVersion) ;

            CLog.i("zalbenix3","external authentication") ;
            ReqTran += info.getMAC_EXTERAUTH();
            result = secureElement.transmit(ReqTran.getBytes(), ppRDataBuffer);

            CLog.i("zalbenix3","external authentication result : "+result) ;

            if (result >= 0L) {
                String decRes = new String(ppRDataBuffer);
                String sw = new String(decRes.substring((int) result - 4, (int) result));
                if (sw.equalsIgnoreCase((String) "9000")) {
                    CLog.i("zalbenix3","external authentication sw == 9000") ;

                    SEUtil.clearBuffer(ppRDataBuffer);
                    CLog.i("zalbenix3","update record") ;
                    result = secureElement.transmit("".getBytes(), ppRDataBuffer);

                    CLog.i("zalbenix3","update record result : "+result) ;

                    if (result >= 0L) {
                        decRes = new String(ppRDataBuffer);
                        sw = new String(decRes.substring((int) result - 4, (int) result));
                        if (sw.equalsIgnoreCase((String) "9000")) {
                            CLog.i("zalbenix3","update record sw == 9000") ;
                            this.selected = 0;
                            result = 0L;
                        } else {
                            CLog.i("zalbenix3","update record sw != 9000") ;
                            result = -51;
                        }
                    }
                    else {
                        if ( result != -103L ) {
                            result = -51;
                        }
                    }
                }else {
                    CLog.i("zalbenix3","external authentication sw != 9000") ;
                    result = (long) -50;   // 외부인증 실패
                }
            }
            else {
                if ( result != -103L ) {
                    result = (long)-50;   // 외부인증 실패
                }
            }
        }
        else {
            CLog.i("zalbenix3","invalid mSelected : " + (int)selected) ;
            result = -76L;
        }

        secureElement.deselect();
        CLog.d("zalbenix3", "[update] result : " + result);
        finishSequence("update");

        return result;
    }


    @Override
    public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback callback, int nfcMode) {
        super.enableReaderMode(activity, callback, nfcMode);
    }

    public long getPurseMobileRecordList(int appletVersion,JSONObject jsonObj,int items) {
        String respCode = "-10";
        beginSequence("getPurseMobileRecordList");
        CLog.d("zalbenix3", "[getPurseMobileRecordList]");
        CLog.i("zalbenix3","appletVersion : "+appletVersion) ;
        long result = 0;

        if (appletVersion == 3){
            byte[] ppRDataBuffer = new byte[256];

            CLog.i("zalbenix3","applet select") ;
            result = secureElement.select(appletAid, appletAid2, ppRDataBuffer);
            CLog.i("zalbenix3","applet select result : " + result) ;

            if (result >= 0) {
                String decRes = new String(ppRDataBuffer);
                String sw = new String(decRes.substring((int) (result * 2) - 4, (int) (result * 2)));
                if (sw.equalsIgnoreCase((String) "9000")) {
                    CLog.i("zalbenix3","applet select sw == 9000") ;
                    JSONArray jsonArray = new JSONArray();
                    int index = 1;
                    while (result >= 0) {
                        SEUtil.clearBuffer(ppRDataBuffer);
                        String rec = SEUtil.transNum2b(index); // 이력 번호 조회

                        String ReqAPP = "" + rec + "";
                        CLog.i("zalbenix3","read record [" + rec+ "]") ;
                        result = secureElement.transmit(ReqAPP.getBytes(), ppRDataBuffer);

                        CLog.i("zalbenix3","read record [" + rec+ "] result : " + result) ;

                        if (result >= 0) {
                            decRes = new String(ppRDataBuffer);
                            String sw1 = new String(decRes.substring((int) result - 4, (int) result));
                            PurseMobileData data = new PurseMobileData();
                            data.setStatusWord(sw1);

                            if (sw1.equalsIgnoreCase((String) "")) {
                                CLog.i("zalbenix3", "read record [" + rec + "");
                                CLog.i("zalbenix3", "Tag      : " + decRes.substring(0, 2));
                                CLog.i("zalbenix3", "Length   : " + decRes.substring(2, 4));

                                CLog.i("zalbenix3", "" + decRes.substring(4, 12));
                                CLog.i("zalbenix3", "" + decRes.substring(12, 20));
                                CLog.i("zalbenix3", "" + decRes.substring(20, 28));
                                CLog.i("zalbenix3", "" + decRes.substring(28, 36));
                                CLog.i("zalbenix3", "" + decRes.substring(36, 44));
                                CLog.i("zalbenix3", "Status   : " + decRes.substring(44, 46));
                                CLog.i("zalbenix3", "Datetime : " + decRes.substring(46, 60));
                                CLog.i("zalbenix3", "Type     : " + decRes.substring(60, 62));
                                data.setTag(decRes.substring(0, 2));
                                data.setLength(decRes.substring(2, 4));
                                data.setBalEp(decRes.substring(4, 12));
                                data.setNtEp(decRes.substring(12, 20));
                                data.setM(decRes.substring(20, 28));
                                data.setBalEpPre(decRes.substring(28, 36));
                                data.setBalEpPost(decRes.substring(36, 44));
                                data.setStatus(decRes.substring(44, 46));
                                data.setDatetime(decRes.substring(46, 60));
                                data.setType(decRes.substring(60, 62));

                                jsonArray.put(data.getJson());

                                index++;//인덱스 증가

                                // 요청한 건수까지만 읽는다.
                                if (index > items) {
                                    result = 0;
                                    break;
                                }

                            } else {
                                CLog.i("zalbenix3", "read record [" + rec + "");
                                if (sw1.equalsIgnoreCase((String) "") || sw1.equalsIgnoreCase((String) "")) {
                                    result = 0;
                                    break;
                                }

                                result = -15;
                                break;
                            }
                        } else {
                            if ( result == -103L ) break;

                            result = -15;
                            break;
                        }
                    }

                    try {
                        jsonObj.put("최근내역개수", index-1);
                        jsonObj.put("", jsonArray);
                    }
                    catch (JSONException e) {
                    }
                } else {
                    CLog.i("zalbenix3","applet select sw != 9000") ;
                    result = Long.parseLong(respCode);
                }
            } else {
                if ( result != -103L ) {
                    result = Long.parseLong(respCode);
                }
            }
            secureElement.deselect();
        } else {
            respCode = "-60";
            try {
                jsonObj.put("", "");
            } catch (JSONException e) {
            }

            result = Long.parseLong(respCode);
        }


        CLog.d("zalbenix3", "[getPurseMobileRecordList] result : " + result);

        finishSequence("getPurseMobileRecordList");

        return result;
    }

    public long getPurseRecordList(JSONObject jsonObj,int items) {
        return getPurseRecordList(jsonObj, null, items);
    }

    public long getPurseRecordList(JSONObject jsonObj, JSONArray jsonOIDArray, int items) {
        endTagTimer();
        beginSequence("getPurseRecordList");
        CLog.d("zalbenix3", "[getPurseRecordList]");

        long result = 0;

        byte[] ppRDataBuffer = new byte[256];

        CLog.i("zalbenix3","applet select") ;
        result = secureElement.select(appletAid, appletAid2, ppRDataBuffer);

        CLog.i("zalbenix3","applet select result : " + result) ;

        if (result >= 0) {
            String decRes = new String(ppRDataBuffer);
            String sw = new String(decRes.substring((int) (result * 2) - 4, (int) (result * 2)));

            if (sw.equalsIgnoreCase((String) "9000")) {
                String strCardNo = decRes.substring(16, 32);

                if ( "".equals(Common.AFFILIATES_KEY) || "".equals(Common.AFFILIATES_KEY))
                    strCardNo = Utility.encryptOrDecrypt(1, strCardNo);

                String strMaxCharge = decRes.substring(62, 70);
                String strEXT = decRes.substring(58, 60);

                CLog.i("zalbenix3","applet select sw == 9000") ;
                JSONArray jsonArray = new JSONArray();
                String balance = "0";
                int index = 1;

                while (result >= 0) {
                    SEUtil.clearBuffer(ppRDataBuffer);
                    String rec = SEUtil.transNum2b(index); // 이력 번호 조회
                    String ReqAPP = "" + rec + "";
                    CLog.i("zalbenix3","read record [" + rec+ "]") ;

                    result = secureElement.transmit(ReqAPP.getBytes(), ppRDataBuffer);
                    CLog.i("zalbenix3","read record [" + rec+ "] result : " + result) ;

                    if (result >= 0) {
                        decRes = new String(ppRDataBuffer);
                        String sw1 = new String(decRes.substring((int) result - 4, (int) result));
                        PurseData data = new PurseData();
                        data.setStatusWord(sw1);

                        if (sw1.equalsIgnoreCase((String) "")) {
                            CLog.i("zalbenix3","read record [" + rec + "");
                            CLog.i("zalbenix3","Tag   : " + decRes.substring(0, 2));
                            CLog.i("zalbenix3","Length: " + decRes.substring(2, 4));

                            CLog.i("zalbenix3","" + decRes.substring(4, 12));
                            CLog.i("zalbenix3","" + decRes.substring(12, 20));
                            CLog.i("zalbenix3","" + decRes.substring(20, 28));
                            CLog.i("zalbenix3","" + decRes.substring(28, 44));
                            CLog.i("zalbenix3","" + decRes.substring(44, 52));

                            if (index == 1) balance = decRes.substring(4, 12); // 첫 레코드의 잔액

                            data.setTag(decRes.substring(0, 2));
                            data.setLength(decRes.substring(2, 4));
                            data.setBalEp(decRes.substring(4, 12));
                            data.setNtEp(decRes.substring(12, 20));
                            data.setM(decRes.substring(20, 28));
                            data.setIdSam(decRes.substring(28, 44));
                            data.setNtSam(decRes.substring(44, 52));
                            data.setData(decRes.substring(0, 12)+decRes.substring(20, 52));

                            jsonArray.put(data.getJson());

                            if (jsonOIDArray != null) {
                                jsonOIDArray.put(decRes.substring(0, 52));
                            }

                            index++;//인덱스 증가

                            // 요청한 건수까지만 읽는다.
                            if (index > items) {
                                result = 0;
                                break;
                            }

                        } else {
                            CLog.i("zalbenix3","read record [" + rec + "");
                            if (sw1.equalsIgnoreCase((String) "") || sw1.equalsIgnoreCase((String) "")) {
                                result = 0;
                                break;
                            }

                            result = -15;
                            break;
                        }
                    } else {
                        if ( result == -103L ) break;

                        result = -15;
                        break;
                    }
                }

                try {
                    jsonObj.put("", strCardNo);
                    jsonObj.put("", balance);
                    jsonObj.put("", strEXT);
                    jsonObj.put("최대저장한도금액", strMaxCharge);
                    jsonObj.put("최근내역개수", index-1);
                    jsonObj.put("", jsonArray);

                } catch (JSONException e) {
                }

            } else {
                CLog.i("zalbenix3","applet select sw != 9000") ;
                //응답코드 처리
                if(sw.equalsIgnoreCase("")){
                    result = -92;
                }else{
                    result = -10;
                }
            }
        } else {
            if ( result != -103L ) {
                result = -10;
            }
        }

        secureElement.deselect();

        CLog.d("zalbenix3", "[getPurseRecordList] result : " + result);

        finishSequence("getPurseRecordList");

        return result;
    }

    /**
     * 첫 번째 이력 레코드에서 잔액을 읽는다.
     * @return 잔액, 이력이 없으면 0, 그 밖의 실패 시 -1
     */
    public int getBalance() {
        int transpurse = -1;
        String respCode = "-10";
        beginSequence("getPurse0");
        CLog.d("zalbenix3", "[getPurse0]");

        long result = 0;

        byte[] ppRDataBuffer = new byte[256];

        CLog.i("zalbenix3","applet select") ;
        result = secureElement.select(appletAid, appletAid2, ppRDataBuffer);

        CLog.i("zalbenix3","applet select result : " + result) ;

        if (result >= 0) {
            String decRes = new String(ppRDataBuffer);
            String sw = new String(decRes.substring((int) (result * 2) - 4, (int) (result * 2)));
            if (sw.equalsIgnoreCase((String) "9000")) {
                CLog.i("zalbenix3","applet select sw == 9000") ;

                int index = 1;
                JSONArray jsonArray = new JSONArray();

                while (result >= 0) {
                    SEUtil.clearBuffer(ppRDataBuffer);
                    String rec = SEUtil.transNum2b(index); // 이력 번호 조회
                    String ReqAPP = "" + rec + "";

                    CLog.i("zalbenix3","read record [" + rec+ "]") ;
                    result = secureElement.transmit(ReqAPP.getBytes(), ppRDataBuffer);
                    CLog.i("zalbenix3","read record [" + rec+ "] result : " + result) ;

                    if (result >= 0) {
                        decRes = new String(ppRDataBuffer);
                        String sw1 = new String(decRes.substring((int) result - 4, (int) result));
                        PurseData data = new PurseData();
                        data.setStatusWord(sw1);

                        if (sw1.equalsIgnoreCase((String) "")) {

                            CLog.i("zalbenix3","read record [" + rec + "");
                            CLog.i("zalbenix3","Tag   : " + decRes.substring(0, 2));
                            CLog.i("zalbenix3","Length: " + decRes.substring(2, 4));

                            CLog.i("zalbenix3","" + decRes.substring(4, 12));
                            CLog.i("zalbenix3","" + decRes.substring(12, 20));
                            CLog.i("zalbenix3","" + decRes.substring(20, 28));
                            CLog.i("zalbenix3","" + decRes.substring(28, 44));
                            CLog.i("zalbenix3","" + decRes.substring(44, 52));

                            transpurse = Integer.parseInt(decRes.substring(4, 12), 16);

                            data.setTag(decRes.substring(0, 2));
                            data.setLength(decRes.substring(2, 4));
                            data.setBalEp(decRes.substring(4, 12));
                            data.setNtEp(decRes.substring(12, 20));
                            data.setM(decRes.substring(20, 28));
                            data.setIdSam(decRes.substring(28, 44));
                            data.setNtSam(decRes.substring(44, 52));

                            jsonArray.put(data.getJson());

                            result = 0;
                            break;
                        } else {
                            CLog.i("zalbenix3","read record [" + rec + "");
                            if (sw1.equalsIgnoreCase((String) "") || sw1.equalsIgnoreCase((String) "")) {
                                transpurse = 0;
                                result = 0;
                                break;
                            }

                            result = -15;
                            break;
                        }
                    } else {
                        if ( result == -103L ) break;

                        result = -15;
                        break;
                    }
                }
            }
            else {
                CLog.i("zalbenix3","applet select sw != 9000") ;
                //응답코드 처리
                result = Long.parseLong(respCode);
            }
        }
        else {
            if ( result != -103L ) {
                result = Long.parseLong(respCode);
            }
        }

        secureElement.deselect();

        CLog.d("zalbenix3", "[getPurse0] result : " + result);

        finishSequence("getPurse0");

        return transpurse;
    }

    public long getPurseRecordList(String AppletType, JSONObject jsonObj, int items, boolean isComplete, boolean isMobile) {
        beginSequence("getPurseRecordList");
        CLog.d("zalbenix3", "[getPurseRecordList]");

        long result = 0;

        byte[] ppRDataBuffer = new byte[256];

        if ( "".equals(AppletType) ) this.appletAid = "";
        else this.appletAid = "";

        CLog.i("zalbenix3","applet select") ;
        result = secureElement.select( appletAid, appletAid2, ppRDataBuffer);

        CLog.i("zalbenix3","applet select result : " + result) ;

        if (result >= 0) {
            String decRes = new String(ppRDataBuffer);
            String sw = new String(decRes.substring((int) (result * 2) - 4, (int) (result * 2)));


            if (sw.equalsIgnoreCase((String) "9000")) {
                String strCardNo = decRes.substring(16, 32);
                decRes.substring(62, 70);

                CLog.i("zalbenix3","applet select sw == 9000") ;

                JSONArray jsonArray = new JSONArray();
                JSONArray jsonArray2 = new JSONArray();

                int index = 1;

                if ( isComplete ) {
                    while ( result >= 0 ) {
                        SEUtil.clearBuffer(ppRDataBuffer);
                        String rec = SEUtil.transNum2b(index); // 이력 번호 조회
                        String ReqAPP = "" + rec + "";

                        CLog.i("zalbenix3","read record [" + rec+ "]") ;
                        result = secureElement.transmit(ReqAPP.getBytes(), ppRDataBuffer);
                        CLog.i("zalbenix3","read record [" + rec+ "] result : " + result) ;

                        if (result >= 0) {
                            decRes = new String(ppRDataBuffer);
                            String sw1 = new String(decRes.substring((int) result - 4, (int) result));
                            PurseData data = new PurseData();
                            data.setStatusWord(sw1);

                            if (sw1.equalsIgnoreCase((String) "")) {
                                CLog.i("zalbenix3","read record [" + rec + "");
                                CLog.i("zalbenix3","Tag   : " + decRes.substring(0, 2));
                                CLog.i("zalbenix3","Length: " + decRes.substring(2, 4));

                                CLog.i("zalbenix3","" + decRes.substring(4, 12));
                                CLog.i("zalbenix3","" + decRes.substring(12, 20));
                                CLog.i("zalbenix3","" + decRes.substring(20, 28));
                                CLog.i("zalbenix3","" + decRes.substring(28, 44));
                                CLog.i("zalbenix3","" + decRes.substring(44, 52));

                                data.setTag(decRes.substring(0, 2));
                                data.setLength(decRes.substring(2, 4));
                                data.setBalEp(decRes.substring(4, 12));
                                data.setNtEp(decRes.substring(12, 20));
                                data.setM(decRes.substring(20, 28));
                                data.setIdSam(decRes.substring(28, 44));
                                data.setNtSam(decRes.substring(44, 52));
                                data.setData(decRes.substring(0, 52));

                                jsonArray.put(data.getPurse());
                                index++;//인덱스 증가

                                // 요청한 건수까지만 읽는다.
                                if (index > items) {
                                    result = 0;
                                    break;
                                }

                            } else {
                                CLog.i("zalbenix3","read record [" + rec + "");
                                if (sw1.equalsIgnoreCase((String) "") || sw1.equalsIgnoreCase((String) "")) {
                                    result = 0;
                                    break;
                                }

                                result = -15;
                                break;
                            }
                        } else {
                            if ( result == -103L ) break;

                            result = -15;
                            break;
                        }
                    }
                } else {
                    result = 0;
                }

                // 교통 이력은 별도 번호로 센다.
                int mobileIndex = 1;

                if ( isMobile ) {

                    if ( result >= 0 ) {
                        mobileIndex = 1;

                        while ( result >= 0 ) {
                            SEUtil.clearBuffer(ppRDataBuffer);
                            String rec = SEUtil.transNum2b(mobileIndex); // 이력 번호 조회
                            String ReqAPP = "" + rec + "";

                            CLog.i("zalbenix3","read record [" + rec+ "]") ;
                            result = secureElement.transmit(ReqAPP.getBytes(), ppRDataBuffer);
                            CLog.i("zalbenix3","read record [" + rec+ "] result : " + result) ;

                            if (result >= 0) {
                                decRes = new String(ppRDataBuffer);
                                String sw1 = new String(decRes.substring((int) result - 4, (int) result));
                                PurseData data = new PurseData();
                                data.setStatusWord(sw1);

                                if (sw1.equalsIgnoreCase((String) "")) {
                                    CLog.i("zalbenix3","read record [" + rec + "");

                                    data.setData(decRes.substring(0, 104));

                                    jsonArray2.put(data.getPurse());

                                    mobileIndex++;//인덱스 증가

                                    // 요청한 건수까지만 읽는다.
                                    if (mobileIndex > items) {
                                        result = 0;
                                        break;
                                    }

                                } else {
                                    CLog.i("zalbenix3","read record [" + rec + "");
                                    if (sw1.equalsIgnoreCase((String) "") || sw1.equalsIgnoreCase((String) "")) {
                                        result = 0;
                                        break;
                                    }

                                    result = -15;
                                    break;
                                }
                            } else {
                                if ( result == -103L ) break;

                                result = -15;
                                break;
                            }
                        }
                    }
                }

                try {
                    jsonObj.put("", strCardNo);
                    jsonObj.put("최근내역개수", index-1);
                    jsonObj.put("최근교통개수", mobileIndex-1);
                    jsonObj.put("", jsonArray);
                    jsonObj.put("", jsonArray2);
                } catch (JSONException e) {
                }
            } else {
                CLog.i("zalbenix3","applet select sw != 9000") ;
                result = -10;
            }
        } else {
            if ( result != -103L ) {
                result = -10;
            }
        }

        appletAid = "";
        secureElement.deselect();

        CLog.d("zalbenix3", "[getPurseRecordList] result : " + result);

        finishSequence("getPurseRecordList");

        return result;
    }

    public long block(boolean transport, BlockUnblockData info) {
        return -255;
    }

    @Override
    public int getIssueStatus() {
        return 0;
    }

    @Override
    public int getMainCardSetting() {
        return 0;
    }

    @Override
    public int getMainInfo(PurseInfoData info, JSONObject jsonObj, int[] results) {
        return 0;
    }

    public long initBlockUnblock(BlockUnblockData info) {
        return -255;
    }

    @Override
    public int setMainCardSetting() {
        return 0;
    }
}
