/*
 * Registers this device and user with the TMS push service and wraps its message calls behind one
 * shared instance. Registration starts in enqueueTmsWorker, which packs the user's profile into
 * WorkManager input data. TmsWorker then calls requestDeviceCert, which fetches the Firebase
 * token, certifies the device and logs in with that profile; unless both consent flags come back
 * "Y", it also sends a consent setting. The loggedIn flag is the only state shared across these
 * callbacks: the end of that chain sets it, it blocks a repeat chain, and requestLogout clears it.
 */
package com.dorletec.konamoney.push.tms

import android.database.Cursor
import android.graphics.Color
import androidx.annotation.VisibleForTesting
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.tms.sdk.ITMSConsts
import com.tms.sdk.TMS
import com.tms.sdk.api.APIManager
import com.tms.sdk.api.request.DeviceCert
import com.tms.sdk.api.request.Login
import com.tms.sdk.api.request.Logout
import com.tms.sdk.api.request.NewMsg
import com.tms.sdk.api.request.ReadMsg
import com.tms.sdk.api.request.SetConfig
import com.tms.sdk.bean.APIResult
import com.tms.sdk.common.util.NotificationConfig
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class TmsUtil : ITMSConsts {
    val tag = TmsUtil::class.java.simpleName
    /**
     * True only after a login whose two flags are both "Y", or after a successful SetConfig;
     * requestLogout clears it before its server call returns.
     */
    var loggedIn = false

    companion object {
        /**
         * Created lazily on the first getInstance call; setMock replaces it and clearMock drops
         * it, so the next getInstance returns the mock or a fresh instance.
         */
        private var instance: TmsUtil? = null

        fun getInstance(): TmsUtil {
            if (instance == null) {
                instance = TmsUtil()
            }
            return instance!!
        }

        @VisibleForTesting
        fun setMock(isMock: TmsUtil): TmsUtil {
            instance = isMock
            return instance!!
        }
        @VisibleForTesting
        fun clearMock() {
            instance = null
        }
    }


    /** Tms SDK 초기화 (알림 설정 포함) */
    fun initSdk() {
        // Tms 알림영역 설정
        KonaLog.d(tag, "initTmsSdk...")
        val context = KonaApplication.getContext()
        // The channel name is the tms_notification_channel_name resource formatted with app_name;
        // a notification click is routed with the given action string to TmsNotiClickActivity.
        val notiBuilder: NotificationConfig.Builder = NotificationConfig.Builder()
            .setLargeIcon(-1)
            .setColor(Color.TRANSPARENT)
            .setWakeLockScreen(false) // 알림 채널
            .setChannelId(context.getString(R.string.tms_notification_channel_id))
            .setChannelName(
                context.getString(
                    R.string.tms_notification_channel_name,
                    context.getString(R.string.app_name)
                )
            ) // 알림 클릭 시 이동할 Activity 설정
            .setActivityToMoveWhenClick(
                "intent.action.tms.click",
                TmsNotiClickActivity::class.java
            )
        // requestLogout calls initSdk again after deleting stored messages, so anything added to
        // this setup also runs on every successful logout.
        TMS.Builder()
            .setDebugEnabled(false)
            .setDebugTag("Tms")
                .setFirebaseSenderId("YOUR_FIREBASE_SENDER_ID")
                .setServerAppKey("YOUR_TMS_SERVER_APP_KEY")
                .setServerUrl("https://msg.example:5443/msg-api/")
                .setNotificationConfig(notiBuilder.create())
            .build(context)
    }

    // DeviceCert 요청 -> 성공 시 로그인 요청
    fun requestDeviceCert(userId: String, data: Data) {
        // Stops a new cert/login chain once loggedIn is set; while a chain is still in flight the
        // flag is false, so a second call starts another chain.
        if (loggedIn) {
            KonaLog.d(tag, "deviceCert()... it is already logged in..")
            return
        }
        val context = KonaApplication.getContext()
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<*> ->
            if (task.isSuccessful) {
                TMS.getInstance(context).setPushToken(task.result as String?)
            }
            // DeviceCert runs whether or not the token fetch succeeded; on failure no new token is
            // handed to the SDK first.
            DeviceCert(context).request { result ->
                KonaLog.d(tag, "deviceCert()...")
                // Two levels of failure: when isSuccess is false, logFailure logs the JSON, and
                // when the call succeeds with any code other than "000", the code and JSON are
                // logged; either way the chain stops and loggedIn stays false.
                if (result.isSuccess) {
                    if ("000" == result.code) {
                        // 여기서부터는 로그인 처리
                        requestLogin(userId, data)
                    } else {
                        KonaLog.d(tag, "- 실패 > code : " + result.code)
                        KonaLog.d(tag, "- 실패 > json: " + result.jsonObject)
                    }
                } else {
                    val json = result.jsonObject
                    logFailure(json)
                }
            }
        }
    }

    /**
     * Shared log line for calls whose isSuccess is false; it only logs, so each caller decides any
     * follow-up.
     */
    private fun logFailure(json: JSONObject) {
        KonaLog.d(tag, "- 실패 > json: $json")
    }

    // 로그인 요청 -> 성공 시 세팅 요청
    private fun requestLogin(userId: String, tmsData: Data) {
        KonaLog.d(tag, "login()... userId: $userId")
        // An empty userId ends the chain after DeviceCert has already succeeded, leaving loggedIn
        // false.
        if (userId.isEmpty()) {
            KonaLog.d(tag, "login()... 'custId is empty'")
            return
        }
        val params = buildLoginParams(tmsData)
        // The callback's two flags choose the next step: both "Y" ends the chain, while any other
        // pair, e.g. "Y" and "N", sends SetConfig, and loggedIn then waits for its result.
        Login(KonaApplication.getContext()).request(userId, params) { result, notiFlag, mktFlag ->
            KonaLog.d(tag, "login()...")
            if (result.isSuccess) {
                if ("000" == result.code) {
                    // 동의여부 조회
                    if (notiFlag == "Y" && mktFlag == "Y") {
                        // 동의 여부가 다 true이면 로그인 완료 처리
                        loggedIn = true
                    } else {
                        // 로그인 후 동의 설정
                        requestSetConfig()
                    }
                } else {
                    KonaLog.d(tag, "- 실패 > code : " + result.code)
                    KonaLog.d(tag, "- 실패 > json: " + result.jsonObject)
                }
            } else {
                val json = result.jsonObject
                logFailure(json)
            }
        }
    }

    /**
     * Copies the five profile keys from the worker's input data into the login JSON and adds
     * location1, location2 and data1 to data3 as empty strings; a key absent from data reads as
     * null.
     */
    private fun buildLoginParams(data: Data): JSONObject {
        val params = JSONObject()
        val custName = data.getString("custName")
        val phoneNumber = data.getString("phoneNumber")
        val custEmail = data.getString("custEmail")
        val birthday = data.getString("birthday")
        val gender = data.getString("gender")
        params.put("custName", custName)
        params.put("phoneNumber", phoneNumber)
        params.put("custEmail", custEmail)
        params.put("birthday", birthday)
        params.put("gender", gender)
        params.put("location1", "")
        params.put("location2", "")
        params.put("data1", "")
        params.put("data2", "")
        params.put("data3", "")
        return params
    }

    // 세팅(수신동의) 요청
    private fun requestSetConfig() {
        // Sends true for both values whichever flag login reported as not "Y"; the callback's two
        // strings are ignored, and only result decides loggedIn.
        SetConfig(KonaApplication.getContext()).request(
            true,
            true
        ) { result: APIResult, _: String?, _: String? ->
            KonaLog.d(tag, "setConfig()...")
            if (result.isSuccess) {
                if ("000" == result.code) {
                    loggedIn = true
                } else {
                    KonaLog.d(tag, "- 실패 > code : " + result.code)
                    KonaLog.d(tag, "- 실패 > json: " + result.jsonObject)
                }
            } else { //실패
                val json = result.jsonObject
                logFailure(json)
            }
        }
    }

    // 로그아웃 요청
    fun requestLogout() {
        // Cleared before the request is sent, so even after a failed logout the next
        // requestDeviceCert starts a new chain.
        loggedIn = false
        Logout(KonaApplication.getContext()).request { result, notiFlag, mktFlag ->
            KonaLog.d(tag, "logout()...")
            if (result.isSuccess) {
                if ("000" == result.code) {
                    KonaLog.d(tag, "- notiFlag: $notiFlag")
                    KonaLog.d(tag, "- mktFlag : $mktFlag")

                    // 로그아웃 시 해당 단말에서 메시지 삭제 후 SDK 재초기화
                    TMS.getInstance(KonaApplication.getContext()).deleteAll()
                    // Runs only for code "000"; after any failed logout, stored messages stay and
                    // the SDK is not rebuilt.
                    initSdk()
                } else {
                    KonaLog.d(tag, "- 실패 > code : " + result.code)
                    KonaLog.d(tag, "- 실패 > json: " + result.jsonObject)
                }
            } else {
                val json = result.jsonObject
                logFailure(json)
            }
        }
    }

    // 푸시 메시지 목록 화면에 노출할 메시지 데이터를 조회하는 메서드
    // 본 메서드는 메시지 아이템이 포함된 커서를 반환함.
    fun getMsgList(offset: Int, limit: Int): Cursor {
        // Passes offset and limit straight to the SDK, e.g. (20, 10) for the third page of ten,
        // and returns its cursor as is, so closing it is left to the caller.
        return TMS.getInstance(KonaApplication.getContext()).selectMsgList(offset, limit)
    }

    // 새로운 메시지 리스트 확인요청
    fun requestNewMsg(listener: OnTaskFinishListener) {
        NewMsg(KonaApplication.getContext()).request(
            false
        ) { result, msgList ->
            KonaLog.d(tag, "TMS > NewMsg...................")
            if (result.isSuccess) {
                if ("000" == result.code) {
                    KonaLog.d(tag, "- json: " + result.jsonObject)

                    if (msgList != null && msgList.size != 0) {
                        KonaLog.d(tag, "----------")
                        KonaLog.d(
                            tag,
                            "- msgList size: " + msgList.size
                        )
                    }
                    // onSuccess is called on all three branches (code "000", another code and a
                    // failed call), so it marks completion rather than success; msgList is only
                    // logged, never passed on.
                    listener.onSuccess()
                } else {
                    KonaLog.d(
                        tag,
                        ". 서버와 통신 중 오류가 생겼습니다. Code = " + result.code
                    )
                    listener.onSuccess()
                }
            } else {
                val json = result.jsonObject
                logFailure(json)
                listener.onSuccess()
            }
        }
    }

    // 푸시 메시지 확인요청
    fun requestReadMsg(msgId: String?, apiCallback: APIManager.APICallback?) {
        // A null or empty msgId returns before any request and without calling apiCallback.
        if (msgId == null || msgId.isEmpty()) {
            KonaLog.d(tag, "TMS > readMsg...................")
            KonaLog.d(tag, "readMsg...  msgId is null")
            return
        }
        ReadMsg(KonaApplication.getContext()).request(msgId) { result ->
            KonaLog.d(tag, "TMS > readMsg...................")
            // apiCallback receives code and JSON for "000" and for any other code; when isSuccess
            // is false only logFailure runs and apiCallback is never called.
            if (result.isSuccess) {
                if ("000" == result.code) {
                    KonaLog.d(tag, "- json: " + result.jsonObject)
                    apiCallback?.response(result.code, result.jsonObject)
                } else {
                    KonaLog.d(
                        tag,
                        ". 서버와 통신 중 오류가 생겼습니다. Code = " + result.code
                    )
                    apiCallback?.response(result.code, result.jsonObject)
                }
            } else {
                val json = result.jsonObject
                logFailure(json)
            }
        }
    }

    fun enqueueTmsWorker(userInfo: UserInfoData?) {
        KonaLog.d(tag, "requestTmsWorker...")
        // Every key starts as an empty string, so the worker's input holds all five keys even when
        // userInfo is null.
        val tmsData = Data.Builder()
            .putString("custName", "")
            .putString("phoneNumber", "")
            .putString("custEmail", "")
            .putString("birthday", "")
            .putString("gender", "")
        userInfo?.let {
            // Gender is reduced to one letter, "Male" to "M" and "Female" to "W"; any other value,
            // including null, becomes an empty string, and birthday is filled from socialNo.
            val gender = when (userInfo.gender) {
                "Male" -> "M"
                "Female" -> "W"
                else -> ""
            }

            tmsData.putString("custName", userInfo.realName)
            tmsData.putString("phoneNumber", userInfo.mobileNumber)
            tmsData.putString("custEmail", userInfo.email)
            tmsData.putString("birthday", userInfo.socialNo)
            tmsData.putString("gender", gender)

        }
        // The 200 ms delay plus REPLACE on the unique name "TMS" means two calls 100 ms apart
        // leave only the second request, with its newer input data, to run.
        val tmsRegisterWRequest = OneTimeWorkRequestBuilder<TmsWorker>()
            .addTag("request TMS-Login")
            .setInputData(tmsData.build())
            .setInitialDelay(200, TimeUnit.MILLISECONDS)
            .build()

        // 같은 이름("TMS")의 작업이 있으면 교체하여 등록
        WorkManager.getInstance(KonaApplication.getContext()).enqueueUniqueWork(
            "TMS", ExistingWorkPolicy.REPLACE, tmsRegisterWRequest
        )
    }
}
