/*
 * Immutable record of a call's share details; as a data class, equality compares all five fields.
 */
package kr.co.norsano.data.mas

data class ReportInfoData(
        val callId: String,
        val shareId: String,
        val shareUrl: String,
        val token: String,
        val currentTime: String
)
