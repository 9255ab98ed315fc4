package com.lanvatec.doyouad.manager

import android.content.Context
import java.net.URLDecoder
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class InstallChecker(val context: Context) {
    var prefs: PrefsStore
    val tag = "AdSdk"
    val executor: Executor = Executors.newSingleThreadExecutor()
    var retryCount = 0

    init {
        prefs = PrefsStore(context)
    }

    /**
     * Example: "a=1&b=x%20y" gives {a=1, b=x y}. Later duplicate keys overwrite earlier ones. A
     * pair without "=" is kept as a key with an empty value.
     */
    fun parseQuery(query: String?): Map<String, String> {
        val res: MutableMap<String, String> = LinkedHashMap()
        if (query != null) {
            val keyValues = query.split("&").toTypedArray()
            for (keyValue in keyValues) {
                val keyLength = keyValue.indexOf("=").let { if (it < 0) keyValue.length else it }
                val decodedkey = URLDecoder.decode(keyValue.substring(0, keyLength), "UTF-8")
                val decodedValue = URLDecoder.decode(keyValue.substring(minOf(keyLength + 1, keyValue.length)), "UTF-8")
                res[decodedkey] = decodedValue
            }
        }
        return res
    }

}
