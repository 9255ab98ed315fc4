package com.dorletec.konamoney.util

import android.content.Context
import com.dorletec.konamoney.SharedPrefsManager

/**
 * Whether the existing-customer CDD screen may be shown again: true when the user never chose
 * "don't show" there (CddExistingActivity stores that moment), or chose it on an earlier day.
 */
fun isCddExistingDateExpired(context: Context): Boolean {
    val dismissedAt = SharedPrefsManager.getLong(context, "name.main", "key.main.aml.cdd.existing.date")
    if (dismissedAt <= 0L) return true
    val dismissed = java.util.Calendar.getInstance().apply { timeInMillis = dismissedAt }
    val now = java.util.Calendar.getInstance()
    return now.get(java.util.Calendar.YEAR) != dismissed.get(java.util.Calendar.YEAR)
            || now.get(java.util.Calendar.DAY_OF_YEAR) != dismissed.get(java.util.Calendar.DAY_OF_YEAR)
}
