package com.dorletec.konamoney.screen.placediscount.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.LocalDiscountsAdmDataRoot
import com.dorletec.konamoney.data.jackson.item.DisplayCategories
import com.dorletec.konamoney.data.jackson.item.Promotions
import com.dorletec.konamoney.dialog.DefaultDialog

/**
 * 할인 혜택 화면
 */
interface IcrDiscountBenefitListContract {

    /**
     * Screen callbacks the presenter drives: header data, promotion rows, load-more state, errors
     * and dialogs.
     */
    interface View : BaseView {

        /**
         * 동네상권할인, 동네배달상품 페이지 정보
         * @param data
         */
        fun setLocalDiscountsAdm(data: LocalDiscountsAdmDataRoot.LocalDiscountsAdmData?)

        /**
         * 할인 프로모션 데이터 추가
         * @param contents 할인 프로모션 데이터 리스트
         * @param scaledHeight
         * @param prefix
         */
        fun addDiscountPromotion(contents: List<Promotions>?, scaledHeight: Int, prefix: String)

        /**
         * 리스트 더보기
         * @param position
         * @param isEnable
         */
        fun enableLoadMore(position: Int, isEnable: Boolean)

        /**
         * 네트워크 오류 표시
         * @param show 표시 / 비표시
         * @param message 네트워크 에러 메시지
         * @param refreshListener 재시도 리스너
         */
        fun setNetworkErrorView(show: Boolean, message: String, refreshListener: OnClickListener)

        /**
         * 로딩 다이얼로그 표시 여부
         * @return true - 표시, false - 비표시
         */
        fun isLoadingDialog(): Boolean

        /**
         * 다이얼로그 표시 유무
         *
         * @return
         */
        fun isDialogShowing(): Boolean

        /**
         * 얼럿 다이얼로그
         */
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         * These overloads differ only in button text and callback type. The single callback takes
         * one button, and OnDialogCallback takes a confirm/cancel pair.
         */
        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogSingleCallback)

        /**
         * Two-button alert with separate positive and negative labels.
         */
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String,
                      callback: DefaultDialog.OnDialogCallback)

        /**
         * Same alert shown with either a numeric status or a text title.
         */
        fun showErrorAlert(status: Int, msg: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, msg: String, callback: DefaultDialog.OnDialogCallback)
    }

    /**
     * Loads the header info for a region name and the full promotion list. detachView drops the
     * view reference.
     */
    interface Presenter {

        /**
         * 할인혜택 상단 정보 조회
         * @param siNm
         */
        fun getLocalDiscountsAdm(siNm: String)

        /**
         * 할인혜택 전체 목록
         */
        fun getDiscountPromotions()

        /**
         * detach
         */
        fun detachView()

    }

    /**
     * 카테고리 변경 콜백
     *
     */
    interface OnCategoryClickListener {
        /**
         * The position is the index of the clicked category, passed together with its data.
         */
        fun onCategoryClick(position: Int, data: DisplayCategories)
    }
}
