/*
 * Serializable holder for an upload URL, empty by default.
 */
package kr.co.norsano.data.upload

import java.io.Serializable

data class UploadData(
    val uploadUrl: String = "",
) : Serializable
