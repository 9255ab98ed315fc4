/*
 * Two read-only flags telling whether a recommend code and a promotion code exist. Both are false
 * on a fresh instance.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RecommendCodeVerifyData implements Serializable {

    private boolean recommendCodeExist;
    private boolean promotionCodeExist;

    public boolean isRecommendCodeExist() {
        return recommendCodeExist;
    }

    public boolean isPromotionCodeExist() {
        return promotionCodeExist;
    }
}
