/*
 * Wraps callback-based portal network requests in RxJava Observables, one method per request. Each
 * method builds its Observable with Observable.create, so nothing is sent until subscription, and
 * every subscription sends a new request through NetworkChecker.runIfConnected, KonaNetworkUtil
 * and an anonymous BaseNetworkListener. On success the listener emits one item and then completes,
 * and an empty default object stands in for a null or mistyped response. A failure becomes a
 * ServiceException through tryOnError, and so does a non-zero result code that parseError finds in
 * the body, for most methods. Instances come from a replaceable singleton, and only
 * checkMerchantOwner uses its cache, which clearCache empties.
 */
package com.dorletec.konamoney.sdk.portal

import android.app.Activity
import com.dorletec.konamoney.data.jackson.BaseRoot
import com.dorletec.konamoney.data.jackson.ConsultsInquiryDataRoot
import com.dorletec.konamoney.data.jackson.ExtraServiceDataRoot
import com.dorletec.konamoney.data.jackson.InquiryModifyData
import com.dorletec.konamoney.data.jackson.ManToManCategoryDataRoot
import com.dorletec.konamoney.data.jackson.ProductChargeNotificationRoot
import com.dorletec.konamoney.data.jackson.StampPolicyDataRoot
import com.dorletec.konamoney.data.jackson.item.ContentInfo
import com.dorletec.konamoney.data.jackson.BenefitPopupInfoRoot
import com.dorletec.konamoney.data.jackson.InquiryCheckData
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckRoot
import com.dorletec.konamoney.data.jackson.PromotionEventInfoRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.model.data.ManToManListReqData
import com.dorletec.konaprepaysdk.model.data.RequestManToManReqData
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import kr.co.renvenix.networklibrary.PromptError
import app.network2.NetworkChecker

class RxPortalEx {
    /**
     * Only checkMerchantOwner reads and writes this map, under one fixed key, so it holds at most
     * one entry. That entry lives as long as this instance does, or until clearCache is called.
     */
    private var cache: HashMap<String, Any> = HashMap()

    companion object {
        // Null until the first getInstance, and null again after clearMock; setMock can place any
        // instance here.
        private var instance: RxPortalEx? = null

        fun getInstance(): RxPortalEx{
            // The instance is created on first use and then reused, so its cache carries over
            // between callers until clearMock or setMock replaces it.
            if(instance == null) instance = RxPortalEx()
            return instance!!
        }

        // The given instance is returned, and every later getInstance hands it out until clearMock
        // is called.
        fun setMock(isMock: RxPortalEx) : RxPortalEx{
            instance = isMock
            return instance!!
        }

        // Dropping the instance also drops its cache, because the next getInstance builds a new
        // RxPortalEx with an empty map.
        fun clearMock(){
            instance = null
        }

    }

