/*
 * Wraps one cashback offer whose data may be null, so readers must check it first.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class HomeCashBackRoot(
    val data: HomeCashBackData?,
) : Serializable
