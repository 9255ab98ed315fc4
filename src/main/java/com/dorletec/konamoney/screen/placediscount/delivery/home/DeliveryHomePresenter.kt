/*
 * Loads the delivery home screen for a kaId and location in two stages, and routes app-link owner
 * checks to the base presenter. Banner, delivery and pickup categories and recommended brands are
 * fetched together on the IO scheduler. Once all four arrive, the view gets them on the main
 * thread, and ordered and new merchants are then fetched together and passed to the view. Each
 * subscription goes into one CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.home

import android.app.Activity
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.jackson.DeliveryCategoryDataRoot
import com.dorletec.konamoney.data.jackson.ProductBannerRoot
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.banner.RxBanner
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMainContract
import com.dorletec.konamoney.screen.placediscount.delivery.home.contract.DeliveryHomeContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.model.data.BrandRecommendedData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * mainView is nullable, and loading-dialog calls skip it when it is null. Anything that reads
 * activity needs it set.
 */
class DeliveryHomePresenter (var view: DeliveryHomeContract.View, var mainView: DeliveryMainContract.View?) : MainBasePresenter(), DeliveryHomeContract.Presenter {

    val disposables : CompositeDisposable = CompositeDisposable()

    // 메인 화면이 Activity 로 구현되어 있어야 함
    private val activity : Activity
        get() = mainView as Activity


    override fun detachView() {
        // clear disposes the held subscriptions but leaves the container usable, so later calls
        // can add new ones.
        disposables.clear()
    }

    /**
     * The dialog shown here is hidden by doOnEach, which runs on next, error and complete events
     * alike, so it is also hidden when a request fails.
     */
    override fun getDeliveryInfoData(kaId:String, latitude: Double, longitude: Double) {

        mainView?.showLoadingDialog(true)

        // Reading activity casts mainView, so this throws when mainView is null, even though the
        // call above allows null.
        val bottomBannderInfo = RxBanner.getInstance().getBannerListWithOption(activity, "L", kaId, "B")      //하단배너
        val deliveryCtrData = RxDeliveryEx.getInstance().getCategoryList(activity, kaId, true)
        val pickupCtrData = RxDeliveryEx.getInstance().getCategoryList(activity, kaId, false)
        val brandList = RxDeliveryEx.getInstance().getBrandRecommendList(kaId)

        // 배너, 카테고리(sortId 순 정렬), 추천 브랜드를 모은 뒤 가맹점 목록 조회
        val merchantsUi =  Observable.zip(bottomBannderInfo, deliveryCtrData, pickupCtrData, brandList)
                { bottomBannerData: ProductBannerRoot.ProductBannerData, deliveryCtrData: DeliveryCategoryDataRoot.DeliveryCategoryRoot, pickupCtrData: DeliveryCategoryDataRoot.DeliveryCategoryRoot, brandList: List<BrandRecommendedData> ->

                    deliveryCtrData.categories.sortBy { it.sortId }

                    // sortBy reorders each category list in place by ascending sortId: sortIds 3,
                    // 1, 2 become 1, 2, 3 before the lists reach the view.
                    pickupCtrData.categories.sortBy { it.sortId }

                    // zip emits only after all four sources have emitted. If any of them fails,
                    // the error skips the merchant requests below.
                    Tuple4(bottomBannerData, deliveryCtrData.categories, pickupCtrData.categories, brandList)
                }
                .flatMap {


                    // The views are set on the main thread, ahead of the merchant lists below.
                    AndroidSchedulers.mainThread().scheduleDirect { view.getDeliveryInfoData(it) }

                    // 주문했던 가맹점
                    val merchants = RxDda.get().run { getDeliveryMerchants(DeliveryMerchantListForUserReqData(
                            kaId = kaId,
                            latitude = latitude,
                            longitude = longitude,
                            myOrder = DeliveryMerchantListForUserReqData.MyOrder(
                                    myOrder = true,
                                    userId = MainDataRepository.getInstance().userInfoData.userId
                            )
                    )) }

                    // 신규 가맹점
                    val merchants2 = RxDda.get().run { getDeliveryMerchants(DeliveryMerchantListForUserReqData(
                            kaId = kaId,
                            pageNum = 1,
                            pageSize = 10,
                            latitude = latitude,
                            longitude = longitude,
                            newOpenMct = true,
                            orderType = DeliveryMerchantListForUserReqData.OrderType.DELIVERY,
                            orderMctOpen = false
                    )) }

                    // The pair keeps request order: first is the user's previously ordered
                    // merchants, second is page 1 of up to ten newly opened delivery merchants.
                    Observable.zip(merchants, merchants2) { first: DeliveryMerchantListForUserData, second: DeliveryMerchantListForUserData -> Pair(first, second) }

                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach{ mainView?.showLoadingDialog(false) }
                .subscribe ({ res ->

                    view.getOrderedMerchant(res.first)
                    // Neither view call runs if either merchant request fails, because zip
                    // forwards the error instead.
                    view.getNewMerchant(res.second)

            }, {

            })

        // Held here so that detachView passes this subscription to disposables.clear().
        disposables.add(merchantsUi)
    }

    /**
     * true runs the owner check and false runs the owner info lookup. With a null mainView neither
     * happens.
     */
    override fun appLinkSet(check: Boolean) {
        if(check){
            mainView?.let {
                getMerchantOwnerCheck(it, disposables, activity)
            }
        }else{
            mainView?.let {
                getMerchantOwnerInfo(it, disposables, activity)
            }
        }
    }
}
