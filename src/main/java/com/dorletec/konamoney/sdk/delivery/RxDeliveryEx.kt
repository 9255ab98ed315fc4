/*
 * Turns the callback-style delivery calls of the KonaPrePay SDK into RxJava Observables for the
 * app. Each method builds a cold Observable with Observable.create, so nothing runs until
 * subscription and every new subscription repeats the SDK call. Inside, the work goes to
 * NetworkChecker together with the emitter. That work is either a lambda that calls
 * KonaPrePay.getInstance().delivery or a separate request object that receives the emitter. SDK
 * success callbacks feed the emitter through done, or through onNext followed by onComplete. Each
 * failure callback becomes a ServiceException carrying the SDK's code and message. One shared
 * RxDeliveryEx is reached through the companion, which lets callers swap it out.
 */
package com.dorletec.konamoney.sdk.delivery

import android.app.Activity
import com.dorletec.konamoney.sdk.done
import com.dorletec.konaprepaysdk.model.data.BrandCouponData
import com.dorletec.konaprepaysdk.model.data.BrandDetailInfoData
import com.dorletec.konaprepaysdk.model.data.BrandRecommendedData
import com.dorletec.konaprepaysdk.model.data.DeliveryImageOfData
import com.dorletec.konaprepaysdk.model.data.LopManagerInfoData
import com.dorletec.konaprepaysdk.model.data.LopOrderWaitingListData
import com.dorletec.konaprepaysdk.model.data.PlaceIdListReqData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopManagerInfoListListener
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopTotalCountListListener
import com.dorletec.konaprepaysdk.model.data.LopFolderContentData
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData
import com.dorletec.konaprepaysdk.model.data.LopFolderRemarkedData
import com.dorletec.konaprepaysdk.model.data.LopServiceFeeData
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopStaffInfoData
import com.dorletec.konaprepaysdk.model.data.LopStatisticsByAspData
import com.dorletec.konaprepaysdk.model.data.LopStatisticsByUserData
import com.dorletec.konaprepaysdk.model.data.LopTipAmountData
import com.dorletec.konaprepaysdk.presenter.delivery.OnBrandCouponListListener
import com.dorletec.konaprepaysdk.presenter.delivery.OnBrandInfoDetailListener
import com.dorletec.konaprepaysdk.presenter.delivery.OnBrandRecommendedListListener
import com.dorletec.konaprepaysdk.presenter.delivery.OnDeliveryImageOfListener
import com.dorletec.konaprepaysdk.presenter.delivery.OnDeliveryStaffInfoListListener
import com.dorletec.konaprepaysdk.presenter.delivery.OnDeliveryStaffInfoListener
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopFolderDetailListener
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopFolderInfoListener
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopFolderListListener
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopFolderRemarkableListener
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopFolderRemarkedListener
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopServiceFeeListener
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopStatisticsByAspListener
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopStatisticsByUserListener
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopTipListener
import app.network2.NetworkChecker
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.model.data.LopAlarmIntervalData
import com.dorletec.konaprepaysdk.model.data.LopBrandReqData
import com.dorletec.konaprepaysdk.model.data.LopFolderDetailReqData
import com.dorletec.konaprepaysdk.model.data.LopFolderReqData
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import com.dorletec.konaprepaysdk.model.data.LopManagerConfigData
import com.dorletec.konaprepaysdk.model.data.LopPlaceMemoPolicyReqData
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData
import com.dorletec.konaprepaysdk.model.data.LopTipRequestData
import com.dorletec.konaprepaysdk.model.data.ManagerOrderAcceptableReqData
import com.dorletec.konaprepaysdk.model.data.UserInformationData
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.LopRiderResultData
import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData
import com.dorletec.konaprepaysdk.model.data.LopMemoPolicyData
import com.dorletec.konamoney.data.jackson.DeliveryCategoryDataRoot
import com.dorletec.konamoney.data.jackson.PlaceMerchantsDeliverableDataRoot
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopOrderResultListListener
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import io.reactivex.Observable
import service.error.ServiceException

/**
 * Holds no fields. Each method resolves KonaPrePay.getInstance() inside the Observable.create
 * block, so the SDK instance used is the one present when the Observable is subscribed, not when
 * the Observable was built.
 */
