/*
 * Serializable pair of kaId and name; only kaId has a setter, so name keeps whatever value the
 * object got by other means.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class ReqDonationCategoryData implements Serializable {

    private String kaId;
    private String name;

    public String getKaId() {
        return kaId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public String getName() {
        return name;
    }
}
