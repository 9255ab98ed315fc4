/*
 * Drives the card-registration screen: it looks up the entered card, loads the terms the user must
 * accept, registers the card and then picks the favorite card and key color. Each request is an
 * RxJava chain that runs on the io scheduler, reports to the view on the main thread, and is added
 * to one CompositeDisposable that detachView clears. getInitData starts the card inquiry, whose
 * result is stored and later read by doConnect, getPreIssuedCardData and getReissuableCardList.
 * Policies and clone-card terms collected by the policy loaders are held in two lists. doConnect
 * sends those terms with the card and, after success, updates those policies before
 * checkFavoriteCard runs.
 */
package com.dorletec.konamoney.screen.registration

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.data.jackson.item.ProductTcList
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.cardapplication.RxCardApplication
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory
import com.dorletec.konamoney.observable.policy.RxPolicy
import com.dorletec.konamoney.screen.registration.contract.UploadCardContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.communicator.asp.data.CloneCardTermData
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.ReissueReason
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.TalvaRixExpiryDateData
import com.dorletec.konaprepaysdk.model.data.TalvaRixInfoReqData
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResultV3
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * Implements the presenter contract for one view, which getActivity also treats as the hosting
 * Activity for strings and dialogs.
 */
class UploadCardPresenter(val view: UploadCardContract.View): UploadCardContract.Presenter {

    /**
     * Holds every subscription started here, so detachView can cancel all pending requests at
     * once.
     */
    private val compositeDisposable: CompositeDisposable
    /**
     * Set by getInitData from the upload data and used only to start the card inquiry; it stays
     * null when the upload data carries none.
     */
    private var talvaRixVerificationData: TalvaRixVerificationData?
    private var talvaRixInquiryInfoResult: TalvaRixInquiryInfoResultV3?

    private var policyList: MutableList<PolicyData> = arrayListOf()
    /**
     * Terms sent with the registration request; filled by addCloneCardTerms from the product terms
     * that getPolicyData loads, so it is empty if that call has not finished.
     */
    private var tcList: MutableList<CloneCardTermData> = arrayListOf()
    /**
     * Starts true and is recomputed by checkAutoDeduction; it ends false when any returned policy
     * is not accepted.
     */
    private var agreeAutoDeduction: Boolean

    /**
     * Starts with no inquiry data or result, so doConnect relies on getInitData having stored a
     * result first.
     */
    init {
        this.compositeDisposable = CompositeDisposable()
        this.talvaRixVerificationData = null
        this.talvaRixInquiryInfoResult = null
        this.agreeAutoDeduction = true
    }

