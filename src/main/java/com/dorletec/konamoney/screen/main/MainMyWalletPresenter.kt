/*
 * Drives the wallet tab of the main screen: it loads the user's prepaid cards, picks the card to
 * show, keeps the favourite card in step with the server, and turns each button or banner tap into
 * a screen launch, an alert or a network call. The usual order is setData, then initData (or
 * reLoadData), whose zipped result fills walletCardList and pCardData and then calls
 * showWalletData to choose between the recharge popup, card settings and the plain list. Most
 * action handlers read pCardData, so it must have been set by initData or setSelectedCard first.
 * Network calls are added to one CompositeDisposable that detachView disposes. Most of them toggle
 * the loading dialog and pass ServiceException errors to handleNetworkError with a retry lambda
 * that calls the same method again.
 */
package com.dorletec.konamoney.screen.main

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.wallet.banner.WalletBannerData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.data.jackson.BenefitPopupInfoRoot
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.observable.cardapplication.RxCardApplication
import com.dorletec.konamoney.screen.main.contract.MainContract
import com.dorletec.konamoney.screen.main.contract.MainMyWalletContract
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.CardStatusType
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.ReissueableCardType
import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.ReissuanceGroupItem
import com.dorletec.konaprepaysdk.model.data.UpdateAddressOfCardDeliveryReqData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import app.payment.rx.PaymentRxGateway
import app.network.ApiErrorMapperLegacy
import com.dorletec.konamoney.sdk.gift.RxGiftEx
import cardservice.CardServiceApi

class MainMyWalletPresenter(private val view: MainMyWalletContract.View, private val mainView: MainContract.View) : MainMyWalletContract.Presenter {
    /**
     * Created on first use. Once detachView disposes it, RxJava's CompositeDisposable disposes
     * anything added later straight away, so callbacks of requests started after detach do not
     * run.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * mainView is cast on every read, so the view passed in must also be a FragmentActivity, or
     * this getter throws ClassCastException.
     */
    private val fragmentActivity: FragmentActivity
        get() = mainView as FragmentActivity
    val activity: FragmentActivity
        get() = fragmentActivity
    /**
     * Same object as fragmentActivity, seen as a Context for string lookups.
     */
    private val context: Context
        get() = mainView as Context

    /**
     * One-shot flag set by setData. showWalletData consumes it through setRechargePopupInfo, which
     * clears it, and reLoadData also clears it.
     */
    private var needRechargePopup = false
    /**
     * Filled from the second value of the zip in initData.
     */
    override var existIssueCard = false
    /**
     * Set by onReissueRegister and onReissueDeliveryChange and read by registerReissueCard and
     * onResultAfterAddressSelectReisse. Reading it before either setter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectCardLossData: CardLossData
    /**
     * Card currently shown. It is replaced by initData and by setSelectedCard, and most action
     * handlers read it.
     */
    lateinit var pCardData: PrepaidCardDetailInfoData
    private lateinit var pFavoriteCardInfo: PrepaidCardDetailInfoData
    /**
     * Stored by requestReissue so that onResultAfterAddressSelect can reuse the same loss data
     * after the address screen returns.
     */
    lateinit var pCardLossData: CardLossData
    /**
     * Par of the card to select on the next load. An empty value means no explicit choice, so
     * initData falls back to the last sorted card.
     */
    private var _par = ""
    private var _cardApplyNo = ""
    /**
     * Integer.MAX_VALUE stands for no pending request. Only the value 76 changes what
     * showWalletData does.
     */
    private var requestCode = Integer.MAX_VALUE
    /**
     * Set to 1 by initData and to 0 whenever the user picks a card through setSelectedCard.
     * setKaType returns it only in one narrow case.
     */
    private var selectedKaType = 1
    /**
     * Replaced wholesale on each initData success. cardList hands out a copy of it.
     */
    private var walletCardList: MutableList<PrepaidCardDetailInfoData> = ArrayList()

    override val par: String
        get() = _par

    /**
     * Same lookup as getUserInfo but with no loading dialog and no scheduler switch. Errors that
     * are not ServiceException are dropped with no callback.
     */
    fun getUserInfoData(callback: (UserInfoData) -> Unit) {
        val observable = AccountObservableFactory.getUserInfo(true)
        compositeDisposable.add(observable.subscribe({ userInfoData: UserInfoData -> callback(userInfoData) }
        ) { error: Throwable ->
            if (error is ServiceException) {
                handleNetworkError(Triple(fragmentActivity, error, mainView)) { getUserInfoData(callback) }
            }
        })
    }

