/*
 * Sends changes to policy acceptance flags to the account service and reports each outcome to the
 * view. Each update method first writes isAccepted on the given PolicyData objects, then shows a
 * loading dialog, runs the request on the io scheduler and handles the result on the main thread.
 * On success the view gets the new state through successPolicy, and on failure it shows an alert.
 * Every subscription goes into one shared CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.pelib

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.pelib.contract.PelibWebviewContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.model.data.PolicyData
import io.reactivex.disposables.CompositeDisposable

class PelibWebviewPresenter(
    private var view: PelibWebviewContract.View
) : PelibWebviewContract.Presenter {
    /**
     * Read only in the error handlers to load alert strings, so the view must be an Activity or
     * the cast fails there.
     */
    private val activity: Activity
        get() = view as Activity
    /**
     * Once disposed it also disposes anything added later, so requests started after detachView
     * deliver no results.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        // Stops pending requests from calling back into a view that is going away.
        compositeDisposable.dispose()
    }

    override fun updateTermsAndConditions(
        data: PolicyData,
        isAccepted: Boolean,
    ) {
        // Flips the current state, so passing isAccepted = true sends false and reports false.
        val updateAccepted = !isAccepted
        // The caller's object is changed before the request, and nothing here restores it if the
        // request fails.
        data.isAccepted = updateAccepted
        val param = ArrayList(
            mutableListOf(
                data
            )
        )
        view.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance().updateTermsAndConditionsList(param)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    if (updateAccepted) {
                        // Runs only when the policy was newly accepted, not when it was withdrawn.
                        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    }
                    view.successPolicy(updateAccepted)
                },
                {
                    val context: Context = activity
                    // The alert's title and message pair is chosen by the state that was
                    // requested.
                    if (updateAccepted)
                        view.showAlert(context.getString(R.string.alert1_685_title), context.getString(R.string.alert1_685_message))
                    else
                        view.showAlert(context.getString(R.string.alert1_684_title), context.getString(R.string.alert1_684_message))

                }
            )
        compositeDisposable.add(disposable)
    }

    override fun updateTermsAndConditionsAccept(
        data: MutableList<PolicyData>,
    ) {
        // Every item is set to accepted even if it already was, so the whole list is sent with the
        // same value.
        data.forEach {
            it.isAccepted = true
        }
        val param = ArrayList(data)
        view.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance().updateTermsAndConditionsList(param)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    view.successPolicy(true)
                },
                {
                    val context: Context = activity
                    view.showAlert(context.getString(R.string.alert1_684_title), context.getString(R.string.alert1_684_message))
                }
            )
        compositeDisposable.add(disposable)
    }

    override fun updateTermsAndConditionsUnAccept(
        data: MutableList<PolicyData>,
    ) {
        // Mirrors the accept-all path but sets false, and its error alert uses the other string
        // pair.
        data.forEach {
            it.isAccepted = false
        }
        val param = ArrayList(data)
        view.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance().updateTermsAndConditionsList(param)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    view.successPolicy(false)
                },
                {
                    val context: Context = activity
                    view.showAlert(context.getString(R.string.alert1_685_title), context.getString(R.string.alert1_685_message))
                }
            )
        compositeDisposable.add(disposable)
    }
}
