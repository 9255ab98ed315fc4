/*
 * Holds an ASP id with a recommend code and a promotion code and type for checking a
 * recommendation code.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CheckRecommendCodeRequest {
    private String aspId;
    private String recommendCode;
    private String promotionCode;
    /**
     * Primitive boolean, false until setSeparatePromoField(true); this class keeps recommendCode
     * and promotionCode independent whatever its value.
     */
    private boolean separatePromoField;
    private String promotionType;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public void setSeparatePromoField(boolean separatePromoField) {
        this.separatePromoField = separatePromoField;
    }
}
