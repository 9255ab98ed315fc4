/*
 * Holds tag, length, dateTime and statusWord as strings, and serializes all four through getJson
 * and toString.
 */
package com.zalbenix.chipmanager3.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketInfoData {
    private String tag;
    private String length;
    private String dateTime;
    private String statusWord;

    public String getDateTime() {
        return dateTime;
    }

    /**
     * Unlike the other status-carrying classes in this package, this one writes statusWord into
     * the JSON, so toString output includes it. A null field is dropped rather than written, and a
     * JSONException is swallowed.
     */
    public JSONObject getJson(){
        JSONObject json =  new JSONObject();
        try {
            json.put("tag", tag);
            json.put("length", length);
            json.put("dateTime", dateTime);
            json.put("statusWord", statusWord);
        } catch (JSONException e) {

        }
        return json;
    }
    public String getLength() {
        return length;
    }

    public String getStatusWord() {
        return statusWord;
    }

    public String getTag() {
        return tag;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString(){
        return getJson().toString();
    }
}
