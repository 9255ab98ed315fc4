/*
 * Shows the footer only while the challenge info's restBudget is above zero, so a restBudget of 0
 * hides it.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import android.view.View

internal suspend fun MelvoDorMainActivity.collectChallengeInfo() {
    viewModel.challengeInfoState.collect { data ->
        if (data != null) {
            viewDataBinding.tvFooter.visibility =
                if (data.restBudget > 0) View.VISIBLE else View.GONE
        }
    }
}
