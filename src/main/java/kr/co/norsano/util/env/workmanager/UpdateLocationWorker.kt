/*
 * Runs one background job that sends a passenger's GPS position for a call to the server through
 * RxMas. doWork reads [callId, latitude, longitude] from the input data, checks them, and waits on
 * the network call synchronously. It returns success in every case, so WorkManager never retries,
 * whether the input was bad or the request failed.
 */
package kr.co.norsano.util.env.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.LocationData
import kr.co.norsano.network.RxMas
import app.logging.AppLogger

class UpdateLocationWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun onStopped() {
        super.onStopped()
        AppLogger.debug("kTaxi: UpdateLocation WorkManager Stop !!!!!!!!!!!!!!!!!!!")
    }

    override fun doWork(): Result {
        AppLogger.debug("kTaxi: UpdateLocation WorkManager Start")
        try {
            inputData.getStringArray(WorkInputKeys.getInputArrayDataKey())?.run {
                if (isNotEmpty()) {
                    val callId = this[0]
                    val gpsLocation = LocationData()
                    // A missing element or non-numeric text throws here, and the catch below only
                    // logs it.
                    gpsLocation.latitude = this[1].toDouble()
                    gpsLocation.longitude = this[2].toDouble()
                    // A zero latitude or longitude is treated as no fix and skips the request;
                    // only this branch logs fail, while network errors do not.
                    if (callId.isNotEmpty() && gpsLocation.latitude != 0.0 && gpsLocation.longitude != 0.0) {
                        if (updatePassengerLocation(callId, gpsLocation)) {
                            AppLogger.debug("kTaxi: updatePassengerLocation success")
                        }
                    } else {
                        AppLogger.debug("kTaxi: updatePassengerLocation fail")
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            AppLogger.logException(e, "")
        }
        return Result.success()
    }

    private fun updatePassengerLocation(callId: String, location: LocationData): Boolean {
        // blockingGet holds the worker thread until the request ends; any error becomes false
        // instead of an exception.
        return RxMas.get().requestCallLocation(callId, location)
            .subscribeOn(Schedulers.io())
            .map {
                AppLogger.debug("kTaxi: UpdateLocation callId = $callId, la&lo = ${location.latitude},${location.longitude}")
                true
            }
            .onErrorReturn { onErrorReturnFalse(it) }
            .blockingGet()
    }

    private fun onErrorReturnFalse(it: Throwable): Boolean {
        it.printStackTrace()
        return false
    }

}
