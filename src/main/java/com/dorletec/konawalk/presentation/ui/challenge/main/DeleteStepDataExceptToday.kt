package com.dorletec.konawalk.presentation.ui.challenge.main

import com.dorletec.konawalk.core.manager.WalkDataUpdateManager
import com.dorletec.konawalk.presentation.util.WalkDateUtil

/**
 * Suspends, so call it from a coroutine. The manager is the shared singleton, and the date string
 * follows the yyyy-MM-dd pattern.
 */
class DeleteStepDataExceptToday {
    // Step data is handled against the date 90 days ago; the first parameter keeps its default.
    suspend operator fun invoke() = WalkDataUpdateManager.getInstance()
        .fetchStepCount(date = WalkDateUtil.formatDateDaysAgo(90, "yyyy-MM-dd"))
}
