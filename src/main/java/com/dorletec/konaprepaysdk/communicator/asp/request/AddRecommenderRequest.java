/*
 * Carries a user id with a recommender code and a promotion code, plus a separatePromoField flag
 * that defaults to false when never set. The class does not tie the flag to either code, and all
 * of them are stored as given.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class AddRecommenderRequest {
    private String userId;
    private boolean separatePromoField;
    private String recommenderCode;
    private String promotionCode;

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setRecommenderCode(String recommenderCode) {
        this.recommenderCode = recommenderCode;
    }

    public void setSeparatePromoField(boolean separatePromoField) {
        this.separatePromoField = separatePromoField;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
