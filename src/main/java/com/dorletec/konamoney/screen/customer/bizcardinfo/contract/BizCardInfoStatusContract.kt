/*
 * Pairs a view that receives prepaid card detail lists and a size value with a presenter that
 * fetches that list and can be detached.
 */
package com.dorletec.konamoney.screen.customer.bizcardinfo.contract

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

interface BizCardInfoStatusContract {

    interface View {
        fun setPrepaidCardDetailList(list : List<PrepaidCardDetailInfoData>)
        fun getSize(size: Int)
    }

    interface Presenter {
        fun getPrepaidCardDetailList()
        fun detachView()
    }

}
