package com.dorletec.konamoney.data

import java.io.Serializable

/** A one-to-one inquiry of the history list; detailMode says whether its answer is open. */
class ManToManHistoryData : Serializable {
    var isDetailMode: Boolean = false
}
