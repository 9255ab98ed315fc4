/*
 * A callable that passes its captured daily count list to updateEcoMileageDailyCount, sending an
 * empty list when the list is null.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konaprepaysdk.model.data.EmDailyCountInfoData

/**
 * MelvoDorMainViewModel에서 사용
 * */
internal class UpdateDailyCountAction(private val model: MelvoDorMainViewModel,private val data : List<EmDailyCountInfoData>?): ()-> Unit {
    override fun invoke() {
        model.updateEcoMileageDailyCount(data.orEmpty())
    }
}
