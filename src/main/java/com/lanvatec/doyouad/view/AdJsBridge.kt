/*
 * Bridge that page JavaScript calls with a status string and message; the call is moved to the
 * main thread, mapped to SUCCESS or FAIL, failure clears the container padding, and the listener
 * is told.
 */
package com.lanvatec.doyouad.view

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import adbinding.AdViewBinding

class AdJsBridge (val listener: AdView.AdEventListener?, val binding: AdViewBinding, val activity: Activity?){

    @JavascriptInterface
    fun result(result:String,msg:String){
        Handler(Looper.getMainLooper()).post{
            // Any value other than exactly "success" counts as FAIL.
            val resultCode= when(result){
                "success"->{AdViewResult.SUCCESS}
                else->{AdViewResult.FAIL}
            }

            if(resultCode== AdViewResult.FAIL)
                activity?.runOnUiThread { resetPadding(this) }

            listener?.result(resultCode,msg)
        }
    }

    private fun resetPadding(adJsBridge: AdJsBridge) {
        adJsBridge.binding.container.setPadding(0, 0, 0, 0)
    }
}
