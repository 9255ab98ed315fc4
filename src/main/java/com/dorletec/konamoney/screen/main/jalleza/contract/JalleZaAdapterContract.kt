package com.dorletec.konamoney.screen.main.jalleza.contract

import com.dorletec.konaprepaysdk.model.data.PointGovInfoData

/**
 * 정부 지원금 목록 adapter.
 */
interface JalleZaAdapterContract {

    interface Model

    interface View

    interface OnJalleZaListener {
        fun onPointInfo(data: PointGovInfoData)
        fun onPointHistory(data: PointGovInfoData)

        /**
         * @param type footer state: 1 collapsed (expand), 2 expanded (collapse)
         */
        fun onMore(type: Int)
        fun onExpiredInfo()
    }
}
