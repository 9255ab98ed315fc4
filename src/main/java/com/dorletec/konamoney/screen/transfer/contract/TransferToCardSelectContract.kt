/*
 * Declares one click callback that receives the tapped card as PrepaidCardDetailInfoData, not as
 * Any as in TransferSelectAdapterContract.
 */
package com.dorletec.konamoney.screen.transfer.contract

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

interface TransferToCardSelectContract {
    interface OnSelectListener{
        /**
         *  클릭 callback
         * @param data 클릭한 객체
         */
        fun onClickItems(data: PrepaidCardDetailInfoData)
    }
}
