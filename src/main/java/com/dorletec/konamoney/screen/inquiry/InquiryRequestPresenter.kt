/*
 * Drives the one-to-one inquiry screen: it loads FAQ entries, top-level categories and
 * subcategories, and submits an inquiry, then passes each result to the view. Every request runs
 * on the io scheduler and delivers on the main thread. doOnEach hides the view's loading dialog on
 * every event, and each subscription goes into one shared disposable container. A ServiceException
 * goes to handleNetworkError with a lambda that reissues the same call with the same arguments.
 * The view must also be an Activity, because several steps cast it to one.
 */
package com.dorletec.konamoney.screen.inquiry

import android.app.Activity
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.inquiry.contract.InquiryRequestContract
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konaprepaysdk.model.data.ManToManListReqData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class InquiryRequestPresenter(private val view: InquiryRequestContract.View) : InquiryRequestContract.Presenter {

    /**
     * Shared by all four requests and created on first use.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Throws ClassCastException when the view is not an Activity, so this presenter only works
     * with Activity-backed views.
     */
    private fun requireActivity() = view as Activity

    private fun requireContext() = view as Context

    /**
     * clear() disposes every pending subscription but leaves the container usable. Results that
     * arrive after detaching never reach the view, and later requests can still be added.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getFaqList(categoryId: String) {
        // Requests the page for categoryId with the literal arguments 1 and 3, and passes null for
        // the other parameters.
        val disposable = RxDda.get().getMerchantPage(null, categoryId, null, null, 1, 3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.setFaqList(it.data)
            }, {
                // Only ServiceException is routed to handleNetworkError. Any other error only
                // hides the dialog and leaves the view unchanged.
                if (it is ServiceException) {
                    // Bundles the activity, the error and the view into the single argument
                    // handleNetworkError takes.
                    val errorHolder = Triple(requireActivity(), it, view)

                    // The retry lambda calls this method again with the same categoryId, which
                    // adds a fresh subscription to the shared container.
                    handleNetworkError(
                        errorHolder,
                        func = {
                            // 재시작
                            getFaqList(categoryId = categoryId)
                        }
                    )
                }
            })

        // Registering the subscription is what lets detachView cancel this request.
        compositeDisposable.add(disposable)
    }

    override fun requestAskManToMan(reqData: ManToManListReqData) {

        // Shown before subscribing; doOnEach hides it again on the next, error or completion
        // event, on the main thread.
        view.showLoadingDialog(true)

        val disposable = RxPortalEx.getInstance().requestAskManToMan(
            reqData
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({

                // On success, the follow-up dialog depends on whether the app may currently post
                // notifications.
                if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                    view.showAlert(
                        requireActivity().getString(R.string.alert1_56_title),
                        requireActivity().getString(R.string.alert1_56_message),
                        DefaultDialog.OnDialogSingleCallback {
                            // Reports RESULT_OK to the calling screen before finishing this one.
                            requireActivity().setResult(Activity.RESULT_OK)
                            requireActivity().finish()
                        }
                    )
                } else {  // 푸시 꺼져있는 경우

                    // With notifications off, a two-button alert lets the user choose how to
                    // continue.
                    view.showAlert(
                        getStringRes(R.string.alert2_287_title),
                        getStringRes(R.string.alert2_287_message),
                        getStringRes(R.string.alert2_287_negative),
                        getStringRes(R.string.alert2_287_positive),
                        object : DefaultDialog.OnDialogCallback {

                            // The negative button ends the screen the same way the
                            // notifications-on path does.
                            override fun onNegative() {
                                requireActivity().setResult(Activity.RESULT_OK)
                                requireActivity().finish()
                            }

                            override fun onPositive() {
                                // The positive button hands control to the view and keeps this
                                // screen open.
                                view.checkOSVersion()
                            }
                        }
                    )
                }
            }, {
                if (it is ServiceException) {
                    val errorHolder = Triple(requireActivity(), it, view)

                    handleNetworkError(
                        errorHolder,
                        func = {
                            // 재요청
                            requestAskManToMan(reqData = reqData)
                        }
                    )
                }
            })

        compositeDisposable.add(disposable)
    }

    override fun requestCategoryData() {

        view.showLoadingDialog(true)

        // Passes the activity to the category request and hands the result unchanged to
        // receiveCategoryData.
        val disposable = RxPortalEx.getInstance().requestManToManCategories(
            requireActivity()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({

                view.receiveCategoryData(it)

            }, {
                if (it is ServiceException) {
                    val errorHolder = Triple(requireActivity(), it, view)

                    handleNetworkError(
                        errorHolder,
                        func = {
                            // 카테고리 재요청
                            requestCategoryData()
                        }
                    )
                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * sclasCd selects the parent category whose second-level entries are loaded and passed to
     * setSecondCategories; a retry reuses the same code.
     */
    override fun requestSubcategoryData(sclasCd: String) {

        view.showLoadingDialog(true)

        val disposable = RxPortalEx.getInstance().requestManToManCategoriesSecond(
            requireActivity(),
            sclasCd
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.setSecondCategories(it)
            }, {
                if (it is ServiceException) {
                    val errorHolder = Triple(requireActivity(), it, view)

                    handleNetworkError(
                        errorHolder,
                        func = {
                            // 카테고리 재요청
                            requestSubcategoryData(sclasCd = sclasCd)
                        }
                    )
                }
            })

        compositeDisposable.add(disposable)
    }


}
