/*
 * Mutable request fields for an upload, each an empty string by default.
 */
package kr.co.norsano.data.upload

data class UploadReqData(
    var userId: String = "",
    var targetId: String = "",
    var type: String = "",
    var district: String = "",
    var filename: String = ""
)
