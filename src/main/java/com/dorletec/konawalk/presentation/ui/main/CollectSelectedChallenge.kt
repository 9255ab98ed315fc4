/*
 * On each emitted selection pair, moves the start pager to the first index and the join pager to
 * the second.
 */
package com.dorletec.konawalk.presentation.ui.main

suspend fun WalkMainActivity.collectSelectedChallenge() {
    (viewModel as WalkMainViewModel).selectedChallengeFlow.collect { selected ->

        binding.challengeVPPagerStart.setCurrentItemWithDuration(selected.first, 1000)
        binding.challengeJoinPager.setCurrentItemWithDuration(selected.second, 1000)
    }
}
