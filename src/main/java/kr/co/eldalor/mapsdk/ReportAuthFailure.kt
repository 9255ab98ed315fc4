/*
 * Reports an authentication failure to a server and then schedules another app key attempt. It
 * builds an AuthFailureModel from device data and the current attempts count, then posts it. In
 * the callback it increments attempts and, if the post failed, saves the model as JSON under
 * filesDir/tcautherror. One second later it calls trySetAppKey on the main thread with the same
 * completion.
 */
package kr.co.eldalor.mapsdk

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.gson.Gson

import java.io.File

import kr.co.eldalor.mapsdk.components.MzwMapView
import kr.co.eldalor.mapsdk.model.AuthFailureModel
import kr.co.eldalor.util.SystemUtil

suspend fun MapSDK.reportAuthFailure(error: String, context: Context, completion: (Boolean, MzwMapView?) -> Unit) {

    val networkRequestHandler = NetworkRequestHandler()
    val uuid = networkRequestHandler.getRandomUUID()

    val authFailureModel = AuthFailureModel(
        "Android",
        "2.1.7",
        uuid,
        SystemUtil.getNowDate(0),
        attempts.toString(),
        error,
        Build.MODEL,
        Build.VERSION.SDK_INT.toString()
    )

    // attempts is incremented only inside this callback, so the value sent to the server is the
    // count from before this report.
    networkRequestHandler.postFailureToServer(authFailureModel) { result ->
        attempts++

        Log.e("[PlayMapSdkConverter]", "==> trySetAppKey: retry count... $attempts")

        if (result) {
            Log.d("mapdev", "error send success")
        } else {
            Log.d("mapdev", "error send fail")
            // 오류 전송에 실패하면 내용을 파일로 저장한다.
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

        val retry = {
            trySetAppKey(context, completion)
        }

        // The retry is posted to the main looper and runs after 1000 ms, whether the report
        // succeeded or failed.
        Handler(Looper.getMainLooper()).postDelayed({
            retry()
        }, 1000)

    }
}
