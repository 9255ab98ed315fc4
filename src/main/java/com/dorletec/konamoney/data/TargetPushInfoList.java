/*
 * Gson target for the targeted-popup query; result holds the JSON result array and stays null when
 * that key is absent.
 */
package com.dorletec.konamoney.data;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class TargetPushInfoList implements Serializable {

    private List<TargetPushInfo> result;

    public List<TargetPushInfo> getResult() {
        return result;
    }

    public void setResult(List<TargetPushInfo> result) {
        this.result = result;
    }
}
