/*
 * Declares the contract for a local news screen and its banner clicks. The presenter offers
 * getData and getDataSingleKa, and the view receives either a whole LocalNewsDataRoot or a single
 * LocalNewsData. The presenter also keeps a FuDa load-initialised flag through the paired
 * isFuDaLoadInit and setFuDaLoadInit.
 */
package com.dorletec.konamoney.screen.mainop2.contract

import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.LocalNewsData
import com.dorletec.konamoney.data.tbos.LocalNewsDataRoot
import com.dorletec.konamoney.data.tbos.LocalNewsList

interface MainOp2ParticipantContract {

    interface View {
        /**
         * Takes the whole LocalNewsDataRoot, while setDataSingleKa takes a single LocalNewsData.
         * Both arguments are required.
         */
        fun setData(aspInfoData: AspInfoDataRoot, localNewsData: LocalNewsDataRoot)

        fun setDataSingleKa(aspInfoData: AspInfoDataRoot, localNewsData: LocalNewsData)

        fun refreshFuDaCount()

        fun loadFuDa()
        fun initFuDaView()
    }

    interface Presenter {

        fun getData()

        fun getDataSingleKa()

        fun isFuDaLoadInit(): Boolean
        fun setFuDaLoadInit(fuDaLoadInit: Boolean)
        fun detachView()
    }

    interface OnParticipantBannerListener {
        /**
         * The listener receives the single LocalNewsList item tied to the clicked banner.
         */
        fun onBannerClick(data: LocalNewsList)
    }
}
