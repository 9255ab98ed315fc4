package com.selnonex.isolib;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.selnonex.isolib.implement.NFCSE;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Utility;

public class ZalbenixLib {

  public static final int ZALBENIX_KT = 6;
  public static final int ZALBENIX_LGUPLUS = 9;
  /** 캐시비 처리 서버 종류 : 운영서버 **/
  public static final int SERVER_REAL = 0;
  /** 캐시비 처리 서버 종류 : 스테이징 서버 **/
  public static final int SERVER_STAGING = 1;

  /** 캐시비 처리 서버 종류 : 테스트서버 **/
  public static final int SERVER_TEST = 2;
  /** 교통카드사업자 구분 : 캐시비 SKT-T **/
  public static final int ZALBENIX_SKT = 1;
  public static final int ZALBENIX_SE = 8;
  /** 교통카드시업자 구분 : 모바일용 기기내장 칩스 **/
  public static final int ZALBENIX_NFC = 99;
  /**
   * A single token created when the class loads and passed to NFCSE.getInstance on every call.
   */
  private static Spark spark = null;

  static {
    spark = new Spark(null);
  }

  /**
   * Writes telecom to the global Common.ZALBENIX_TEL_COMPANY first, even for values that yield no
   * instance. Only ZALBENIX_NFC returns an instance; anything else returns null.
   */
  public static ZalbenixInterface getInstance(int telecom) {
    ZalbenixInterface zalbenixInstance = null;
    Common.ZALBENIX_TEL_COMPANY = telecom;
    if (telecom == ZALBENIX_NFC) {
      zalbenixInstance = NFCSE.getInstance(spark);
    }

    return zalbenixInstance;
  }

  public static ZalbenixInterface getInstance(Context context) {
    String operator = null;
    int telecom = -1;
    ZalbenixInterface zalbenixInstance = null;
    // A dual-SIM device asks for the USIM operator first. A null answer, or a single-SIM device,
    // falls back to TelephonyManager's SIM operator.
    if (Utility.isDualSimDevice(context)) {
      operator = Utility.getUsimOp(context);
    } else {
      operator = null;
    }
    if (operator == null) {
      TelephonyManager telManager = (TelephonyManager) context.getSystemService("phone");
      operator = telManager.getSimOperator();
    }
    // An unmatched operator leaves telecom at -1.
    if ("45005".equals(operator)) {
      telecom = ZALBENIX_SKT;
    } else if ("45008".equals(operator)) {
      telecom = ZALBENIX_KT;
    } else if ("45006".equals(operator)) {
      telecom = ZALBENIX_LGUPLUS;
    }
    if (telecom == ZALBENIX_NFC) {
      zalbenixInstance = NFCSE.getInstance(spark);
    }
    return zalbenixInstance;
  }

  public static class Spark {
    /**
     * The marker is never read; it only selects this public overload over the private constructor.
     */
    public Spark(ConstructorMarker marker) {
      this();
    }

    private Spark() {
    }
  }
}
