/*
 * Gathers static factories for merchant and category observables. Each call only constructs an
 * observer object from its arguments and returns it. For the category list, the network request
 * starts when the returned observable is subscribed, not when the factory is called.
 */
package com.dorletec.konamoney.observable.network.arround

import android.app.Activity
import com.dorletec.konamoney.data.jackson.DeliveryCategoryDataRoot
import com.dorletec.konamoney.data.jackson.LocalMerchantListDataRoot
import com.dorletec.konamoney.data.jackson.PlaceMerchantsDeliverableDataRoot
import io.reactivex.Observable

class RxMerchant {

    companion object {

        fun arroundMeMerchantList(
            activity: Activity,
            latitude: Double?,
            longitude: Double?,
            pageNum: Int,
            pageSize: Int,
            searchAddrGu: String?,
            searchWord: String?,
            telOrder: String?,
            currentTag: String?,
            displayCategory: String? = "",
            sggNm: String? = "",
            emdNm: String? = "",
            channelKaId: String
        ): Observable<LocalMerchantListDataRoot.LocalMerchantListData> {

            // Passes location, paging, tag, search word, display category and district names by
            // position, and null for the last two constructor arguments.
            return ArroundMeMerchantListObServer(
                activity,
                latitude,
                longitude,
                pageNum,
                pageSize,
                currentTag,
                searchWord,
                displayCategory,
                searchAddrGu,
                sggNm,
                emdNm,
                null,
                null
            )
        }

        fun getDeliverableMerchant(
            activity: Activity,
            dmcId: String,
            latitude: Double,
            longitude: Double,
        ): Observable<PlaceMerchantsDeliverableDataRoot.PlaceMerchantsDeliverableRoot> {

            // Forwards the dmcId and the non-null coordinates unchanged.
            return DeliverableMerchantObServer(
                activity,
                dmcId,
                latitude,
                longitude
            )
        }

        /**
         * HOT PLACE 주변 가맹점
         * @param activity activity
         * @param placeTagName place tag name
         * @param pageNum page num
         * @param pageSize page size
         * @return Observable.
         * <br/>HOT PLACE 주변 가맹점 목록정보
         */
        fun hotPlaceMerchantListData(
            activity: Activity,
            placeTagName: String?,
            pageNum: Int,
            pageSize: Int
        ): io.reactivex.Observable<LocalMerchantListDataRoot.LocalMerchantListData> {
            // placeTagName must be non-null, because the !! throws NullPointerException here at
            // call time, before any observable exists.
            return HotPlaceMerchantListObServer(
                activity,
                placeTagName!!,
                pageNum,
                pageSize
            )
        }

        fun getCategoryList(
            activity: Activity,
            kaId: String,
            isDeliveryCtr: Boolean?
        ) : io.reactivex.Observable<DeliveryCategoryDataRoot.DeliveryCategoryRoot> {

            // A null isDeliveryCtr is forwarded as null and is not replaced by the constructor's
            // default of true, because an explicit argument overrides the default.
            return DeliveryCategoryObserver(
                activity,
                kaId,
                isDeliveryCtr
            )
        }
    }
}
