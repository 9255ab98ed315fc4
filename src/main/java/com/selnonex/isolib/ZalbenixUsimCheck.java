/*
 * Asks a configuration server whether the current device model is on a supported list. It also
 * sends app usage logs through a ZalbenixTransactor that it builds on construction. The Context
 * constructor first overwrites global Common settings for the telecom code, header type and server
 * address, then creates the transactor. Those new values are seen by every other reader of those
 * globals.
 */
package com.selnonex.isolib;

import android.content.Context;
import android.os.Build;

import com.selnonex.isolib.common.network.URLConn;
import com.selnonex.isolib.processor.ZalbenixTransactor;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Utility;

import java.net.URL;
import java.util.HashMap;

public class ZalbenixUsimCheck {
  private ZalbenixTransactor transactor;
  private Context context;

  public static ZalbenixTransactor getTransactor(ZalbenixUsimCheck cs) {
    return cs.transactor;
  }

  @Deprecated
  public String getUsimCheck() {
    return isSupportedDevice();
  }

  /**
   * Returns "E" when the request throws or answers with any status other than 200. Otherwise it
   * returns the trimmed response body. The data map sent with the request is empty.
   */
  public String isSupportedDevice() {
    String returnMsg = "E";
    String url =
        "https://mob.transitcard.example:60010"
            + "/api/configuration/CBWhiteListInfo.do?model="
            + android.os.Build.MODEL
            + "&services=zalbenix";

    HashMap<String, String> data = new HashMap<String, String>();

    try {
      URLConn urlconn = new URLConn();
      if (urlconn.UrlConn(new URL(url), data) == 200) {
        returnMsg = urlconn.getInputStreamToString().trim();
      }
    } catch (Exception e) {
    }

    return returnMsg;
  }

  /**
   * 앱 로그를 별도 스레드에서 전송한다.
   *
   * @param gubun
   * @param resultCode
   * @param msg
   */
  public void sendAppLog(final String gubun, final String resultCode, final String msg) {
    Thread thread =
        new Thread(
            new Runnable() {
              public void run() {
                try {
                  transactor.sendAppLog(gubun, resultCode, msg);
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            });
    thread.start();
  }

  /**
   * Leaves transactor and context unset, since only the Context constructor creates a transactor.
   */
  public ZalbenixUsimCheck(){
  }

  public ZalbenixUsimCheck(Context context) {
    this.context = context.getApplicationContext();

    Common.APP_TELECOM = "08";
    Common.APP_SEPERATE = "0";
    Common.APP_HEADER_TYPE = "02";
    Common.SERVER_IP = "https://mob.transitcard.example";
    Common.SERVER_PORT = 60001;
    String uiccId = Utility.getUiccId();
    String tmocrd = null;
    String ctn = null;
    String op = null;
    String aid = "D4100000140001";

    transactor = new ZalbenixTransactor(this.context, this, aid, tmocrd, ctn, op, uiccId);
  }

}
