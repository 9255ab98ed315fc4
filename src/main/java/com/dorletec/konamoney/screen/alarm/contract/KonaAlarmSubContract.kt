/*
 * Declares the MVP contract for the Kona alarm list. Presenter loads data with initData and
 * getData, opens screens for the different push payload types, and returns card lookups through
 * callbacks rather than return values. View gives the presenter its host Activity and controls
 * load-more, the empty view and scrolling.
 */
package com.dorletec.konamoney.screen.alarm.contract

import com.dorletec.konamoney.screen.alarm.AlarmListType
import android.app.Activity
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.EntryResultPushData
import com.dorletec.konaprepaysdk.model.data.LopPushData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

interface KonaAlarmSubContract {

    interface Presenter {
        fun initData(listType:AlarmListType)
        fun getData()
        fun detachView()
        fun checkRechargeBankForCloseAccount()
        fun startMODetailActivity(lopPushData: LopPushData)
        fun startOpenbankInfoActivity()
        fun startEntryResult(entryResultPushData: EntryResultPushData)
        fun getDonationService(donationPushData: DonationPushData)
        /**
         * The card and whether it is a cnvg card are delivered through func, not returned.
         */
        fun getPrepaidCardDetailListByPar(par: String, func: (PrepaidCardDetailInfoData, Boolean) -> Unit)
        /**
         * Unlike the by-par lookup, this callback receives a nullable card, so the caller must
         * handle the case where no card comes back.
         */
        fun getPrepaidCardDetailList(func: (PrepaidCardDetailInfoData?) -> Unit)
        /**
         * The answer arrives asynchronously through func, so code that needs it must run inside
         * the callback.
         */
        fun isCurrentAsp(par: String, func: (Boolean) -> Unit)
    }

    interface View {
        /**
         * The Activity is nullable, so the presenter must check it before starting screens or
         * dialogs.
         */
        fun getFragmentActivity(): Activity?
        fun enableLoadMore(loadmore: Boolean)
        fun stopLoadMore()
        fun setEmptyView(visible: Boolean)
        fun smoothScrollToPosition()
    }
}
