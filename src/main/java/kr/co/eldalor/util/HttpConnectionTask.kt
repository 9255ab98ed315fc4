package kr.co.eldalor.util

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import kotlin.io.copyTo
import kotlin.io.use
import kr.co.eldalor.mzwtaxifarelib.MzwTaxiFareModel
import kr.co.eldalor.mzwtaxifarelib.beans.SearchRouteStatus
import kr.co.eldalor.mzwtaxifarelib.listener.OnSearchRouteListener

class HttpConnectionTask {
    /**
     * Returns the response body, or an empty string when the request fails before anything is
     * read.
     */
    fun post(url: String, contentType: String, accept_charset: String, onSearchRouteListener: OnSearchRouteListener?): String {
        val requestUrl : URL
        val httpURLConnection : HttpURLConnection
        var line: String?
        var result = ""          // 서버에서 보낸 값을 담을 변수

        requestUrl = URL(url)  // URL객체생성
        // Wrapped so Firebase Performance records the request; the cast needs an http or https
        // URL.
        httpURLConnection = FirebasePerfUrlConnection.instrument(requestUrl.openConnection()) as HttpURLConnection

        // 리스너가 있으면 검색 중 상태를 알림
        if (onSearchRouteListener != null) {
            // If the listener throws while handling SEARCHING, the request is never sent and an
            // empty string is returned.
            try {
                onSearchRouteListener.searchRouteCallback(SearchRouteStatus.SEARCHING.value)
            } catch (uhe: UnknownHostException) { // 폰 네트워크 에러
                return result.also { onSearchRouteListener.searchRouteCallback(SearchRouteStatus.PHONE_NETWORK_ERROR.value); uhe.printStackTrace() }
            } catch (ce: ConnectException) { // 네트워크 에러
                return result.also { onSearchRouteListener.searchRouteCallback(SearchRouteStatus.NETWORK_ERROR.value); ce.printStackTrace() }
            } catch (ste: SocketTimeoutException) { // 서버 접속 에러
                return result.also { onSearchRouteListener.searchRouteCallback(SearchRouteStatus.SERVER_CONNECT_ERROR.value); ste.printStackTrace() }
            } catch (e: Exception) { // 예외 에러
                return result.also { onSearchRouteListener.searchRouteCallback(SearchRouteStatus.INTERNAL_SERVER_ERROR.value); e.printStackTrace() }
            }
        }

        try {
            // Request properties must be set before outputStream is opened, because opening it
            // connects.
            httpURLConnection.doOutput = true                                       // POST 데이터를 OutputStream으로 넘겨 주겠다는 설정 (default : false)
            httpURLConnection.requestMethod = "POST"                                // 연결 타입 "POST" or "GET"
            httpURLConnection.connectTimeout = 3000                                 // Connection 타임아웃 설정 (3초)
            httpURLConnection.setRequestProperty("Content-Type", contentType)       // 헤더 Content-Type 설정
            httpURLConnection.setRequestProperty("Accept-Charset", accept_charset)

            // Server로 요청을 보냄
            val writer = OutputStreamWriter(httpURLConnection.outputStream)
            writer.flush() // flushing은 담았던 것을 비우는 작업
            writer.close()

            // Reading responseCode finishes the exchange and yields the status.
            val response_code = httpURLConnection.responseCode

            // 웹서버에서 데이터를 받아 오는 과정
            val inputStreamReader: InputStreamReader = if (response_code == HttpURLConnection.HTTP_OK) {
                // 정상적인 응답 데이터
                InputStreamReader(httpURLConnection.inputStream, "UTF-8")
            } else {
                // 에러 발생
                InputStreamReader(httpURLConnection.errorStream, "UTF-8")
            }

            // 서버 리스폰스 값을 받음
            val reader = BufferedReader(inputStreamReader)

            line = ""

            try {
                // readLine drops line terminators, so a body of "a\nb" comes back as "ab".
                while (reader.readLine().also { line = it } != null) { // 읽을 수 있을 때 까지 반복
                    // For non-200 replies this gathers the error body, so callers get it through the
                    // same return value.
                    result += line
                }
            } finally {
                reader.close()
            }
        } catch (uhe: UnknownHostException) { // 폰 네트워크 에러
            // Returns whatever was read before the failure, which may be partial.
            return result.also { onSearchRouteListener?.searchRouteCallback(SearchRouteStatus.PHONE_NETWORK_ERROR.value); uhe.printStackTrace() }
        } catch (ce: ConnectException) { // 네트워크 에러
            return result.also { onSearchRouteListener?.searchRouteCallback(SearchRouteStatus.NETWORK_ERROR.value); ce.printStackTrace() }
        } catch (ste: SocketTimeoutException) { // 서버 접속 에러
            return result.also { onSearchRouteListener?.searchRouteCallback(SearchRouteStatus.SERVER_CONNECT_ERROR.value); ste.printStackTrace() }
        } catch (e: Exception) { // 예외 에러
            return result.also { onSearchRouteListener?.searchRouteCallback(SearchRouteStatus.INTERNAL_SERVER_ERROR.value); e.printStackTrace() }
        } finally {
            httpURLConnection.disconnect()
        }

        return result
    }

