/*
 * Runs a card settings screen. initData loads the card detail, billing plans, a year of refund
 * history and then the refund fee, and stores them in lateinit fields that most other methods
 * read. Most requests follow one pattern: show the view's loading dialog, subscribe on the io
 * scheduler, observe on the main thread, hide the dialog on any signal, and on a LegacyError call
 * handleNetworkError with a lambda that re-runs the same method. Deletion goes from requestDelete
 * through checkCardDeletable or showDeleteConfirm to deleteHceFromSe or removeTalvaRix, then
 * checkFavoriteCard and finishWithToast. Every subscription goes into one CompositeDisposable,
 * which detachView clears.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import service.error.ServiceException as LegacyError
import app.talvarix.TalvaRixMapper
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.observable.member.RxMember
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.sdk.refund.RxRefundEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.RefundType
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.ReissueableCardType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.ReissuanceGroupItem
import com.dorletec.konaprepaysdk.model.data.RetriveBillingPlansData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import app.network.ApiErrorMapperLegacy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dorletec.konamoney.sdk.gift.RxGiftEx
import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.IncomeDeductionData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import java.util.ArrayList

/**
 * The view must also be a FragmentActivity and a Context, because activity and context cast it on
 * every access. A view that is neither throws ClassCastException the first time either one is
 * read.
 */
