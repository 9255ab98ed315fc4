/*
 * Builds a donation campaign search and exposes its paged result as an RxJava
 * Observable<PageInfoData>. On subscribe, the observer gets the Listener as its Disposable. When
 * offline it then gets ServiceException "30_1002"; otherwise a DonateCampaignSearchData is filled
 * from the constructor arguments and sent to the SDK with page and pageSize. The Listener turns
 * the SDK callback into onNext with the campaigns and paging info, or into onError, and drops both
 * once disposed.
 */
package com.dorletec.konamoney.observable.donate

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.DonateCampaignStatus
import com.dorletec.konaprepaysdk.enums.DonateTrType
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.model.data.DonateCampaignSearchData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.presenter.donate.OnCampaignDataListListener
import io.reactivex.Observable
import io.reactivex.Observer
import kr.co.renvenix.networklibrary.NetworkChecker
import service.error.ServiceException
import io.reactivex.disposables.Disposable

/**
 * Fields are public vals. firstCategory and secondCategory arrive as Long, and the RxDonate facade
 * defaults them to -1.
 */
class SearchCampaignListObServer(
    val kaId: String,
    val page: Int,
    val pageSize: Int,
    val serverCurrentDateTime: Long,
    val firstCategory: Long,
    val secondCategory: Long,
    val type: DonateTrType
) : Observable<PageInfoData>() {
    override fun subscribeActual(observer: Observer<in PageInfoData>) {
        val listener = Listener(observer)

        observer.onSubscribe(listener)

        if (!NetworkChecker.isNetworkConnected(KonaApplication.getContext())) {
            observer.onError(
                ServiceException(
                    "30_1002",
                    ""
                )
            )
        } else {
            // A new search object is built per subscription, so repeated subscriptions share no
            // filter state.
            val data: DonateCampaignSearchData = DonateCampaignSearchData()

            // the all-zero id searches every provider, so no kaId filter is set
            if (kaId != "000000000000000") {
                data.setKaId(kaId)
            }

            // toInt keeps only the low 32 bits: -1 stays -1, but a value above Int.MAX_VALUE would
            // arrive changed.
            data.setFirstCategory(firstCategory.toInt())

            data.setSecondCategory(secondCategory.toInt())

            // The server's current time passed in by the caller, not the device clock, sets the
            // query end date. KonaDateUtil formats it with the pattern shown.
            data.setQueryEndDate(
                KonaDateUtil.formatDate(
                    serverCurrentDateTime,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
            )

            // The result is sorted by status ascending, then kaId ascending, then newest startDate
            // first, with the highest id first among equal dates.
            data.setOrders(listOf("status:asc", "kaId:asc", "startDate:desc", "id:desc"))

            val statusList: MutableList<DonateCampaignStatus> = ArrayList()

            // Only ACTIVE and CLOSED campaigns are requested.
            statusList.add(DonateCampaignStatus.ACTIVE)
            statusList.add(DonateCampaignStatus.CLOSED)


            // Three cases are possible. With type UNKNOWN, no plan type is sent and hasWebLink is
            // true. With ONETIME, its plan type is sent and hasWebLink is false. With any other
            // type, its plan type is sent and hasWebLink is set explicitly to null.
            if(type != DonateTrType.UNKNOWN){
                data.setQueryPlanType(type.type)
                if(type == DonateTrType.ONETIME){
                    data.setHasWebLink(false)
                }
                else{
                    data.setHasWebLink(null)
                }
            }
            else{
                data.setHasWebLink(true)
            }

            // The status list is attached after the type branches; none of those branches changes
            // it.
            data.setStatusList(statusList)

            KonaPrePay.getInstance().donate.searchCampaignList(data, page, pageSize, listener)
        }
    }

    private class Listener(private val observer: Observer<in PageInfoData>) :
        OnCampaignDataListListener, Disposable {

        private var isDisposed: Boolean = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        fun getObserver(): Observer<in PageInfoData> {
            return observer
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed)
                observer.onError(ServiceException(errorCode, errorMsg))
        }

        override fun onSuccess(response: List<DonateCampaignData>, pageInfo: PageInfo) {
            if(!isDisposed)
                observer.onNext(PageInfoData(response,pageInfo))
        }
    }
}
