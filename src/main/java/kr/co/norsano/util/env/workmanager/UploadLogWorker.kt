/*
 * Zips the app's log files for a user, uploads them as a bug report, then shows a toast with the
 * outcome. doWork reads [userId, district] from the input data, builds the zip in filesDir, asks
 * RxUpload for an upload URL, and PUTs the zip there with OkHttp. applyInputData fills the fields
 * that the later steps read, so it must run first. The zip is deleted only after a 200 response;
 * every outcome returns success, so WorkManager does not retry.
 */
package kr.co.norsano.util.env.workmanager

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getStringRes
import io.reactivex.schedulers.Schedulers
import java.io.File
import kr.co.norsano.data.upload.UploadData
import kr.co.norsano.data.upload.UploadReqData
import kr.co.norsano.network.RxUpload
import kr.co.norsano.util.UiUtils
import app.logging.AppLogger
import app.logging.LogFileManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class UploadLogWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    private var filesDirPath: String = context.filesDir.toString()
    /**
     * Path and names derive from userId; they stay empty when userId is empty, and then no zip is
     * built.
     */
    private var savedUploadFilePath = ""
    private var uploadFileName = ""
    private var zipFileName = ""
    private var userId = ""
    private var district = ""
    private var targetId = ""
    private var userType = "USER"

    override fun onStopped() {
        super.onStopped()
        AppLogger.debug("kTaxi: UploadLog WorkManager Stop !!!!!!!!!!!!!!!!!!!")
    }

    override fun doWork(): Result {
        AppLogger.debug("kTaxi: UploadLog WorkManager Start")
        try {
            inputData.getStringArray(WorkInputKeys.getInputArrayDataKey())?.run {
                if (isNotEmpty()) {
                    applyInputData(this)
                    val savedUploadFile = getSavedUploadFile()
                    val uploadLogUri = getUploadLogUri()
                    // A null upload URL skips the send and reports failure.
                    if (savedUploadFile != null && uploadLogUri != null) {
                        if (sendLogFile(savedUploadFile, uploadLogUri)) {
                            AppLogger.debug("kTaxi: UploadLog sendLog Finish Successfully")
                            removeUploadFile()
                            notifyUploadSuccess()
                        } else {
                            notifyUploadFailure()
                        }
                    } else {
                        notifyUploadFailure()
                    }
                }
            }
        } catch (e: Exception) {
            notifyUploadFailure()
            AppLogger.logException(e, "")
        }
        return Result.success()
    }

    private fun applyInputData(data: Array<String>) {
        userId = data[0]
        // targetId is fixed, so the emptiness check below depends only on userId.
        targetId = "487.000.05"
        district = data[1]
        AppLogger.debug("kTaxi: UploadLog InputData { userId : $userId, targetId : $targetId, district : $district }")
        if (targetId.isNotEmpty() && userId.isNotEmpty()) {
            // For userId abc, abc.txt is the name passed to the zipper, and the zip lands at
            // <filesDir>/abc.zip, the same name sent to the server.
            uploadFileName = "${userId}.txt"
            zipFileName = "${userId}.zip"
            savedUploadFilePath = "$filesDirPath/$zipFileName"
            saveUploadFile()
        }
    }

    private fun notifyUploadSuccess() {
        // doWork runs off the main thread, so toasts are posted to a Handler on the main Looper.
        Handler(Looper.getMainLooper()).post { showUploadSuccessToast() }
    }

    private fun showUploadSuccessToast() {
        UiUtils.showToast(KonaApplication.getContext(), getStringRes(R.string.taxi_bug_report_message_confirm))
    }

    private fun notifyUploadFailure() {
        Handler(Looper.getMainLooper()).post { showUploadFailToast() }
    }

    private fun showUploadFailToast() {
        UiUtils.showToast(KonaApplication.getContext(), getStringRes(R.string.taxi_bug_report_message_fail))
    }

    private fun saveUploadFile() {
        AppLogger.debug("kTaxi: UploadLog saveUploadFile")
        LogFileManager.zipLogFiles(savedUploadFilePath, uploadFileName)
    }

    private fun getSavedUploadFile() : File? {
        return try {
            AppLogger.debug("kTaxi: UploadLog getLogFromSavedUploadFile : $savedUploadFilePath")
            // File only wraps the path and does not check that the zip exists, so this returns a
            // File even when none was made.
            File(savedUploadFilePath)
        } catch (e: Exception) {
            AppLogger.logException(e, "")
            null
        }
    }

    private fun getUploadLogUri(): String? {
        // Asks the server for a destination URL for zipFileName, blocking until it answers; the
        // URL comes from the uploadUrl field of the reply.
        return RxUpload.get().uploadData(UploadReqData(userId, targetId, userType, district, zipFileName))
            .subscribeOn(Schedulers.io())
            .map {
                AppLogger.debug("kTaxi: UploadLog getUploadLogUri : ${it.uploadUrl}")
                it
            }
            .onErrorReturn { onUploadUriError(it) }
            .blockingGet()
            .uploadUrl
    }

    private fun onUploadUriError(it: Throwable): UploadData? {
        AppLogger.debug("kTaxi: UploadLog getUploadLogUri : Error Return")
        it.printStackTrace()
        return null
    }

    private fun sendLogFile(savedUploadFile: File, uploadLogUri: String): Boolean {
        AppLogger.debug("kTaxi: UploadLog sendLogFile")
        FirebasePerfOkHttpClient.execute(
            OkHttpClient().newCall(
                Request.Builder()
                    .url(uploadLogUri)
                    .put(savedUploadFile.asRequestBody("application/zip".toMediaType())) // Upload 에 사용될 File
                    .build()
            )
        ).use { client ->
            AppLogger.debug("kTaxi: UploadLog sendLogFile Response { code : ${client.code}, message : ${client.message} }")
            // Only status 200 counts as success, and use closes the response; a network exception
            // from execute propagates to the catch in doWork, which reports failure.
            return client.code == 200
        }
    }

    private fun removeUploadFile() {
        AppLogger.debug("kTaxi: UploadLog removeUploadFile")
        // Runs only after a successful upload; on failure the zip stays, and the next run for that
        // user targets the same path.
        File(savedUploadFilePath).delete()
    }
}
