/*
 * A read-only bundle of a place id, a long transaction amount, and two name-and-code string pairs,
 * lawAdm and hangAdm. It has only getters, so its values stay fixed once the fields are filled.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopTipRequestData implements Serializable {

    private String placeId;
    private long trAmount;
    private String lawAdmName;
    private String lawAdmCode;
    private String hangAdmName;
    private String hangAdmCode;

    public String getPlaceId() {
        return placeId;
    }

    public long getTrAmount() {
        return trAmount;
    }

    public String getLawAdmName() {
        return lawAdmName;
    }

    public String getLawAdmCode() {
        return lawAdmCode;
    }

    public String getHangAdmName() {
        return hangAdmName;
    }

    public String getHangAdmCode() {
        return hangAdmCode;
    }
}
