/*
 * Provides a shared, swappable RxBanner that creates banner and dashboard observables. Callers
 * obtain it through getInstance, setMock replaces it, and clearMock resets it.
 */
package com.dorletec.konamoney.observable.banner

import android.app.Activity
import com.dorletec.konamoney.data.jackson.ProductBannerRoot
import com.dorletec.konamoney.data.jackson.ProductDashboardRoot
import io.reactivex.Observable

class RxBanner {
    companion object{
        private var instance:RxBanner ? = null
        /**
         * Builds the instance on first use and keeps it until setMock or clearMock changes it.
         */
        fun getInstance(): RxBanner {
            if(instance == null) instance = RxBanner()

            return instance!!
        }

        fun setMock(isMock: RxBanner): RxBanner {
            instance = isMock
            return instance!!
        }

        fun clearMock(){
            instance = null
        }
    }
    /**
     * Same as getBannerListWithOption, but with extra left null.
     */
    fun getBannerList(activity: Activity, bannerType:String, category:String?):Observable<ProductBannerRoot.ProductBannerData>{
        return   GetBannerListObServer(activity, bannerType, category)
    }



    fun getBannerListWithOption(activity: Activity, bannerType:String, category:String?, extra:String?):Observable<ProductBannerRoot.ProductBannerData>{
        return   GetBannerListObServer(activity, bannerType, category, extra)
    }

    /**
     * Returns a cold Observable, so the dashboard request starts only when it is subscribed.
     */
    fun getShopProductDashboards(activity: Activity ):Observable<ProductDashboardRoot.ProductDashBoardData>{
        return   GetShopProductDashboardsObServer(activity)
    }
}
