/*
 * Holds an API gateway error that Gson maps from the JSON keys reason, message and devMessage.
 */
package app.apigw

import com.google.gson.annotations.SerializedName

data class ApigwErrorData2(
    @SerializedName("reason")
    val errorCode: String = "",
    @SerializedName("message")
    val errorMessage: String = "",
    @SerializedName("devMessage")
    private val devMessage: String = ""
) {
    /**
     * Prints all three fields, including the private devMessage.
     */
    override fun toString(): String =
        "ApigwErrorData(errorCode=$errorCode, errorMessage=$errorMessage, devMessage=$devMessage)"
}
