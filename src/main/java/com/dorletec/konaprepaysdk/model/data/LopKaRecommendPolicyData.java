/*
 * Read-only result flag plus a promotion URL string. By default the flag is false and the URL is
 * null.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopKaRecommendPolicyData implements Serializable {
    private boolean isResult;
    private String promotionUrl;

    public boolean isResult() {
        return isResult;
    }





    public String getPromotionUrl() {
        return promotionUrl;
    }
}
