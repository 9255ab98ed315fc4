/*
 * Describes a failed library operation and turns it into JSON for callers. It carries a mode,
 * response code, message, step, error category, card number, sent message and server response.
 * getJson reports the general error. getFailJson builds a fixed-shape failure record for one card
 * number, with a constant error code nested under data. Each constructor fills a different subset,
 * so unset fields stay null, step stays empty and mode defaults to Constant.ERROR_API.
 */
package com.selnonex.isolib;

import com.selnonex.isolib.packet.ZalbenixResponse;
import com.selnonex.isolib.support.Constant;

import org.json.JSONException;
import org.json.JSONObject;

public class ZalbenixException extends Exception {

  private String responseCode = null;
  private String step = "";
  private String cardNo;
  private String message = null;
  private String sendMessage = null;
  private String errGubun = null;
  private String mode = Constant.ERROR_API;
  private ZalbenixResponse response = null;

  public ZalbenixException(String mode, String code, String message) {
    this.mode = mode;
    this.message = message;
    this.responseCode = code;
  }

  /**
   * Only this constructor sets cardNo, which getFailJson reads. responseCode stays null and mode
   * keeps its default.
   */
  public ZalbenixException(String cardNo, String message) {
    super();
    this.cardNo = cardNo;
    this.message = message;
  }

  public String getFailJson() {
    JSONObject json = new JSONObject();
    try {
      json.put("mode", mode);
      // The top-level rspCd is a fixed literal. The nested data object carries
      // Constant.ERROR_CBAPP_01070 and its message instead.
      json.put("rspCd", "0000000000");
      json.put("failData", true);
      json.put("rspMsg", message);

      JSONObject dataObj = new JSONObject();
      dataObj.put("cshbCrdno", cardNo);
      dataObj.put("rspCd", Constant.ERROR_CBAPP_01070);
      dataObj.put("rspMsg", Constant.ERROR_CBAPP_01070_MSG);

      json.put("data", dataObj);
    } catch (Exception e) {
    }
    return json.toString();
  }

  public String getJson() {
    JSONObject json = new JSONObject();

    try {
      json.put("mode", mode);
      json.put("code", responseCode);
      json.put("msg", message);

      // step starts as an empty string, so it is written unless setStep(null) was called.
      if (this.step != null) json.put("step", step);

      if (this.errGubun != null) json.put("gubun", errGubun);

      // rspDtlMsg is added only for the four-argument ZalbenixResponse constructor and only when
      // that response reports one.
      if (this.response != null)
        if (response.hasRspDtlMsg()) json.put("rspDtlMsg", response.getRspDtlMsg());

    } catch (JSONException e) {
      return "API Error JSON parser Exception";
    }

    return json.toString();
  }

  public String getLStep() {
    return step;
  }

  @Override
  public String getMessage() {
    return message;
  }

  public String getMode() {
    return mode;
  }

  public String getResponseCode() {
    return responseCode;
  }

  public String getSendMessage() {
    return sendMessage;
  }

  public void setErrGubun(String gubun) {
    this.errGubun = gubun;
  }

  public void setStep(String type) {
    this.step = type;
  }

  public ZalbenixException(String mode, String code, String message, ZalbenixResponse res) {
    this.mode = mode;
    this.message = message;
    this.responseCode = code;
    this.response = res;
  }

  /**
   * Chains to the three-argument constructor, then stores the text returned by getSendMessage.
   */
  public ZalbenixException(String mode, String code, String message, String sendMessage) {
    this(mode, code, message);
    this.sendMessage = sendMessage;
  }
}
