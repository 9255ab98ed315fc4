package com.dorletec.konamoney.listener;

import com.dorletec.konaprepaysdk.enums.DeliveryOrderStatus;
import com.dorletec.konaprepaysdk.enums.LopReviewEvaluation;

/**
 * Argument order varies: onOrderUpdate, onReviewEvaluate and onDeliveryStatusChange take orderNo
 * first, while onReviewSubmit and onReviewConfirm take it after name. isError and hasReview are
 * boxed Booleans, so null is possible.
 */
public interface DeliveryReviewListener {
    /**
     *  주문정보 갱신 Action
     *
     * @param name    음식점명
     * @param orderNo 주문번호
     * @param isError 오류 여부
     */
    void onOrderUpdate(String orderNo, String name, Boolean isError);

    /**
     *  리뷰내용등록
     *
     * @param content 리뷰내용
     * @param name    음식점명
     * @param orderNo 주문번호
     */
    void onReviewSubmit(String content, String name, String orderNo);

    /**
     *  리뷰확인 Action
     *
     * @param orderNo   주문번호
     * @param name      음식점명
     * @param hasReview 리뷰작성 유무
     */
    void onReviewConfirm(String name, String orderNo, Boolean hasReview);

    /**
     *  리뷰 평가 Action
     *
     * @param orderNo    주문번호
     * @param evaluation 평가정보
     */
    void onReviewEvaluate(String orderNo, LopReviewEvaluation evaluation);

    /**
     *  배달 주문상태 변경 Action
     *
     * @param state   주문상태
     * @param orderNo 주문번호
     */
    void onDeliveryStatusChange(String orderNo, DeliveryOrderStatus state);
}
