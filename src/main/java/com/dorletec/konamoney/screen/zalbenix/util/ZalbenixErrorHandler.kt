/*
 * Turns a JSON error body into a ZalbenixErrorCode and fills in a user-facing title and message
 * from string resources. Callers parse with parseError and then pass the result through
 * applyErrorMessage, which changes that same object and returns it. Codes are matched as exact
 * strings, and many codes share one alert pair. Any unlisted or null code falls back to the
 * alert1_268 pair.
 */
package com.dorletec.konamoney.screen.zalbenix.util

import android.content.Context

import com.google.gson.Gson
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.zalbenix.data.ZalbenixErrorCode
import com.dorletec.konamoney.util.MoneyDateFormatter

/**
 * packageName    : com.dorletec.konamoney.screen.zalbenix.util
 */
object ZalbenixErrorHandler {

    /**
     * Gson maps the JSON fields onto a new ZalbenixErrorCode; malformed JSON makes Gson throw
     * JsonSyntaxException rather than return a default.
     */
    fun parseError(msg: String): ZalbenixErrorCode {
        return Gson().fromJson(msg, ZalbenixErrorCode::class.java)
    }

    /**
     * Overwrites title and message on the given object in place; the return value is that same
     * instance, not a copy.
     */
    fun applyErrorMessage(context: Context, error: ZalbenixErrorCode): ZalbenixErrorCode {
        val errorCode = error.code
            ?: return error.apply {
                title = context.getString(R.string.alert1_268_title)
                message = context.getString(R.string.alert1_268_message, error.code)
            }

        when (errorCode) {
            "13" -> {
                error.title = context.getString(R.string.alert1_167_title)
                error.message = context.getString(R.string.alert1_167_message)
            }

            "51" -> {
                error.title = context.getString(R.string.alert1_431_title)
                error.message = context.getString(R.string.alert1_431_message)
            }

            "CBAPP_00013" -> {
                error.title = context.getString(R.string.alert1_269_title)
                error.message = context.getString(R.string.alert1_269_message)
            }

            "CBAPP_00024" -> {
                error.title = context.getString(R.string.alert1_266_title)
                error.message = context.getString(R.string.alert1_266_message)
            }

            "CBAPP_00025" -> {
                error.title = context.getString(R.string.alert1_270_title)
                error.message = context.getString(R.string.alert1_270_message)
            }

            "CBAPP_00028" -> {
                error.title = context.getString(R.string.alert1_271_title)
                error.message = context.getString(R.string.alert1_271_message)
            }

            "CBAPP_00032" -> {
                // CBAPP_00024, CBAPP_00032 and CBAPP_98015 all map to the alert1_266 pair.
                error.title = context.getString(R.string.alert1_266_title)
                error.message = context.getString(R.string.alert1_266_message)
            }

            "CBAPP_01018",
            "CBAPP_01040",
            "CBAPP_01041", "CBAPP_01044", "CBAPP_01067", "CBAPP_01068", "CBAPP_01069", "CBAPP_01071" ->{
                // These 01xxx codes share the alert1_267 pair with CBAPP_98016 and CBAPP_98017.
                error.title = context.getString(R.string.alert1_267_title)
                error.message = context.getString(R.string.alert1_267_message)
            }

            "CBAPP_01070" -> {
                error.title = context.getString(R.string.alert1_274_title)
                error.message = context.getString(R.string.alert1_274_message)
            }

            "CBAPP_00029",
            "CBAPP_98002",
            "CBAPP_98004" -> {
                error.title = context.getString(R.string.alert1_265_title)
                error.message = context.getString(R.string.alert1_265_message)
            }

            "CBAPP_98006" -> {
                error.title = context.getString(R.string.alert1_272_title)
                // This message takes a format argument: the amount 500000.0, formatted by
                // MoneyDateFormatter.formatWonManUnit, is inserted into the alert1_272 text.
                error.message = context.getString(
                    R.string.alert1_272_message,
                    MoneyDateFormatter.formatWonManUnit(500000.0)
                )
            }

            "CBAPP_98015" -> {
                error.title = context.getString(R.string.alert1_266_title)
                error.message = context.getString(R.string.alert1_266_message)
            }

            "CBAPP_98016",
            "CBAPP_98017" -> {
                error.title = context.getString(R.string.alert1_267_title)
                error.message = context.getString(R.string.alert1_267_message)
            }

            "CBAPP_98018" -> {
                error.title = context.getString(R.string.alert1_273_title)
                error.message = context.getString(R.string.alert1_273_message)
            }

            "CBAPP_00002",
            "CBAPP_00001",
            "CBAPP_00026",
            "CBAPP_00030",
            "CBAPP_00031",
            "CBAPP_00033",
            "CBAPP_01002",
            "CBAPP_01003",
            "CBAPP_01004",
            "CBAPP_98001",
            "CBAPP_98003",
            "CBAPP_98005",
            "CBAPP_98008",
            "CBAPP_98010",
            "CBAPP_98012",
            "CBAPP_98013",
            "CBAPP_98014",
            "CBAPP_98019",
            "CBAPP_10000",
            "CBAPP_10111",
            "CBAPP_00014",
            "CBAPP_00015",
            "CBAPP_00016",
            "CBAPP_00018",
                -> {
                // Every code in this list gets the alert1_264 pair; adding a string to the list is
                // how a new code joins that group.
                error.title = context.getString(R.string.alert1_264_title)
                error.message = context.getString(R.string.alert1_264_message)
            }

            else -> {
                // Unlisted codes land here, including ones that differ only in letter case. The
                // raw code is passed as the format argument, so for example CBAPP_99999 appears
                // inside the alert1_268 message.
                error.title = context.getString(R.string.alert1_268_title)
                error.message = context.getString(R.string.alert1_268_message, error.code)
            }
        }

        // Returned for chaining; callers that hold the original reference already see the changes.
        return error
    }
}
