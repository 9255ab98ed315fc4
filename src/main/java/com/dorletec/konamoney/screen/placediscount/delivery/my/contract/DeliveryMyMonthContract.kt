/*
 * Links a month presenter to its view: getMonthData takes a month number, and the view takes the
 * by-Asp and by-user statistics together in one setMonthData call.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.my.contract

import com.dorletec.konaprepaysdk.model.data.LopStatisticsByAspData
import com.dorletec.konaprepaysdk.model.data.LopStatisticsByUserData

interface DeliveryMyMonthContract {

    interface Model {




    }

    interface View {
        fun setMonthData(aspData: LopStatisticsByAspData, userData: LopStatisticsByUserData)
    }

    interface Presenter {
        fun detachView()
        fun getMonthData(month: Int)

    }
}
