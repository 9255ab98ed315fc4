/*
 * Declares the view and presenter roles for a web view screen: presenter methods fetch recommend
 * codes, marketing consent and subscription info, and report results back through the View
 * setters.
 */
package com.dorletec.konamoney.screen.webview.contract

import android.app.Activity
import com.dorletec.konaprepaysdk.model.data.UserInfoData

interface KonaWebViewContract {
    interface View {
        fun setRecommendCode(recommendCode: String)
        fun setMktAcceptInfo(title: String, url: String, isAccepted: Boolean)
        fun setMktAccept(isSuccess: Boolean)
        fun setSubscriptionInfo(userInfoData: UserInfoData)
    }

    interface Presenter {
        fun detachView()
        fun getRecommendCode()
        /**
         * This result comes back through the callback, not a View setter, and the holder may be
         * null.
         */
        fun getCommerceLogin(func :(DataHolder?) -> Unit)
        fun getMktAcceptInfo()
        fun requestMktAccept(isAccept: Boolean)
        fun startLinkActivity(activity: Activity?, linkData : String)
        fun requestSubscriptionInfo(activity: Activity?)
        fun getConsentAccessToken(linkageUrl: String?, func :(DataHolder?) -> Unit)
    }
}