class RxDeliveryEx {
    companion object {
        /**
         * Null until getInstance or setMock first runs; clearMock returns it to null.
         */
        private var sharedInstance: RxDeliveryEx? = null

        /**
         * Drops whatever instance is held, so the next getInstance call builds a fresh
         * RxDeliveryEx. Callers that stored a reference earlier keep the old object.
         */
        fun clearMock() {
            sharedInstance = null
        }

        /**
         * Creates the instance on first use and returns that same object on later calls until
         * clearMock or setMock changes it. The !! cannot fail here because the preceding line
         * assigned a value whenever the field was null.
         */
        fun getInstance(): RxDeliveryEx {
            if (sharedInstance == null) sharedInstance = RxDeliveryEx()
            return sharedInstance!!
        }

        /**
         * Installs the given object as the shared instance and returns it. Every later getInstance
         * call returns it until clearMock runs. Code that already fetched the previous instance
         * keeps using that one, so this must run before the instance is first requested.
         */
        fun setMock(isMock: RxDeliveryEx): RxDeliveryEx {
            sharedInstance = isMock
            return sharedInstance!!
        }
    }

    /**
     * Fetches the contents of one folder. The SDK's nullable result goes straight to done, and a
     * failure code and message are wrapped in a ServiceException.
     */
    fun getLopFolderDetail(lopFolderDetailReqData: LopFolderDetailReqData): Observable<LopFolderContentData> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.getLopFolderDetail(
                    lopFolderDetailReqData,
                    object : OnLopFolderDetailListener {
                        // The result reaches the emitter through done, the extension that most
                        // methods here share for single results.
                        override fun onSuccess(lopFolderContentData: LopFolderContentData?) = emitter.done(lopFolderContentData)

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            // tryOnError rather than onError: if the subscriber has already
                            // disposed, RxJava drops the error and returns false instead of
                            // passing it to the global RxJavaPlugins handler as undeliverable.
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }
    /**
     * Asks the SDK whether the folder described by the request is registered. The answer arrives
     * as a LopFolderRemarkedData, not a Boolean.
     */
    fun isLopFolderRegistered(lopFolderReqData: LopFolderReqData): Observable<LopFolderRemarkedData> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.isLopFolderRegistered(
                    lopFolderReqData,
                    object : OnLopFolderRemarkedListener {
                        override fun onSuccess(lopFolderRemarkedData: LopFolderRemarkedData?) = emitter.done(lopFolderRemarkedData)

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }

    /**
     * Emits the SDK's Boolean as it is. A false result still completes normally, so callers must
     * check the value rather than wait for onError.
     */
    fun checkLopFolderPossible(lopFolderReqData: LopFolderReqData): Observable<Boolean> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.checkLopFolderPossible(
                    lopFolderReqData,
                    object : OnLopFolderRemarkableListener {
                        override fun onSuccess(result: Boolean) = emitter.done(result)

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }

    /**
     * remark defaults to null and is passed unchanged to RemarkLopFolderTask along with the
     * emitter. What is emitted, and when the stream completes or fails, is decided by that task.
     */
    fun remarkLopFolder(lopFolderSetReqData: LopFolderSetReqData, remark: Boolean? = null): Observable<Boolean> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter, RemarkLopFolderTask(lopFolderSetReqData, remark, emitter))
        }
    }

    /**
     * The only method here that uses runIfConnectedOrNetworkError instead of runIfConnected, so
     * its handling of the network check can differ from every other method in this class.
     */
    fun getLopFolderRegisteredList(inCommingKaId: String): Observable<List<LopFolderInfoData>> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnectedOrNetworkError(emitter) {
                KonaPrePay.getInstance().delivery.getLopFolderRegisteredList(
                    inCommingKaId,
                    object : OnLopFolderListListener {
                        override fun onSuccess(lopFolderInfoDataList: List<LopFolderInfoData>?) = emitter.done(lopFolderInfoDataList)

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }

    /**
     * Creates a folder named folderName under inCommingKaId and emits the SDK's resulting folder
     * info through done. Both arguments are Strings, so swapping them at a call site still
     * compiles.
     */
    fun createLopFolder(inCommingKaId: String ,folderName: String): Observable<LopFolderInfoData> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.createLopFolder(
                    inCommingKaId,
                    folderName,
                    object : OnLopFolderInfoListener {
                        override fun onSuccess(lopFolderInfoData: LopFolderInfoData?) = emitter.done(lopFolderInfoData)

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }

    /**
     * Both flags go to SetAlarmConfigV2Task with the emitter. The String item and the terminal
     * event come from that task.
     */
    fun setAlarmConfigV2(isActive: Boolean, isCallDnd: Boolean): Observable<String> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter, SetAlarmConfigV2Task(isActive, isCallDnd, emitter))
        }
    }

