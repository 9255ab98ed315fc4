/*
 * Defines the MVP contract between the easy-pay card list screen and its presenter. The presenter
 * loads the card list and releases a card, and the view receives the list through
 * setEasyPayCardList. The view also reports its dialog and loading state, shows a network error
 * view with a retry listener, and shows alerts through several overloads. detachView is called
 * when the screen closes.
 */
package kr.co.norsano.screen.taxi.easypaycard.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData

object TaxiEasyPayCardListContract {

    /**
     * Extends BaseView, whose three-argument showAlert with a two-button callback is overridden
     * below.
     */
    interface View : BaseView {

        /**
         * 간편결제카드 리스트 set
         */
        fun setEasyPayCardList(data: List<EasyCardInfoData>)

        /**
         * Reports whether a dialog is currently displayed.
         */
        fun isDialogShowing(): Boolean

        /**
         * 이지페이 결제 설정 로딩창
         */
        fun isLoadingDialog(): Boolean

        /**
         * 네트워크 에러 화면 노출
         */
        fun setNetworkErrorView(
            isLoading: Boolean,
            guideMessage: String,
            clickListener: OnClickListener
        )

        /**
         * Error alert keyed by a numeric error code, unlike the title-based overload at the end.
         */
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * Takes a single-button callback, unlike the two-button callback of the overload that
         * follows.
         */
        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        /**
         * Redeclares the BaseView version with the same signature.
         */
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * Lets the caller set both the positive and negative button labels.
         */
        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * Sets only the positive label, paired with a single-button callback.
         */
        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        /**
         * Sets only the positive label but keeps the two-button callback type.
         */
        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        /**
         * Error alert with a text title instead of a numeric error code.
         */
        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

    }

    /**
     * getEasyPayCardList defaults isInit to null, a third state beside true and false, and
     * releaseEasyPayCard takes the card's ezpar along with a callback.
     */
    interface Presenter {

        /**
         * 간편결제카드 리스트 조회
         * @param isInit 리스트가 처음 생성되는 최초 경우 true 값, 그 외 false
         */
        fun getEasyPayCardList(isInit: Boolean? = null)

        /**
         * 간편결제카드 해지
         */
        fun releaseEasyPayCard(ezpar: String, func: () -> Unit)

        /**
         * 화면 종료 시 View 초기화
         */
        fun detachView()
    }

}
