/*
 * Loads the data for the merchant view of the main screen through RxJava calls and routes results
 * to two views: mainView shows and hides the loading dialog and receives errors, while view or a
 * caller-supplied callback receives the data. Each request method follows the same shape: show the
 * dialog, subscribe on the computation scheduler, observe on the main thread, hide the dialog on
 * any signal, then deliver the result. Failures are mapped by ApiErrorMapperLegacy and passed to
 * handleNetworkError with a retry lambda that calls the same method again with the same arguments.
 * Every subscription is kept in compositeDisposable until detachView clears it.
 */
package com.dorletec.konamoney.screen.mainop

import android.app.Activity
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.data.Tuple7
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.payable.PayableCategoryTagData
import com.dorletec.konamoney.data.payable.PayableMerchantRoot
import com.dorletec.konamoney.data.payable.PayableMerchantSiGunGuRoot
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.CouponAndStampReqData
import com.dorletec.konamoney.data.tbos.PayableCategoryRoot
import com.dorletec.konamoney.data.tbos.PayableMerchantReqData
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.network.payable.RxPayableMerchant
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMerchantContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.complex.RxComplexEx
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.sdk.setup.RxSetupEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.UserCouponAndStampInfo
import app.network.ApiErrorMapperLegacy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * mainView must be an Activity at runtime, since requireActivity casts it; view receives only the
 * initData and merchant search results.
 */
