/*
 * Converts Retrofit failures into ServiceException values that carry a code and a message.
 * mapThrowable sorts a Throwable into cases. An HTTP error uses the response's JSON error body, or
 * a fixed code for a 503, an unparseable body or a missing body. Network IO failures share one
 * code, and anything else gets a generic code. parseErrorResponse and parseErrorBody do the same
 * body parsing for a Response the caller already holds. Every path ends in mapErrorCode, which
 * replaces the messages for the fixed codes set here with local text or string resources.
 */
package app.error

import app.apigw.ApigwErrorData2
import app.logging.AppLogger
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import retrofit2.HttpException
import retrofit2.Response
import service.error.ServiceException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

object ApiErrorMapper {

    private val TAG = ApiErrorMapper::class.java.getSimpleName()

    /**
     * Returns null when there is no error body, instead of a mapped exception.
     */
    fun parseErrorResponse(res: Response<*>): ServiceException? {
        if(res.errorBody() != null) {
            return parseErrorBody(res)
        }

        return null
    }


    fun mapThrowable(e: Throwable?): ServiceException {
        var exception: ServiceException? = null

        if(e is HttpException) {
            // An HttpException without a response skips the block below and gets the generic
            // system-error code.
            val res: Response<*>? = e.response()
            res?.let {
                var errData: ApigwErrorData2? = null
                // A 503 is decided by status code alone, so its body is never read or parsed.
                if(res.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                    AppLogger.logWithTag(TAG, "onFailure(), HTTP ${res.code()} - 트래픽 과부하 처리를 위한 HTTP 503 응답코드 처리")
                    errData = ApigwErrorData2("30_1010")
                } else {
                    AppLogger.logWithTag(TAG, "onFailure(), HTTP ${res.code()} - 서버 에러 응답 처리")
                    // Reads the body into a string once, and only that string is used afterwards.
                    val errBodyString = res.errorBody()?.string()

                    if(errBodyString != null) {
                        AppLogger.logWithTag(TAG,"errorBody: $errBodyString")
                        try{
                            errData = Gson().fromJson(errBodyString, ApigwErrorData2::class.java)
                        } catch (e: JsonSyntaxException) {
                            // Malformed JSON gets its own code, 30_1091, which keeps it apart from
                            // a missing body (30_1090).
                            errData = ApigwErrorData2("30_1091")
                        }
                    } else {
                        errData = ApigwErrorData2("30_1090")
                    }
                }

                // a body that parses to null falls back to the generic system error
                exception = mapErrorCode(errData ?: ApigwErrorData2("30_1090"))
                if(exception != null)
                {
                    return exception
                }
            }

            // Reached only when the HttpException carried no response.
            exception = mapErrorCode(ApigwErrorData2("30_1090"))
        } else if (e is IOException) {
            if (e is SocketException) {
                AppLogger.logWithTag(TAG, "onFailure(), SocketException - Wifi 가 끊어진 경우")
            } else if (e is UnknownServiceException) {
                AppLogger.logWithTag(TAG, "onFailure(), UnknownServiceException - 안드로이드 Pie부터 http 로의 평문 전송 차단됨")
            } else if (e is UnknownHostException) {
                AppLogger.logWithTag(TAG, "onFailure(), UnknownHostException - Host url 에 접속이 안될 경우")
            } else {
                AppLogger.logWithTag(TAG, "onFailure(), IOException >> $e")
            }
            // Every IOException branch ends with the same code, which mapErrorCode pairs with
            // alert_network_message.
            exception = mapErrorCode(ApigwErrorData2("30_1002"))
        } else if (e is ConnectException) {
            AppLogger.logWithTag(TAG, "onFailure(), ConnectException - wifi 가 제대로 연결되지 않은 경우")
            exception = mapErrorCode(ApigwErrorData2("30_1002"))
        } else if (e is SocketTimeoutException) {
            AppLogger.logWithTag(TAG, "onFailure(), SocketTimeoutException - 접속 시 timeout 이 초과된 경우")
            exception = mapErrorCode(ApigwErrorData2("30_1002"))
        } else if (e is ServiceException) {
            // An exception that is already a ServiceException passes through unchanged.
            exception = e as ServiceException
        } else {
            AppLogger.logWithTag(TAG, "onFailure(), Exception - 알 수 없음")
            AppLogger.logWithTag(TAG, ">> stacktrace: $e")
            // 30_1099 maps to a ServiceException built with no arguments.
            exception = mapErrorCode(ApigwErrorData2("30_1099"))
        }

        return exception
    }


    fun mapErrorCode(data: ApigwErrorData2): ServiceException {

        var exception: ServiceException? = null

        // Without a code, any server message is kept and paired with an empty code.
        if (data.errorCode == null) {
            exception = if (data.errorMessage == null) {
                ServiceException()
            } else {
                ServiceException("", data.errorMessage)
            }
        } else {
            // Each code set by this object gets a local message. For example, "30_1002" reads
            // alert_network_message. Any other code keeps both the server's code and its message.
            when (data.errorCode) {
                "" -> exception = ServiceException()
                "30_1002" -> exception = ServiceException(
                    data.errorCode,
                    getResString(R.string.alert_network_message)
                )
                "30_1010" -> exception = ServiceException(
                    data.errorCode,
                    getResString(R.string.alert1_498_message)
                )
                "30_1090" ->
                {
                    // The fixed text ends in -1 for a missing body and -2 for an unparseable one,
                    // so users' reports can tell the two apart.
                    exception = ServiceException(
                        data.errorCode,
                        "시스템 오류가 발생했습니다. 다시 시도해주세요 (-1)"
                    )
                }
                "30_1091" ->
                {
                    exception = ServiceException(
                        data.errorCode,
                        "시스템 오류가 발생했습니다. 다시 시도해주세요 (-2)"
                    )
                }
                "30_1099" ->
                {
                    exception = ServiceException()
                }
                else -> exception = ServiceException(data.errorCode, data.errorMessage)
            }

        }

        return exception
    }

    private fun getResString(resId: Int): String {
        // Reads from the application context, which must be available whenever 30_1002 or 30_1010
        // is mapped.
        return KonaApplication.getContext().getString(resId)
    }


    fun parseErrorBody(response: Response<*>): ServiceException? {
        val errBodyString: String?
        var errData: ApigwErrorData2? = null

        if(response.errorBody() != null) {
            errBodyString = response.errorBody()!!.string()
        } else {
            errBodyString = null
        }

        if(errBodyString != null) {
            try{
                errData = Gson().fromJson(errBodyString, ApigwErrorData2::class.java)
            } catch (e: JsonSyntaxException) {
                errData = ApigwErrorData2("30_1091")
            }
        } else {
            errData = ApigwErrorData2("30_1090")
        }

        // A body that Gson parses to null falls back to 30_1090, the same as in mapThrowable.
        return mapErrorCode(errData ?: ApigwErrorData2("30_1090"))
    }
}