    /**
     * The SDK hands back a non-null list here, so it is emitted with onNext and onComplete
     * directly rather than through done. An empty list is emitted as it is and the stream still
     * completes.
     */
    fun getManagerInfoList(): Observable<List<LopCeoSimpleData>> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.getManagerInfoListByStaff(
                    object : OnDeliveryStaffInfoListListener {
                        override fun onSuccess(lopCeoSimpleData: List<LopCeoSimpleData>) {
                            emitter.onNext(lopCeoSimpleData)
                            emitter.onComplete()
                        }

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }

    /**
     * Lists the managers for one placeId; the nullable list goes to done.
     */
    fun getManagerList(placeId: String): Observable<List<LopManagerInfoData>> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.getManagerListByStaff(
                    placeId,
                    object : OnLopManagerInfoListListener {
                        override fun onSuccess(lopManagerInfoData: List<LopManagerInfoData>?) = emitter.done(lopManagerInfoData)

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }

    /**
     * Accepts an order, passing estTime to the SDK unchanged. The SDK callback carries no data, so
     * success is signalled by one emitted item followed by onComplete. RxJava 2 does not allow
     * null items, hence a non-null String. Subscribers should treat the item only as a success
     * signal.
     */
    fun acceptOrderByStaff(orderId: String, estTime: Int): Observable<Any> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.acceptOrderByStaff(
                    orderId,
                    estTime,
                    object : OnTaskFinishListener {
                        override fun onSuccess() {
                            emitter.onNext("")
                            emitter.onComplete()
                        }

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }

    /**
     * Wraps placeIds in a fresh PlaceIdListReqData before the call. The listener has two error
     * paths, and both end the stream with a ServiceException.
     */
    fun getOrderWaitingCountV2(placeIds: List<String>): Observable<LopOrderWaitingListData> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.getOrderWaitingCountForDeliveryV2(
                    PlaceIdListReqData().apply { this.placeIds = placeIds },
                    object : OnLopTotalCountListListener {
                        override fun onSuccess(lopOrderWaitingListData: LopOrderWaitingListData?) = emitter.done(lopOrderWaitingListData)

                        // This callback takes nullable Strings. orEmpty replaces a null code or
                        // message so ServiceException gets non-null arguments. As a result, a null
                        // code and an empty code reach the subscriber the same way.
                        override fun onInternal(internalCode: String?, internalMessage: String?) {
                            emitter.tryOnError(ServiceException(internalCode.orEmpty(), internalMessage.orEmpty()))
                        }

                        // Uses the same null handling as onInternal, so the exception a subscriber
                        // receives does not reveal which of the two callbacks fired.
                        override fun onFailure(errorCode: String?, errorMsg: String?) {
                            emitter.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                        }
                    })
            }
        }
    }

