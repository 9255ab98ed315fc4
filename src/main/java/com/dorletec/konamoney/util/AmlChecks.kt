package com.dorletec.konamoney.util

import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.model.data.CddResultData

/** Whether the CDD was rejected for another reason than the user's answers (no data: false). */
fun isRejectReasonOther(data: CddResultData?): Boolean = data?.isRejectReasonOther == true

/** The result's expiry date (yyyyMMdd), or "" when there is none. */
fun getExpiryDate(data: CddResultData?): String = data?.expiryDate ?: ""

/** Whether a rejected CDD may be done again (no data: false). */
fun isAmlRetryPending(data: CddResultData?): Boolean = data?.isAmlRetryPending == true

/**
 * Whether the user has to (re)do the CDD: not while it is valid or just started, after a
 * rejection only when a retry is pending, and always after an error or when it lapsed.
 */
fun isCddRequired(data: CddResultData?): Boolean = when (data?.amlStatusEnum) {
    AmlStatus.VALID, AmlStatus.START -> false
    AmlStatus.REJECT -> isAmlRetryPending(data)
    else -> true
}