    /** 즐겨찾기 카드정보 등록 **/
    private fun checkFavoriteCard(cardPar: String) {
        // The dialog shown here is hidden by doOnEach on the first signal, before the success or
        // error handler runs.
        view.showLoadingDialog(true)
        val disposable = RxCardServiceEx.instance
                .getCardInfoList(GetCardInfoReqData().also { it.setCardType(InquiryCardType.ALL) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // The favorite is found by the par stored in FavoriteCardManager; it is null
                    // when no card in the list matches.
                    val favoriteCard = it.firstOrNull { it.par == FavoriteCardManager.getInstance().getFavoriteCardPar() }
                    val prepaidCardDetailInfoDatas = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, it)
                    var targetCard: PrepaidCardDetailInfoData? = null
                    val beforeOwnerKaId: String

                    // A missing or non-active favorite is replaced. The new card is the one just
                    // registered (matched by cardPar) or, if absent, the first card in sorted
                    // order. An empty list leaves targetCard null and the owner id empty.
                    if (favoriteCard?.displayCardStatus != CardStatus.ACTIVE) {
                        targetCard = prepaidCardDetailInfoDatas.firstOrNull { it.par == cardPar } ?: prepaidCardDetailInfoDatas.firstOrNull()
                        beforeOwnerKaId = targetCard?.ownerKa ?: ""
                    } else {
                        // An active favorite is kept as it is; only its owner id is used to pick
                        // the key color below.
                        beforeOwnerKaId = favoriteCard.ownerKa
                    }

                    if (targetCard != null) {
                        // The server call runs only for a card not yet flagged as favorite. The
                        // local manager is updated in either case.
                        if (!targetCard.isFavoriteCard) {
                            saveFavoriteCard(targetCard.par)
                        }
                        FavoriteCardManager.getInstance().setFavoriteCard(targetCard)
                    }

                    // An empty owner id skips the color step. An id missing from the known list
                    // falls back to the value from getKaIdAspYn; a known id is applied directly.
                    if (beforeOwnerKaId.isNotEmpty()) {
                        val beforeKaIdList = FavoriteCardManager.getInstance().getKaIdList()

                        if (!beforeKaIdList.contains(beforeOwnerKaId)) {
                            FavoriteCardManager.getInstance().setPreviewKaId(FavoriteCardManager.getInstance().getKaIdAspYn())
                            FavoriteCardManager.getInstance().applyKeyColor(FavoriteCardManager.getInstance().getKaIdAspYn())
                        } else {
                            FavoriteCardManager.getInstance().setPreviewKaId(beforeOwnerKaId)
                            FavoriteCardManager.getInstance().applyKeyColor(beforeOwnerKaId)
                        }
                    }

                    // Reached after any successful lookup, so the screen finishes even if no
                    // favorite could be chosen.
                    view.successDownloadComplete(cardPar)

                }, {
                    // Errors that are not ServiceException, and errors the maintenance handler
                    // consumes, end here with no call back to the view.
                    when(it) {
                        is ServiceException -> {
                            if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                                // For this error code the user can retry the whole lookup or skip
                                // it; for every other unhandled code the screen completes as if
                                // the lookup had worked.
                                if (it.errorCode == "30_1002") {
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onNegative() {
                                            view.successDownloadComplete(cardPar)
                                        }

                                        override fun onPositive() {
                                            checkFavoriteCard(cardPar)
                                        }
                                    })
                                } else {
                                    view.successDownloadComplete(cardPar)
                                }
                            }
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    /** 카드정보 요청 **/
    private fun getTalvaRixInquiryInfo(verificationData: TalvaRixVerificationData) {
        // Only the error path hides this dialog. On success the view is told through
        // successCardInformation.
        view.showLoadingDialog(true)
        val disposable = RxTalvaRixEx.instance.talvaRixInquiryInfoV3(verificationData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Stores the inquiry result that doConnect reads for its checks and for the
                    // request fields.
                    setTalvaRixInquiryInfoResult(it)
                    view.successCardInformation()

                }, {
                    view.showLoadingDialog(false)

                    if (it !is ServiceException) {
                        return@subscribe
                    }

                    // handleNetworkError gets the activity, error and view; the lambda re-runs the
                    // same inquiry with the same verification data when a retry is chosen.
                    handleNetworkError(Triple(getActivity(), it, view)) { getTalvaRixInquiryInfo(verificationData) }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Casts the view; a view that is not an Activity makes this throw ClassCastException.
     */
    private fun getActivity(): Activity {
        return view as Activity
    }

    /** 즐겨찾기 카드정보 저장 **/
    private fun saveFavoriteCard(par: String) {
        // Runs without a loading dialog, and both the result and any error are ignored, so a
        // failure here does not stop checkFavoriteCard.
        val disposable = RxCardServiceEx.instance
                .registerFavoriteCard(par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) { }

        this.compositeDisposable.add(disposable)
    }

    /** 자동이체 약관 체크 시도 **/
    fun checkAutoDeduction() {
        // Asks only for the auto-deduction (DEDUCT) policies, unlike the card-registration
        // requests, which filter by view position.
        val data = PolicyReqData()
        data.actionType = Policy.ActionType.DEDUCT

        val disposable = RxAccountEx.getInstance()
            .getAcceptedRegistrationPolicy(data)
            .flatMap {
                // Reset before each check, so a new response fully decides the flag.
                agreeAutoDeduction = true
                it.forEach { policy ->
                    if (!policy.isAccepted) {
                        agreeAutoDeduction = false
                        return@forEach
                    }
                }

                // If every policy is accepted, the chain completes empty. Otherwise the user
                // identity request runs, and its result is not used here.
                if (agreeAutoDeduction) Observable.empty()
                else CardServiceObservableFactory.getUserIdentity()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                if (it !is ServiceException) {
                    return@subscribe
                }

                // Only the maintenance case gets handling; other failures leave the flag at
                // whatever value was last set.
                KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)
            })

        compositeDisposable.add(disposable)
    }

    /** 뷰 종료 **/
    override fun detachView() {
        // clear() disposes the current subscriptions but keeps the container usable for later
        // requests.
        this.compositeDisposable.clear()
    }

    /** 카드 연결 시도 **/
    override fun doConnect(cardApplyNo: String?, isNewCardRequest: Boolean, mobilePar: String?) {
        // 신규 등록 요청이고 이미 연결된 카드인 경우
        if (getTalvaRixInquiryInfoResult() != null && isNewCardRequest && getTalvaRixInquiryInfoResult()!!.isConnected) {
            // 카드 최초 등록 시도시 , 정지상태면 등록 불가
            if (getTalvaRixInquiryInfoResult()!!.status == CardStatus.SUSPENDED) {
                // A card that is already connected and suspended gets this alert instead of the
                // generic already-connected alert below.
                val alertTitle = getActivity().getString(R.string.alert1_185_title)
                val alertMessage = getActivity().getString(R.string.alert1_185_message)
                view.showAlert(alertTitle, alertMessage)
                return
            }

            // 이미 연결된 카드는 등록 불가
            val alertTitle = getActivity().getString(R.string.alert1_106_title)
            val alertMessage = getActivity().getString(R.string.alert1_106_message)
            view.showAlert(alertTitle, alertMessage)
            return
        }

        // Uses !!, so a null inquiry result throws here. A result that is not connectable stops
        // registration before any request.
        if (!getTalvaRixInquiryInfoResult()!!.isConnectable) {
            val alertTitle = getActivity().getString(R.string.alert1_98_title)
            val alertMessage = getActivity().getString(R.string.alert1_98_message)
            view.showAlert(alertTitle, alertMessage)
            return
        }

        // Filled from the inquiry result; when that result is null the run block is skipped and an
        // empty request is sent.
        val talvaRixInfoReqData = TalvaRixInfoReqData()

        getTalvaRixInquiryInfoResult()?.run {
            // 발급 승인 번호, 확인서 번호가 있을경우
            if (!cardApplyNo.isNullOrEmpty()) {
                talvaRixInfoReqData.cardApplyNo = cardApplyNo
            }

            if (!mobilePar.isNullOrEmpty()) {
                talvaRixInfoReqData.extDigitalPar = mobilePar
            }

            talvaRixInfoReqData.serviceId = serviceId
            talvaRixInfoReqData.cardNo = talvaRixToken

            val talvaRixExpiryDateData = TalvaRixExpiryDateData()
            // The expiry string is split as two characters for yy and the rest for mm, so a
            // four-character value gives two and two; a value shorter than two characters makes
            // substring throw.
            talvaRixExpiryDateData.yy = expDate.substring(0,2)
            talvaRixExpiryDateData.mm = expDate.substring(2)

            talvaRixInfoReqData.expiryDate = talvaRixExpiryDateData
            talvaRixInfoReqData.cvc = cvc
            talvaRixInfoReqData.tcList = tcList
        }

        // The dialog stays up on success, since checkFavoriteCard shows it again and hides it when
        // its lookup ends.
        view.showLoadingDialog(true)
        val disposable = RxCardApplication.registerTalvaRix(talvaRixInfoReqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cardBasicInfoData ->
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    // Deferred so it runs either right away or only after the policy update
                    // succeeds.
                    val successUploadCardAction = { checkFavoriteCard(cardBasicInfoData.par) }

                    // Any loaded policies, with the accept flags set through updateAcceptedPolicy,
                    // are saved before the favorite card is picked. If saving fails, the favorite
                    // step does not run.
                    if (policyList.isNotEmpty()) {
                        updatePolicy(successUploadCardAction)
                    } else {
                        successUploadCardAction()
                    }

                }, {
                    view.showLoadingDialog(false)

                    if (it !is ServiceException) {
                        return@subscribe
                    }

                    // Each known code gets its own title. The server message is shown for every
                    // code except 21_1031_002, which uses local strings. The follow-up action
                    // decides whether the view ends registration or moves to the card.
                    val errorCode = it.errorCode
                    val errorMessage = it.errorMessage

                    if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), errorCode, errorMessage)) {
                        // 오류 코드별 알림 처리
                        when (errorCode) {
                            "30_1002" -> {
                                view.showNetworkErrorAlert(object:DefaultDialog.OnDialogCallback {

                                    override fun onPositive() {
                                        // Retry repeats the whole connect with the same arguments,
                                        // and so the same guard checks run again.
                                        doConnect(cardApplyNo, isNewCardRequest, mobilePar)
                                    }

                                    override fun onNegative() { /* IGNORE */}
                                })
                            }
                            "21_1031_002" -> {
                                val title = getActivity().getString(R.string.alert1_98_title)
                                val message = getActivity().getString(R.string.alert1_98_message)
                                view.showAlert(title, message) {
                                    view.registImpossible()
                                }
                            }
                            "32_0005_018",
                            "62_1100_001" -> {
                                val title = getActivity().getString(R.string.alert1_339_title)
                                view.showAlert(title, errorMessage) {
                                    view.registImpossible()
                                }
                            }
                            "50_3000_350" -> {
                                val title = getActivity().getString(R.string.alert1_510_title)
                                view.showAlert(title, errorMessage) {
                                    view.errorMoveCard()
                                }
                            }
                            "21_1031_009" -> {
                                val title = getActivity().getString(R.string.alert1_106_title)

                                view.showAlert(title, errorMessage) {
                                    view.registImpossible()
                                }
                            }
                            "68_0002_098" -> {
                                val title = getActivity().getString(R.string.alert1_664_title)

                                view.showAlert(title, errorMessage) {
                                    view.errorMoveCard()
                                }
                            }
                            "68_0002_100" -> {
                                val title = getActivity().getString(R.string.alert1_663_title)

                                view.showAlert(title, errorMessage) {
                                    view.errorMoveCard()
                                }
                            }
                            else -> {
                                // An unknown code only shows the message and leaves the user on
                                // the screen to try again.
                                val title = getActivity().getString(R.string.alert1_339_title)
                                view.showAlert(title, errorMessage)
                            }
                        }
                    }
                })
        this.compositeDisposable.add(disposable)
    }

    /** 자동이체 약관정보 조회 **/
    override fun getAgreeAutoDeduction(): Boolean {
        // Reads the value set by the last finished checkAutoDeduction; before that finishes it is
        // true.
        return this.agreeAutoDeduction
    }

    /** 카드 등록 약관정보 조회 **/
    override fun getCardRegistrationPolicyData() {
        view.showLoadingDialog(true)

        val data = PolicyReqData()
        // Requests the policies for the card-registration position; only those not yet accepted
        // are kept for the view.
        data.viewPositionType = ServiceCodeType.CARD_REGIST.type

        val disposable = RxAccountEx.getInstance()
            .getAcceptedRegistrationPolicy(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // Appends without clearing, so calling this or getPolicyData more than once adds
                // the same policies again.
                policyList.addAll(it.filter { policyData -> !policyData.isAccepted })
                view.setCardRegistrationPolicyData(policyList)
            }, {
                if (it !is ServiceException) {
                    return@subscribe
                }

                handleNetworkError(Triple(getActivity(), it, view)) { getCardRegistrationPolicyData() }
            })

        compositeDisposable.add(disposable)
    }

    override fun updateAcceptedPolicy(tcId: Long, isAccepted: Boolean) {
        // Changes only the first policy with this id in the list; an unknown id changes nothing.
        policyList.firstOrNull {it.tcId == tcId}?.isAccepted = isAccepted
    }

    /** 기재된 카드 정보 조회 **/
    override fun getTalvaRixInquiryInfoResult(): TalvaRixInquiryInfoResultV3? {
        return this.talvaRixInquiryInfoResult
    }

    /** 초기 카드 정보 Setting **/
    override fun getInitData(uploadCardData: UploadCardData) {
        // The auto-deduction check and the card inquiry run in parallel and do not wait for each
        // other.
        checkAutoDeduction()
        talvaRixVerificationData = uploadCardData.talvaRixVerificationData
        talvaRixVerificationData?.also {
            getTalvaRixInquiryInfo(it)
        }
    }

    /** 서비스 약관 데이터 */
    override fun getPolicyData(serviceId: String) {
        // first holds the unaccepted registration policies; second holds the product terms for the
        // given service id.
        val policyListPair = Pair(arrayListOf<PolicyData>(), arrayListOf<ProductTcList>())
        val data = PolicyReqData()
        data.viewPositionType = ServiceCodeType.CARD_REGIST.type

        val disposable = RxAccountEx.getInstance().getAcceptedRegistrationPolicy(data)
                .flatMap {
                    // The same unaccepted policies go into the shared list that doConnect later
                    // saves.
                    policyList.addAll(it.filter { policyData -> !policyData.isAccepted })
                    policyListPair.first.addAll(policyList)
                    // The requests run on the io scheduler and results are delivered on the main
                    // thread.
                    RxPolicy.getInstance().observeProductStipulation(getActivity(), serviceId)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The terms are checked for null or empty. Only a non-empty list is copied
                    // into the pair and turned into clone-card terms for the request.
                    val productTcList = it.productStipulationDataRoot.productTcList
                    if (!productTcList.isNullOrEmpty()) {
                        val policyData = it.productStipulationDataRoot.productTcList.orEmpty()
                        policyListPair.second.addAll(policyData)
                        addCloneCardTerms(policyData)
                        view.setPolicyData(policyListPair)

                    } else {
                        // The view gets the pair even with no product terms, so it can still show
                        // the registration policies.
                        view.setPolicyData(policyListPair)
                    }

                }, {
                    if (it !is ServiceException) {
                        return@subscribe
                    }

                    // A retry re-runs both requests, which appends the policies again.
                    handleNetworkError(Triple(getActivity(), it, view)) { getPolicyData(serviceId) }
                })

        compositeDisposable.add(disposable)
    }

    /** 개인화 카드 리스트 가져오기 */
    override fun getPreIssuedCardData() {
        // A missing inquiry result sends empty strings for the service id and par instead of
        // skipping the request.
        val disposable = RxCardApplicationEx.instance
            .getPreIssuedCardList(getTalvaRixInquiryInfoResult()?.serviceId ?: "", getTalvaRixInquiryInfoResult()?.par ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach  { view.showLoadingDialog(false) }
            .subscribe({
                it?.run {
                    // A card is dropped only when it has no digital par and its reissue reason is
                    // LOST.
                    val issuedCards = this.issuedCardList.filter { !it.digital.par.isNullOrEmpty()
                            || it.extraIssueInfo.reissueReasonEnum != ReissueReason.LOST }.toList()

                    view.setIssuedCardData(issuedCards)
                }

            }, {
                if (it !is ServiceException) {
                    return@subscribe
                }

                handleNetworkError(Triple(getActivity(), it, view)) { getPreIssuedCardData() }
            })

        compositeDisposable.add(disposable)
    }

    /** 재발급 가능한 배송 리스트 가져오기 */
    override fun getReissuableCardList(func: (MutableList<ReissuanceDeliveryInfoData>) -> Unit) {
        view.showLoadingDialog(true)

        // Loads deliveries for reissued cards and passes the filtered list to the callback; the
        // callback is not called on error.
        val disposable = RxCardServiceEx.instance.getReissuableCardList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach  { view.showLoadingDialog(false) }
            .subscribe ({
                val deliveryInfoData = mutableListOf<ReissuanceDeliveryInfoData>()
                val filterData = mutableListOf<ReissuanceDeliveryInfoData>()
                // Runs before filtering, so merged entries are checked with the rest.
                it.mergeExpiredCardDelivery()

                it.deliveryInfo.forEach { data ->
                    val cardServiceId = getTalvaRixInquiryInfoResult()?.serviceId
                    // 전달된 배송건에 serviceId 가 DeliveryInfoData 에 있는지 ( 멀티 발급 배송 비교)
                    val items = data.serviceGroupInfo.items
                    // A grouped delivery is matched through its items' service ids, and is added
                    // once for each matching item. A delivery with no items is matched by its own
                    // service id.
                    if (!items.isNullOrEmpty()) {
                        items.forEach { consolidate ->
                            if (consolidate.serviceId == cardServiceId) {
                                filterData.add(data)
                            }
                        }
                    } else {
                        if (data.serviceId == cardServiceId) {
                            filterData.add(data)
                        }
                    }
                }

                filterData.forEach { revert -> // 재발급 진행, 반송, 배송 시작 상태만 필터링
                    val cardLossStatus = CardLossData(reissuanceDeliveryInfoData = revert).cardLossStatus
                    // Only these three loss states pass. Within them a delivery is kept when it is
                    // not a mobile pre-issue or already has reissued card data.
                    when (cardLossStatus) {
                        "REISSUE_PROCESSING", "SEND_RETURN", "SEND_START" -> {
                            if (revert.mobilePreIssueYn == YnStatus.N || revert.reIssuedCardData != null) {
                                deliveryInfoData.add(revert)
                            }
                        }
                    }
                }
                func(deliveryInfoData)

            }, {
                if (it !is ServiceException) {
                    return@subscribe
                }

                handleNetworkError(Triple(getActivity(), it, view)) { getReissuableCardList(func) }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Also called from the inquiry success; a null clears the stored result.
     */
    fun setTalvaRixInquiryInfoResult(result: TalvaRixInquiryInfoResultV3?) {
        talvaRixInquiryInfoResult = result
    }

    /**
     * Appends one term per product entry, with only the id set as a string; nothing is removed, so
     * repeated loads add duplicates.
     */
    fun addCloneCardTerms(tcList: List<ProductTcList>) {
        tcList.forEach {
            val data = CloneCardTermData()
            data.termId = it.tcId.toString()
            this.tcList.add(data)
        }
    }

    /**
     * The cast works because policyList is created with arrayListOf. The whole list is sent,
     * accepted and not accepted alike.
     */
    fun updatePolicy(successAction: () -> Unit) {
        val disposable = RxAccountEx.getInstance()
            .updateTermsAndConditionsList(policyList as ArrayList<PolicyData>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                successAction()
            }, {
                // Hides the dialog left up by doConnect; a retry from handleNetworkError resends
                // the same list and keeps the same success action.
                view.showLoadingDialog(false)

                if (it !is ServiceException) {
                    return@subscribe
                }

                handleNetworkError(Triple(getActivity(), it, view)) { updatePolicy(successAction) }
            })

        compositeDisposable.add(disposable)
    }
}
