/*
 * Maps Retrofit failures to ServiceException in the same two steps as ApiErrorMapper, with
 * different HTTP handling. An HTTP 503 becomes "30_1010" without its body being read. Any other
 * status has its error body deserialized as ApigwErrorData, so the server's own code and message
 * reach mapApiError. mapApiError here also copes with a null errorCode by falling back to
 * errorMessage. IOException, ServiceException and unknown-throwable handling match the other
 * mapper.
 */
package app.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.utility.KonaLog

import java.io.IOException
import java.net.HttpURLConnection
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

import app.apigw.ApigwErrorData2 as ApigwErrorData
import retrofit2.HttpException
import service.error.ServiceException

object ApiErrorMapperLegacy {
    private val TAG = ApiErrorMapperLegacy::class.java.simpleName

    fun mapThrowable(e: Throwable?) : ServiceException {
        return when (e) {
            is HttpException -> {
                e.response()?.let {
                    // A 503 is mapped straight to "30_1010" and skips the body entirely.
                    val apiErrorData = if (it.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        KonaLog.d(TAG, "onFailure(), HTTP ${it.code()} - 트래픽 과부하 처리를 위한 HTTP 503 응답코드 처리")

                        ApigwErrorData(errorCode = "30_1010")
                    } else {
                        KonaLog.d(TAG, "onFailure(), HTTP ${it.code()} - 서버 에러 응답 처리")
                        // The body is read once via string(), and a null body gives "30_1090". A
                        // code the server sends that is not listed in mapApiError reaches its else
                        // branch and keeps the server's message.
                        it.errorBody()?.string()?.let { errorBody ->
                            KonaLog.d(TAG, "errorBody: $errorBody")

                            try {
                                Gson().fromJson(errorBody, ApigwErrorData::class.java)
                            } catch (jse: JsonSyntaxException) {
                                // Malformed JSON in the error body becomes "30_1091" instead of
                                // propagating JsonSyntaxException.
                                ApigwErrorData(errorCode = "30_1091")
                            }
                        } ?: ApigwErrorData(errorCode = "30_1090")
                    }
                    mapApiError(apiErrorData)
                } ?: mapApiError(ApigwErrorData(errorCode = "30_1090"))
            }
            is IOException -> {
                // The inner when only picks the log line; each IOException ends up as "30_1002".
                when (e) {
                    is SocketException -> {
                        // socket 접속 중 wifi 가 끊어진 경우
                        KonaLog.d(TAG, "onFailure(), SocketException - Wifi 가 끊어진 경우")
                    }
                    is UnknownServiceException -> {
                        KonaLog.d(TAG, "onFailure(), UnknownServiceException - 안드로이드 Pie부터 http 로의 평문 전송 차단됨")
                    }
                    is UnknownHostException -> {
                        KonaLog.d(TAG, "onFailure(), UnknownHostException - Host url 에 접속이 안될 경우")
                    }
                    else -> {
                        KonaLog.d(TAG, "onFailure(), IOException >> $e")
                    }
                }
                mapApiError(ApigwErrorData(errorCode = "30_1002"))
            }
            is ConnectException -> {
                KonaLog.d(TAG, "onFailure(), ConnectException - wifi 가 제대로 연결되지 않은 경우")
                mapApiError(ApigwErrorData(errorCode = "30_1002"))
            }
            is SocketTimeoutException -> {
                KonaLog.d(TAG, "onFailure(), SocketTimeoutException - 접속 시 timeout 이 초과된 경우")
                mapApiError(ApigwErrorData(errorCode = "30_1002"))
            }
            is ServiceException -> {
                // An existing ServiceException passes through unchanged.
                e
            }
            else -> {
                KonaLog.d(TAG, "onFailure(), Exception - 알 수 없음")
                KonaLog.d(TAG, ">> stacktrace: $e")
                // A null e matches no type check and ends here as "30_1099".
                mapApiError(ApigwErrorData(errorCode = "30_1099"))
            }
        }
    }

    fun mapApiError(errorData: ApigwErrorData) : ServiceException {
        return errorData.let {
            // With a non-null errorCode, the when table runs. "30_1099" and "" give a
            // ServiceException with no arguments, and unlisted codes keep errorMessage.
            it.errorCode?.run {
                when (this) {
                    "30_1002" -> {
                        val message = getString(R.string.alert_network_message)
                        ServiceException(it.errorCode, message)
                    }
                    "30_1010" -> {
                        val message = getString(R.string.alert1_498_message)
                        ServiceException(it.errorCode, message)
                    }
                    "30_1090" -> {
                        val message = "시스템 오류가 발생했습니다. 다시 시도해주세요 (-1)"
                        ServiceException(it.errorCode, message)
                    }
                    "30_1091" -> {
                        val message = "시스템 오류가 발생했습니다. 다시 시도해주세요 (-2)"
                        ServiceException(it.errorCode, message)
                    }
                    "30_1099" -> {
                        ServiceException()
                    }
                    "" -> {
                        ServiceException()
                    }
                    else -> {
                        ServiceException(it.errorCode, it.errorMessage)
                    }
                }
            }
            ?: run {
                it.errorMessage?.run {
                    ServiceException("", this)
                }
                ?: ServiceException()
            }
        }
    }

    /**
     * Depends on KonaApplication.getContext() returning a usable context at call time.
     */
    fun getString(id: Int) : String {
        return KonaApplication.getContext().getString(id)
    }
}
