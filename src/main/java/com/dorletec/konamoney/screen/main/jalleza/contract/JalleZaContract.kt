/*
 * Declares the two sides of the government-support screen. The view has setters for a per-card
 * summary list and an expiry-point detail list. The presenter has the matching loaders plus
 * detachView.
 */
package com.dorletec.konamoney.screen.main.jalleza.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.ExpiryPointData
import com.dorletec.konaprepaysdk.model.data.PointGovInfoData
import com.dorletec.konaprepaysdk.model.data.PointGovSummaryData

/**
 * 정부 지원금 (잘레자) 카드별 요약 / 정책 상세.
 */
interface JalleZaContract {

    interface View : BaseView {
        fun setPointGovInfoDetail(data: List<ExpiryPointData>)
        fun setPointGovSummaryInfo(govSummaryData: List<PointGovSummaryData>)
    }

    interface Presenter {
        fun detachView()
        fun getPointGovInfoDetail(par: String, policyId: String)
        fun getPointGovSummaryInfo()
    }
}
