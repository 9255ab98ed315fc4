package com.dorletec.konamoney.data

import java.io.Serializable

/** A donation category filter entry: its id (-1 for "all") and name. */
class CustomDonationCategoryData : Serializable {
    var id: Long = -1L
    var name: String = ""
}
