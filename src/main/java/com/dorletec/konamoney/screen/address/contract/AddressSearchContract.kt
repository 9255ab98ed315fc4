package com.dorletec.konamoney.screen.address.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog

/**
 * 주소 검색 화면 (도로명/지번 탭을 가진 Activity).
 */
interface AddressSearchContract {

    interface View : BaseView {
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
    }

    interface Presenter {
        fun detachView()
        fun showAlert(title: String, message: String)
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showErrorAlert(errorCode: String, errorMsg: String)
        /**
         * The tabs load separately; the dialog hides only when no list type is loading.
         */
        fun showLoadingDialog(show: Boolean, listType: AddressSearchSubContract.LIST_TYPE)
    }
}
