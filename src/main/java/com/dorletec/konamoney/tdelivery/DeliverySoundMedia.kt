/*
 * Drives the repeating order-reminder sound. A main-thread handler polls the waiting-order count.
 * When the server asks for a reminder, it plays a clip at the stored alarm volume, restores the
 * earlier volume when the clip ends, and polls again after the configured interval. The player,
 * audio manager, handler, flags and counters live in the companion, so all instances share them.
 * resetHandler must run before sendDelayedMessage, because it creates the handler and bumps the
 * counter that invalidates older messages.
 */
package com.dorletec.konamoney.tdelivery

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.disposables.CompositeDisposable

class DeliverySoundMedia {
    private val context: Context = KonaApplication.getContext()
    private val disposables = CompositeDisposable()

    private fun startPlayer() {
        // While a clip is playing, a new request only reschedules the next poll and does not
        // restart the sound.
        if (playing) {
            sendDelayedMessage(DeliverySoundSettings.getInstance().getAlarmIntervalMillis())
            return
        }
        playing = true
        // When DeviceUtil.isEnabled is false, a fixed id and clip are used whatever order id is
        // stored.
        val newFile: String? = if (!DeviceUtil.isEnabled) {
            "000140000000000"
        } else {
            DeliverySoundSettings.getInstance().getOrderKaId()
        }

        var resFile = -1
        // The existing player is reused when its id matches. resFile then stays -1, but it is
        // never used because the player is not recreated below.
        if (mediaPlayer != null && currentKaId == newFile) {
            // 같은 알람 파일이면 기존 MediaPlayer 재사용
        } else {
            try { mediaPlayer?.release() } catch (e: Exception) { KonaLog.e(e, TAG) }
            mediaPlayer = null

            KonaLog.d(TAG, "--- startPlayerOfOrderNotification() >> orderKaId: " + newFile + ", SEOGU: " + FILE_SEOGU)
            if (!DeviceUtil.isEnabled) {
                resFile = R.raw.a04_order_notification_2
                currentKaId = "000140000000000"
            } else {
                when {
                    newFile == FILE_SEOGU -> {
                        resFile = R.raw.order_notification_2
                        currentKaId = FILE_SEOGU
                    }
                    newFile.isNullOrEmpty() -> {
                        resFile = R.raw.a1_01_order_notification
                        currentKaId = FILE_SEOGU
                    }
                    else -> {
                        // Every other id plays the same clip; only currentKaId records which id it
                        // was.
                        resFile = R.raw.a1_01_order_notification
                        currentKaId = newFile
                    }
                }
            }
        }

        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }

