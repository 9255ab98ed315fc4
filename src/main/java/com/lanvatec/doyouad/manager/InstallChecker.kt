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
     * pair without "=", or an empty string, makes indexOf return -1 and substring throw.
     */
    fun parseQuery(query: String?): Map<String, String> {
        val res: MutableMap<String, String> = LinkedHashMap()
        if (query != null) {
            val keyValues = query.split("&").toTypedArray()
            for (keyValue in keyValues) {
                val keyLength = keyValue.indexOf("=")
                val decodedkey = URLDecoder.decode(keyValue.substring(0, keyLength), "UTF-8")
                val decodedValue = URLDecoder.decode(keyValue.substring(keyLength + 1), "UTF-8")
                res[decodedkey] = decodedValue
            }
        }
        return res
    }

}
