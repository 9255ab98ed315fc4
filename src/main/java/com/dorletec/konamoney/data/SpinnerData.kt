package com.dorletec.konamoney.data

import java.io.Serializable

/** One spinner entry: the text shown and the value it stands for (null for the placeholder). */
data class SpinnerData(
    val title: String,
    val value: String?
) : Serializable
