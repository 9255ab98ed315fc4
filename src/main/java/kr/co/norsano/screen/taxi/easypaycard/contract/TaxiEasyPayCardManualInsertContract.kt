package kr.co.norsano.screen.taxi.easypaycard.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.CardBrandInfoData
import com.dorletec.konaprepaysdk.model.data.EasyCardReqData
import kr.co.norsano.data.mas.DriverTCInfoBaseData
import kr.co.norsano.data.mas.DriverTCInfoData

object TaxiEasyPayCardManualInsertContract {

    /**
     * setPolicy receives a list whose elements may be null, so every entry needs a null check.
     */
    interface View : BaseView {

        /**
         * bin 정보로 카드사 코드 및 브랜드 구현 - EasyPayment library 사용
         *
         * @param data 카드사 코드 및 브랜드 정보 response data
         */
        fun setCardBrandInfo(data: CardBrandInfoData?)

        /**
         * 간편 결제 카드 약관 정보 리스트
         * @param data saec + 코나페이 약관 리스트
         */
        fun setPolicy(data: List<DriverTCInfoData>)

        /**
         * 간편결제 약관동의 save response 성공 시
         */
        fun successPolicy()

        /**
         * 간편결제카드 등록 설정
         * @param ezpar Response data 설정
         */
        fun successRegister(ezpar: String)

        /**
         * 간편결제카드 등록 로딩창
         */
        fun isDialogShowing(): Boolean

        /**
         * 간편결제카드 등록 로딩창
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
         * Error alert keyed by a numeric error code. The overload further down takes a title
         * instead.
         */
        fun showErrorAlert(errorCode: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        /**
         * Redeclares BaseView's showAlert with the same signature, next to the overloads that take
         * button text and a single callback.
         */
        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

    }

    /**
     * Presenter calls for the manual card entry screen. getCardBrandInfo takes the card bin.
     * updatePolicy takes DriverTCInfoBaseData entries, a different type from the DriverTCInfoData
     * list passed to setPolicy, and its elements may be null.
     */
    interface Presenter {

        /**
         * 카드사 코드 및 브랜드 구현
         */
        fun getCardBrandInfo(bin: String)

        /**
         * 간편 결제 카드 약관 정보 리스트 조회
         */
        fun getPolicy()

        /**
         * 간편 결제 카드 약관 동의 save
         */
        fun updatePolicy(data: List<DriverTCInfoBaseData>)

        /**
         * 간편결제카드 등록
         */
        fun registerEasyPayCard(reqData: EasyCardReqData)

        /**
         * 화면 종료 시 View 초기화
         */
        fun detachView()
    }

}
