/*
 * Runs the manager search and the saving of a manager's configuration for a screen that implements
 * the contract's View. Each request shows a loading dialog, does its Rx work on the io scheduler,
 * returns to the main thread, and hides the dialog on every notification before results reach the
 * view. Only ServiceException failures reach the view, as retry prompts or alerts. Every
 * subscription goes into one CompositeDisposable that detachView clears, so callbacks stop once
 * the screen detaches.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.merchantowner.observable.RxMerchantOwner
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MOManagerSearchContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.model.data.LopManagerConfigData
import com.dorletec.konaprepaysdk.model.data.UserInformationData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class MOManagerSearchPresenter(private var view: MOManagerSearchContract.View?) : MOManagerSearchContract.Presenter {

    /**
     * Holds all subscriptions so detachView can cancel them together; clear, unlike dispose,
     * leaves the container usable for later requests.
     */
    private val disposables = CompositeDisposable()

    /**
     * The view is cast directly, so the View implementation must itself be an Activity or this
     * throws ClassCastException.
     */
    private fun requireActivity(): Activity = view as Activity

    private fun requireContext(): Context = view as Context

    override fun detachView() {
        disposables.clear()
    }

    override fun getManagerSearchList(searchText: String) {
        // Shown before subscribing; the doOnEach step below hides it again.
        view?.showLoadingDialog(true)
        disposables.add(
            RxMerchantOwner.getInstance().getManagerInfo2(searchText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe({ list ->
                    if (list.isNotEmpty()) {
                        // Only a non-empty list is handed to the view.
                        view?.setData(list)
                    } else {
                        // An empty result shows the empty view instead of an empty list.
                        view?.showEmptyView()
                    }
                }, { error ->
                    if (error is ServiceException) {
                        // The shared handler receives the activity, the error and the view; its
                        // lambda repeats the search with the same text when a retry is requested.
                        Triple(requireActivity(), error, view).handleNetworkError {
                            getManagerSearchList(searchText)
                        }
                    }
                })
        )
    }

    override fun setManagerConfig(
        userInfoData: UserInformationData,
        managerConfigData: LopManagerConfigData
    ) {
        view?.showLoadingDialog(true)
        disposables.add(
            RxDeliveryEx.getInstance().setManagerConfig(userInfoData, managerConfigData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe({ data ->
                    view?.completeAddManager()
                }, { error ->
                    if (error is ServiceException) {
                        // When the maintenance handler reports that it has dealt with the error,
                        // no further alert is shown.
                        if (KonaNetworkUtil.handleMaintenanceError(requireActivity(), error.errorCode, error.errorMessage)) {
                            return@subscribe
                        }

                        // The server's error code picks the dialog; any code not listed falls
                        // through to the generic alert.
                        when (error.errorCode) {
                            "30_1002" -> {
                                // This code offers a retry: positive repeats the save with the
                                // same user and config data, and negative only closes the dialog.
                                view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        setManagerConfig(userInfoData, managerConfigData)
                                    }

                                    override fun onNegative() {
                                    }
                                })
                            }
                            "82_1003_029", "82_1003_031" -> {
                                // The message template takes one argument, a customer center
                                // number chosen from the place key saved under "merchant.owner";
                                // any other stored value gets the default number.
                                view?.showAlert(requireContext().getString(R.string.alert1_502_title),
                                    String.format(requireContext().getString(R.string.alert1_502_message),
                                        // The Seo-gu place shows its own customer center number
                                        when (SharedPrefsManager.getString(requireContext(), "merchant.owner", "place.kaid")) {
                                            "410137830044000" -> requireContext().getString(R.string.merchant_owner_customer_center_number_seogu)
                                            else -> requireContext().getString(R.string.merchant_owner_customer_center_number)
                                        }
                                    ))
                            }
                            "82_1003_030" -> {
                                // This code uses a fixed message from resources rather than the
                                // server's text.
                                view?.showAlert(requireContext().getString(R.string.alert1_501_title),
                                    requireContext().getString(R.string.alert1_501_message))
                            }
                            else -> {
                                // Other codes reuse the 501 title but show the server's
                                // errorMessage.
                                view?.showAlert(requireContext().getString(R.string.alert1_501_title),
                                    error.errorMessage)
                            }
                        }
                    }
                })
        )
    }
}