    /**
     * Returns exactly len bytes; if the stream ends early, the remaining bytes stay zero. Returns
     * null for len of 0 or less.
     */
    fun readLine(stream: InputStream, len: Int): ByteArray? {
        if (len <= 0) { return null }

        val dat = ByteArray(len)
        var i = 0
        var c = 0

        while (stream.read().also { c = it } != -1)
        {
            dat[i++] = c.toByte()
            // Stops at len, so a longer stream is never read past the buffer.
            if (i == len) { break }
        }

        return dat
    }

    fun searchRoute(context: Context, searchOption: MzwTaxiFareModel.SearchOption): Boolean {
        try {
            val url: URL

            // The route server is the eldalor.routeUrl setting; the shipped host is its default.
            url = URL(System.getProperty("eldalor.routeUrl", "https://route-service.example") + "/rp/jaldavia/client")

            val http: HttpURLConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection

            // Request and response files are named per search option, so each option keeps its own
            // pair. They are the engine's "/tmp/..." files, which it keeps under the app's data
            // directory (the user's own one: "/data/data/<pkg>" is only user 0's).
            val file = File(context.applicationInfo.dataDir + "/tmp/" + "JaldaviaRpRequest_" + searchOption.value + ".bin")

            http.doOutput = true
            http.requestMethod = "POST"
            http.connectTimeout = 3000
            http.setRequestProperty("Content-Type", "application/octet-stream")
            // Length is set before the body is written; a file over Int.MAX_VALUE bytes would give
            // a wrong value.
            http.setRequestProperty("Content-Length", file.length().toInt().toString())

            val buffer = FileInputStream(file).use { readLine(it, file.length().toInt()) }
            http.outputStream.write(buffer!!)

            val writer = OutputStreamWriter(http.outputStream)
            writer.flush() // flushing은 담았던 것을 비우는 작업
            writer.close()

            val response_code = http.responseCode

            // Only a 200 reply writes the response file; any other code returns false and leaves
            // it untouched.
            if (response_code == HttpURLConnection.HTTP_OK) {
                val saveFile = File(context.applicationInfo.dataDir + "/tmp/" + "JaldaviaRpResponse_" + searchOption.value + ".bin")
                val outputStream = FileOutputStream(saveFile)

                // use closes the file even if the copy throws; that failure then yields false.
                outputStream.use { fileOut -> http.inputStream.copyTo(fileOut) }

                return true
            }

            return false
        } catch (uhe: UnknownHostException) {
            uhe.printStackTrace()
            return false
        } catch (ce: ConnectException) {
            ce.printStackTrace()
            return false
        } catch (ste: SocketTimeoutException) {
            ste.printStackTrace()
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