class MainOpMerchantPresenter constructor(private val mainView: MainOpContract.View, private val view: MainOpMerchantContract.View) :
    MainBasePresenter(), MainOpMerchantContract.Presenter {
    /**
     * Created on first use; because detachView calls clear rather than dispose, the container
     * stays usable and later requests can still add to it after a detach.
     */
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable by lazy { io.reactivex.disposables.CompositeDisposable() }
    /**
     * Recomputed on each access; throws ClassCastException if mainView is not an Activity.
     */
    private val requireActivity: Activity
        get() = mainView as Activity

    override fun detachView() {
        compositeDisposable.clear() // Release the subscriptions held by this presenter
    }

    override fun initData() {
        // Read once here so the same card id feeds both getKaContents and getSiGunGu; a retry
        // reads it again.
        val favCardId = FavoriteCardHelper.getFavoriteCardId()

        mainView.showLoadingDialog(true)

        // zip emits only after all seven sources have each produced an item, pairing them in
        // order; an error from any one fails the whole load, and if one completes without an item,
        // zip completes and view.initData is not called.
        val observable = Observable.zip(
            RxDda.get().getAspInfoRx(isRefresh = true),
            RxDda.get().getKaContents(favCardId),
            RxPayableMerchant.getInstance().getSiGunGu(requireActivity, favCardId)
                .cast(PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu::class.java),
            RxPortalEx.getInstance().checkMerchantOwner(requireActivity),
            RxPortalEx.getInstance().getKaList(requireActivity),
            RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(PolicyReqData().apply {
                // The request asks for accepted policies registered under the store locator
                // agreement position, across all action types.
                viewPositionType = ServiceCodeType.AGREE_STORE_LOCATOR.type
                actionType = Policy.ActionType.ALL
            }),
            RxComplexEx.getInstance().getUserCouponAndStampInfos(),
            { aspInfoData: AspInfoDataRoot,
              categoryTagData: PayableCategoryRoot,
              siGunGu: PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu,
              ownerCheck: MerchantOwnerCheckData,
              kaList: KaListRoot,
              terms: List<PolicyData>,
              couponAndStamp: UserCouponAndStampInfo ->
                // Only the optional policies are handed to the view
                Tuple7(
                    aspInfoData,
                    categoryTagData,
                    siGunGu,
                    ownerCheck,
                    kaList,
                    terms.filter { it.required == Policy.Required.OPTIONAL }.toList(),
                    couponAndStamp
                )
            }
        ).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())

        // doOnEach sits upstream of subscribe, so the dialog is hidden before view.initData or the
        // error handler runs; it fires on onNext and again on onComplete, so the hide call can be
        // made more than once per load.
        val disposable = observable.doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { view.initData(it) },
                { err -> 
                    handleNetworkError(
                        Triple(requireActivity,
                            ApiErrorMapperLegacy.mapThrowable(err),
                            mainView),
                        {
                            // The retry repeats the whole seven-way load, including showing the
                            // dialog again and adding a new disposable.
                            initData()
                        }
                    )
                }
            )

        compositeDisposable.add(disposable)
    }

    override fun getCouponAndStampMct(
        couponAndStampReqData: CouponAndStampReqData,
        func: (info: PayableMerchantRoot.PayableMerchantData) -> Unit
    ) {
        mainView.showLoadingDialog(true)

        // The callback receives the merchant data on the main thread; this request does not touch
        // view at all.
        val disposable = RxDda.get().getCouponAndStamps(couponAndStampReqData)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func(it) },
                { err -> 
                    handleNetworkError(
                        Triple(requireActivity,
                            ApiErrorMapperLegacy.mapThrowable(err),
                            mainView),
                        {
                            getCouponAndStampMct(couponAndStampReqData, func)
                        }
                    )
                }
            )

        compositeDisposable.add(disposable)
    }

    override fun getPayableMerchant(
        defaultLatLng: LatLng?,
        categoryTagData: PayableCategoryTagData,
        siGunGuNm: String
    ) {
        // At most one of these is filled from categoryTagData.id depending on its type, and any
        // other type leaves both empty; for example a TAG with id "t1" gives ctgrlId "" and tagIds
        // ["t1"].
        var ctgrlId = ""
        var tagId = ""
        when (categoryTagData.type) {
            PayableCategoryTagData.TYPE.CATEGORY -> ctgrlId = categoryTagData.id
            PayableCategoryTagData.TYPE.TAG -> tagId = categoryTagData.id
            else -> {
            }
        }

        val favCardId = FavoriteCardHelper.getFavoriteCardId()

        mainView.showLoadingDialog(true)

        // Only the first page is requested; a null defaultLatLng sends 0.0 for both coordinates,
        // and tagIds always holds exactly one element.
        val disposable = RxDda.get().getPayableMerchants(
            PayableMerchantReqData(favCardId,
                ctgrlId,
                pageNum = 1,
                siDoGunGuName = siGunGuNm,
                latitude = defaultLatLng?.latitude ?: 0.0,
                longitude = defaultLatLng?.longitude ?: 0.0,
                tagIds = arrayListOf(tagId))
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    // The category or tag and the location passed to this call are handed back
                    // unchanged alongside the result.
                    view.getPayableMerchant(it,
                        categoryTagData,
                        defaultLatLng)
                },
                { err -> 
                    handleNetworkError(
                        Triple(requireActivity,
                            ApiErrorMapperLegacy.mapThrowable(err),
                            mainView),
                        {
                            getPayableMerchant(defaultLatLng, categoryTagData, siGunGuNm)
                        }
                    )
                }
            )

        compositeDisposable.add(disposable)
    }

    override fun startMerchantOwnerPortal(url: String) {
        mainView.showLoadingDialog(true)

        // The string emitted by getExternalLogin becomes the verificationToken parameter of the
        // portal link.
        val disposable = RxSetupEx.getInstance().getExternalLogin()
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { context: String ->
                    // 가맹점주 포탈로 이동
                    val params =
                        StringBuilder(url)
                    val aspId = "ASP_ID_PLACEHOLDER"
                    // Yields url?verificationToken=<token>&aspId=<aspId>, with the query string
                    // appended directly after url.
                    params.append("?verificationToken=").append(context)
                    params.append("&aspId=").append(aspId)

                    // Opening the link happens on the main thread, after the dialog has been
                    // hidden.
                    ActivityUtil.openLinkOrDial(requireActivity, params.toString())
                },
                { err -> 
                    handleNetworkError(
                        Triple(requireActivity,
                            ApiErrorMapperLegacy.mapThrowable(err),
                            mainView),
                        {
                            // A retry requests a fresh external-login token rather than reusing an
                            // earlier one.
                            startMerchantOwnerPortal(url)
                        }
                    )
                }
            )

        compositeDisposable.add(disposable)
    }

    override fun getUserCoupon(
        couponId: String,
        func: (coupon: CouponBoxItemData) -> Unit
    ) {
        mainView.showLoadingDialog(true)

        // Fetches a single coupon by couponId and hands it to func on the main thread.
        val disposable = RxCouponEx.getInstance().getUserCoupon(couponId)
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { func(it) },
                { err -> 
                    handleNetworkError(
                        Triple(requireActivity,
                            ApiErrorMapperLegacy.mapThrowable(err),
                            mainView),
                        {
                            getUserCoupon(couponId, func)
                        }
                    )
                }
            )

        // Each call adds its own disposable, so repeated requests accumulate in the container
        // until detachView clears them.
        compositeDisposable.add(disposable)
    }

    companion object {
        val TAG: String = MainOpMerchantPresenter::class.java.simpleName
    }
}