    fun getBenefitPopup(activity: Activity): Observable<BenefitPopupInfoRoot>{
        // Each subscriber triggers its own request. The response is not passed through parseError,
        // so whatever BenefitPopupInfoRoot arrives is emitted as is.
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                KonaNetworkUtil.getInstance().getBenefitPopup(object : BaseNetworkListener(activity) {
                    override fun onSuccess(response: Any?) {
                        // A null or differently typed response becomes an empty
                        // BenefitPopupInfoRoot, so a successful call always emits exactly one
                        // item.
                        val data = if(response is BenefitPopupInfoRoot) response else null
                        emit.onNext(data ?: BenefitPopupInfoRoot())
                        emit.onComplete()
                    }

                    override fun onFailure(error: PromptError) {
                        // tryOnError returns false instead of calling the global RxJava error
                        // handler when the subscriber has already disposed, so a late failure is
                        // dropped quietly.
                        emit.tryOnError(ServiceException("${error.statusCode}", error.message))
                    }

                    // These empty overrides replace whatever BaseNetworkListener does before and
                    // after the request.
                    override fun onPreExecute() { }
                    override fun onPostExecute() { }
                })

            }
        }
    }

    /**************************************************************************************
     * CHECK MERCHANT OWNER
     *************************************************************************************/

    fun checkMerchantOwner(activity: Activity): Observable<MerchantOwnerCheckData>{
        // The cache check runs again at every subscription. The first success fills the cache, and
        // later subscriptions are answered from it without calling NetworkChecker.
        return Observable.create { emit ->

            val pinKey = "000140000000000"

            // a cached result is returned without a network call
            if(cache.containsKey(pinKey)){
                // The entry is always the non-null MerchantOwnerCheckData stored in onSuccess
                // below, so the elvis fallback does not come into play here.
                emit.onNext(cache[pinKey] as MerchantOwnerCheckData? ?: MerchantOwnerCheckData())
                emit.onComplete()
                // Returning ends the create block, so no network request follows the completion.
                return@create
            }

            NetworkChecker.runIfConnected(emit) {

                // The user id is read only on a cache miss, just before the request is sent.
                val userIdEnc = RxAccountEx.getInstance().getUserId2()

                // This request goes through a newly constructed KonaNetworkUtil, not the shared
                // getInstance one.
                KonaNetworkUtil().checkMerchantOwner(userIdEnc, object : BaseNetworkListener(activity){
                    override fun onSuccess(response: Any) {
                        // The response is cast directly and not passed through parseError.
                        val data = (response as MerchantOwnerCheckRoot)

                        // Only successes are cached, so a failure is retried by the next
                        // subscription. A response without a data part is cached as an empty
                        // MerchantOwnerCheckData, and later subscriptions get that empty value
                        // instead of calling the server again.
                        cache.put(pinKey, data.data ?: MerchantOwnerCheckData())

                        emit.onNext(data.data ?: MerchantOwnerCheckData())
                        emit.onComplete()
                    }

                    override fun onFailure(error: PromptError) {
                        emit.tryOnError(ServiceException("${error.statusCode}", error.message))
                    }

                    override fun onPreExecute() { }
                    override fun onPostExecute() { }

                })
            }
        }
    }

    /**************************************************************************************
     * CHECK INQUIRY ANSWER
     *************************************************************************************/

    fun checkInquiryAnswer(activity: Activity, answerNo: Int, feedBackText: String? = ""): Observable<InquiryCheckData>{
        // Sends answerNo and feedBackText unchanged. The response body is not checked with
        // parseError, and a null or mistyped response becomes an empty InquiryCheckData.
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                KonaNetworkUtil.getInstance().checkInquiryAnswer(answerNo, feedBackText, object : BaseNetworkListener(activity) {
                    override fun onSuccess(response: Any?) {
                        val data = if(response is InquiryCheckData) response else null
                        emit.onNext(data ?: InquiryCheckData())
                        emit.onComplete()
                    }

                    override fun onFailure(error: PromptError) {
                        emit.tryOnError(ServiceException("${error.statusCode}", error.message))
                    }

                    override fun onPreExecute() { }
                    override fun onPostExecute() { }
                })

            }
        }
    }

    /**************************************************************************************
     * LIST
     *************************************************************************************/

    fun getEventData(activity: Activity): Observable<PromotionEventInfoRoot>{
        // Like getBenefitPopup, errors reach the subscriber only through onFailure, because the
        // body is not inspected for a result code.
        return Observable.create { emit ->

            NetworkChecker.runIfConnected(emit) {

                KonaNetworkUtil.getInstance().getEventData(object: BaseNetworkListener(activity){
                    override fun onSuccess(response: Any?) {
                        val data = if(response is PromotionEventInfoRoot) response else null
                        emit.onNext(data ?: PromotionEventInfoRoot())
                        emit.onComplete()
                    }

                    override fun onFailure(error: PromptError) {
                        emit.tryOnError(ServiceException("${error.statusCode}", error.message))
                    }

                    override fun onPreExecute() { }
                    override fun onPostExecute() { }

                })

            }

        }
    }

    /**
     * The item is an ExtraServiceDataRoot typed as Any, so subscribers must cast it.
     */
    fun getExtraServiceList(activity: Activity, kaId: String, isCard: Boolean = false): Observable<ExtraServiceDataRoot>{
        // The request gets kaId and the activity, and the listener is built with the same
        // activity.
        return Observable.create { emit ->

            NetworkChecker.runIfConnected(emit) {

                KonaNetworkUtil.getInstance().getExtraService(kaId, activity, object : BaseNetworkListener(activity) {
                    override fun onSuccess(response: Any?) {
                        // A response of another type is treated as null. parseError then finds no
                        // error and the empty default is emitted.
                        val data = if(response is ExtraServiceDataRoot) response else null

                        // A server error carried in the response body goes out as onError, and the
                        // return keeps onNext and onComplete from following it. If no error was
                        // delivered, a null or mistyped response falls back to an empty
                        // ExtraServiceDataRoot.
                        if(emit.tryOnError(data.parseError())) return

                        emit.onNext(data ?: ExtraServiceDataRoot())
                        emit.onComplete()
                    }

                    override fun onFailure(error: PromptError) {
                        // The safe calls turn a missing status code or message into an empty
                        // string. The string template used by the earlier methods would write the
                        // text null instead.
                        emit.tryOnError(ServiceException(error?.statusCode?.toString().orEmpty(), error?.message.orEmpty()))
                    }

                    override fun onPreExecute() {
                    }

                    override fun onPostExecute() {
                    }
                })
            }

        }
    }

    /**
     * Besides emitting, a successful list also updates the shared FavoriteCardManager.
     */
    fun getKaList(activity: Activity): Observable<KaListRoot>{
        return Observable.create { emit ->

            NetworkChecker.runIfConnected(emit) {

                KonaNetworkUtil.getInstance().getKaList(activity, object : BaseNetworkListener(activity) {
                    override fun onSuccess(response: Any?) {
                        val data = if(response is KaListRoot) response else null

                        // An error in the body stops here, before FavoriteCardManager is touched,
                        // so an error result never changes the stored card data.
                        if(emit.tryOnError(data.parseError())) return

                        // FavoriteCardManager is updated before onNext, so subscribers reacting to
                        // the item already see the new ids. A missing data part or kaList skips
                        // the update but still emits.
                        data?.data?.kaList?.let { FavoriteCardManager.getInstance().run { updateAspKaId(it); updateKaIdMap(it) } }
                        emit.onNext(data ?: KaListRoot())
                        emit.onComplete()
                    }

                    override fun onFailure(error: PromptError) {
                        emit.tryOnError(ServiceException(error?.statusCode?.toString().orEmpty(), error?.message.orEmpty()))
                    }

                    override fun onPreExecute() {
                    }

                    override fun onPostExecute() {
                    }
                })

            }

        }
    }

    /**************************************************************************************
     * MILEAGE
     *************************************************************************************/

    fun getMileagePolicyDetail(activity: Activity, policyId: String): Observable<StampPolicyDataRoot>{
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {

                // This listener has no onPreExecute or onPostExecute override, so
                // BaseNetworkListener's own hooks run for this request.
                KonaNetworkUtil.getInstance().getMileagePolicyDetail(policyId, activity, object : BaseNetworkListener(activity){
                    // A null error becomes a ServiceException with an empty code and an empty
                    // message.
                    override fun onFailure(error: PromptError?) { emit.tryOnError(ServiceException(error?.statusCode?.toString().orEmpty(), error?.message.orEmpty())) }
                    override fun onSuccess(response: Any?) {

                        // A response of another type counts as null.
                        val data = if(response is StampPolicyDataRoot) response else null

                        if(emit.tryOnError(data.parseError())) return

                        emit.onNext(data ?: StampPolicyDataRoot())
                        emit.onComplete()

                    }
                })

            }
        }
    }

    /**
     * Same flow and result type as getMileagePolicyDetail; only the KonaNetworkUtil call is
     * different.
     */
    fun getStampPolicyDetail(activity: Activity, policyId: String): Observable<StampPolicyDataRoot>{
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                KonaNetworkUtil.getInstance().getStampPolicyDetail(policyId, activity, object : BaseNetworkListener(activity){
                    override fun onFailure(error: PromptError?) { emit.tryOnError(ServiceException(error?.statusCode?.toString().orEmpty(), error?.message.orEmpty())) }
                    override fun onSuccess(response: Any?) {
                        val data = if(response is StampPolicyDataRoot) response else null

                        if(emit.tryOnError(data.parseError())) return

                        emit.onNext(data ?: StampPolicyDataRoot())
                        emit.onComplete()

                    }

                })

            }
        }
    }

    /**************************************************************************************
     * MERCHANT DETAIL
     *************************************************************************************/

    fun getMerchantDetail(activity: Activity, playerId: String, channelKaId: String, placeNo: String): Observable<Any>{
        // The Observable is typed Any, but the item it emits is always the BaseRoot response or an
        // empty BaseRoot, so subscribers must cast it.
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                // The network call takes placeNo before channelKaId, which is the reverse of this
                // method's parameter order.
                KonaNetworkUtil.getInstance().getMerchantDetail(playerId, placeNo, channelKaId, object : BaseNetworkListener(activity){
                    override fun onFailure(error: PromptError?) { emit.tryOnError(ServiceException(error?.statusCode?.toString().orEmpty(), error?.message.orEmpty())) }
                    override fun onSuccess(response: Any?) {

                        var data: Any? = null

                        // A response that is not a BaseRoot stays null, so parseError finds
                        // nothing and an empty BaseRoot is emitted below.
                        if(response is BaseRoot) data = response

                        if(emit.tryOnError(data.parseError())) return

                        emit.onNext(data ?: BaseRoot())
                        emit.onComplete()

                    }
                })

            }
        }
    }

    /**************************************************************************************
     * INQUIRY
     *************************************************************************************/

    fun modifyInquiry(activity: Activity, inquiryId: Int, sclasCd: String, inquiryNo: String?, subject: String, contents: String): Observable<InquiryModifyData>{
        return Observable.create { emit ->

            NetworkChecker.runIfConnected(emit) {
                // inquiryNo may be null and is passed on unchanged, together with the ids and
                // texts, in this order.
                KonaNetworkUtil.getInstance().modifyInquiry(inquiryId, sclasCd, inquiryNo, subject, contents, activity, object : BaseNetworkListener(activity){
                    override fun onFailure(error: PromptError?) { emit.tryOnError(ServiceException(error?.statusCode?.toString().orEmpty(), error?.message.orEmpty())) }
                    override fun onSuccess(response: Any?) {

                        var data: InquiryModifyData? = null

                        if(response is InquiryModifyData) data = response

                        if(emit.tryOnError(data.parseError())) return

                        emit.onNext(data ?: InquiryModifyData())
                        emit.onComplete()

                    }
                })

            }

        }
    }

    /**************************************************************************************
     * MAN TO MAN
     *************************************************************************************/

    fun requestAskManToMan(reqData: ManToManListReqData): Observable<BaseRoot>{
        // The request is built only from reqData. No Activity is involved anywhere in this method.
        return Observable.create { emit ->

            NetworkChecker.runIfConnected(emit) {

                // The listener is built with null instead of an Activity. It also keeps
                // BaseNetworkListener's own pre and post hooks, because it does not override them.
                KonaNetworkUtil.getInstance().requestAskManToMan(reqData, object : BaseNetworkListener(null) {
                    override fun onSuccess(response: Any?) {
                        val data = if(response is BaseRoot) response else null
                        if(emit.tryOnError(data.parseError())) return
                        emit.onNext(data ?: BaseRoot())
                        emit.onComplete()
                    }

                    override fun onFailure(error: PromptError) {
                        emit.tryOnError(ServiceException(error?.statusCode?.toString().orEmpty(), error?.message.orEmpty()))
                    }
                })
            }

        }
    }

    /**
     * Unlike the other methods, this one emits a part of the response rather than the whole
     * response.
     */
    fun requestChargeNotification(activity: Activity, productNo: String): Observable<ContentInfo>{
        return Observable.create { emit ->

            NetworkChecker.runIfConnected(emit) {
                KonaNetworkUtil.getInstance().requestChargeNotification(activity, productNo, object : BaseNetworkListener(activity){
                    override fun onSuccess(response: Any?) {
                        val data = if(response is ProductChargeNotificationRoot) response else null
                        if(emit.tryOnError(data.parseError())) return

                        // Only the nested content is emitted. A missing data part or contentInfo
                        // gives an empty ContentInfo, and the envelope is used only for the
                        // parseError check.
                        emit.onNext(data?.data?.contentInfo ?: ContentInfo())
                        emit.onComplete()
                    }

                    override fun onFailure(error: PromptError?) {
                        emit.tryOnError(ServiceException(error?.statusCode?.toString().orEmpty(), error?.message.orEmpty()))
                    }

                    override fun onPreExecute() { }
                    override fun onPostExecute() { }
                })
            }

        }
    }

    /**
     * Fetches the first level of categories. requestManToManCategoriesSecond fetches the level
     * under a chosen categoryId.
     */
    fun requestManToManCategories(activity: Activity): Observable<ManToManCategoryDataRoot>{
        return Observable.create { emit ->

            NetworkChecker.runIfConnected(emit) {
                KonaNetworkUtil.getInstance().requestManToManCategories(activity, object : BaseNetworkListener(activity){
                    override fun onSuccess(response: Any?) {
                        val data = if(response is ManToManCategoryDataRoot) response else null
                        if(emit.tryOnError(data.parseError())) return

                        emit.onNext(data ?: ManToManCategoryDataRoot())
                        emit.onComplete()
                    }

                    override fun onFailure(error: PromptError?) {
                        emit.tryOnError(ServiceException(error?.statusCode?.toString().orEmpty(), error?.message.orEmpty()))
                    }

                    override fun onPreExecute() {
                        // Calling super keeps the base behaviour, the same as not overriding at
                        // all.
                        super.onPreExecute()
                    }

                    override fun onPostExecute() {
                        super.onPostExecute()
                    }
                })
            }

        }
    }

    /**
     * Same flow as requestManToManCategories, but the request also carries categoryId.
     */
    fun requestManToManCategoriesSecond(activity: Activity, categoryId: String): Observable<ManToManCategoryDataRoot>{
        return Observable.create { emit ->

            NetworkChecker.runIfConnected(emit) {
                KonaNetworkUtil.getInstance().requestManToManCategoriesSecond(activity, categoryId, object : BaseNetworkListener(activity){
                    override fun onSuccess(response: Any?) {
                        val data = if(response is ManToManCategoryDataRoot) response else null
                        if(emit.tryOnError(data.parseError())) return

                        emit.onNext(data ?: ManToManCategoryDataRoot())
                        emit.onComplete()
                    }

                    override fun onFailure(error: PromptError?) {
                        emit.tryOnError(ServiceException(error?.statusCode?.toString().orEmpty(), error?.message.orEmpty()))
                    }

                    override fun onPreExecute() {
                        super.onPreExecute()
                    }

                    override fun onPostExecute() {
                        super.onPostExecute()
                    }
                })
            }

        }
    }

    fun requestManToManList(reqData: RequestManToManReqData): Observable<ConsultsInquiryDataRoot>{
        return Observable.create { emit ->

            NetworkChecker.runIfConnected(emit) {
                // Like requestAskManToMan, this listener is built with a null Activity, so the
                // method needs none.
                KonaNetworkUtil.getInstance().requestManToManList(reqData, object : BaseNetworkListener(null){
                    override fun onSuccess(response: Any?) {
                        val data = if(response is ConsultsInquiryDataRoot) response else null
                        if(emit.tryOnError(data.parseError())) return

                        emit.onNext(data ?: ConsultsInquiryDataRoot())
                        emit.onComplete()
                    }

                    override fun onFailure(error: PromptError?) {
                        emit.tryOnError(ServiceException(error?.statusCode?.toString().orEmpty(), error?.message.orEmpty()))
                    }

                    override fun onPreExecute() { }
                    override fun onPostExecute() { }
                })
            }

        }
    }

    /**************************************************************************************
     * INQUIRY
     *************************************************************************************/

    fun updateInquiry(activity: Activity, inquiryNo: String, questionerCode: String): Observable<BaseRoot>{
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                // The network call takes inquiryNo and questionerCode first and the activity after
                // them. The listener follows the common BaseRoot pattern.
                KonaNetworkUtil.getInstance().updateInquiry(inquiryNo, questionerCode, activity, object : BaseNetworkListener(activity){
                    override fun onSuccess(response: Any?) {
                        val data = if(response is BaseRoot) response else null
                        // A BaseRoot with a non-zero result code ends here as a ServiceException;
                        // otherwise the response, or an empty BaseRoot, is emitted.
                        if(emit.tryOnError(data.parseError())) return

                        emit.onNext(data ?: BaseRoot())
                        emit.onComplete()
                    }

                    override fun onFailure(error: PromptError) {
                        emit.tryOnError(ServiceException(error?.statusCode?.toString().orEmpty(), error?.message.orEmpty()))
                    }

                    override fun onPreExecute() { }
                    override fun onPostExecute() { }
                })
            }
        }
    }

    /**
     * Removes the single cached merchant-owner result, so the next checkMerchantOwner subscription
     * goes to the network again.
     */
    fun clearCache(){
        cache.clear()
    }

}

/**
 * The server's error carried in a response envelope: a header whose result code is not 0 becomes
 * a ServiceException with that code and message. No envelope, or code 0, gives null.
 */
private fun Any?.parseError(): Throwable? {
    // The safe cast returns null for null and for any value that is not a BaseRoot, and the elvis
    // returns null for a BaseRoot without a header.
    val header = (this as? BaseRoot)?.header ?: return null
    // For example, resultCode 0 gives null and the caller emits the item, while resultCode 500
    // with message Bad gives ServiceException("500", "Bad").
    if (header.resultCode == 0) return null
    return ServiceException(header.resultCode.toString(), header.resultMessage.orEmpty())
}

/**
 * Delivers the error when there is one; false when there is none or the subscriber is gone.
 */
private fun <T> ObservableEmitter<T>.tryOnError(error: Throwable?): Boolean =
    error != null && tryOnError(error)
