/*
 * Drives a card registration screen: on start it checks auto-deduction consent and, when
 * verification data is given, loads the card's TalvaRix inquiry result and the user's cnvg info
 * into fields that the later calls read. The policy methods collect terms: cnvg policies go into
 * policyList, which later supplies the accepted tcids for cnvg registration, and product terms go
 * into termList, which is sent with the card registration request. doConnect checks the inquiry
 * result and may detour once through registerCnvgUser, which calls doConnect again. It then
 * registers the card and passes the returned par to checkFavoriteCard, which picks the favorite
 * card and key color before telling the view that the download is complete. Each subscription is
 * added to one CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.registration

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.data.jackson.BenefitPopupInfoRoot
import com.dorletec.konamoney.data.jackson.ProductStipulationListDataRoot
import com.dorletec.konamoney.data.jackson.item.ProductTcList
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.cardapplication.RxCardApplication
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory
import com.dorletec.konamoney.observable.policy.RxPolicy
import com.dorletec.konamoney.screen.registration.contract.UploadKonaCardContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.card.FavoriteCardManager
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
import com.dorletec.konaprepaysdk.model.data.CnvgPolicyReqData
import com.dorletec.konaprepaysdk.model.data.CnvgUserInfo
import com.dorletec.konaprepaysdk.model.data.CnvgUserRegistrationReqData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PreIssuedCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class UploadKonaCardPresenter(private var view: UploadKonaCardContract.View) : UploadKonaCardContract.Presenter {
    /**
     * The cast runs on every access, so the view must be an Activity subclass; any other
     * implementation throws ClassCastException the first time a method needs the activity.
     */
    private val activity get() = view as Activity

    /**
     * clear() in detachView disposes the running requests but leaves the container usable, so
     * requests started after it are still tracked.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    private var talvaRixVerification: TalvaRixVerificationData? = null
    private var talvaRixInquiryInfo: TalvaRixInquiryInfoResultV3? = null
    /**
     * Set just before registerCnvgUser runs so that the doConnect call it makes skips the cnvg
     * step; reset to false before the card registration request is sent.
     */
    private var cnvgRegisterPending = false
    /**
     * Append-only: addTerms adds product terms here and never removes or deduplicates them, so
     * each call that delivers product terms adds them again.
     */
    private var termList = mutableListOf<CloneCardTermData>()
    /**
     * Stays true until checkAutoDeduction finds an unaccepted policy.
     */
    private var agreeAutoDeduction = true
    /**
     * Filled by getPolicyData and changed in place by updateAcceptedPolicy; registerCnvgUser sends
     * the tcIds of the entries marked accepted.
     */
    private var policyList = mutableListOf<PolicyData>()
    /**
     * Read by isCnvgUserInfo, which returns true when the list is empty; fetchTalvaRixInquiryInfo
     * appends to it and registerCnvgUser replaces it.
     */
    private var cnvgUserInfoList = mutableListOf<CnvgUserInfo>()

    companion object {
        // The same id is used to fetch cnvg terms, register the cnvg user and query cnvg user
        // info.
        private const val KONACARD_CNVG_ASPID = "953365000000000"
    }

    override fun getInitData(uploadCardData: UploadCardData) {
        // The auto-deduction check runs on its own and does not wait for the inquiry below.
        checkAutoDeduction()

        talvaRixVerification = uploadCardData.talvaRixVerificationData
        // Without verification data no inquiry is made, and talvaRixInquiryInfo stays null.
        talvaRixVerification?.let { fetchTalvaRixInquiryInfo(it) }
    }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getTalvaRixInquiryInfoResult(): TalvaRixInquiryInfoResultV3? {
        return talvaRixInquiryInfo
    }

    /**
     * Replaces the inquiry result that doConnect, getPreIssuedCardData, getReissuableCardList and
     * isKonaCnvgCard read from then on.
     */
    fun setTalvaRixInquiryInfoResult(result: TalvaRixInquiryInfoResultV3?) {
        talvaRixInquiryInfo = result
    }

    override fun getAgreeAutoDeduction() = agreeAutoDeduction

    override fun updateAcceptedPolicy(tcId: Long, isAccepted: Boolean) {
        // Only the first policy with a matching tcId is updated; an unknown tcId is ignored.
        policyList.firstOrNull { it.tcId == tcId }?.let { it.isAccepted = isAccepted }
    }

    override fun checkCardPolicy(serviceId: String) {
        val disposable = RxPolicy.getInstance().observeProductStipulation(activity, serviceId)
            .subscribe({ responseData ->
                val productTcList = responseData.productStipulationDataRoot.productTcList
                // A null or empty list gives the view an empty list and adds no terms.
                if (productTcList.isNullOrEmpty()) {
                    view.setProductPolicyData(ArrayList(), false)
                    return@subscribe
                }

                addTerms(productTcList!!)
                view.setProductPolicyData(productTcList, false)
            }, {
                view.showLoadingDialog(false)
                // A true result from handleMaintenanceError means the error has been dealt with,
                // so no retry dialog is shown.
                if (it is ServiceException && KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) return@subscribe
                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                    // Retrying sends the same serviceId again, and a later success adds its terms
                    // to termList once more.
                    override fun onPositive() = checkCardPolicy(serviceId)
                    override fun onNegative() = Unit
                })
            })
        compositeDisposable.add(disposable)
    }

    override fun getPolicyData() {
        // first holds the cnvg policies and second the product terms; the view receives both
        // together once the chain completes.
        val combinedData = Pair(mutableListOf<PolicyData>(), mutableListOf<ProductTcList>())

        val cnvgTCData = CnvgPolicyReqData().apply {
            cnvgAspId = KONACARD_CNVG_ASPID
            actionType = Policy.ActionType.ALL
        }
        // Cnvg policies are kept when they have no view position or the SIGNUP_CI_AUTH position;
        // the product terms request is chained after them, so it only starts once the policies
        // have arrived.
        val disposable = RxAccountEx.getInstance().getCnvgTermsAndConditions(cnvgTCData)
            .flatMap { data ->
                combinedData.first.addAll(data.filter { it.viewPositionType.isNullOrEmpty() || it.viewPositionType == ServiceCodeType.SIGNUP_CI_AUTH.type })
                // Appended on each call, so calling getPolicyData twice lists every policy twice
                // in policyList.
                policyList.addAll(combinedData.first)

                // Product terms are requested only when the inquiry result sets isTcYn; otherwise
                // a default-constructed root is emitted so the subscriber still runs and sends the
                // cnvg policies to the view.
                if (talvaRixInquiryInfo?.isTcYn == true) RxPolicy.getInstance().observeProductStipulation(activity, talvaRixInquiryInfo?.serviceId ?: "")
                else Observable.just(ProductStipulationListDataRoot())
            }
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ responseData ->
                val productTcList = responseData.productStipulationDataRoot.productTcList
                // doOnEach has already hidden the loading dialog for every signal; a failure in
                // either request only hides it, with no retry and no call to setPolicyData.
                if (!productTcList.isNullOrEmpty()) {
                    combinedData.second.addAll(productTcList!!)
                    addTerms(productTcList)
                }
                view.setPolicyData(combinedData)
            }, {
                view.showLoadingDialog(false)
            })

        compositeDisposable.add(disposable)
    }

    override fun getPreIssuedCardData() {
        val disposable = RxCardApplicationEx.instance.getPreIssuedCardList(talvaRixInquiryInfo?.serviceId ?: "", talvaRixInquiryInfo?.par ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ responseData ->
                responseData?.let { data ->
                    val tempList = mutableListOf<PreIssuedCardData>()
                    // A card is kept when it has a digital par or when its reissue reason is not
                    // LOST. For example, a LOST card with an empty digital par is dropped, while a
                    // LOST card that has a digital par is kept.
                    data.issuedCardList.forEach {
                        // 디지털 카드 이면서 분실,도난건 처리
                        if (!it.digital.par.isNullOrEmpty() || it.extraIssueInfo.reissueReasonEnum != ReissueReason.LOST) {
                            tempList.add(it)
                        }
                    }
                    // The view receives a read-only copy of the filtered list.
                    tempList.toList().let { list ->
                        view.setIssuedCardData(list)
                    }
                }
            }, {
                // Errors that are not ServiceException end here silently, with the loading dialog
                // already hidden by doOnEach.
                if (it is ServiceException) {
                    Triple(activity, it, view).handleNetworkError { getPreIssuedCardData() }
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * func runs only on success, with the filtered list; on a ServiceException, handleNetworkError
     * is given a retry that repeats the whole request with the same func.
     */
    override fun getReissuableCardList(func: (List<ReissuanceDeliveryInfoData>) -> Unit) {
        view.showLoadingDialog(true)
        val disposable = RxCardServiceEx.instance.getReissuableCardList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ responseData ->
                val cseDeliveryList = mutableListOf<ReissuanceDeliveryInfoData>()
                responseData.mergeExpiredCardDelivery()
                responseData.deliveryInfo.apply {
                    forEach { info ->
                        val serviceId = getTalvaRixInquiryInfoResult()?.serviceId

                        val serviceGroupItems = info.serviceGroupInfo.items
                        // A grouped entry is added once for each group item whose serviceId
                        // matches, so two matching items add it twice.
                        if (!serviceGroupItems.isNullOrEmpty()) {
                            serviceGroupItems.forEach { service ->
                                if (service.serviceId == serviceId) {
                                    cseDeliveryList.add(info)
                                }
                            }
                        } else {
                            // An entry without group items is compared by its own serviceId; with
                            // no inquiry result the target is null, and only entries whose
                            // serviceId is null match.
                            if (info.serviceId == serviceId) {
                                cseDeliveryList.add(info)
                            }
                        }
                    }
                }

                val deliveryList = mutableListOf<ReissuanceDeliveryInfoData>()
                cseDeliveryList.forEach {
                    val cardapply = CardLossData(reissuanceDeliveryInfoData = it)
                    // Only entries whose derived loss status is SEND_START, SEND_RETURN or
                    // REISSUE_PROCESSING are considered.
                    if (cardapply.cardLossStatus in setOf("SEND_START", "SEND_RETURN", "REISSUE_PROCESSING")) {
                        // An entry is kept when mobilePreIssueYn is N or when reIssuedCardData is
                        // present. For example, Y with no reissued card data is dropped, and Y
                        // with reissued data is kept.
                        if (!(it.mobilePreIssueYn != YnStatus.N && it.reIssuedCardData == null)) {
                            deliveryList.add(it)
                        }
                    }
                }

                func(deliveryList)
            }, {
                if (it is ServiceException) {
                    Triple(activity, it, view).handleNetworkError { getReissuableCardList(func) }
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun isKonaCnvgCard(): Boolean {
        // Attributes are split on commas and matched as whole tokens: "A,KONA_MBR" gives true,
        // while "KONA_MBR2" or " KONA_MBR" with a leading space gives false. A missing inquiry
        // result or missing attributes give false.
        return getTalvaRixInquiryInfoResult()?.attributes?.split(",")?.contains("KONA_MBR") ?: false
    }

    /** true 는 cnvgUserInfoList가 없는경우, false 는 cnvgUserInfoList가 있는경우 */
    override fun isCnvgUserInfo(): Boolean {
        return cnvgUserInfoList.isEmpty()
    }

    override fun getBenefitInfo(func: (BenefitPopupInfoRoot?) -> Unit) {
        view.showLoadingDialog(true)
        // func is invoked exactly once, with the popup data on success or null on any error.
        val disposable = RxPortalEx.getInstance().getBenefitPopup(activity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func.invoke(it)
            }, {
                func.invoke(null)
            })
        compositeDisposable.add(disposable)
    }

    override fun doConnect(cardApplyNo: String?, isNewCardRequest: Boolean, mobilePar: String?, isRegistCnvg: Boolean) {
        getTalvaRixInquiryInfoResult().let { talvaRixInquiryInfo ->
            if (talvaRixInquiryInfo != null && isNewCardRequest && talvaRixInquiryInfo.isConnected) {
                if (talvaRixInquiryInfo.status == CardStatus.SUSPENDED) {
                    view.showAlert(activity.getString(R.string.alert1_185_title), activity.getString(R.string.alert1_185_message))
                } else {
                    view.showAlert(activity.getString(R.string.alert1_106_title), activity.getString(R.string.alert1_106_message))
                }
                return
            }

            // Past this point the inquiry result must be present, since it is dereferenced with
            // !!.
            if (!getTalvaRixInquiryInfoResult()!!.isConnectable) {
                view.showAlert(activity.getString(R.string.alert1_98_title), activity.getString(R.string.alert1_98_message))
                return
            }

            // The cnvg step runs at most once per connect attempt. registerCnvgUser calls
            // doConnect again with the pending flag still set, so that second call skips this
            // branch and goes on to card registration.
            if (isKonaCnvgCard() && !cnvgRegisterPending) {
                cnvgRegisterPending = true
                registerCnvgUser(cardApplyNo, isNewCardRequest, mobilePar)
                return
            }

            // cardApplyNo and mobilePar are copied only when they are non-empty; the card number,
            // expiry date, cvc and terms come from the inquiry result and termList.
            val reqData = TalvaRixInfoReqData().apply {
                getTalvaRixInquiryInfoResult()?.also { talvaRixInquiryInfo ->
                    if (!cardApplyNo.isNullOrEmpty()) {
                        this.cardApplyNo = cardApplyNo
                    }
                    if (!mobilePar.isNullOrEmpty()) {
                        extDigitalPar = mobilePar
                    }
                    serviceId = talvaRixInquiryInfo.serviceId
                    cardNo = talvaRixInquiryInfo.talvaRixToken
                    expiryDate = TalvaRixExpiryDateData().apply {
                        // expDate is split after two characters into yy and mm, so "2712" gives yy
                        // "27" and mm "12"; a value shorter than two characters throws here.
                        yy = talvaRixInquiryInfo.expDate.substring(0, 2)
                        mm = talvaRixInquiryInfo.expDate.substring(2)
                    }
                    cvc = talvaRixInquiryInfo.cvc
                    tcList = termList
                }
            }

            // Cleared before the request so that a later doConnect for a cnvg card goes through
            // cnvg registration again.
            cnvgRegisterPending = false

            view.showLoadingDialog(true)
            val disposable = RxCardApplication.registerTalvaRix(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The loading dialog stays up on success; checkFavoriteCard shows it again and
                    // hides it when the card lookup finishes.
                    checkFavoriteCard(it.par, isRegistCnvg)
                }, {
                    view.showLoadingDialog(false)
                    if (it is ServiceException) {
                        if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                            // Only this code offers a retry dialog. The other codes below map to
                            // alerts: some end with registImpossible, some with errorMoveCard, and
                            // any unlisted code shows its server message with no callback.
                            if (it.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() = doConnect(cardApplyNo, isNewCardRequest, mobilePar)
                                    override fun onNegative() = Unit
                                })
                            } else {
                                if (it.errorCode == "21_1031_002") {
                                    view.showAlert(activity.getString(R.string.alert1_98_title), activity.getString(R.string.alert1_98_message)) { view.registImpossible() }
                                } else if (it.errorCode == "32_0005_018" || it.errorCode == "62_1100_001") {
                                    view.showAlert(activity.getString(R.string.alert1_339_title), it.errorMessage) { view.registImpossible() }
                                } else if (it.errorCode == "50_3000_350") {
                                    view.showAlert(activity.getString(R.string.alert1_510_title), it.errorMessage) { view.errorMoveCard() }
                                } else if (it.errorCode == "21_1031_009") {
                                    view.showAlert(activity.getString(R.string.alert1_106_title), it.errorMessage) { view.registImpossible() }
                                } else if (it.errorCode == "68_0002_098") {
                                    view.showAlert(activity.getString(R.string.alert1_664_title), it.errorMessage) { view.errorMoveCard() }
                                } else if (it.errorCode == "68_0002_100") {
                                    view.showAlert(activity.getString(R.string.alert1_663_title), it.errorMessage) { view.errorMoveCard() }
                                } else {
                                    view.showAlert(activity.getString(R.string.alert1_339_title), it.errorMessage)
                                }
                            }
                        }
                    }
                })
            compositeDisposable.add(disposable)
        }
    }

    fun registerCnvgUser(cardApplyNo: String?, isNewCardRequest: Boolean, mobilePar: String?) {
        val regCnvgUserData = CnvgUserRegistrationReqData().apply {
            // Only policies the user marked accepted are sent, as strings of their tcIds.
            tcidList = policyList.filter { it.isAccepted }.map { it.tcId.toString() }
            cnvgAspId = KONACARD_CNVG_ASPID
        }
        view.showLoadingDialog(true)
        // The four calls run strictly in order, each started from the previous result: register
        // the user, initialize the wallet, issue the basic card, then reload cnvg user info.
        val disposable = RxAccountEx.getInstance().registerCnvgUser(regCnvgUserData)
            .flatMap { RxAccountEx.getInstance().initializeCnvgWallet(it as com.dorletec.konaprepaysdk.model.data.CnvgUserIdData) }
            .flatMap { RxAccountEx.getInstance().issueCnvgBasicCard(it as com.dorletec.konaprepaysdk.model.data.CnvgMpaIdData) }
            .flatMap { RxAccountEx.getInstance().getCnvgUserInfo(listOf(KONACARD_CNVG_ASPID)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Replaces the list rather than appending to it, then continues the connect flow
                // with isRegistCnvg set to true.
                cnvgUserInfoList = it.toMutableList()
                doConnect(cardApplyNo, isNewCardRequest, mobilePar, true)
            }, {
                view.showLoadingDialog(false)
                if (it is ServiceException) {
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                        if (it.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() = registerCnvgUser(cardApplyNo, isNewCardRequest, mobilePar)
                                override fun onNegative() = Unit
                            })
                        } else {
                            // Any other ServiceException still continues to card registration,
                            // with isRegistCnvg set to false.
                            doConnect(cardApplyNo, isNewCardRequest, mobilePar, false)
                        }
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    private fun addTerms(list: List<ProductTcList>) {
        for (item in list) {
            // Each product term becomes a term entry that carries only its tcId as a string.
            termList.add(CloneCardTermData().apply {
                termId = item.tcId.toString()
            })
        }
    }

    private fun fetchTalvaRixInquiryInfo(data: TalvaRixVerificationData) {
        view.showLoadingDialog(true)
        // apply with an empty block returns data itself, so reqData is the same instance that was
        // passed in.
        val reqData = data.apply { }
        // zip emits only after both the inquiry and the cnvg user info requests succeed; a failure
        // in either one fails the pair, and handleNetworkError is given a retry that repeats both.
        val disposable = Observable
            .zip(
                RxTalvaRixEx.instance.talvaRixInquiryInfoV3(reqData),
                RxAccountEx.getInstance().getCnvgUserInfo(listOf(KONACARD_CNVG_ASPID)),
                { t1, t2 -> Pair(t1, t2) }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                talvaRixInquiryInfo = it.first
                // Appends, so repeated fetches add the same users again.
                cnvgUserInfoList.addAll(it.second)
                view.successCardInformation()
            }, {
                view.showLoadingDialog(false)
                if (it is ServiceException) {
                    Triple(activity, it, view).handleNetworkError { fetchTalvaRixInquiryInfo(data) }
                }
            })
        compositeDisposable.add(disposable)
    }

    // -----------------------------------------------------------------------------------------------------------------
    // 즐겨찾기 카드 조회
    // -----------------------------------------------------------------------------------------------------------------
    fun checkFavoriteCard(par: String, isRegistCnvg: Boolean) {
        view.showLoadingDialog(true)

        // All card types are fetched, and the stored favorite par is looked up among them.
        val disposable = RxCardServiceEx.instance
            .getCardInfo(
                GetCardInfoReqData().apply {
                    cardType = InquiryCardType.ALL
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ responseData ->
                val favoriteCard = responseData.firstOrNull { it.par == FavoriteCardManager.getInstance().getFavoriteCardPar() }
                val sortedList = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, responseData)
                var kaId = ""
                var findCardData: PrepaidCardDetailInfoData? = null

                // When no stored favorite is found or it is not ACTIVE, the card with the newly
                // registered par is chosen, or else the last card of the sorted list. findCardData
                // is set only in this branch, so an active favorite is left unchanged.
                if (favoriteCard?.displayCardStatus != CardStatus.ACTIVE) {
                    sortedList.apply {
                        findCardData = firstOrNull { it.par == par } ?: lastOrNull()
                        kaId = findCardData?.ownerKa ?: ""
                    }
                } else {
                    kaId = favoriteCard.ownerKa
                }

                // A chosen card not yet marked as favorite is saved on the server first; it is
                // then set as the local favorite either way.
                findCardData?.also {
                    if (!it.isFavoriteCard) {
                        saveFavoriteCard(it.par)
                    }
                    FavoriteCardManager.getInstance().setFavoriteCard(it)
                }

                // With an empty kaId, neither the preview kaId nor the key color is changed.
                if (kaId.isNotEmpty()) {
                    // An unknown kaId is replaced by the value of getKaIdAspYn() for both the
                    // preview and the key color.
                    if (!FavoriteCardManager.getInstance().getKaIdList().contains(kaId)) {
                        FavoriteCardManager.getInstance().run {
                            setPreviewKaId(getKaIdAspYn())
                            applyKeyColor(getKaIdAspYn())
                        }
                    } else {
                        FavoriteCardManager.getInstance().setPreviewKaId(kaId)
                        FavoriteCardManager.getInstance().applyKeyColor(kaId)
                    }
                }

                // Completion is reported whether or not a favorite was chosen.
                view.successDownloadComplete(par, isRegistCnvg = isRegistCnvg)
            }, {
                if (it is ServiceException) {
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                        if (it.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() = checkFavoriteCard(par, isRegistCnvg)
                                // Declining the retry still completes the download flow; errors
                                // that are not ServiceException, or that handleMaintenanceError
                                // handled, end without calling successDownloadComplete.
                                override fun onNegative() = view.successDownloadComplete(par, isRegistCnvg = isRegistCnvg)
                            })
                        } else {
                            view.successDownloadComplete(par, isRegistCnvg = isRegistCnvg)
                        }
                    }
                }
            })
        compositeDisposable.add(disposable)
    }

    private fun saveFavoriteCard(cardPar: String) {
        // Fire and forget: both callbacks are empty, so a failed save is ignored.
        val disposable = RxCardServiceEx.instance.saveFavoriteCard(cardPar)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
        compositeDisposable.add(disposable)
    }

    private fun checkAutoDeduction() {
        val disposable = RxAccountEx.getInstance().getAcceptedRegistrationPolicy(PolicyReqData().apply { actionType = Policy.ActionType.DEDUCT })
            .flatMap { data ->
                agreeAutoDeduction = true
                for (item in data) {
                    if (!item.isAccepted) {
                        agreeAutoDeduction = false
                        break
                    }
                }

                // With consent, the chain just completes; otherwise the user identity is fetched,
                // and its result and any error are discarded by the empty callbacks.
                if (agreeAutoDeduction) Observable.empty()
                else CardServiceObservableFactory.getUserIdentity()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {})
        compositeDisposable.add(disposable)
    }
}
