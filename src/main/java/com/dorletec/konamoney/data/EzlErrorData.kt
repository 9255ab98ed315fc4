/*
 * Only mode, code and msg carry Gson annotations, so the other fields use their Kotlin names as
 * JSON keys.
 */
package com.dorletec.konamoney.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EzlErrorData(
    @SerializedName("mode") var mode: String = "",
    @SerializedName("code") var code: String = "",
    @SerializedName("msg") var msg: String = "",

    // 코나머니 베이스 에러
    var mainCode: Int = -1,
    var subCode: Int = -1,

    var title: String = "",
    var message: String = ""
) : Serializable
