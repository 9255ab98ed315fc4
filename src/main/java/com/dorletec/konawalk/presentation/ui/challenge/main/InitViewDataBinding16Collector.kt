/*
 * Reacts to each non-null conversion info from submitParamsState. It resets the params in the view
 * model to null, logs a debug line, and then launches the conversion card selection with the
 * activity's conversionLauncher.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konaprepaysdk.utility.KonaLog
import kotlinx.coroutines.flow.FlowCollector
import app.walk.model.MelvoDorConversionInfo
import app.walk.ext.startConversionCardSelect

internal class InitViewDataBinding16Collector(private val activity: MelvoDorMainActivity) :
    FlowCollector<MelvoDorConversionInfo?> {

    override suspend fun emit(value: MelvoDorConversionInfo?) {
        value?.let {
            (activity.viewModel as MelvoDorMainViewModel).updateSubmitParams(null)
            KonaLog.d("okhttp startWalkConversionCardSelectActivity call ")

            // The received info is handed to the startConversionCardSelect extension together with
            // the activity's conversionLauncher.
            activity.startConversionCardSelect(
                it,
                activity.conversionLauncher
            )
        }
    }
}