    /**
     * 주소변경 API.(카드재발급시)
     */
    fun changeAddress(
        address: String,
        detail: String,
        zipCode: String,
        isHomeAddress: Boolean,
        cardApplyNo: String,
        tryId: String,
        func: () -> Unit
    ) {
        // Packs the delivery-address change for one reissue attempt, identified by cardApplyNo and
        // tryId.
        val reqData = UpdateAddressOfCardDeliveryReqData().apply {
            setAddress(address)
            setDetail(detail)
            setZipCode(zipCode)
            setHomeAddress(isHomeAddress)
            setCardApplyNo(cardApplyNo)
            setTryId(tryId)
        }

        // doOnEach below hides the dialog on every notification, so it closes on success and on
        // error alike.
        mainView.showLoadingDialog(true)

        // No subscribeOn or observeOn here, so the callbacks run on whatever thread the SDK
        // observable emits on.
        RxCardApplicationEx.getInstance()
            .updateAddressOfCardDelivery(reqData)
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    // Runs only on success. On a ServiceException the retry repeats the whole call
                    // with the same arguments.
                    func()
                },
                { error: Throwable ->
                    if (error is ServiceException) {
                        handleNetworkError(Triple(fragmentActivity, error,
                            mainView)) { changeAddress(address, detail, zipCode, isHomeAddress, cardApplyNo, tryId, func) }
                    }
                })
            .let { compositeDisposable.add(it) }
    }

    /**
     * Called after a card is resumed. It re-fetches every card, keeps the favourite if it is
     * ACTIVE, and otherwise promotes the current card (or the last sorted card) to favourite
     * locally and, when it is not already flagged, on the server. It then sets the preview KA id
     * and key colour, and finally shows alert 405, whose confirm reloads the wallet on pCardData's
     * par.
     */
    fun checkFavoriteCard() {
        mainView.showLoadingDialog(true)
        RxCardServiceEx.getInstance().getCardInfoList(GetCardInfoReqData().apply { setCardType(InquiryCardType.ALL) })
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { cardInfoList ->
                    val favoriteCard = cardInfoList.firstOrNull { it.getPar() == FavoriteCardManager.getInstance().getFavoriteCardPar() }
                    // Same sort that initData uses, so "last card" means the same card in both
                    // places.
                    val sortedCardList = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, cardInfoList)
                    // A missing favourite yields a null status, which falls into the else branch.
                    val (cardEnabled, newCardData) = when(favoriteCard?.displayCardStatus) {
                        CardStatus.ACTIVE -> {
                            // favoriteCard is non-null here because only a present card can have
                            // status ACTIVE. No replacement card is chosen, so the favourite is
                            // left untouched.
                            favoriteCard!!.ownerKa to null
                        }
                        else -> {
                            // 대표카드가 사용 불가하면 현재 선택된 카드, 없으면 목록의 카드로 대체
                            val firstActiveCardData = sortedCardList.firstOrNull { it.getPar() == pCardData.getPar() }
                                ?: sortedCardList.lastOrNull()

                            // With an empty card list both values are null, so nothing is saved
                            // and no preview KA id is applied.
                            firstActiveCardData?.ownerKa to firstActiveCardData
                        }
                    }

                    // The server is told only when the replacement card is not already flagged as
                    // favourite.
                    newCardData?.takeIf { !it.isFavoriteCard }?.let { nonFavoriteCardData ->
                        saveFavoriteCard(nonFavoriteCardData.getPar())
                    }

                    // The local manager is updated for any replacement card, whether or not it was
                    // already flagged.
                    newCardData?.let { newCard ->
                        FavoriteCardManager.getInstance().setFavoriteCard(newCard)
                    }

                    // cardEnabled is the chosen card's owner KA id. If the manager does not list
                    // that id, the preview and key colour fall back to getKaIdAspYn.
                    if (!cardEnabled.isNullOrEmpty()) {
                        FavoriteCardManager.getInstance().run {
                            if (getKaIdList().contains(cardEnabled)) {
                                setPreviewKaId(cardEnabled)
                                applyKeyColor(cardEnabled)
                            }
                            else {
                                setPreviewKaId(getKaIdAspYn())
                                applyKeyColor(getKaIdAspYn())
                            }
                        }
                    }

                    // The alert appears even when no card changed. Its confirm reloads with the
                    // current card's par, which also runs initData.
                    mainView.showAlert(context.getString(R.string.alert1_405_title),
                        context.getString(R.string.alert1_405_message)) { reLoadData(pCardData.getPar()) }
                }) { error: Throwable ->
                if (error is ServiceException)
                    handleNetworkError(Triple(fragmentActivity, error,
                        mainView)) { checkFavoriteCard() }
            }
            .let { compositeDisposable.add(it) }
    }

    /**
     * Fire-and-forget save of the favourite on the server: both the success and the error
     * callbacks are empty, so a failure leaves only the local favourite changed.
     */
    private fun saveFavoriteCard(par: String) {
        RxCardServiceEx.getInstance().saveFavorite(par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                },
                {
                })
            .let { compositeDisposable.add(it) }
    }

    /**
     * After an activation, loads the prospective card list and clones it through the SDK on the io
     * scheduler, ignoring both result and error.
     */
    private fun cloneTalvaRixByPar() {
        RxTalvaRixEx.getInstance()
            .prospectiveCardListObservable
            .flatMap { cardList -> RxTalvaRixEx.getInstance().cloneTalvaRix(cardList) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                },
                {
                })
            .let { compositeDisposable.add(it) }
    }

    /**
     * A null card keeps the previous pCardData and par. Any pick resets selectedKaType to 0 before
     * the UI is redrawn.
     */
    private fun setSelectedCard(selectedCard: PrepaidCardDetailInfoData?) {
        selectedKaType = 0
        pCardData = selectedCard ?: pCardData
        _par = selectedCard?.getPar() ?: _par
        view.setUI()
    }

    /**
     * The order matters: a pending recharge popup wins over request code 76, and only when neither
     * applies is the plain list drawn.
     */
    private fun showWalletData() {
        if (needRechargePopup) {
            setRechargePopupInfo()
        } else if (requestCode == 76) {
            // 요청 코드 76 이면 카드 설정 화면으로 이동
            onSettingCardAction()
        } else {
            view.showListTotal()
            view.setUI()
        }
    }

    // 분실신청/재발급 버튼클릭 분기처리
    private fun requestReissue(cardLossData: CardLossData) {
        // Kept for the address-screen result handled later in onResultAfterAddressSelect.
        pCardLossData = cardLossData

        // The first branch runs only when the server marks the card as reissuable.
        if (cardLossData.reissuableCardData != null && cardLossData.reissuableCardData!!.isReissuanceYn()) { //재발급가능
            // Because && binds tighter than ||, the second flag reads (not expired and remittance
            // in progress) or recharge cancel in progress or refund in progress. For example, an
            // expired card with a remittance in progress sets isCD01, and an active card with a
            // refund in progress sets the second flag.
            val isCD01 = pCardData.getCardStatus() == CardStatus.EXPIRED && pCardData.isRemittanceInProgress()
            val isRemittanceProgress =
                pCardData.getCardStatus() != CardStatus.EXPIRED && pCardData.isRemittanceInProgress()
                    || pCardData.isRechargeCancelInProgress()
                    || pCardData.isRefundInProgress()

            // Either flag blocks the reissue with alert 329 before any network call.
            if (isCD01 || isRemittanceProgress) {
                mainView.showAlert(context.getString(R.string.alert1_329_title), context.getString(R.string.alert1_329_message))
                return
            }

            //최종 유효기간 7일 이하
            if (cardLossData.reissuableCardData!!.getConditionGracePeriod() > 0 && cardLossData.reissuableCardData!!.getRemainingGraceDays() != null) {
                val daysValue = cardLossData.reissuableCardData!!.getRemainingGraceDays()
                // For example, 7 remaining days shows alert 328 and stops, while 8 days carries on
                // to the address step.
                val days = daysValue.toInt()
                if (days <= 7) {
                    mainView.showAlert(context.getString(R.string.alert1_328_title), context.getString(R.string.alert1_328_message))
                    return
                }
            }

            // Without a home address the user is sent to address selection, and the reissue
            // continues in onResultAfterAddressSelect using pCardLossData.
            getUserInfo { userInfo ->
                //회원 집주소가 없는 경우 주소 등록 화면으로 이동
                if (userInfo.getHomeAddress().isNullOrEmpty()) {
                    ActivityUtil.openAddressSelect(fragmentActivity)
                } else {
                    // The stored home address becomes the delivery address, with a missing detail
                    // line turned into an empty string.
                    val addressInfo = AddressForIssueCardData().apply {
                        setHomeAddress(true)
                        setAddress(userInfo.getHomeAddress())
                        setDetail(userInfo.getHomeDetailAddress() ?: "")
                        setZipCode(userInfo.getHomeZipcode())
                    }

                    // The callback's arguments are ignored; it only gates the address update.
                    getSimpleServiceInfo(this.cardLossData) { _, _ ->
                        changeAddress(
                            addressInfo.getAddress(),
                            addressInfo.getDetail(),
                            addressInfo.getZipCode(),
                            true,
                            pCardLossData.reissuanceDeliveryInfoData?.cardApplyNo ?: "",
                            pCardLossData.reissuanceDeliveryInfoData?.tryId ?: ""
                        ) { }
                    }
                }
            }

        } else if (cardLossData.isAffiliateCo == true
            || cardLossData.isAffiliateWf == true
            || cardLossData.isAffiliateAf == true
        ) {
            // Affiliate cards that cannot be reissued get alert 327, filled with the env value and
            // URL.
            mainView.showAlert(context.getString(R.string.alert1_327_title), context.getString(R.string.alert1_327_message, EnvAccess.getEnvValue(), EnvAccess.getEnvUrl()))

        } else if (DeviceUtil.isCrossKaEnabled()) {
            // When cross-KA is enabled, alert 250 offers to open the card magazine on its positive
            // button, and its negative button does nothing.
            mainView.showAlert(context.getString(R.string.alert2_250_title),
                context.getString(R.string.alert2_250_message, EnvAccess.getEnvValue(), EnvAccess.getEnvUrl()),
                context.getString(R.string.alert2_250_negative), context.getString(R.string.alert2_250_positive), object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    ActivityUtil.openEumCardMagazine(fragmentActivity)
                }

                override fun onNegative() {}
            })
        } else {
            // Every remaining case shows the same alert 327 as the affiliate branch.
            mainView.showAlert(context.getString(R.string.alert1_327_title), context.getString(R.string.alert1_327_message, EnvAccess.getEnvValue(), EnvAccess.getEnvUrl()))
        }
    }

    /**
     * Shows the charging dialog when the benefit popup carries event info. With no info, or when
     * the fetch fails (which arrives as null), it reloads the wallet instead.
     */
    private fun setRechargePopupInfo() {
        getBenefitPopupInfo { root: BenefitPopupInfoRoot? ->
            val data = root?.data
            val popupInfo = data?.eventPopupInfo
            if (popupInfo != null) view.induceChargingDialog(popupInfo)
            else reLoadData(pCardData.getPar())
        }
        // The flag is cleared as soon as the request starts, before the callback runs, so the
        // popup is tried only once per setData.
        needRechargePopup = false
    }

    /**
     * Any error is turned into func(null), with no retry and no network-error dialog.
     */
    private fun getBenefitPopupInfo(func: (BenefitPopupInfoRoot?) -> Unit) {
        mainView.showLoadingDialog(true)
        RxPortalEx.getInstance().getBenefitPopup(fragmentActivity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { result: BenefitPopupInfoRoot? ->
                    func(result)
                },
                {
                    func(null)
                })
            .let { compositeDisposable.add(it) }
    }

    /**
     * On success it marks the home and wallet tabs as updated, starts the TalvaRix clone, and then
     * calls func. Errors hide the loading dialog, and a ServiceException offers a retry with the
     * same apply number.
     */
    fun requestIssuedCardActivation(applyNo: String, func: () -> Unit) {
        mainView.showLoadingDialog(true)
        RxCardApplicationEx.getInstance().activateCard(applyNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Flags the home and wallet tabs so that they refresh their data.
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    cloneTalvaRixByPar()
                    func()
                },
                { error: Throwable ->
                    mainView.showLoadingDialog(false)

                    if (error is ServiceException) {
                        handleNetworkError(Triple(fragmentActivity, error,
                            mainView)) { requestIssuedCardActivation(applyNo, func) }
                    }
                })
            .let { compositeDisposable.add(it) }
    }

    // 서비스 그룹 중 TALVARIX 유형의 우선순위가 가장 높은 서비스 정보를 조회
    fun getSimpleServiceInfo(
        cardLossData: CardLossData,
        function: (String, String?) -> Unit
    ) {
        // With no group items, or none of type TALVARIX, the loss data's own service name and
        // image URL are returned at once, with no network call.
        val instates = cardLossData.serviceGroupInfo.items
        // Stays null when no TALVARIX item exists, which sends control to the elvis fallback
        // below.
        var item : ReissuanceGroupItem? = null
        if (instates.isNullOrEmpty()) {
            function(cardLossData.serviceName, cardLossData.serviceImageUrl)

        } else {
            // Picks the TALVARIX item with the smallest priority value. For example, priorities 3,
            // 1, 2 select the item with 1. The fetched string is passed on with a null image URL.
            item = instates.filter { it.getCardTypeEnum() == ReissueableCardType.TALVARIX }.sortedBy { it.getPriority() }.firstOrNull()

            // The let block ends in compositeDisposable.add, which returns a non-null Boolean, so
            // the elvis fallback runs only when item is null.
            item?.let { groupItem ->
                mainView.showLoadingDialog(true)
                // The service id of the chosen item is looked up, and the string it returns
                // becomes the first callback argument.
                CardServiceApi.fetchCardInfo(groupItem.getServiceId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { mainView.showLoadingDialog(false) }
                    .subscribe(
                        { function(it, null) },
                        {
                            // A retry repeats the whole lookup, including picking the item again.
                            // Errors that are not ServiceException end with no callback.
                            if (it is ServiceException) handleNetworkError(Triple(fragmentActivity, it, mainView)) {
                                getSimpleServiceInfo(cardLossData, function)
                            }
                        }).let { compositeDisposable.add(it) }
            } ?: function(cardLossData.serviceName, cardLossData.serviceImageUrl)

        }
    }

    /**
     * 회원 기본정보 조회 API
     **/
    fun getUserInfo(func: (UserInfoData) -> Unit) {
        // Unlike getUserInfoData, this version shows the loading dialog and moves the work to the
        // io scheduler and back to the main thread.
        mainView.showLoadingDialog(true)
        AccountObservableFactory.getUserInfo(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func(it) },
                { error: Throwable ->
                    if (error is ServiceException) {
                        handleNetworkError(Triple(fragmentActivity, error, mainView)) { getUserInfo(func) }
                    }
                })
            .let { compositeDisposable.add(it) }
    }

    /**
     * 카드 송금 정책 조회 API
     **/
    fun getRemittancePolicy(func: (RemittanceUnit) -> Unit) {
        // The loading dialog is hidden by doOnEach on success or error.
        mainView.showLoadingDialog(true)

        // The callback receives the policy's context field, a RemittanceUnit.
        RxGiftEx.getInstance().getRemittancePolicy()
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func(it.context) },
                { error: Throwable ->
                    if (error is ServiceException) {
                        handleNetworkError(Triple(fragmentActivity,
                            error,
                            mainView)) { getRemittancePolicy(func) }
                    }
                })
            .let { compositeDisposable.add(it) }
    }

    /**
     * Fetches the reissue data for the given card's par. onReissueRegister and onReissueCard
     * filter the result.
     */
    fun getReissuableCardList(
        selectedCardData: CardBasicModel,
        func: (ReissuableCardListData) -> Unit
    ) {
        mainView.showLoadingDialog(true)

        RxCardServiceEx.getInstance()
            .getReissuableCardListByPar(selectedCardData.getPar())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func(it) },
                { error: Throwable ->
                    if (error is ServiceException) {
                        handleNetworkError(Triple(fragmentActivity,
                            error,
                            mainView)) { getReissuableCardList(selectedCardData, func) }
                    }
                })
            .let { compositeDisposable.add(it) }
    }

    /**
     * Uses the stored _par rather than pCardData. Each delivery-info entry is wrapped in a
     * CardLossData, and the reissuable-card part of the response is ignored.
     */
    fun getReissuableSelectedCardData(func: (List<CardLossData>) -> Unit) {
        mainView.showLoadingDialog(true)

        RxCardServiceEx.getInstance()
            .getReissuableCardListByPar(_par)
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { reissuableCardListData ->
                    func(reissuableCardListData.getDeliveryInfo().map { CardLossData(reissuanceDeliveryInfoData = it) })
                },
                { error: Throwable ->
                    if (error is ServiceException) {
                        handleNetworkError(Triple(fragmentActivity,
                            error,
                            mainView)) { getReissuableSelectedCardData(func) }
                    }
                })
            .let { compositeDisposable.add(it) }
    }

    /**
     * Loads the cards that can be extended, for the extension-consent screen.
     */
    override fun getExpandableCardList(func: (List<ExpandableCardData>) -> Unit) {
        mainView.showLoadingDialog(true)

        RxCardServiceEx.getInstance().getExpandableCards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func(it) },
                { error: Throwable ->
                    if (error is ServiceException) {
                        handleNetworkError(Triple(fragmentActivity,
                            error,
                            mainView)) { getExpandableCardList(func) }
                    }
                })
            .let { compositeDisposable.add(it) }
    }

    /**
     * Never shows the loading dialog itself but hides it on every event. This lets a dialog opened
     * by the caller close when the portal data arrives.
     */
    override fun getKaList(func: (Any?) -> Unit) {
        PaymentRxGateway.getPortalObservable(fragmentActivity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func(it) },
                { error: Throwable ->
                    mainView.showLoadingDialog(false)
                    if (error is ServiceException) {
                        handleNetworkError(Triple(fragmentActivity, error, mainView)) { getKaList(func) }
                    }
                })
            .let { compositeDisposable.add(it) }
    }

    /**
     * After this runs, pending requests are cancelled and their callbacks no longer reach the
     * view.
     */
    override fun detachView() {
        compositeDisposable.dispose()
    }

    /**
     * Zips the full card list with the issued-card check, so both requests must emit before the UI
     * updates. A failure of either one goes to the error branch.
     */
    override fun initData() {
        mainView.showLoadingDialog(true)

        Observable.zip(
            RxCardServiceEx.getInstance().getCardInfoList(GetCardInfoReqData().apply { setCardType(InquiryCardType.ALL) }),
            RxCardApplication.existIssuedCard(),
            BiFunction<List<PrepaidCardDetailInfoData>, Boolean, Pair<List<PrepaidCardDetailInfoData>, Boolean>> { cardApplicationInfoList, result -> Pair(cardApplicationInfoList, result) }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { result: Pair<List<PrepaidCardDetailInfoData>, Boolean> ->
                    existIssueCard = result.second
                    // Restores the default KA type that onItemChange or onShowKaAction may have
                    // set to 0.
                    selectedKaType = 1
                    walletCardList.clear()
                    walletCardList =
                        CardInfoManager.getInstance()
                            .sortPrepaidCardDetails(
                                PrepaidCardListSortBy.basicCardNone,
                                result.first
                            ).toMutableList()
                    // Selection example: for a sorted list [A, B, C] with empty _par and
                    // _cardApplyNo, C is chosen. With _par equal to B's par, B is chosen. With a
                    // par that matches no card, a blank PrepaidCardDetailInfoData is used.
                    pCardData = when {
                        walletCardList.isEmpty() -> PrepaidCardDetailInfoData()
                        _par.isNotEmpty() || _cardApplyNo.isNotEmpty() -> walletCardList.firstOrNull { _par == it.getPar() || _cardApplyNo == it.getCardApplyNo() } ?: PrepaidCardDetailInfoData()
                        else -> walletCardList.last()
                    }

                    // 대표카드로 설정되지 않은 카드라면 대표카드로 저장
                    walletCardList.lastOrNull()?.run {
                        // The last sorted card is taken as the favourite. The run block returns it
                        // only when it is not yet flagged, so the save below happens just for a
                        // new favourite.
                        if (!isFavoriteCard()) {
                            this
                        }
                        else {
                            null
                        }
                    }?.let {
                        FavoriteCardManager.getInstance().setFavoriteCard(it)
                        saveFavoriteCard(it.getPar())
                    }

                    // Marks the wallet tab as fresh so that it is not reloaded again.
                    MainTabUpdateManager.getInstance().setTabUpdated(TabType.MY_WALLET, false)

                    showWalletData()
                },
                { error: Throwable ->
                    if (error is ServiceException) {
                        // The retry goes through reLoadData, which clears requestCode and
                        // needRechargePopup, so a retried load drops any pending popup or settings
                        // jump.
                        handleNetworkError(Triple(fragmentActivity, error,
                            mainView)) { reLoadData(par) }
                    }
                })
            .let { compositeDisposable.add(it) }
    }

    /**
     * Resets both one-shot triggers and marks the tabs updated before loading. _cardApplyNo is
     * kept, so initData can still match by apply number.
     */
    override fun reLoadData(par: String) {
        _par = par
        needRechargePopup = false
        requestCode = Integer.MAX_VALUE
        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
        initData()
    }

    /**
     * Only stores the inputs. Nothing loads until initData or reLoadData runs.
     */
    override fun setData(par: String, cardApplyNo: String, requestCode: Int, needRechargePopup: Boolean) {
        _par = par
        _cardApplyNo = cardApplyNo
        this.requestCode = requestCode
        this.needRechargePopup = needRechargePopup
    }

    override val cardApplyNo: String get() = _cardApplyNo

    override val cardData: PrepaidCardDetailInfoData get() = pCardData

    /**
     * Returns a copy, so callers cannot change the presenter's list.
     */
    override val cardList: List<PrepaidCardDetailInfoData> get() = walletCardList.toList()

    override val favoriteCardData: PrepaidCardDetailInfoData get() = pFavoriteCardInfo

    /**
     * The flag chooses the path: true opens the extension-consent screen with the expandable
     * cards, and false opens the settings page of the tapped card. Each path logs its own
     * analytics event.
     */
    override fun onItemClicked(card: PrepaidCardDetailInfoData, it: Boolean) {
        if (it) {
            FirebaseAnalyticsUtil.logEvent("L_Card_Img_Tag")
            getExpandableCardList { list -> ActivityUtil.openExtendConsentCard(fragmentActivity, list) }
        } else {
            FirebaseAnalyticsUtil.logEvent("L_Card_Img")
            openCardSetting(card.getPar())
        }
    }

    /**
     * isReissue chooses between the reissued card's receiver and apply number and the original
     * ones, with a missing value turned into an empty string.
     */
    override fun onCardElseArrivedAction(isReissue: Boolean) {
        // An empty receiver name gets a generic message. A name equal to this default label is
        // shown as is, and any other name is masked.
        val defaultReceiver = context.getString(R.string.alert2_214_message_receiver_default)
        val receiverName = if (isReissue) {
            pCardData.getReissueReceiverName() ?: ""
        } else {
            pCardData.getReceiverName() ?: ""
        }
        val applyNo = if (isReissue) {
            pCardData.getReissuedCardApplyNo() ?: ""
        } else {
            pCardData.getCardApplyNo() ?: ""
        }
        val message = when {
            receiverName.isEmpty() -> context.getString(R.string.alert2_215_message_2)
            receiverName == defaultReceiver -> context.getString(R.string.alert2_215_message, defaultReceiver)
            else -> context.getString(R.string.alert2_215_message, MaskingUtil.maskName(receiverName))
        }
        // Confirming activates the card with the apply number chosen above, which may be empty.
        mainView.showAlert(context.getString(R.string.alert2_215_title), message,
            context.getString(R.string.alert2_215_negative), context.getString(R.string.alert2_215_positive), object : DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                setIssuedCardActivation(applyNo)
            }

            override fun onNegative() {}
        })
    }

    /**
     * Resumes the current card. On success checkFavoriteCard takes over the loading dialog, and on
     * error the dialog is hidden here.
     */
    override fun onChangeCardStatus() {
        mainView.showLoadingDialog(true)
        RxCardServiceEx.getInstance().changeCardStatus(pCardData, CardStatusType.RESUME)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    checkFavoriteCard()
                },
                { error: Throwable ->
                    mainView.showLoadingDialog(false)
                    if (error is ServiceException) {
                        handleNetworkError(Triple(fragmentActivity, error, mainView)) { onChangeCardStatus() }
                    }
                })
            .let { compositeDisposable.add(it) }
    }

    /**
     * Returns 0 unless the shown card is the first in the list and its owner KA differs from the
     * active KA. When the ASP KA also equals the active KA, it still returns 0. For example, owner
     * "A", active "B" and ASP KA "C" return selectedKaType, while ASP KA "B" returns 0. A null
     * owner is compared as "".
     */
    override fun setKaType(): Int {
        var cardType = 0
        if (walletCardList.isNotEmpty() && walletCardList[0].getPar() == pCardData.getPar()) {
            val fcm = FavoriteCardManager.getInstance()
            if (fcm.getKaIdAspYn() == fcm.getActiveKaId()) {
                if (fcm.getActiveKaId() != (pCardData.getOwnerKa() ?: "")) {
                    return cardType
                }
            }
            if (fcm.getActiveKaId() != (pCardData.getOwnerKa() ?: "")) {
                cardType = selectedKaType
            }
        }
        return cardType
    }

    /**
     * After activation it shows toast 105 and then tries the benefit popup, which reloads the
     * wallet when there is no popup.
     */
    override fun setIssuedCardActivation(cardApplyNo: String) {
        requestIssuedCardActivation(cardApplyNo) {
            mainView.showToast(getStringRes(R.string.toast_105))
            setRechargePopupInfo()
        }
    }

    /**
     * isDeleting is not used: the UI is redrawn and func runs straight away.
     */
    override fun changeMode(isDeleting: Boolean, func: () -> Unit) {
        view.setUI()
        func()
    }

    /**
     * Modes 0 and 1 are card-application banners, and any other mode opens the benefits screen.
     */
    override fun onClickBanner(bannerData: WalletBannerData) {
        when(bannerData.mode) {
            // 카드발급신청
            0,1 -> {
                onCardApplyBannerAction()
            }
            else -> {
                onBenefitTabAction()
            }
        }
    }

    override fun onBenefitTabAction() {
        getUserInfo { userInfoData -> ActivityUtil.startMyBenefits(fragmentActivity, userInfoData.getRealName()) }
    }

    /**
     * Three outcomes: KA disabled opens card-apply selection with an empty kaId; KA enabled but
     * with no valid id, or with the active id equal to the ASP KA, opens the apply gate; otherwise
     * selection opens with the active KA id.
     */
    override fun onCardApplyBannerAction() {
        var kaId = FavoriteCardManager.getInstance().getActiveKaId()
        var isCardApply = false
        if (!DeviceUtil.isKaEnabled() || !FavoriteCardManager.getInstance().hasValidKaId() || kaId == FavoriteCardManager.getInstance().getKaIdAspYn()) {
            val isKaEnabled = DeviceUtil.isKaEnabled()
            kaId = ""
            if (isKaEnabled) {
                isCardApply = true
            }
        }

        if (isCardApply) {
            ActivityUtil.openCardApplyGate(fragmentActivity, null)
        } else {
            val welcomeCardData = WelcomeCardData().apply { this.kaId = kaId }
            ActivityUtil.startCardApplySelect(fragmentActivity, welcomeCardData)
        }
    }

    /**
     * Builds a new wrapper from pCardData on each read, so it always reflects the current card.
     */
    override val displayCardData: WalletDisplayCardData get() = WalletDisplayCardData(pCardData)

    override val displayCardDataPoint: WalletDisplayCardData get() = WalletDisplayCardData(pCardData, true)

    /**
     * Switches the shown card without the mode animation that onItemChange runs.
     */
    override fun onShowKaAction(card: PrepaidCardDetailInfoData) {
        setSelectedCard(card)
    }

    override fun onItemChange(card: PrepaidCardDetailInfoData) {
        setSelectedCard(card)
        view.changeModeAnimation(false)
    }

    override val cardLossData: CardLossData get() = pCardLossData

    /**
     * Only an ACTIVE card that is within 30 days of expiry and needs extension goes to the consent
     * screen. Every other card opens its settings.
     */
    override fun doLayoutCard() {
        val card = pCardData
        // 만료 임박으로 연장이 필요한 카드는 연장 동의 화면으로 이동
        if (card.getDisplayCardStatus() == CardStatus.ACTIVE && card.isNearExpiry30Day() && card.isExtensionRequired()) {
            FirebaseAnalyticsUtil.logEvent("M_Card_Img_Tag")
            getExpandableCardList { ActivityUtil.openExtendConsentCard(fragmentActivity, it) }
        } else {
            FirebaseAnalyticsUtil.logEvent("M_Card_Img")
            onSettingCardAction()
        }
    }

    /**
     * Clears the pending request first, so a later showWalletData does not open settings again.
     */
    override fun onSettingCardAction() {
        requestCode = Integer.MAX_VALUE
        openCardSetting(pCardData.getPar())
    }

    // Card settings: the wallet tab opened on this card's settings page.
    private fun openCardSetting(par: String) {
        // Request for the main tab screen, opened on the wallet tab at the card-settings operation
        // for the given par.
        val data = MainTabReqData()
        data.tabType = TabType.MY_WALLET
        data.par = par
        data.myCardTabType = CardOperationType.SET_CARD
        ActivityUtil.openMainTab(fragmentActivity, data)
    }

    override fun onRegisterCardAction() {
        ActivityUtil.startCardRegistrationGate(fragmentActivity, false, false)
    }

    /**
     * Collects candidates in order: first delivery entries that are not mobile pre-issues or that
     * already have a reissued card, then reissuable cards that are ACTIVE or SUSPENDED and either
     * carry a TalvaRix token or are "KBCARD" check-bin prepaid cards. Only the first candidate is
     * used.
     */
    override fun onReissueRegister() {
        val card = pCardData
        getReissuableCardList(card) {
            val list: MutableList<CardLossData> = ArrayList()
            for (deliveryInfoData in it.getDeliveryInfo()) {
                if (deliveryInfoData.getMobilePreIssueYn() == YnStatus.N || deliveryInfoData.getReIssuedCardData() != null) {
                    val loss = CardLossData(reissuanceDeliveryInfoData = deliveryInfoData)
                    list.add(loss)
                }
            }
            for (reissuableCardData in it.getReIssuableCardData()) {
                // && binds tighter than ||: a non-empty token alone qualifies, or else both the
                // transaction type and the partner name must match.
                if (reissuableCardData.getTalvaRixToken()?.isNotEmpty() == true ||
                    reissuableCardData.getTransactionType() == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK.type
                    && reissuableCardData.getPartnerName() == "KBCARD"
                ) {
                    if (reissuableCardData.getDisplayCardStatus() == CardStatus.SUSPENDED) {
                        val loss = CardLossData(reissuableCardData = reissuableCardData)
                        list.add(loss)
                    } else if (reissuableCardData.getDisplayCardStatus() == CardStatus.ACTIVE) {
                        val loss = CardLossData(reissuableCardData = reissuableCardData)
                        list.add(loss)
                    }
                }
            }
            // An empty list yields a blank CardLossData, which is treated as having no delivery
            // history.
            val reissuableCardData = if (list.isNotEmpty()) list[0] else CardLossData()

            // 재발급 (배송) 이력이 있을 경우 재발급 과정 처리, 없으면 카드 등록
            if (reissuableCardData.reissuanceDeliveryInfoData != null) {
                selectCardLossData = reissuableCardData
                registerReissueCard(true)
            } else {
                onRegisterCardAction()
            }
        }
    }

    /**
     * Only the first entry in REISSUE_PROCESSING status is used, and with none nothing happens.
     * The user-info fetch only gates the address screen, whose result comes back in
     * onResultAfterAddressSelectReisse.
     */
    override fun onReissueDeliveryChange() {
        getReissuableSelectedCardData { cardLossList ->
            val data = cardLossList.firstOrNull { it.cardLossStatus == "REISSUE_PROCESSING" }

            data?.run {
                selectCardLossData = this
                getUserInfoData {
                    ActivityUtil.openAddressSelect(fragmentActivity)
                }
            }
        }
    }

    /**
     * Reads selectCardLossData, so one of its setters must have run before this. isLost is not
     * read.
     */
    override fun registerReissueCard(isLost: Boolean) {
        view.onCheckPermission(Manifest.permission.CAMERA) { _: Boolean ->
            ActivityUtil.openCardRegistrationForReissue(
                fragmentActivity,
                selectCardLossData.reissuanceDeliveryInfoData,
                false
            )
        }
    }

    /**
     * Builds the same candidate list as onReissueRegister and hands the first entry, or a blank
     * one, to requestReissue for the reissue branching.
     */
    override fun onReissueCard() {
        getReissuableCardList(pCardData) { cardLossList ->
            val list: MutableList<CardLossData> = ArrayList()
            for (deliveryInfoData in cardLossList.getDeliveryInfo()) {
                if (deliveryInfoData.getMobilePreIssueYn() == YnStatus.N || deliveryInfoData.getReIssuedCardData() != null) {
                    list.add(CardLossData(reissuanceDeliveryInfoData = deliveryInfoData))
                }
            }
            for (reissuableCardData in cardLossList.getReIssuableCardData()) {
                if (reissuableCardData.getTalvaRixToken()?.isNotEmpty() == true ||
                    reissuableCardData.getTransactionType() == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK.type
                    && reissuableCardData.getPartnerName() == "KBCARD"
                ) {
                    if (reissuableCardData.getDisplayCardStatus() == CardStatus.SUSPENDED) {
                        list.add(CardLossData(reissuableCardData = reissuableCardData))
                    } else if (reissuableCardData.getDisplayCardStatus() == CardStatus.ACTIVE) {
                        list.add(CardLossData(reissuableCardData = reissuableCardData))
                    }
                }
            }
            //분실 신고 item
            val data = if (list.isNotEmpty()) list[0] else CardLossData()
            requestReissue(data)
        }
    }

    /**
     * A granted camera permission leads to alert 323 and then the QR reader for the current card.
     * A denied one leads to alert 259.
     */
    override fun onQrPaymentAction() {
        view.onCheckPermission(Manifest.permission.CAMERA) { isPermitted: Boolean ->
            if (isPermitted) {
                mainView.showAlert(context.getString(R.string.alert1_323_title_qr),
                    context.getString(R.string.alert1_323_message_qr, EnvAccess.getEnvValue())) {
                    ActivityUtil.openPayQrReader(fragmentActivity, pCardData, false)
                }
            } else { //permission Denied
                mainView.showAlert(context.getString(R.string.alert1_259_title),
                    context.getString(R.string.alert1_259_message))
            }
        }
    }

    /**
     * After the alert, the password check opens with request code 1203.
     */
    override fun onBarCodePaymentAction() {
        mainView.showAlert(context.getString(R.string.alert1_323_title), context.getString(R.string.alert1_323_message, EnvAccess.getEnvValue())) { ActivityUtil.openCheckPassword(fragmentActivity, 1203) }
    }

    /**
     * Only cards that allow personal recharge reach the recharge screen. Others get alert 211.
     */
    override fun onRechargeAction() {
        if (pCardData.isPersonalRechargeable()) {
            ActivityUtil.openRechargeOpGate(fragmentActivity, pCardData)
        } else {
            mainView.showAlert(context.getString(R.string.alert1_211_title), context.getString(R.string.alert1_211_message))
        }
    }

    /**
     * Transfers start only from an ACTIVE card. Other statuses get alert 646.
     */
    override fun onRemittanceAction() {
        if (pCardData.displayCardStatus == CardStatus.ACTIVE) {
            ActivityUtil.openTransferWithParam(fragmentActivity, pCardData.getPar())
        } else {
            mainView.showAlert(context.getString(R.string.alert1_646_title), context.getString(R.string.alert1_646_message))
        }
    }

    /**
     * Targets are the other non-basic cards, limited to the same owner KA unless cross-KA is
     * enabled. A usable target must also be ACTIVE, rechargeable and not corporate.
     */
    override fun onMoveMoneyAction() {
        var targetCards = walletCardList.filter { it.getPar() != pCardData.getPar() && it.getPrepaidType() != PrepaidServiceType.BASIC }
        if (!DeviceUtil.isCrossKaEnabled()) {
            targetCards = targetCards.filter { it.getOwnerKa() == pCardData.getOwnerKa() }
        }
        val isEmpty = targetCards.filter {
            it.getCardStatus() == CardStatus.ACTIVE && it.isRechargeable() && !KonaCardUtil.isCorporateCard(it)
        }.isEmpty()

        // A zero balance is checked before the targets, so a card with 0 shows alert 774 even when
        // targets exist.
        if (displayCardData.totalAmt == 0) {
            mainView.showAlert(context.getString(R.string.alert1_774_title), context.getString(R.string.alert1_774_message))
        } else if (!isEmpty) {
            getRemittancePolicy { ActivityUtil.openSwitchCardPicker(fragmentActivity, pCardData, it) }
        } else {
            // With no usable target: a card not marked for reissuance gets the ASP contact alert
            // and then the refund screen, an expired reissue gets alert 779 and then refund, and
            // any other reissue state opens the expiry notice.
            if (pCardData.getReissuanceYn() != YnStatus.Y) {
                getAspInfoData { aspInfo ->
                    mainView.showAlert(context.getString(R.string.alert1_777_title),
                        context.getString(R.string.alert1_777_message,
                            EnvAccess.getEnvValue(), aspInfo.data.contactNum)) { ActivityUtil.openRefundCard(fragmentActivity) }
                }
            } else if (pCardData.getReissueStatusEnum() == ReissueStatus.EXPIRED) {
                mainView.showAlert(context.getString(R.string.alert1_779_title),
                    context.getString(R.string.alert1_779_message)) { ActivityUtil.openRefundCard(fragmentActivity) }
            } else {
                ActivityUtil.openCardReissueExpiryNotice(fragmentActivity, pCardData.getPar())
            }
        }
    }

    /**
     * Fetches the ASP list with refresh on and passes the result to func. Errors are mapped first,
     * and maintenance errors are left entirely to handleMaintenanceError.
     */
    fun getAspInfoData(func: (AspInfoDataRoot) -> Unit) {
        mainView.showLoadingDialog(true)
        RxDda.get().getAspManagementList(isRefresh = true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func(it) }
            ) { e: Throwable ->
                val error = ApiErrorMapperLegacy.mapThrowable(e)

                if (!KonaNetworkUtil.handleMaintenanceError(fragmentActivity, error.errorCode, error.errorMessage)) {
                    // For error code 30_1002, the network-error dialog retries on positive and
                    // closes the activity on negative. Any other error shows a failure alert that
                    // closes the activity.
                    if (error.errorCode == "30_1002") {
                        mainView.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() { getAspInfoData(func) }

                            override fun onNegative() { fragmentActivity.finish() }
                        })
                    } else {
                        mainView.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage) { fragmentActivity.finish() }
                    }
                }
            }
            .let { compositeDisposable.add(it) }
    }

    /**
     * On success the wallet reloads with an empty par, so initData falls back to the last sorted
     * card.
     */
    override fun onRemoveTalvaRix() {
        mainView.showLoadingDialog(true)
        RxCardServiceEx.getInstance().removeTalvaRix(pCardData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    reLoadData("")
                },
                { error: Throwable ->
                    if (error is ServiceException) {
                        handleNetworkError(Triple(fragmentActivity, error, mainView)) { onRemoveTalvaRix() }
                    }
                })
            .let { compositeDisposable.add(it) }
    }

    /**
     * Reads the chosen address from the result extras, with missing strings turned into empty
     * ones. The fetched user info is not used; it only orders the calls.
     */
    override fun onResultAfterAddressSelect(intent: Intent) {
        val isHomeAddress = intent?.getBooleanExtra("address_is_home", false) ?: false
        val addressData = AddressForIssueCardData().apply {
            setHomeAddress(isHomeAddress)
            setAddress(intent?.getStringExtra("address_contents") ?: "")
            setDetail(intent?.getStringExtra("address_detail_contents") ?: "")
            setZipCode(intent?.getStringExtra("address_zipcode") ?: "")
        }
        // Continues the reissue begun in requestReissue. The delivery application number and try
        // id come from pCardLossData, and missing values are sent as empty strings.
        getUserInfo { _ ->
            getSimpleServiceInfo(pCardLossData) { _, _ ->
                changeAddress(
                    addressData.getAddress(),
                    addressData.getDetail(),
                    addressData.getZipCode(),
                    isHomeAddress,
                    pCardLossData.reissuanceDeliveryInfoData?.cardApplyNo ?: "",
                    pCardLossData.reissuanceDeliveryInfoData?.tryId ?: ""
                ) { }
            }
        }
    }

    /**
     * Path for onReissueDeliveryChange. It uses selectCardLossData and changes the address
     * directly, with no user-info or service-info lookup.
     */
    override fun onResultAfterAddressSelectReisse(intent: Intent) {
        val isHomeAddress = intent?.getBooleanExtra("address_is_home", false) ?: false
        val address = intent?.getStringExtra("address_contents") ?: ""
        val detail = intent?.getStringExtra("address_detail_contents") ?: ""
        val zipCode = intent?.getStringExtra("address_zipcode") ?: ""
        val cardApplyNo = selectCardLossData.reissuanceDeliveryInfoData?.cardApplyNo ?: ""
        val tryId = selectCardLossData.reissuanceDeliveryInfoData?.tryId ?: ""
        changeAddress(address, detail, zipCode, isHomeAddress, cardApplyNo, tryId) { }
    }

    /**
     * Opens the usage filter for the current card, with the optional filter passed through
     * unchanged.
     */
    override fun onUsageHistoryAction(data: UsageFilterData?) {
        ActivityUtil.openUsageFilter(fragmentActivity, pCardData.getPar(), data)
    }

    /**
     * Same result as onRegisterCardAction: the registration gate opens with both flags false.
     */
    override fun onListRegister() {
        onRegisterCardAction()
    }

}
