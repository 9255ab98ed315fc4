/*
 * Loads the data for a transfer screen, refreshes a selected card and checks whether a phone
 * contact can receive a transfer. getInitData zips four requests into one Tuple4, hands it to the
 * main presenter to merge, then redraws the fragment view from transferData. Every request
 * subscribes on the io scheduler, delivers on the main thread and is held in one
 * CompositeDisposable, so detachView drops results that arrive later. Network failures go to
 * handleNetworkError, whose retry action reruns the same call.
 */
package com.dorletec.konamoney.screen.transfer

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.PhoneBookData
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.remittance.observable.RxRemittance
import com.dorletec.konamoney.screen.transfer.contract.TransferContract
import com.dorletec.konamoney.screen.transfer.contract.TransferFragmentContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.gift.RxGiftEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.LatestGiftMoneyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.network.ApiErrorMapperLegacy
import remittance.RemittanceFlags
import app.transfer.TransferData

class TransferFragmentPresenter(
    private val view: TransferFragmentContract.View,
    private val mainView: TransferContract.View,
    private val mainPresenter: TransferContract.Presenter
) : TransferFragmentContract.Presenter {

    companion object {
        val TAG = TransferFragmentPresenter::class.java.simpleName
    }

    /**
     * Holds every live request so that detachView can dispose them together; clear() keeps the
     * container usable for later adds.
     */
    private val disposables = CompositeDisposable()

    /**
     * Becomes true only after a successful initial load, and nothing here sets it back to false.
     */
    override var isInit = false

    /**
     * Read once from the main presenter when this presenter is constructed, not on each access.
     */
    override var transferData: TransferData = mainPresenter.transferData

    override fun onViewCreated(bundle: Bundle?) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun detachView() {
        disposables.clear()
    }

    override fun getInitData() {
        mainView.showLoadingDialog(true)
        // A null anywhere in the chain, or any value other than Y, gives false, and the latest
        // gift money request is then skipped.
        val useRemittance = transferData.aspInfoDataRoot?.data?.rmtPsblYn == YnStatus.Y
        // zip emits only once each source has emitted; disabled sources are swapped for
        // Observable.just, so the tuple holds Unit or an empty list in that slot, and an error
        // from any source fails the whole load.
        disposables.add(
            Observable.zip(
                RxCardServiceEx.getInstance().getPrepaidCardDetailList(),
                RxGiftEx.getInstance().getRemittancePolicy(),
                if (EnvAccess.isPointServiceEnabled()) RxPointEx.getInstance().getSettingsOfUserPointUsage() else Observable.just(Unit),
                if (useRemittance) RxGiftEx.getInstance().getLatestGiftMoneyList(10) else Observable.just(arrayListOf<LatestGiftMoneyData>()),
                { cardList, remittancePolicyData, konaCustomPointInfoData, latestGiftMoneyData ->
                    Tuple4(cardList, remittancePolicyData, konaCustomPointInfoData, latestGiftMoneyData)
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({ tuple ->
                    isInit = true
                    // The view updates below read transferData, so they run after the merge.
                    mainPresenter.updateTransferData(tuple)
                    view.updateFromDataInfo(transferData)
                    view.updateTransferToMe(transferData)
                    view.updateTransferToOther(transferData)
                    // Still null after the merge means there is no source to transfer from, so the
                    // view shows its empty state.
                    if (transferData.selectedData == null) {
                        view.showTransferFromDataIsEmpty()
                    }
                }, {
                    val errorException = ApiErrorMapperLegacy.mapThrowable(it)
                    // Retrying calls getInitData again, which shows the loading dialog again.
                    handleNetworkError(Triple(this@TransferFragmentPresenter.asActivity(), errorException, mainView)) { getInitData() }
                })
        )
    }

    /**
     * Fetches fresh details for the card by its par, stores them as the selected source and passes
     * them to func.
     */
    override fun refresh(card: PrepaidCardDetailInfoData, func: (PrepaidCardDetailInfoData) -> Unit) {
        mainView.showLoadingDialog(true)
        disposables.add(
            RxCardServiceEx
                .getInstance()
                .getPrepaidCardDetail(card.par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({ cardData ->
                    transferData.selectedData = cardData
                    // func runs after selectedData is replaced, so the callback sees the new
                    // selection.
                    func(cardData)

                }, {
                    // Maps the error before handing it on, so every failure reaches the error
                    // handler, and the retry action reruns the card refresh.
                    val errorException = ApiErrorMapperLegacy.mapThrowable(it)
                    handleNetworkError(Triple(this@TransferFragmentPresenter.asActivity(), errorException, mainView)) { refresh(card, func) }
                })
        )
    }

    override fun checkRemittanceUser(phoneBookData: PhoneBookData) {
        // Hyphens are stripped before lookup, so 010-1234-5678 becomes 01012345678.
        val phoneNumber = phoneBookData.phoneNumber.replace("-", "")
        disposables.add(
            RxRemittance.getUserInfoByMobile(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe({ remittanceData ->
                    if (remittanceData.userList.isNotEmpty()) {
                        // Takes the name of the first matching user, or an empty string if that
                        // key is absent, and writes it into the same phoneBookData object that is
                        // stored as the recipient.
                        transferData.toContactData = phoneBookData.apply { realName = remittanceData.userList.first()[RemittanceFlags.KEY_USER_NAME].orEmpty() }
                        mainView.startTransferAmountOtherActivity()
                    } else {
                        // With no selected source, the result is ignored and nothing is shown.
                        val selectedFromData = transferData.selectedData?: return@subscribe
                        // 수신 가능 회원이 아닐 경우 로직
                        val toPhoneBookData = phoneBookData
                        if (selectedFromData is KonaCustomPointInfoData) {
                            // 포인트는 수신 사용자가 아닐 경우, 송금 불가능 팝업 후 종료

                            val title = asContext().getString(R.string.alert1_563_title)
                            // The alert text is formatted with EnvAccess.getEnvValue() as its
                            // argument.
                            val message = asContext().getString(R.string.alert1_563_message, EnvAccess.getEnvValue())
                            mainView.showAlert(title, message)
                            return@subscribe
                        }

                        // For any source other than points, the user confirms the non-member
                        // recipient in a dialog.
                        view.showTransferUserCheckDialog(toPhoneBookData)
                    }
                }, {
                    // Only a ServiceException reaches the handler, here unmapped and with an empty
                    // retry action; other errors end the check without further action.
                    if (it is ServiceException) {
                        handleNetworkError(Triple(this@TransferFragmentPresenter.asActivity(), it, mainView)
                        ) { }
                    }
                })
        )
    }

    /**
     * Throws ClassCastException if mainView is not an Activity.
     */
    private fun asActivity(): Activity {
        return (mainView as Activity)
    }

    /**
     * Throws ClassCastException if mainView is not a Context.
     */
    private fun asContext(): Context {
        return (mainView as Context)
    }
}