        // The volume is saved only when nothing is already saved. Repeated plays before a restore
        // therefore keep the user's original level, not the alarm level.
        if (savedVolume == -1) { savedVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC) }
        audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, alarmVolume, 0)

        // 2. MediaPlayer 생성
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, resFile)
        }
        // Each completion continues the loop: it clears playing, restores the volume and waits one
        // interval before polling again.
        mediaPlayer!!.setOnCompletionListener { mp ->
            playing = false
            restoreVolume()
            sendDelayedMessage(DeliverySoundSettings.getInstance().getAlarmIntervalMillis())
        }
        // Rewinds so that a reused player starts from the beginning.
        mediaPlayer!!.seekTo(0)

        // 3. 재생
        mediaPlayer!!.start()
    }

    fun restoreVolume() {
        // -1 means nothing is saved, so a second call restores nothing.
        if (savedVolume != -1) {
            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
            savedVolume = -1
        }
    }

    private val alarmVolume: Int
        get() {
            // A stored -1 means use the maximum; for example, a stream maximum of 15 gives 15.
            // This reads audioManager, so startPlayer sets it first.
            var volume = SharedPrefsManager.getInt(context, "merchant.owner", "alarm_data_v2")
            if (volume == -1) {
                volume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            }
            return volume
        }

    private fun resetAndReschedule() {
        DeliverySoundSettings.getInstance().reset()
        playing = false
        restoreVolume()
        resetHandler()
        // This message carries the counter already bumped by resetHandler, so it passes the check
        // in handleMessage.
        sendDelayedMessage(10)
    }

    fun fetchOrderWaitingCount() {
        if (!DeliverySoundService.isRunning()) {
            return
        }
        val placeIds = DeliverySoundSettings.getInstance().getPlaceIds()
        // With no place ids there is nothing to query, so the loop only waits for the next
        // interval.
        if (placeIds.isNullOrEmpty()) {
            sendDelayedMessage(DeliverySoundSettings.getInstance().getAlarmIntervalMillis())
        } else {
        val disposable = RxDeliveryEx.getInstance().getOrderWaitingCountV2(placeIds)
            .subscribe({ waitingDto ->
                if (!DeliverySoundService.isRunning()) {
                    return@subscribe
                }
                waitingDto.countList?.let { countList ->
                    for (waitingChildDto in countList) {
                        // Each place marked for a reminder sets the order id from its own mapping,
                        // so with several such places the last one in the list wins.
                        if (waitingChildDto.isRemind) {
                            val settings = DeliverySoundSettings.getInstance()
                            val kaId = settings.getKaIdForPlace(waitingChildDto.placeId)
                            settings.setOrderKaId(kaId)
                        }
                    }
                }
                if (waitingDto.isRemind) {
                    startPlayer()
                } else {
                    sendDelayedMessage(DeliverySoundSettings.getInstance().getAlarmIntervalMillis())
                }
            }) { _ ->
                sendDelayedMessage(DeliverySoundSettings.getInstance().getAlarmIntervalMillis())
            }
        // Kept so that clearDisposables and the reset posts can cancel a request that is still in
        // flight.
        disposables.add(disposable)
        }
    }

    fun clearDisposables() {
        disposables.clear()
    }

    /**
     * Unlike the stop variant, this only pauses the player and keeps currentKaId, so the next play
     * can reuse it. Polling restarts after 10 ms.
     */
    fun postPauseAndReset() {
        MainThreadHandler().postDelayed({
            disposables.clear()
            DeliverySoundSettings.getInstance().reset()
            playing = false
            mediaPlayer?.pause()
            restoreVolume()
            resetHandler()
            sendDelayedMessage(10)
        }, 10)
    }

    fun postResetAndReschedule() {
        MainThreadHandler().postDelayed({ resetAndReschedule() }, 10)
    }

    /**
     * Releases the player and schedules no further poll. Polling stays stopped until something
     * sends a message again.
     */
    fun postStopAndReset() {
        MainThreadHandler().post {
            disposables.clear()
            DeliverySoundSettings.getInstance().reset()
            playing = false
            try { mediaPlayer?.stop() } catch (e: Exception) { KonaLog.e(e, TAG) }
            try { mediaPlayer?.release() } catch (e: Exception) { KonaLog.e(e, TAG) }
            mediaPlayer = null
            restoreVolume()
            resetHandler()
        }
    }

    fun resetHandler() {
        ++messageCounter
        // The counter stays within 0..1000; for example, 1000 becomes 1001 and then wraps to 0.
        if (messageCounter > 1000) {
            messageCounter = 0
        }
        if (handler == null) {
            handler = object : MainThreadHandler() {
                override fun handleMessage(msg: Message) {
                    // Only arg1 is checked, so messages stamped before the last reset are dropped.
                    if (msg.arg1 != messageCounter) return
                    fetchOrderWaitingCount()
                }
            }
        }
        // Passing null removes every pending message and runnable on this handler.
        handler?.removeCallbacksAndMessages(null)
    }

    fun sendDelayedMessage(delayMillis: Long) {
        if (!DeliverySoundService.isRunning()) {
            return
        }
        // Keeps at most one poll pending. Nothing is sent until resetHandler has created the
        // handler.
        handler?.removeCallbacksAndMessages(null)
        val msg = Message()
        msg.what = 100
        msg.arg1 = messageCounter
        msg.obj = "media"
        handler?.sendMessageDelayed(msg, delayMillis)
    }

    companion object {
        val TAG: String = DeliverySoundMedia::class.java.simpleName
        @SuppressLint("StaticFieldLeak")
        private var instance: DeliverySoundMedia? = null

        private var playing: Boolean = false
        private var mediaPlayer: MediaPlayer? = null
        private var audioManager: AudioManager? = null
        private var handler: Handler? = null
        private var messageCounter = 0

        private var savedVolume = -1
        const val FILE_SEOGU = "410137830044000"
        private var currentKaId = "410131830251400"

        @Synchronized
        fun getInstance(): DeliverySoundMedia {
            if (instance == null) {
                instance = DeliverySoundMedia()
            }
            return instance!!
        }
    }
}
