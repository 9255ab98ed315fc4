/*
 * Declares the log tag that every MzwTaxiFareLogger level method passes to Log.
 */
@file:JvmName("MzwTaxiFareLoggerKt")

package kr.co.eldalor.util

const val MzwTaxiFare = "SetTaxiCostInfo"
