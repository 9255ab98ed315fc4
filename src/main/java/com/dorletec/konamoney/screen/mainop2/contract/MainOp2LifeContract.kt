/*
 * Defines the life tab contract: the view loads supplement data and runs FU-DA, and
 * MainOp2LifeAdapter implements Model to receive its list. The presenter keeps an init flag
 * through isFuDaLoadInit and setFuDaLoadInit.
 */
package com.dorletec.konamoney.screen.mainop2.contract

import com.dorletec.konamoney.data.tbos.SupplementData

interface MainOp2LifeContract {

    interface View {
        fun setInitData(supplementData: List<SupplementData>)

        fun initFuDaView()
        fun loadFuDa()
        fun refreshFuDaCount()
    }

    interface Model {

        /**
         * The list is untyped, but the adapter that implements this accepts only DaCreativeData
         * and SupplementServiceData items.
         */
        fun setData(data: List<Any>)
    }

    interface Listener {
        fun onItemClick(position: Int)
    }

    interface Presenter {
        fun getInitData()
        fun detachView()
        /**
         * A getter and setter pair around one flag kept by the presenter.
         */
        fun isFuDaLoadInit(): Boolean
        fun setFuDaLoadInit(flag: Boolean)
    }
}
