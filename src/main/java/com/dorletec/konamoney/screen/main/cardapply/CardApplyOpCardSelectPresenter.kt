/*
 * Drives the card-selection step of a card application for its view. It loads the selectable card
 * products for an account, optionally narrowed to one service id, then fetches issue and delivery
 * costs for them and copies those costs onto each product before handing the list to the view.
 * Other entry points fetch shipping-card existence, bank-account presence, user and address
 * details, and product, ASP and delivery-method data, each answering through a callback on the
 * main thread. Every request runs on the io scheduler and is added to one CompositeDisposable that
 * detachView clears, and on a ServiceException it retries itself through handleNetworkError.
 */
package com.dorletec.konamoney.screen.main.cardapply

import android.app.Activity
import com.dorletec.konamoney.data.jackson.item.CardSelect
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.HomeCashBackRoot
import com.dorletec.konamoney.data.tbos.ProductBenefitData
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.cardapplication.RxCardApplication
import com.dorletec.konamoney.observable.cardselect.RxCardSelect
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyOpCardSelectContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.ProductConditionType
import com.dorletec.konaprepaysdk.model.data.AddressInfoData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryRouteV2ReqData
import com.dorletec.konaprepaysdk.model.data.CostOfCardWelcomeReqData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class CardApplyOpCardSelectPresenter(private val view: CardApplyOpCardSelectContract.View) : CardApplyOpCardSelectContract.Presenter {

    /**
     * Holds every subscription this presenter starts so detachView can drop them together; clear()
     * keeps the container usable, so requests started after detaching are still tracked.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set by getSelectCardList to the most recently requested account id; starts as an empty
     * string.
     */
    private var kaId: String = ""
    /**
     * Passed unchanged as the fourth argument of the getCardInfo callback; starts with a null
     * payload.
     */
    private var homeCashBack = HomeCashBackRoot(null)

    // the view is always implemented by an Activity
    private fun getActivity(): Activity = view as Activity

    /**
     * Clearing disposes pending requests, so none of their callbacks reach the view after it
     * detaches.
     */
    override fun detachView() {
        disposables.clear()
    }

    /**
     * Shows the loading dialog and reports through func whether a shipping card exists for the
     * service; only the failure path hides the dialog here.
     */
    override fun getProductCondition(serviceId: String, func: (isExistShippingCard: Boolean) -> Unit) {
        view.showLoadingDialog(true)

        val c = RxCardServiceEx.getInstance()
                .getProductCondition(ProductConditionType.EXIST_SHIPPING_CARD, serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    func(it.isExistShippingCard)
                }, {
                    view.showLoadingDialog(false)
                    if (it is ServiceException) {
                        // The retry block re-runs this same request with the same arguments,
                        // creating a fresh subscription that is added to disposables; errors that
                        // are not ServiceException end with no callback at all.
                        handleNetworkError(Triple(getActivity(), it, view)) {
                            getProductCondition(serviceId, func)
                        }
                    }
                })
        disposables.add(c)
    }

    /**
     * cardType is forwarded as the serviceId filter of getSelectCardList.
     */
    override fun initSelectCardList(kaId: String, cardType: String?) {
        getSelectCardList(kaId, cardType)
    }

    /**
     * Fetches the card list for kaId, keeps only products whose productNo equals serviceId when
     * one is given, then chains into getSimpleCostListOfCardIssue with the resulting product
     * numbers.
     */
    private fun getSelectCardList(kaId: String, serviceId: String?) {
        this.kaId = kaId
        view.showLoadingDialog(true)

        val sq = RxCardSelect.instance.getSelectCardList(getActivity(), kaId, 1)
                .flatMap {
                    // A null products list becomes an empty list, which the subscriber treats as
                    // nothing to price.
                    it.cardSelectRoot.products?.let { products ->
                        // only the product matching the given service id, if any
                        if (!serviceId.isNullOrEmpty()) {
                            val filtered = ArrayList<CardSelect>()

                            products.forEach { card ->
                                if (card.productNo == serviceId) {
                                    filtered.add(card)
                                }
                            }

                            // Example: products numbered A, B, A with serviceId A give a two-item
                            // list of both A entries; serviceId C gives an empty list.
                            Observable.just(ArrayList(filtered))
                        } else {
                            Observable.just(ArrayList(products))
                        }
                    } ?: Observable.just(ArrayList<CardSelect>())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }

        val c = sq.subscribe({
            // On an empty list no cost request is made and the view never receives
            // setSelectCardList.
            if (it.isNotEmpty()) {
                val selectedCardList = arrayListOf<String>()

                if (!serviceId.isNullOrEmpty()) {
                    // first cannot throw here because the list was already filtered to this
                    // serviceId and is non-empty; only one product number is sent even if several
                    // entries share it.
                    val filtered = it.first { card ->
                        serviceId == card.productNo
                    }
                    selectedCardList.add(filtered.productNo)
                }
                else {
                    // Without a filter every product number is sent, duplicates included; for
                    // example [A, B] gives serviceIdList [A, B].
                    it.mapTo(selectedCardList) { card -> card.productNo }
                }

                // The same list is passed on, so cost fields are written into the CardSelect
                // instances the view later receives.
                getSimpleCostListOfCardIssue(CostOfCardWelcomeReqData().apply {
                    serviceIdList = selectedCardList
                }, it)
            } else {
                view.showLoadingDialog(false)
            }
        }, {
            view.showLoadingDialog(false)
            if (it is ServiceException) {
                handleNetworkError(Triple(getActivity(), it, view)) {
                    getSelectCardList(kaId, serviceId)
                }
            }
        })
        disposables.add(c)
    }

    /**
     * Requests costs for the listed service ids, copies them onto the matching products, then
     * hands the whole list to the view.
     */
    private fun getSimpleCostListOfCardIssue(cardData: CostOfCardWelcomeReqData, products: ArrayList<CardSelect>) {
        view.showLoadingDialog(true)
        val c = RxCardApplication.getSimpleCostListOfCardIssue(cardData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // A null response skips setSelectCardList entirely, so the view keeps whatever
                    // list it had.
                    it.response?.let { costResponseList ->
                        for (select in products) {
                            for (data in costResponseList) {
                                if (select.productNo == data.serviceId) {
                                    select.issueCardCost = data.cost
                                    select.issueCardCount = data.issueCount
                                    select.postDeliveryCost = data.postDeliveryCost.toInt()
                                    select.personalDeliveryCost = data.personalDeliveryCost.toInt()
                                    break
                                }
                            }
                        }

                        view.setSelectCardList(products)
                    }
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(getActivity(), it, view)) {
                            getSimpleCostListOfCardIssue(cardData, products)
                        }
                    }
                })
        disposables.add(c)
    }

    /**
     * Reports through func whether KonaCardUtil.hasBankAccount finds an account in the recharge
     * bank account list; as in getProductCondition, the dialog is hidden here only on failure.
     */
    override fun getBankAccountData(func: (hasBankAccount: Boolean) -> Unit) {
        view.showLoadingDialog(true)

        val c = RxRechargeEx.getInstance().getRechargeBankAccountList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    func(KonaCardUtil.hasBankAccount(it))
                }, {
                    view.showLoadingDialog(false)
                    if (it is ServiceException) {
                        handleNetworkError(Triple(getActivity(), it, view)) {
                            getBankAccountData(func)
                        }
                    }
                })
        disposables.add(c)
    }

    override fun getUserInfoData(func: (userInfo: UserInfoData, addressInfo: AddressInfoData) -> Unit) {
        view.showLoadingDialog(true)

        val userInfoSq = RxAccountEx.getInstance().getUserInfoFromServer()
        val addressInfoSq = RxCardApplicationEx.getInstance().getAddressInfo()

        // zipWith waits for both the user info and the address info and emits them as one pair; if
        // either fails, the whole request fails and a retry re-requests both.
        val c = userInfoSq.zipWith(addressInfoSq) { t1: UserInfoData, t2: AddressInfoData ->
                    Pair(t1, t2)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    func(it.first, it.second)
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(getActivity(), it, view)) {
                            getUserInfoData(func)
                        }
                    }
                })
        disposables.add(c)
    }

    /**
     * Fetches service info and the ASP management list together, then chains a delivery-method
     * request, so func fires only after all three complete; this method shows no loading dialog.
     */
    override fun getCardInfo(kaId: String, serviceId: String, func: (cardDeliveryMethod: CardDeliveryMethodListData, productBenefit: ProductBenefitData, aspInfoData: AspInfoDataRoot, homeCashBack: HomeCashBackRoot) -> Unit) {
        val productInfoSq = RxDda.get().getServiceInfo(serviceId)
        val aspInfoSq = RxDda.get().getAspManagementList(kaId)

        val c = productInfoSq.zipWith(aspInfoSq) { t1: ProductBenefitData, t2: AspInfoDataRoot ->
                    Pair(t1, t2)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ zip ->
                    val productBenefit = zip.first
                    val aspInfoData = zip.second

                    // Runs only after both zipped results have arrived; productBenefit and
                    // aspInfoData are captured and passed on with the delivery methods once that
                    // third request answers.
                    getCardDeliveryMethod(kaId, serviceId) { cardDeliveryMethod ->
                        func.invoke(cardDeliveryMethod, productBenefit, aspInfoData, homeCashBack)
                    }
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(getActivity(), it, view)) {
                            getCardInfo(kaId, serviceId, func)
                        }
                    }
                })
        disposables.add(c)
    }

    /**
     * Fetches coupon data for kaId and returns it through func, retrying on a ServiceException the
     * same way as the other requests.
     */
    private fun getHomeCashback(kaId: String, func: (homeCashback: HomeCashBackRoot) -> Unit) {
        val c = RxDda.get().getKaCoupons(kaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    func(it)
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(getActivity(), it, view)) {
                            getHomeCashback(kaId, func)
                        }
                    }
                })
        disposables.add(c)
    }

    /**
     * Builds a V2 delivery route request with the product's service id as phySvcId plus the
     * account id, and returns the resulting method list through func.
     */
    private fun getCardDeliveryMethod(kaId: String, serviceId: String, func: (result: CardDeliveryMethodListData) -> Unit) {

        val deliveryMethodV2ReqData = CardDeliveryRouteV2ReqData().apply {
            phySvcId = serviceId
            this.kaId = kaId
        }

        val c = RxCardApplicationEx.getInstance().getCardDeliveryMethodList(deliveryMethodV2ReqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    func(it)
                }, {
                    // Errors that are not a ServiceException leave func uncalled, so the
                    // getCardInfo callback never fires in that case.
                    if (it is ServiceException) {
                        // fall back to an empty delivery method list unless a maintenance error was handled
                        if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                            func(CardDeliveryMethodListData())
                        }
                    }
                })
        disposables.add(c)
    }
}
