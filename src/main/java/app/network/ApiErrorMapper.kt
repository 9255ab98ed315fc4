/*
 * Turns failures from Retrofit calls into ServiceException values in two steps. mapThrowable sorts
 * the throwable by type and reduces it to an ApigwErrorData that holds only an error code.
 * mapApiError then picks the message for that code, reading some messages from app string
 * resources through getString. Only an HTTP 503 response has its body read, and that body is used
 * just to choose the code. Any other HTTP status becomes "30_1090" without the body being read.
 */
package app.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.ktc.KtcData
import com.dorletec.konaprepaysdk.utility.KonaLog

import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.UnknownHostException
import java.net.UnknownServiceException

import app.apigw.ApigwErrorData2 as ApigwErrorData
import retrofit2.HttpException
import service.error.ServiceException

object ApiErrorMapper {
    private val TAG = ApiErrorMapper::class.java.simpleName

    fun mapThrowable(e: Throwable?) : ServiceException {
        return when (e) {
            is HttpException -> {
                // A missing response falls through to the elvis fallback after let and gives
                // "30_1090".
                e.response()?.let {
                    val apiErrorData = if (it.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        KonaLog.d(TAG, "onFailure(), HTTP ${it.code()} - 트래픽 과부하 처리를 위한 HTTP 503 응답코드 처리")

                        // A null error body gives "30_1090". For example, a body whose result code
                        // is "228_0000_503" gives "30_1010", any other or missing result code
                        // gives "30_1090", and malformed JSON gives "30_1091".
                        val gw503ErrorCode = it.errorBody()?.string()?.let { errorBody ->
                            KonaLog.d(TAG, "errorBody: $errorBody")
                            try {
                                // The safe calls on ktcData and result send a null parse result,
                                // or one without a result, to the else branch instead of throwing.
                                val ktcData = Gson().fromJson(errorBody, KtcData::class.java)
                                when (ktcData?.result?.code) {
                                    "228_0000_503" -> {
                                        "30_1010"
                                    }
                                    else -> {
                                        "30_1090"
                                    }
                                }
                            } catch (jse: JsonSyntaxException) {
                                "30_1091"
                            }
                        } ?: "30_1090"

                        ApigwErrorData(errorCode = gw503ErrorCode)
                    } else {
                        ApigwErrorData(errorCode = "30_1090")
                    }
                    mapApiError(apiErrorData)
                } ?: mapApiError(ApigwErrorData(errorCode = "30_1090"))
            }
            is IOException -> {
                // The inner when only picks the log line; every IOException maps to "30_1002"
                // afterwards.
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
            is ServiceException -> {
                // An exception that is already a ServiceException is returned unchanged, so
                // mapping a mapped error again leaves it as it was.
                e
            }
            else -> {
                KonaLog.d(TAG, "onFailure(), Exception - 알 수 없음")
                KonaLog.d(TAG, ">> stacktrace: $e")
                // A null e matches none of the type checks and also lands here with code
                // "30_1099".
                mapApiError(ApigwErrorData(errorCode = "30_1099"))
            }
        }
    }

    fun mapApiError(errorData: ApigwErrorData) : ServiceException {
        // Codes "30_1099" and "" both give a ServiceException built with no arguments. Any code
        // not listed keeps the errorMessage carried in errorData.
        return when (errorData.errorCode) {
            "30_1002" -> {
                val message = getString(R.string.alert_network_message)
                ServiceException(errorData.errorCode, message)
            }
            "30_1010" -> {
                val message = getString(R.string.alert1_498_message)
                ServiceException(errorData.errorCode, message)
            }
            "30_1090" -> {
                val message = "시스템 오류가 발생했습니다. 다시 시도해주세요 (-1)"
                ServiceException(errorData.errorCode, message)
            }
            "30_1091" -> {
                val message = "시스템 오류가 발생했습니다. 다시 시도해주세요 (-2)"
                ServiceException(errorData.errorCode, message)
            }
            "30_1099" -> {
                ServiceException()
            }
            "" -> {
                ServiceException()
            }
            else -> {
                ServiceException(errorData.errorCode, errorData.errorMessage)
            }
        }
    }

    /**
     * Resolves through KonaApplication.getContext(), so it depends on that context being available
     * whenever a message is built.
     */
    fun getString(id: Int) : String {
        return KonaApplication.getContext().getString(id)
    }
}
