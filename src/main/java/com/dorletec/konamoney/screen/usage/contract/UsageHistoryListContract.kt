/*
 * Defines the contract between a usage-history list and its presenter. The presenter keeps a
 * current card detail and a total count behind paired setters and getters. Its load methods return
 * nothing; results reach the view through the view's getInitData, getTxLog, getPointTxLog and
 * getLostCardListFromHistory, each sharing a name with a presenter method. The request methods
 * take a TxLogReqData plus card and month values that have defaults, so callers may pass only the
 * flag and the request.
 */
package com.dorletec.konamoney.screen.usage.contract

import com.dorletec.konamoney.data.KonaPointData
import com.dorletec.konaprepaysdk.model.data.CreativesInfoData
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.model.data.PointInfoExData
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import kotlin.Triple

interface UsageHistoryListContract {
    interface View {
        /**
         * Takes the initial data as a Triple plus a flag for the card view.
         */
        fun getInitData(initData: Triple<Any, PrepaidCardDetailInfoData, KonaPointData?>, isCardView: Boolean)
        fun setSettingsOfPointUsage(cardData: PrepaidCardDetailInfoData)
        /**
         * daTop and daList default to new empty lists, so callers with no da items can omit them.
         * txLogList is typed as mutable, which lets the view change the list it is handed.
         */
        fun getTxLog(isNew: Boolean, txLogList:MutableList<TransactionLogData>, daTop: List<Any> = ArrayList(), daList: List<Any> = ArrayList())
        fun getPointTxLog(isNew: Boolean, txLogList:MutableList<PointTxLogData>, daTop: List<Any> = ArrayList(), daList: List<Any> = ArrayList())
        /**
         * Results arrive as a HashMap keyed by String, so each key maps to at most one
         * LostCardListData.
         */
        fun getLostCardListFromHistory(lostCardData: HashMap<String, LostCardListData>)
    }
    interface Presenter {
        fun detachView()
        /**
         * The count and the card detail each sit behind a setter and getter pair, so other code
         * reads them from the presenter.
         */
        fun setTotalCnt(cnt: Int)
        fun getTotalCnt(): Int
        fun setPrepaidCardDetailInfoData(prepaidCardDetailInfoData: PrepaidCardDetailInfoData)
        fun getPrepaidCardDetailInfoData(): PrepaidCardDetailInfoData
        fun setSettingsOfPointUsage()

        fun getInitData(prepaidCardDetailInfoData: PrepaidCardDetailInfoData, monthlyDate: String)

        /**
         * Delivers a Pair of DaCreativeInfo lists through the callback instead of returning it.
         */
        fun getUsageDa(list: (Pair<List<DaCreativeInfo>, List<DaCreativeInfo>>) -> Unit)
        fun getTxLog(isLoadMore: Boolean, txLogReqData: TxLogReqData, prepaidCardDetailInfoData: PrepaidCardDetailInfoData? = null, monthlyDate: String = "")
        /**
         * Same shape as getTxLog, plus a policyId that defaults to an empty string.
         */
        fun getPointTxLog(isLoadMore: Boolean, txLogReqData: TxLogReqData, prepaidCardDetailInfoData: PrepaidCardDetailInfoData? = null, monthlyDate: String = "", policyId: String = "")
        /**
         * par may be null. The point data arrives through complete, while getLostCardPointData
         * returns the same type directly with no callback.
         */
        fun getLostCardPointList(par: String?, complete: (PointInfoExData) -> Unit)
        fun getLostCardPointData(): PointInfoExData
        fun getLostCardListFromHistory(
            isLoadMore: Boolean,
            txLogReqData: TxLogReqData,
            prepaidCardDetailInfoData: PrepaidCardDetailInfoData? = null,
            monthlyDate: String = ""
        )
        /**
         * Takes and returns nothing, so it can act only on token state the presenter keeps.
         */
        fun clearSaveRealTalvaRixToken()
    }
}