class SettingCardPresenter(
    private val view: SettingCardContract.View
) : SettingCardContract.Presenter {
    /**
     * Assigned only inside initData's flatMap. Any method that reads it before that point throws
     * UninitializedPropertyAccessException, and this includes reloadData, lostCard,
     * getRealTalvaRixToken and the delete paths.
     */
    private lateinit var cardInfo: PrepaidCardDetailInfoData
    /**
     * Set in the same flatMap step as cardInfo, before the fee request starts. A failed fee
     * request therefore still leaves this field and refundHistoryList holding the new values.
     */
    private lateinit var plansData: RetriveBillingPlansData
    /**
     * Filled from a cast of the history response's data to MutableList, so the response must hold
     * that type or initData fails inside the chain.
     */
    private lateinit var refundHistoryList: List<RefundHistoryData>
    /**
     * Assigned only in initData's success callback, after the fee request succeeds. A failure at
     * any earlier step leaves it as it was, possibly uninitialized.
     */
    private lateinit var refundFeeData: RefundFeeData
    internal val activity get() = view as FragmentActivity
    private val context get() = view as Context
    /**
     * This is the cache read by getRealTalvaRixToken, and it holds the token for the last par
     * fetched.
     */
    lateinit var talvaRixTokenData: TalvaRixTokenData

    /**
     * clear() disposes every held subscription but leaves the container usable, so the presenter
     * can add new requests after detachView.
     */
    private val disposables = CompositeDisposable()

    /**
     * Pending requests are disposed, so their callbacks no longer reach the view. A loading dialog
     * that is showing at that moment is not hidden here.
     */
    override fun detachView() {
        disposables.clear()
    }

    /**
     * zipWith waits for both the reissuable list of the current card and the user info, then emits
     * them as one Pair. If either request fails, the zipped stream fails. Because doOnEach hides
     * the dialog on both success and error, handleReissuable and the error handler always run with
     * the dialog already hidden.
     */
    override fun lostCard() {
        view.showLoadingDialog(true)
        RxCardServiceEx.instance.getReissuableList(cardInfo.par)
            .zipWith(AccountObservableFactory.getUserInfo(true)) { reissuableList, userInfo ->
                Pair(reissuableList, userInfo)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // getUserInfo's result is cast to UserInfoData, so a result of any other type
                // throws here.
                handleReissuable(it.first, it.second as UserInfoData)
            }, { e ->
                if (e !is LegacyError) return@subscribe
                // The retry calls lostCard again, which repeats both requests rather than only the
                // one that failed.
                handleNetworkError(Triple(activity, e, view)) { lostCard() }
            })
            .also { disposables.add(it) }
    }

    /**
     * The callback receives a service name and an image URL, taken from the server or from
     * cardLossData. When a request is made, the dialog is shown and hidden around it.
     */
    override fun getSimpleServiceInfo(
        cardLossData: CardLossData,
        func: (serviceName: String, imageUrl: String) -> Unit
    ) {
        // Only TALVARIX items are considered, and the lowest priority value wins. If several items
        // share that value, the first one wins. If no item is TALVARIX, rule is null and the name
        // and image already on cardLossData are used, with no request.
        val rule: ReissuanceGroupItem?
        if (!cardLossData.serviceGroupInfo.items.isNullOrEmpty()) {
            rule = cardLossData.serviceGroupInfo.items.filter {
                it.cardTypeEnum == ReissueableCardType.TALVARIX
            }.minByOrNull {
                it.priority
            }
        } else {
            // A null or empty items list skips filtering and uses the fallback at once. No loading
            // dialog is shown in that case.
            func(cardLossData.serviceName, cardLossData.serviceImageUrl)
            return
        }
        // Example: items TALVARIX priority 3, another type priority 1, and TALVARIX priority 2.
        // The filter keeps priorities 3 and 2, minByOrNull picks 2, and that item's serviceId is
        // requested.
        rule?.also { reIssuable ->
            view.showLoadingDialog(true)
            RxCardServiceEx.instance.getSimpleInfo(reIssuable.serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ serviceInfo ->
                    func(serviceInfo.serviceName, serviceInfo.serviceImgUrl)
                }, { e ->
                    if (e !is LegacyError) return@subscribe
                    // The retry takes the same cardLossData, so the rule is chosen again from the
                    // same items.
                    handleNetworkError(Triple(activity, e, view)) { getSimpleServiceInfo(cardLossData, func) }
                })
                .also { disposables.add(it) }
        } ?: func(cardLossData.serviceName, cardLossData.serviceImageUrl)
    }

    /**
     * Reloads the card that was loaded last, so initData must have finished at least once before
     * this is called.
     */
    override fun reloadData() {
        val par = cardInfo.par
        initData(par)
    }

    /**
     * The three requests run together under Observable.zip, which emits once all three have
     * emitted. The fee request starts only after that, because it needs the freshly loaded card.
     * An error at any step skips updateCardInfo completely.
     */
    override fun initData(par: String) {
        // 거래내역
        val startDate = MoneyDateFormatter.getDateFormatBeforeMonth(12)
        // The history range runs from twelve months before now up to the current date.
        val endDate = KonaDateUtil.currentDate
        view.showLoadingDialog(true)
        val prepaidCardInfo = RxCardServiceEx.instance.getPrepaidCardDetailInfo(par)
        val billingPlans = RxRechargeEx.instance.getBillingPlans(par)
        val historyList = RxRefundEx.instance.getRefundHistoryList(0, 1000, startDate, endDate, par)
        // Each source is built before the zip, and none of them runs until subscribe at the end of
        // the chain.
        Observable
            .zip(
                prepaidCardInfo,
                billingPlans,
                historyList
            ) { cardData, plansData, historyList -> Triple(cardData, plansData, historyList) }
            .flatMap { combineData ->
                cardInfo = combineData.first
                // These assignments run on the io thread, before the result returns to the main
                // thread.
                plansData = combineData.second
                // The list is kept as delivered by the server. It is not filtered or sorted here.
                refundHistoryList = combineData.third.data as MutableList<RefundHistoryData>
                // The fee is requested for the card that was just stored, with
                // RefundType.SAVING_ACCOUNT, and its result is the one that reaches subscribe.
                RxRefundEx.instance.feeList(cardInfo, RefundType.SAVING_ACCOUNT)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // On success and on error alike, both the loading dialog and the pull-to-refresh
                // indicator are stopped, so the view never stays in either state after a request.
                view.showLoadingDialog(false)
                view.stopRefresh()
            }
            .subscribe({ feeData ->
                refundFeeData = feeData
                // The view always gets all four values together, and they come from the same load.
                view.updateCardInfo(cardInfo, plansData, refundHistoryList, refundFeeData)
            }, { e ->
                if (e !is LegacyError) return@subscribe
                // The retry uses the par that was passed in, not cardInfo.par. After a failure
                // before flatMap, the two can differ.
                handleNetworkError(Triple(activity, e, view)) { initData(par) }
            })
            .also { disposables.add(it) }
    }

    /**
     * Throws if initData has not yet stored a card.
     */
    override fun getCardInfoData(): PrepaidCardDetailInfoData {
        return cardInfo
    }

    /**
     * Throws until the first flatMap step of initData has run.
     */
    override fun getRefundHistoryData(): List<RefundHistoryData> {
        return refundHistoryList
    }

    /**
     * Throws until a complete initData has succeeded, because this field is set last.
     */
    override fun getRefundFeeData(): RefundFeeData {
        return refundFeeData
    }

    /**
     * The let block always runs, because cardInfo is non-null once initialized. func runs only on
     * success, and the view is not reloaded here.
     */
    override fun setNicknameAtCard(nickName: String, func: () -> Unit) {
        cardInfo.let {
            view.showLoadingDialog(true)
            RxCardServiceEx.instance.setNicknameAtCard(cardInfo, nickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    func()
                }, { e ->
                    if (e !is LegacyError) return@subscribe
                    // The retry sends the same nickname again.
                    handleNetworkError(Triple(activity, e, view)) { setNicknameAtCard(nickName, func) }
                })
                .also { disposables.add(it) }
        }
    }

    /**
     * Asks the server to delete the card's billing plans. func runs only after the request
     * succeeds, so callers can refresh the view there.
     */
    override fun deleteBillingPlans(func: () -> Unit) {
        cardInfo.let {
            view.showLoadingDialog(true)
            RxRechargeEx.instance.deleteBillingPlans(cardInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    func()
                }, { e ->
                    if (e !is LegacyError) return@subscribe
                    handleNetworkError(Triple(activity, e, view)) { deleteBillingPlans(func) }
                })
                .also { disposables.add(it) }
        }
    }

    /**
     * Same flow as deleteBillingPlans, but removes the card's automatic recharge.
     */
    override fun deletePaymentAutoRecharge(func: () -> Unit) {
        cardInfo.let {
            view.showLoadingDialog(true)
            RxRechargeEx.instance.deleteAutoRecharge(cardInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    func()
                }, { e ->
                    if (e !is LegacyError) return@subscribe
                    handleNetworkError(Triple(activity, e, view)) { deletePaymentAutoRecharge(func) }
                })
                .also { disposables.add(it) }
        }
    }

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or the call throws
     * ClassCastException before any request is made.
     */
    override fun updateDeductPolicy(list: List<PolicyData>, func: () -> Unit) {
        view.showLoadingDialog(true)
        RxMember.updateTermsAndConditions(list as ArrayList<PolicyData>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // func runs only when the update succeeded. A failed update completes silently, with
                // the dialog already hidden.
                if (it) {
                    func()
                }
            }, { e ->
                if (e !is LegacyError) return@subscribe
                // The retry sends the same list again.
                handleNetworkError(Triple(activity, e, view)) { updateDeductPolicy(list, func) }

            })
            .also { disposables.add(it) }
    }

    /**
     * The service takes a list of pars, so the single current card is wrapped in a one-item list.
     */
    override fun requestExtendExpiration(func: () -> Unit) {
        val pars: ArrayList<String> = ArrayList()
        pars.add(cardInfo.par)

        view.showLoadingDialog(true)
        RxCardServiceEx.instance.extendCardExpiration(pars)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func()
            }, { e ->
                if (e !is LegacyError) return@subscribe
                handleNetworkError(Triple(activity, e, view)) { requestExtendExpiration(func) }
            })
            .also { disposables.add(it) }
    }

    /**
     * Runs the checks in a fixed order. The first one that matches shows its alert and returns,
     * and cardDeleteNotice runs only when every check passes. Example: a card with balance 500 and
     * status EXPIRED gets alert1_293. A card with balance 0 but 10 points gets alert1_325.
     */
    fun checkCardDeletable(data: PrepaidCardDetailInfoData) {
        // An in-progress recharge cancel or refund blocks deletion before any balance check.
        if (data.isRechargeCancelInProgress || data.isRefundInProgress) {
            view.showAlert(context.getString(R.string.alert1_191_title), context.getString(R.string.alert1_191_message))
            return
        }

        // A positive balance always blocks deletion. Only the alert differs, by whether the card
        // shows as expired.
        if (data.balance > 0) {
            if (data.displayCardStatus == CardStatus.EXPIRED) {
                view.showAlert(context.getString(R.string.alert1_293_title), context.getString(R.string.alert1_293_message))
            } else {
                view.showAlert(context.getString(R.string.alert1_228_title), context.getString(R.string.alert1_228_message))
            }
            return
        }

        // Points block deletion only when the balance is zero, because a positive balance has
        // already returned above.
        if (hasPointBalance(data)) {
            view.showAlert(context.getString(R.string.alert1_325_title), context.getString(R.string.alert1_325_message))
            return
        }

        // A digitally pre-issued card with a null or empty token cannot be deleted.
        if (data.isDigitalPreIssued && data.talvaRixToken.isNullOrEmpty()) {
            view.showAlert(context.getString(R.string.alert1_534_title), context.getString(R.string.alert1_534_message))
            return
        }

        // Applies only to a card that is not digitally pre-issued, shows as SUSPENDED, is
        // reissuable per CardInfoManager, and whose reissue status is not EXPIRED. All four
        // conditions are required.
        if (!data.isDigitalPreIssued && data.displayCardStatus == CardStatus.SUSPENDED && CardInfoManager.getInstance().isReissuable(data) && data.reissueStatusEnum != ReissueStatus.EXPIRED) {
            view.showAlert(context.getString(R.string.alert1_772_title), context.getString(R.string.alert1_772_message_1))
            return
        }

        // This check applies to any card whose reissue status is EXPIRED, whether or not it was
        // digitally pre-issued.
        if (data.reissueStatusEnum == ReissueStatus.EXPIRED) {
            view.showAlert(context.getString(R.string.alert1_772_title), context.getString(R.string.alert1_772_message_2))
            return
        }

        // An in-progress remittance is the last blocker, so any earlier alert is shown in its
        // place.
        if (data.isRemittanceInProgress) {
            view.showAlert(context.getString(R.string.alert1_209_title), context.getString(R.string.alert1_209_message))
            return
        }

        view.cardDeleteNotice(data)
    }

    /**
     * Fetches the policy list for the DEDUCT action type and passes it to func only on success.
     */
    override fun getDeductPolicy(func: (data: List<PolicyData>) -> Unit) {
        view.showLoadingDialog(true)
        RxAccountEx.getInstance().getRegistrationPolicyList(Policy.ActionType.DEDUCT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, { e ->
                if (e !is LegacyError) return@subscribe
                handleNetworkError(Triple(activity, e, view)) { getDeductPolicy(func) }
            })
            .also { disposables.add(it) }
    }

    /**
     * No subscribeOn or observeOn is applied, so the callbacks run on whatever thread the gift
     * service emits on. A RemittancePolicyCallback built from func receives the result.
     */
    override fun getRemittancePolicy(func: (unit: RemittanceUnit) -> Unit) {
        view.showLoadingDialog(true)
        RxGiftEx.instance.getRemittancePolicy()
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                RemittancePolicyCallback(func).invoke(it)
            }, { e ->
                if (e !is LegacyError) return@subscribe
                handleNetworkError(Triple(activity, e, view)) { getRemittancePolicy(func) }
            })
            .also { disposables.add(it) }
    }

    /**
     * Passes true to the user info factory, as lostCard does, and casts the result to UserInfoData
     * before calling func.
     */
    override fun getUserInfo(func: (UserInfoData) -> Unit) {
        view.showLoadingDialog(true)
        AccountObservableFactory.getUserInfo(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ userInfoData ->
                func(userInfoData as UserInfoData)
            }, { e ->
                if (e !is LegacyError) return@subscribe
                handleNetworkError(Triple(activity, e, view)) { getUserInfo(func) }
            })
            .also { disposables.add(it) }
    }

    /**
     * There is no doOnEach here. On success the loading dialog stays up while checkFavoriteCard
     * runs, which either hides it after its own request or leaves the screen. On error the dialog
     * is hidden before the error type is checked, so non-LegacyError failures hide it too.
     */
    override fun removeTalvaRix() {
        cardInfo.let {
            view.showLoadingDialog(true)
            RxCardServiceEx.instance.removeTalvaRix(cardInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Home and wallet are marked for update before the screen is left, so they
                    // reload the changed card data.
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()

                    // true becomes finishWithToast's first flag, so a toast is always shown:
                    // toast_181 or toast_15.
                    checkFavoriteCard(true)
                }, { e ->
                    view.showLoadingDialog(false)
                    if (e !is LegacyError) return@subscribe
                    handleNetworkError(Triple(activity, e, view)) { removeTalvaRix() }
                })
                .also { disposables.add(it) }
        }
    }

    /**
     * Prepaid cards get the full checks in checkCardDeletable. Every other card goes through the
     * shorter checks in showDeleteConfirm.
     */
    override fun requestDelete(cardData: PrepaidCardDetailInfoData) {
        if (CardInfoManager.getInstance().isPrepaidCard(cardData)) {
            checkCardDeletable(cardData)
        } else showDeleteConfirm(cardData)
    }

    /**
     * emptyTalvaRix is true when hasPointBalance is false. The in-progress check runs first, and
     * then the when block shows only its first matching branch.
     */
    fun showDeleteConfirm(data: PrepaidCardDetailInfoData) {
        val emptyTalvaRix = !hasPointBalance(data)
        if (data.isRechargeCancelInProgress || data.isRefundInProgress) {
            view.showAlert(context.getString(R.string.alert1_193_title), context.getString(R.string.alert1_193_message))
            return
        }

        when {
            // Both conditions are needed. An expired card with a zero balance moves on to the next
            // branch.
            data.displayCardStatus == CardStatus.EXPIRED && (data.balance > 0L) -> {
                view.showAlert(context.getString(R.string.alert1_357_title), context.getString(R.string.alert1_357_message))
            }
            !emptyTalvaRix -> {
                view.showAlert(context.getString(R.string.alert1_497_title), context.getString(R.string.alert1_497_message))
            }
            data.isRemittanceInProgress -> {
                view.showAlert(context.getString(R.string.alert1_208_title), context.getString(R.string.alert1_208_message))
            }
            else -> view.showAlert(
                context.getString(R.string.alert2_53_title),
                if (CardInfoManager.getInstance().isPointExcludedCard(data)) context.getString(R.string.alert2_142_message)
                else context.getString(R.string.alert2_53_message),
                context.getString(R.string.cancel),
                context.getString(R.string.setting_card_menu_8_2),
                object : DefaultDialog.OnDialogCallback {
                    // Only the positive button starts the deletion. onNegative is empty, so
                    // cancelling only closes the dialog.
                    override fun onPositive() {
                        deleteHceFromSe()
                    }

                    override fun onNegative() {

                    }
                }
            )
        }
    }

    /**
     * Removes the card's HCE mapping through TalvaRixMapper, then marks home and wallet for update
     * and continues into checkFavoriteCard.
     */
    fun deleteHceFromSe() {
        cardInfo.let {
            view.showLoadingDialog(true)
            // As in removeTalvaRix, the dialog is hidden here only on error. After the toast_52
            // toast, checkFavoriteCard(false) makes finishWithToast show no second toast.
            TalvaRixMapper.removeHceMapping(cardInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    view.showToast(context.getString(R.string.toast_52))
                    checkFavoriteCard(false)
                }, { e ->
                    view.showLoadingDialog(false)
                    if (e !is LegacyError) return@subscribe
                    handleNetworkError(Triple(activity, e, view)) { deleteHceFromSe() }
                })
                .also { disposables.add(it) }
        }
    }

    /**
     * Example: (true, true) shows toast_181, (true, false) shows toast_15, and (false, either)
     * shows no toast. In every case main is started with an empty Bundle and the activity
     * finishes.
     */
    fun finishWithToast(isDeleteTalvaRix: Boolean, isDeleteCard: Boolean) {
        if (isDeleteTalvaRix && isDeleteCard) {
            view.showToast(context.getString(R.string.toast_181))
        } else if (isDeleteTalvaRix) {
            view.showToast(context.getString(R.string.toast_15))
        }

        ActivityUtil.startMain(activity, Bundle())
        activity.finish()
    }

    /**
     * Returns false for any point-excluded card, whatever its point balances. Otherwise it returns
     * true if at least one point entry has a positive balance. An empty pointInfos list gives
     * false.
     */
    fun hasPointBalance(data: PrepaidCardDetailInfoData): Boolean {
        if (CardInfoManager.getInstance().isPointExcludedCard(data)) return false
        return data.pointInfos.any { e -> e.balance > 0 }
    }

    /**
     * The stored token is used without a request only when it exists and belongs to the currently
     * loaded card. Example: a token stored for par A, read after initData loaded par B, triggers a
     * new fetch that replaces it.
     */
    override fun getRealTalvaRixToken(func: (data: TalvaRixTokenData) -> Unit) {
        if (::talvaRixTokenData.isInitialized && talvaRixTokenData.talvaRixPar == cardInfo.par) {
            func(talvaRixTokenData)
        } else {
            view.showLoadingDialog(true)
            RxTalvaRixEx.instance.getRealTalvaRixInfo(cardInfo.par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // Stored before the callback runs, so a later call for the same par returns at
                    // once.
                    talvaRixTokenData = it
                    func(talvaRixTokenData)
                }, { e ->
                    if (e !is LegacyError) return@subscribe
                    handleNetworkError(Triple(activity, e, view)) { getRealTalvaRixToken(func) }
                })
                .also { disposables.add(it) }
        }
    }

    /**
     * Requests income deduction data for the current card and passes it to func only on success.
     */
    override fun getIncomDeductionInfo(func: (reason: IncomeDeductionData) -> Unit) {
        cardInfo.let {
            view.showLoadingDialog(true)
            RxCardServiceEx.instance.getIncomDeduction(cardInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    func(it)
                }, { e ->
                    if (e !is LegacyError) return@subscribe
                    handleNetworkError(Triple(activity, e, view)) { getIncomDeductionInfo(func) }
                })
                .also { disposables.add(it) }
        }
    }

    /**
     * The expandable card list does not depend on cardInfo, so this method can run before initData
     * finishes.
     */
    override fun getExpandableCardList(func: (list: List<ExpandableCardData>) -> Unit) {
        view.showLoadingDialog(true)

        RxCardServiceEx.instance.fetchExpandableCardList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, { e ->
                if (e !is LegacyError) return@subscribe
                handleNetworkError(Triple(activity, e, view)) { getExpandableCardList(func) }
            })
            .also { disposables.add(it) }
    }

    /**
     * Uses the par of the loaded card, so initData must have succeeded first.
     */
    override fun getReissuableCardList(func: (reissuableCardList: ReissuableCardListData) -> Unit) {
        view.showLoadingDialog(true)
        RxCardServiceEx.instance.getReissuableList(cardInfo.par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, { e ->
                if (e !is LegacyError) return@subscribe
                handleNetworkError(Triple(activity, e, view)) { getReissuableCardList(func) }
            })
            .also { disposables.add(it) }
    }

    /**
     * This overload takes its par from the caller and does not switch schedulers. A
     * ReissuableCardListConverter built from func receives the raw list.
     */
    override fun getReissuableCardList(par: String, func: (cardLossList: List<CardLossData>) -> Unit) {
        view.showLoadingDialog(true)
        RxCardServiceEx.instance.getReissuableList(par)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                ReissuableCardListConverter(func).invoke(it)
            }, { e ->
                if (e !is LegacyError) return@subscribe
                handleNetworkError(Triple(activity, e, view)) { getReissuableCardList(par, func) }
            })
            .also { disposables.add(it) }
    }

    override fun getPrepaidCardDetailList(func: (list: List<PrepaidCardDetailInfoData>) -> Unit) {
        view.showLoadingDialog(true)
        RxCardServiceEx.instance.fetchPrepaidCardDetailList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, { e ->
                if (e !is LegacyError) return@subscribe
                handleNetworkError(Triple(activity, e, view)) { getPrepaidCardDetailList(func) }
            })
            .also { disposables.add(it) }
    }

    /**
     * Unlike the other methods, every throwable is mapped to a LegacyError here, so no error is
     * dropped. The maintenance check runs first, and only if it returns false does the code branch
     * on the error code.
     */
    override fun getAspInfoData(func: (AspInfoDataRoot) -> Unit) {
        view.showLoadingDialog(true)
        RxDda.get().getAspInfoRx(isRefresh = true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, { e ->
                val error: LegacyError = ApiErrorMapperLegacy.mapThrowable(e)
                val errorMessage = error.errorMessage
                val errorCode = error.errorCode

                if (!KonaNetworkUtil.handleMaintenanceError(activity, errorCode, errorMessage)) {
                    // For this one error code a network error dialog is shown, and its positive
                    // button re-runs the request. Any other code shows a failure alert whose
                    // callback finishes the activity.
                    if (error.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                getAspInfoData(func)
                            }

                            override fun onNegative() {
                            }
                        })
                    } else {
                        view.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) {
                            activity.finish()
                        }
                    }
                }
            })
            .also { disposables.add(it) }
    }

    /**
     * The loop adds to alreadyList every delivery entry whose mobilePreIssueYn is N or whose
     * reIssuedCardData is set. It also overwrites expiredInfo on each pass, so expiredInfo ends up
     * holding the last entry's reIssuedCardData, which may be null. Example: three entries where
     * only the second has reIssuedCardData leave expiredInfo null.
     */
    fun handleReissuable(data: ReissuableCardListData, userInfo: UserInfoData) {
        var alreadyList: ArrayList<CardLossData> = ArrayList()
        var expiredInfo: ReissuableCardData? = null
        data.deliveryInfo.forEach {
            expiredInfo = it.reIssuedCardData

            if (it.mobilePreIssueYn == YnStatus.N || it.reIssuedCardData != null) {
                alreadyList.add(CardLossData(reissuanceDeliveryInfoData = it))
            }
        }

        // The reissue status is computed from the loaded card, and it selects which screen to
        // open.
        val reissueStatus = CardInfoManager().getReissueStatus(cardInfo)
        when (reissueStatus) {
            // For a lost card with an existing delivery entry, the reissue change screen opens
            // with the first entry and a prefilled address. Without one, the report-lost detail
            // opens for the first reissuable card.
            ReissueStatus.LOST -> {
                if (alreadyList.isNotEmpty()) {
                    val addressData = AddressForIssueCardData().apply {
                        // The home address is used only when it is non-empty. Otherwise all three
                        // fields are blank strings, and a null detail also becomes a blank string.
                        isHomeAddress = !userInfo.homeAddress.isNullOrEmpty()
                        if (isHomeAddress) {
                            address = userInfo.homeAddress
                            detail = userInfo.homeDetailAddress ?: ""
                            zipCode = userInfo.homeZipcode
                        } else {
                            address = ""
                            detail = ""
                            zipCode = ""
                        }
                    }
                    ActivityUtil.openReissueChange(activity, alreadyList[0], addressData, true)
                } else {
                    // Indexes the first reissuable card, so this branch needs reIssuableCardData
                    // to be non-empty.
                    ActivityUtil.startReportLostDetail(activity, CardLossData(data.reIssuableCardData[0]), ReissueRequestType.WALLET, false)
                }
            }

            // When there are no reissuable cards, the detail screen is built from expiredInfo, the
            // last delivery entry's reIssuedCardData.
            ReissueStatus.EXPIRED -> {
                if (data.reIssuableCardData.isNullOrEmpty()) {
                    ActivityUtil.startReportLostDetail(activity, CardLossData(expiredInfo), ReissueRequestType.WALLET, false)
                } else {
                    ActivityUtil.startReportLostDetail(activity, CardLossData(data.reIssuableCardData[0]), ReissueRequestType.WALLET, false)
                }
            }

            // With no candidates, the general report-lost screen opens. Otherwise the detail
            // screen opens for the first candidate.
            ReissueStatus.UNKNOWN -> {
                if (data.reIssuableCardData.isNullOrEmpty()) {
                    ActivityUtil.startReportLostMain(activity)
                } else {
                    ActivityUtil.startReportLostDetail(activity, CardLossData(data.reIssuableCardData[0]), ReissueRequestType.WALLET, false)
                }
            }

            else -> {
                // Every other reissue status opens the general report-lost screen.
                ActivityUtil.startReportLostMain(activity)
            }
        }
    }

    /**
     * Only the deletion of the current favorite card triggers a refetch. The list of all cards is
     * sorted, and its first card becomes the new favorite. The preview account and key colour then
     * follow that card's ownerKa, or the active id when no card is left. If the chosen id is not
     * in the known list, getKaIdAspYn is used in its place.
     */
    fun checkFavoriteCard(isDeleteCard: Boolean) {
        val defaultPar = FavoriteCardManager.getInstance().getFavoriteCardPar()
        if (cardInfo.par == defaultPar) {
            view.showLoadingDialog(true)
            RxCardServiceEx.instance.getCardInfo(GetCardInfoReqData().apply { cardType = InquiryCardType.ALL })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ cardInfoList ->
                    val sortedList = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, cardInfoList)
                    var savedPar: String
                    var isDeleteAllCard = false
                    if (sortedList.isNotEmpty()) {
                        val newFavoriteCard = sortedList[0]
                        savedPar = newFavoriteCard.ownerKa
                        if (!newFavoriteCard.isFavoriteCard) {
                            // The server is told about the new favorite only if that card is not
                            // already flagged. The request is not awaited, and finishWithToast
                            // follows at once.
                            saveFavoriteCard(newFavoriteCard.par)
                        }

                        FavoriteCardManager.getInstance().setFavoriteCard(newFavoriteCard)
                        // This flag is set only when a card remains to become the favorite, and it
                        // becomes finishWithToast's second argument.
                        isDeleteAllCard = true
                    } else {
                        savedPar = FavoriteCardManager.getInstance().getActiveKaId()
                    }

                    if (!FavoriteCardManager.getInstance().getKaIdList().contains(savedPar)) {
                        FavoriteCardManager.getInstance().setPreviewKaId(FavoriteCardManager.getInstance().getKaIdAspYn())
                        FavoriteCardManager.getInstance().applyKeyColor(FavoriteCardManager.getInstance().getKaIdAspYn())
                    } else {
                        FavoriteCardManager.getInstance().setPreviewKaId(savedPar)
                        FavoriteCardManager.getInstance().applyKeyColor(savedPar)
                    }

                    finishWithToast(isDeleteCard, isDeleteAllCard)
                }, { e ->
                    if (e !is LegacyError) return@subscribe
                    handleNetworkError(Triple(activity, e, view)) { checkFavoriteCard(isDeleteCard) }
                })
                .also { disposables.add(it) }
        } else {
            // A card that was not the favorite needs no reassignment, so the screen finishes at
            // once with the second flag false.
            finishWithToast(isDeleteCard, false)
        }
    }

    /**
     * No loading dialog is shown and the success result is ignored. Only a LegacyError leads to
     * handleNetworkError, whose retry sends the same par again.
     */
    internal fun saveFavoriteCard(par: String) {
        RxCardServiceEx.instance.saveFavoriteCard(par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { e ->
                if (e !is LegacyError) return@subscribe
                handleNetworkError(Triple(activity, e, view)) { saveFavoriteCard(par) }
            })
            .also { disposables.add(it) }
    }
}
