/*
 * Reports an authentication failure once, without scheduling another attempt. It posts an
 * AuthFailureModel whose attempts field is the fixed "99". Only when the post fails does it write
 * the model as JSON to a timestamped file under filesDir/tcautherror.
 */
package kr.co.eldalor.mapsdk

import android.content.Context
import android.os.Build

import com.google.gson.Gson

import java.io.File

import kr.co.eldalor.mapsdk.model.AuthFailureModel
import kr.co.eldalor.util.SystemUtil

suspend fun MapSDK.reportAuthFailureWithoutRetry(error: String, context: Context) {

    val networkRequestHandler = NetworkRequestHandler()
    val uuid = networkRequestHandler.getRandomUUID()

    val authFailureModel = AuthFailureModel(
        "Android",
        "2.1.7",
        uuid,
        SystemUtil.getNowDate(0),
        "99",
        error,
        Build.MODEL,
        Build.VERSION.SDK_INT.toString()
    )

    networkRequestHandler.postFailureToServer(authFailureModel) { result ->

        if (!result) {

            // Any exception while creating the directory or writing the file is printed and
            // swallowed, so the caller never sees it.
            try {
                val sfilePath = context.filesDir.toString() + "/tcautherror"
                val eFile = File(sfilePath)
                if (!eFile.exists()) {
                    eFile.mkdirs()
                }
                val eFileName = "autherror_" + SystemUtil.getNowDate(1) + ".txt"
                val ewriteFile = File(sfilePath, eFileName)

                ewriteFile.writeText(Gson().toJson(authFailureModel))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
