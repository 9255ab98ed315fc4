/*
 * A callable that, each time it is invoked, runs updateEMAutoConversionDonation on the view model
 * it holds.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

/**
 * MelvoDorMainViewModel에서 사용
 * */
internal class UpdateAutoConversionDonationAction(private val model: MelvoDorMainViewModel): ()-> Unit {
    override fun invoke() {
        model.updateEMAutoConversionDonation()
    }
}
