package com.dorletec.konawalk.presentation.ui.custom

/**
 * Listener of the month bar of the conversion history: told the month the user moved to, as the
 * text the bar shows.
 */
abstract class ConversionHistoryAdapter {
    abstract fun onSelectDate(date: String)
}