    /**
     * Reads the service fee payment data for one placeId and forwards the nullable result to done.
     */
    fun getPaymentOfServiceFeeByStaff(placeId: String): Observable<LopServiceFeeData> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.getPaymentOfServiceFeeByStaff(
                    placeId,
                    object : OnLopServiceFeeListener {
                        override fun onSuccess(lopServiceFeeData: LopServiceFeeData?) = emitter.done(lopServiceFeeData)

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }

    /**
     * orderId and estTime go to CheckRiderStatusByStaffAction with the emitter. Unlike
     * acceptOrderByStaff, the SDK call and its results are handled by that action, not by a lambda
     * here.
     */
    fun checkDeliveryRiderStatusByStaff(orderId: String, estTime: Int): Observable<LopRiderResultData> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter, CheckRiderStatusByStaffAction(orderId, estTime, emitter))
        }
    }

    /**
     * Pages through delivery result history for searchData, emitting one PageInfoData per
     * subscription.
     */
    fun inquiryDeliveryResultHistoryByStaff(
        searchData: LopSearchStaffData,
        page: Int,
        pageSize: Int
    ): Observable<PageInfoData> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                // The SDK takes page and pageSize before the listener. Only the two Int arguments
                // share a type and could be swapped without a compile error.
                KonaPrePay.getInstance().delivery.inquiryDeliveryResultHistoryByStaff(
                    searchData,
                    page,
                    pageSize,
                    object : OnLopOrderResultListListener {
                        override fun onSuccess(lopOrderResultDataList: List<LopOrderResultData>, pageInfo: PageInfo) {
                            // The SDK delivers the page's rows and its paging info separately.
                            // Both are packed into one PageInfoData, so a subscriber gets a single
                            // item per request and then completion.
                            emitter.onNext(PageInfoData(lopOrderResultDataList, pageInfo))
                            emitter.onComplete()
                        }

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }

    /**
     * CheckDeliveryStaffAction receives only the emitter, so everything the subscriber sees comes
     * from that action.
     */
    fun checkDeliveryStaff(): Observable<String> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter, CheckDeliveryStaffAction(emitter))
        }
    }

    /**
     * folderList is typed List<Any> and passed to the SDK without any check on its element types.
     * As in acceptOrderByStaff, success emits one non-null item and then completes.
     */
    fun updateLopFolderList(inCommingKaId: String, folderList: List<Any>): Observable<Any> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.updateLopFolderList(
                    inCommingKaId,
                    folderList,
                    object : OnTaskFinishListener {
                        override fun onSuccess() {
                            emitter.onNext("")
                            emitter.onComplete()
                        }

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }
    
    /**
     * Loads one brand shop's detail and hands the nullable result to done.
     */
    fun getBrandDetailInfo(brandShopId: String): Observable<BrandDetailInfoData> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.getBrandDetailInfo(
                    brandShopId,
                    object : OnBrandInfoDetailListener {
                        override fun onSuccess(brandDetailInfoData: BrandDetailInfoData?) = emitter.done(brandDetailInfoData)

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }

    /**
     * Returns PageInfoData like inquiryDeliveryResultHistoryByStaff does. Here, though, the
     * request and the packing happen in BrandListAction, which receives reqData and the emitter.
     */
    fun getBrandList(reqData: LopBrandReqData): Observable<PageInfoData> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter, BrandListAction(reqData, emitter))
        }
    }

    /**
     * Lists recommended brands for kaId; the nullable list goes to done.
     */
    fun getBrandRecommendList(kaId: String): Observable<List<BrandRecommendedData>> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.getBrandRecommendList(
                    kaId,
                    object : OnBrandRecommendedListListener {
                        override fun onSuccess(brandRecommendedDataList: List<BrandRecommendedData>?) = emitter.done(brandRecommendedDataList)

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }

    /**
     * The Activity is handed to CategoryListRequest along with kaId, the nullable isPc flag and
     * the emitter. getDeliveryCategory has the same parameters and result type but uses a
     * different request class, so the two methods are not interchangeable.
     */
    fun getCategoryList(activity: Activity, kaId: String, isPc: Boolean?): Observable<DeliveryCategoryDataRoot.DeliveryCategoryRoot> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter, CategoryListRequest(kaId, isPc, activity, emitter))
        }
    }

    /**
     * dmcId, the coordinates, the Activity and the emitter all go to DeliverableMerchantRequest,
     * which produces the result. latitude precedes longitude, and both are Double, so swapping
     * them still compiles.
     */
    fun getDeliverableMerchant(
        activity: Activity,
        dmcId: String,
        latitude: Double,
        longitude: Double
    ): Observable<PlaceMerchantsDeliverableDataRoot.PlaceMerchantsDeliverableRoot> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter, DeliverableMerchantRequest(dmcId, latitude, longitude, activity, emitter))
        }
    }

    /**
     * Takes the same inputs as getCategoryList and returns the same type, but
     * DeliveryCategoryRequest does the work. A change to one of these methods leaves the other
     * untouched.
     */
    fun getDeliveryCategory(activity: Activity, kaId: String, isPc: Boolean?): Observable<DeliveryCategoryDataRoot.DeliveryCategoryRoot> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter, DeliveryCategoryRequest(kaId, isPc, activity, emitter))
        }
    }

    /**
     * target and targetId are passed in that order. Both are Strings, so swapping them at a call
     * site still compiles.
     */
    fun getDeliveryImageOf(target: String ,targetId: String): Observable<DeliveryImageOfData> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.getDeliveryImageOf(
                    target,
                    targetId,
                    object : OnDeliveryImageOfListener {
                        override fun onSuccess(deliveryImageOfData: DeliveryImageOfData?) = emitter.done(deliveryImageOfData)

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }

    /**
     * SetAlarmIntervalV2Task receives the interval data and the emitter and is what signals the
     * String result.
     */
    fun setAlarmIntervalV2(lopAlarmIntervalData: LopAlarmIntervalData): Observable<String> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter, SetAlarmIntervalV2Task(lopAlarmIntervalData, emitter))
        }
    }

    /**
     * AlarmConfigAction gets only the emitter and supplies the LopManagerAlarmData item.
     */
    fun getAlarmConfigV2(): Observable<LopManagerAlarmData> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter, AlarmConfigAction(emitter))
        }
    }

    /**
     * Both the user data and the config object go to SetManagerConfigTask with the emitter, and
     * that task decides what String is emitted.
     */
    fun setManagerConfig(userInfoData: UserInformationData, managerConfigData: LopManagerConfigData): Observable<String> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter, SetManagerConfigTask(userInfoData, managerConfigData, emitter))
        }
    }

    /**
     * AlarmIntervalAction supplies the Int item. This method adds nothing beyond the Observable
     * wrapper and the NetworkChecker call.
     */
    fun getAlarmIntervalV2(): Observable<Int> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter, AlarmIntervalAction(emitter))
        }
    }

    /**
     * reqData goes to DeliveryPlaceMemoPolicyListRequest together with the emitter, which emits
     * the policy list.
     */
    fun getDeliveryPlaceMemoPolicyList(reqData: LopPlaceMemoPolicyReqData): Observable<List<LopMemoPolicyData>> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter, DeliveryPlaceMemoPolicyListRequest(reqData, emitter))
        }
    }
    
    /**
     * No identifying argument is passed, so whose staff info is returned is settled inside the
     * SDK. The nullable result goes to done.
     */
    fun getDeliveryStaffInfo(): Observable<LopStaffInfoData> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.getDeliveryStaffInfo(
                    object : OnDeliveryStaffInfoListener {
                        override fun onSuccess(deliveryStaffInfoData: LopStaffInfoData?) = emitter.done(deliveryStaffInfoData)

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }

    /**
     * year is passed to the SDK as a String without validation, and the nullable result goes to
     * done.
     */
    fun getDeliveryStatisticsByAsp(year: String): Observable<LopStatisticsByAspData> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.getDeliveryStatisticsByAsp(
                    year,
                    object : OnLopStatisticsByAspListener {
                        override fun onSuccess(lopStatisticsByAspData: LopStatisticsByAspData?) = emitter.done(lopStatisticsByAspData)

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }

    /**
     * Same shape as getDeliveryStatisticsByAsp; only the SDK method and the result type differ.
     */
    fun getDeliveryStatisticsByUser(year: String): Observable<LopStatisticsByUserData> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.getDeliveryStatisticsByUser(
                    year,
                    object : OnLopStatisticsByUserListener {
                        override fun onSuccess(lopStatisticsByUserData: LopStatisticsByUserData?) = emitter.done(lopStatisticsByUserData)

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }

    /**
     * SetManagerOrderAcceptableTask receives reqData and the emitter and signals the outcome.
     */
    fun setManagerOrderAcceptable(reqData: ManagerOrderAcceptableReqData): Observable<String> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter, SetManagerOrderAcceptableTask(reqData, emitter))
        }
    }

    /**
     * Lists coupons for one brand shop; the nullable list goes to done.
     */
    fun getBrandCouponList(brandShopId: String): Observable<List<BrandCouponData>> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.getBrandCouponList(
                    brandShopId,
                    object : OnBrandCouponListListener {
                        override fun onSuccess(result: List<BrandCouponData>?) = emitter.done(result)

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }

    /**
     * placeId and userId are both Strings and are passed in that order to DeleteManagerAction, so
     * a swapped call still compiles.
     */
    fun deleteManager(placeId: String, userId: String): Observable<String> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter, DeleteManagerAction(placeId, userId, emitter))
        }
    }
    /**
     * Asks the SDK for the tip amount matching reqData and forwards the nullable result to done.
     */
    fun getDeliveryTip(reqData: LopTipRequestData): Observable<LopTipAmountData> {
        return Observable.create { emitter ->
            NetworkChecker.runIfConnected(emitter) {
                KonaPrePay.getInstance().delivery.getDeliveryTip(
                    reqData,
                    object : OnLopTipListener {
                        override fun onSuccess(lopTipAmountData: LopTipAmountData?) = emitter.done(lopTipAmountData)

                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emitter.tryOnError(ServiceException(errorCode, errorMsg))
                        }
                    })
            }
        }
    }
}
