package kr.co.eldalor.mapsdk

import android.content.Context
import com.google.gson.Gson
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.eldalor.mapsdk.model.AuthFailureModel
import kr.co.eldalor.mapsdk.remote.monitoring.MonitoringRestfulService

/**
 * Sends map-key authentication failure reports to the monitoring server, and re-sends the reports
 * that were saved under filesDir/tcautherror when an earlier post failed.
 */
class NetworkRequestHandler {

    fun getRandomUUID(): String = UUID.randomUUID().toString()

    /**
     * Posts the report off the main thread; completion receives true when the server answered and
     * false when the post failed.
     */
    suspend fun postFailureToServer(model: AuthFailureModel, completion: (Boolean) -> Unit) {
        completion(post(model))
    }

    /**
     * Each saved report is posted again; a file is deleted once its report has been accepted.
     */
    suspend fun sendAuthErrorLogFile(context: Context) {
        val dir = File(context.filesDir.toString() + "/tcautherror")
        val files = dir.listFiles() ?: return
        for (file in files) {
            val model =
                try {
                    Gson().fromJson(file.readText(), AuthFailureModel::class.java)
                } catch (e: Exception) {
                    null
                } ?: continue
            if (post(model)) {
                file.delete()
            }
        }
    }

    private suspend fun post(model: AuthFailureModel): Boolean =
        withContext(Dispatchers.IO) {
            try {
                MonitoringRestfulService.api().authfail(model).blockingGet()
                true
            } catch (e: Exception) {
                false
            }
        }
}
