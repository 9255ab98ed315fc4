/*
 * Wraps a targeted-popup query result and parses its JSON result lazily into the first
 * TargetPushInfo, caching it after the first parse.
 */
package com.dorletec.konamoney.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorletec.konaprepaysdk.model.data.QueryRunData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

@SuppressWarnings("unused")
public class TargetPushData extends QueryRunData {

    private boolean isLoad = false;
    private TargetPushInfo pushInfo;
    /**
     * A null queryRunData leaves the inherited success and result at their defaults, so getData
     * returns null.
     */
    public TargetPushData(QueryRunData queryRunData) {
        if (queryRunData != null){
            success = queryRunData.isSuccess();
            result = queryRunData.getResult();
        }
    }

    public TargetPushInfo getData(){
        // Parses only once, and only for a successful result with non-empty text; otherwise it
        // returns the cached pushInfo, which is null until a parse has run.
        if (!isLoad && success && !TextUtils.isEmpty(result)){
            TargetPushInfoList list;
            try {
                list = new Gson().fromJson(result, TargetPushInfoList.class);
            } catch (JsonSyntaxException e) {
                KonaLog.d("TargetPushData", e.getMessage());
                list = new TargetPushInfoList();
            }
            // Only the first entry of the result array is used; a missing or empty array yields
            // null.
            if (list.getResult() != null && list.getResult().size() != 0){
                pushInfo = list.getResult().get(0);
            }else {
                pushInfo = null;
            }
            // Marks the parse done, so later calls return the cached value even when it is null.
            isLoad = true;
            return pushInfo;
        }else {
            return pushInfo;
        }

    }
}
