/*
 * Loads the bank or securities list for one pager page and fills the list adapter with it, and
 * also listens for item clicks on that adapter. getBankList shows a loading dialog and fetches on
 * the io scheduler. Results are delivered on the main thread, where the dialog is hidden and the
 * items plus the stored registration data are pushed into the model before a full refresh.
 * getIntent should run before getBankList so that data is current. detachView stops pending work
 * and drops the view.
 */
package com.dorletec.konamoney.screen.account

import android.app.Activity

import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.screen.account.contract.BankListContract
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konaprepaysdk.enums.BankType
import com.dorletec.konaprepaysdk.model.data.BankInfoData

import service.error.ServiceException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import io.reactivex.disposables.CompositeDisposable

/**
 * In BankPagerFragment, model and adapterView are the same BankListAdapter instance.
 */
class BankListPresenter(
    private var view: BankListContract.View?,
    private val model: com.dorletec.konamoney.adapter.contract.BankListContract.Model?,
    private val adapterView: com.dorletec.konamoney.adapter.contract.BankListContract.View?
) : BankListContract.Presenter, OnItemClickListener {
    private var registrationAccountData: RegistrationAccountData = RegistrationAccountData()

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Requires view to be a non-null Activity; it is read only in the error path.
     */
    private val activity: Activity
        get() = view as Activity

    /**
     * Registers this presenter so taps on adapter rows arrive in onItemClick.
     */
    init {
        adapterView?.setOnItemClickListener(this)
    }

    /**
     * clear() cancels the pending request but leaves the container reusable; nulling view turns
     * later view?. calls into no-ops.
     */
    override fun detachView() {
        compositeDisposable.clear()
        view = null
    }

    override fun getBankList(bankType: Int) {
        view?.showLoadingDialog(true)
        compositeDisposable.add(RxRechargeEx.getInstance().getBankList(bankType.toBankType())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view?.showLoadingDialog(false) }
            .subscribe({
                val bankInfoList = it as List<BankInfoData>
                // If either model or adapterView is null, the loaded list is dropped.
                model?.let { model ->
                    adapterView?.let { adapter ->
                        model.addItems(bankInfoList)
                        model.setRegistrationAccountData(registrationAccountData)
                        adapter.notifyDataAll()
                    }
                }
            }, {
                // Only ServiceException is handled; any other error is silently dropped after the
                // dialog closes.
                if (it is ServiceException){
                    val errorHolder = Triple(activity,it,view)
                    // The retry lambda re-runs the whole request for the same bankType, adding a
                    // new subscription.
                    errorHolder.handleNetworkError {
                        getBankList(bankType)
                    }
                }
            }))
    }

    override fun getIntent(registrationAccountData: RegistrationAccountData) {
        this.registrationAccountData = registrationAccountData
    }

    /**
     * For example, 0 gives BankType.BANK, while 1 or any other number gives SECURITIES.
     */
    fun Int.toBankType(): BankType {
        return when (this) {
            BankListActivity.BANK -> BankType.BANK
            else -> BankType.SECURITIES
        }
    }

    override fun onItemClick(position: Int) {
        // model must be non-null here; the item at the tapped position, possibly null, goes to the
        // view's onClick.
        view?.onClick(model!!.getItem(position))
    }
}
