/*
 * Holds a response code and message from a failed network call and renders them as a JSON object
 * with code and msg keys. Both fields stay mutable through the setters after construction.
 */
package com.selnonex.isolib;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkException extends Exception {

  private String responseCode;
  private String message;

  public NetworkException(String code, String message) {
    this.responseCode = code;
    this.message = message;
  }

  /**
   * If put throws JSONException, this returns the fixed fallback text instead of JSON.
   */
  public String getJson() {
    JSONObject json = new JSONObject();
    try {
      json.put("code", responseCode);
      json.put("msg", message);
    } catch (JSONException e) {
      return "API Error JSON parser Exception";
    }
    return json.toString();
  }

  @Override
  public String getMessage() {
    return message;
  }

  public String getResponseCode() {
    return responseCode;
  }

  public void setmMessage(String message) {
    this.message = message;
  }

  public void setmResCode(String code) {
    this.responseCode = code;
  }
}
