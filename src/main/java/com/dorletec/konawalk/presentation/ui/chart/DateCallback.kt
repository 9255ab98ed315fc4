package com.dorletec.konawalk.presentation.ui.chart

/** Told the label of the period the month bar moved to. */
interface DateCallback {
    fun onDateSelected(date: String)
}
