/*
 * Gives callers one shared, replaceable RxBenefit whose methods build Observables for benefit
 * details.
 */
package com.dorletec.konamoney.observable.benefit

import android.app.Activity
import com.dorletec.konamoney.data.jackson.BenefitDetailRoot
import com.dorletec.konamoney.data.jackson.LocalDetailDataRoot
import io.reactivex.Observable

class RxBenefit {
    companion object{
        private var instance:RxBenefit ? = null
        /**
         * The first call creates the instance. setMock substitutes another, and clearMock sets it
         * back to null so the following call builds a new one.
         */
        fun getInstance(): RxBenefit {
            if(instance == null) instance = RxBenefit()

            return instance!!
        }

        fun setMock(isMock: RxBenefit): RxBenefit {
            instance = isMock
            return instance!!
        }

        fun clearMock(){
            instance = null
        }
    }
    /**
     * uaId may be null, and every argument goes straight into the LocalDetailObServer constructor.
     */
    fun getLocalBenefitDetail(activity: Activity, playerId:String, placeNo:String, channelKaId:String, uaId:String?):Observable<LocalDetailDataRoot>{
        return   LocalDetailObServer(activity, playerId, placeNo, channelKaId, uaId)
    }



    /**
     * Only constructs BenefitDetailObServer from the activity and discountNo, then returns it.
     */
    fun getBenefitDetail(activity: Activity, discountNo:String):Observable<BenefitDetailRoot.BenefitDetailData>{
        return   BenefitDetailObServer(activity, discountNo)
    }


}
