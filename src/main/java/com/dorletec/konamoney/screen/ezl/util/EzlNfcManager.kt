package com.dorletec.konamoney.screen.ezl.util

import android.app.Activity
import android.nfc.NfcAdapter
import app.ezl.EzlApiException
import app.ezl.EzlChargeFeeInfo
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.EzlCardInfoData
import com.dorletec.konamoney.data.EzlChargeNfcData
import com.dorletec.konamoney.data.EzlErrorData
import com.dorletec.konamoney.data.EzlFeeInfoData
import com.dorletec.konamoney.data.EzlHistoryTrData
import com.dorletec.konamoney.data.EzlHistoryTrListData
import com.dorletec.konamoney.data.EzlIncompleteResultData
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.zalbenix.data.ZalbenixErrorCode
import com.dorletec.konamoney.screen.zalbenix.util.ZalbenixErrorHandler
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.google.gson.Gson
import com.selnonex.isolib.ZalbenixException
import com.selnonex.isolib.ZalbenixInterface
import com.selnonex.isolib.ZalbenixLib
import com.selnonex.isolib.callback.ZalbeNixListener
import com.selnonex.isolib.support.Constant
import com.zalbenix.chipmanager3.ChipManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Drives the EZL (Cashbee NFC) transit card through the isolib SDK: initialisation, reader mode
 * for the card tag, and the card and server requests of the EZL screens.
 *
 * The requests block until the SDK reports its result, so callers run them off the main thread.
 * A failure is thrown as [EzlApiException]. Events for [EzlEventListener] are posted to the main
 * thread.
 */
class EzlNfcManager private constructor() {

    companion object {
        const val TAG = "EzlNfcManager"

        private const val RESULT_INIT = 1000
        private const val RESULT_CARD_INFO = 2001
        private const val RESULT_MOB_TR_STATUS = 9300
        private const val RESULT_CHECK_INCOMPLETE = 9301
        private const val RESULT_CHARGE = 9303
        private const val RESULT_FEE_INFO = 7025

        private const val REQUEST_TIMEOUT_SECONDS = 60L

        private var instance: EzlNfcManager? = null

        @Synchronized
        fun getInstance(): EzlNfcManager {
            if (instance == null) {
                instance = EzlNfcManager()
            }
            return instance!!
        }
    }

    private val mainHandler = MainThreadHandler()
    private val gson = Gson()

    @Volatile
    private var listener: EzlEventListener? = null

    @Volatile
    private var zalbenix: ZalbenixInterface? = null

    @Volatile
    private var chipManager: ChipManager? = null

    @Volatile
    private var initialized = false

    /**
     * Receives the SDK's own results (initialisation and the requests made without a listener of
     * their own).
     */
    private val sdkListener = ZalbeNixListener { mainCode, subCode, message ->
        KonaLog.d(TAG, "EzlNfcManager onResult mainCode: $mainCode, subCode: $subCode")
        if (mainCode == RESULT_INIT && subCode == 0) {
            initialized = true
            chipManager = zalbenix?.chipManager
            mainHandler.post { listener?.onEzlInitFinish() }
        } else if (subCode != 0) {
            val errorData = toErrorData(mainCode, subCode, message)
            mainHandler.post { listener?.onEzlSdkApiError(errorData) }
        }
    }

    /**
     * A tag found in reader mode is handed to the chip manager, which reads the card over IsoDep.
     */
    private val readerCallback = NfcAdapter.ReaderCallback { tag ->
        KonaLog.d(TAG, "EzlNfcManager onTagDiscovered")
        chipManager?.let {
            it.onTagDiscovered(tag)
            mainHandler.post { listener?.onEzlNfcTag() }
        }
    }

    fun setListener(listener: EzlEventListener) {
        this.listener = listener
    }

    fun clearListener() {
        listener = null
    }

    /**
     * Initialises the SDK once; when it is already up, the listener is told at once.
     */
    fun initZalbeNix() {
        if (initialized && zalbenix != null) {
            mainHandler.post { listener?.onEzlInitFinish() }
            return
        }
        val sdk = ZalbenixLib.getInstance(ZalbenixLib.ZALBENIX_NFC)
        zalbenix = sdk
        sdk.setOnZalbeNixListener(sdkListener)
        sdk.initialize(
            KonaApplication.getContext(),
            EzlConfig.INSTANCE.ezlAppKey,
            EzlConfig.INSTANCE.ezlTerminalCode,
            EzlConfig.INSTANCE.defaultMode,
            EzlConfig.INSTANCE.isEzlDebugMode,
            "",
            EzlConfig.INSTANCE.ezlDeviceId,
            sdkListener
        )
    }

    fun enableReaderMode(activity: Activity) {
        chipManager?.enableReaderMode(activity, readerCallback)
    }

    fun disableReaderMode(activity: Activity) {
        chipManager?.disableReaderMode(activity)
    }

