/*
 * Forwards alert and loading-dialog requests to the attached view, and drops them once detachView
 * has cleared it. The loading dialog is shared by the STREET list and every other list type. Each
 * side has its own flag, so the dialog stays up until both have finished loading.
 */
package com.dorletec.konamoney.screen.address

import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.address.contract.AddressSearchContract
import com.dorletec.konamoney.screen.address.contract.AddressSearchSubContract

class AddressSearchPresenter(private var view: AddressSearchContract.View?) : AddressSearchContract.Presenter {
    private var isStreetLoading = false // STREET 목록 로딩 중
    private var isOtherLoading = false // 그 외 목록 로딩 중

    /**
     * After this, every call into the view is skipped through the safe call, so late callbacks do
     * nothing.
     */
    override fun detachView() {
        view = null
    }

    override fun showAlert(title: String, message: String) {
        view?.showAlert(title, message)
    }

    override fun showErrorAlert(errorCode: String, errorMsg: String) {
        view?.showErrorAlert(errorCode, errorMsg)
    }

    override fun showLoadingDialog(show: Boolean, listType: AddressSearchSubContract.LIST_TYPE) {
        if(show) {
            if (AddressSearchSubContract.LIST_TYPE.STREET == listType) {
                isStreetLoading = true
            } else {
                isOtherLoading = true
            }

            view?.showLoadingDialog(true)
        } else {
            if (AddressSearchSubContract.LIST_TYPE.STREET == listType) {
                isStreetLoading = false
            } else {
                isOtherLoading = false
            }

            // The dialog hides only when neither side is still loading. For example, if STREET
            // stops while the other list is loading, the dialog stays visible until that list also
            // reports false.
            if(!isStreetLoading && !isOtherLoading) {
                view?.showLoadingDialog(false)
            }
        }
    }

    override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback) {
        view?.showAlert(title, message, callback)
    }
}
