/*
 * Opens the notice list whenever a notice is selected. A non-null value from selectedNoticeState
 * clears the selection in the view model and then starts the list with the view model's
 * challengeId and kaId.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData
import kotlinx.coroutines.flow.FlowCollector
import app.walk.ext.startNoticeList

internal class InitViewDataBinding17Collector(private val activity: MelvoDorMainActivity) :
    FlowCollector<EmNoticeTitleData?> {

    override suspend fun emit(value: EmNoticeTitleData?) {
        value?.let {
            val vm = activity.viewModel as MelvoDorMainViewModel
            // The selection is reset before navigating. The chosen notice is not passed on; only
            // challengeId and kaId are.
            vm.updateSelectedNotice(null)
            activity.startNoticeList(
                vm.challengeId,
                vm.kaId ?: "000000000000000"
            )
        }
    }
}