    /** Reads the tagged card: its number, balance and kind. */
    fun getCardInfo(): EzlCardInfoData {
        val message = request(RESULT_CARD_INFO) { sdk, callback -> sdk.getCardInfo(callback) }
        return gson.fromJson(message, EzlCardInfoData::class.java)
    }

    /** Mobile transactions of the card left unconfirmed between the two dates (yyyyMMdd). */
    fun getMobTrStatus(
        cardNum: String,
        startDate: String,
        endDate: String,
        pageNo: Int = 1,
        rows: Int = 100
    ): List<EzlHistoryTrData> {
        val message = request(RESULT_MOB_TR_STATUS) { sdk, callback ->
            sdk.getMobTrStatus(
                startDate,
                endDate,
                cardNum,
                "N",
                pageNo.toString(),
                rows.toString(),
                EzlConfig.INSTANCE.ezlAppKey,
                "",
                "N",
                callback
            )
        }
        return gson.fromJson(message, EzlHistoryTrListData::class.java).mobTrData
    }

    /** Asks the server to settle one unconfirmed mobile transaction of the card. */
    fun checkIncompleteMobTr(cardNum: String, trNo: String): EzlIncompleteResultData {
        val message = request(RESULT_CHECK_INCOMPLETE) { sdk, callback ->
            sdk.checkIncomplateMobTr(trNo, cardNum, "", callback)
        }
        return gson.fromJson(message, EzlIncompleteResultData::class.java)
    }

    /** The merchant and its recharge fee for this app. */
    fun getPlateFeeInfo(): EzlChargeFeeInfo {
        val message = request(RESULT_FEE_INFO) { sdk, callback -> sdk.getPlateFeeInfo(callback) }
        val feeInfo = gson.fromJson(message, Array<EzlFeeInfoData>::class.java).firstOrNull()
            ?: throw apiException(RESULT_FEE_INFO, -1, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG)
        return EzlChargeFeeInfo(
            mchtNo = feeInfo.mchtNo,
            chargeFeeAmt = feeInfo.genlFeeInf.ifEmpty { "0" }
        )
    }

    /** Loads rechargeAmount onto the tagged card, paid by the transaction data ezlTxtData. */
    fun chargeNfc(
        rechargeAmount: Int,
        mchtNo: String,
        chargeFeeAmt: String,
        ezlTxtData: String
    ): EzlChargeNfcData {
        val message = request(RESULT_CHARGE) { sdk, callback ->
            sdk.requestChargeByNFC(rechargeAmount.toString(), chargeFeeAmt, mchtNo, "", ezlTxtData, callback)
        }
        return gson.fromJson(message, EzlChargeNfcData::class.java)
    }

    /**
     * Frees the chip and the SDK when no screen is left; the next initZalbeNix starts over.
     */
    fun release() {
        listener = null
        chipManager?.let {
            it.setTagDisable()
            it.release()
        }
        chipManager = null
        zalbenix?.finalize()
        zalbenix = null
        initialized = false
    }

    /**
     * Runs one SDK request and waits for its result. Returns the result text on success.
     */
    private fun request(resultCode: Int, call: (ZalbenixInterface, ZalbeNixListener) -> Unit): String {
        val sdk = zalbenix
        if (sdk == null || !initialized) {
            throw apiException(RESULT_INIT, -2, Constant.ERROR_CBAPP_00026, Constant.ERROR_CBAPP_00026_MSG)
        }
        val latch = CountDownLatch(1)
        var mainCode = resultCode
        var subCode = -1
        var message = ""
        call(sdk, ZalbeNixListener { main, sub, text ->
            mainCode = main
            subCode = sub
            message = text ?: ""
            latch.countDown()
        })
        if (!latch.await(REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw apiException(resultCode, -1, Constant.ERROR_CBAPP_00026, Constant.ERROR_CBAPP_00026_MSG)
        }
        if (subCode != 0) {
            throw EzlApiException(message, toErrorData(mainCode, subCode, message))
        }
        return message
    }

    private fun apiException(mainCode: Int, subCode: Int, code: String, msg: String): EzlApiException {
        val json = ZalbenixException(Constant.ERROR_API, code, msg).json
        return EzlApiException(msg, toErrorData(mainCode, subCode, json))
    }

    /**
     * The SDK reports failures as JSON (mode, code, msg); plain text is kept as the message. The
     * alert title and message come from the app's Cashbee error texts.
     */
    private fun toErrorData(mainCode: Int, subCode: Int, message: String?): EzlErrorData {
        val errorData = try {
            gson.fromJson(message, EzlErrorData::class.java)
        } catch (e: Exception) {
            null
        } ?: EzlErrorData(msg = message ?: "")
        errorData.mainCode = mainCode
        errorData.subCode = subCode
        val errorCode = ZalbenixErrorHandler.applyErrorMessage(
            KonaApplication.getContext(),
            ZalbenixErrorCode(code = errorData.code.ifEmpty { null })
        )
        errorData.title = errorCode.title
        errorData.message = errorCode.message
        return errorData
    }
}
