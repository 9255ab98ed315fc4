package com.zenrovel.adcash.platform.library.printout

import android.util.Log

/** Log output of an ad module under its module tag; the message is built only when logged. */
class PrintOut(private val moduleTag: String) {

    fun info(tag: String? = null, sourceName: String? = null, message: () -> String) {
        Log.i(moduleTag, "[${tag ?: sourceName.orEmpty()}] ${message()}")
    }

    fun error(throwable: Throwable? = null, tag: String? = null, sourceName: String? = null, message: () -> String) {
        Log.e(moduleTag, "[${tag ?: sourceName.orEmpty()}] ${message()}", throwable)
    }
}
