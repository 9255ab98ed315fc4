/*
 * Holds one page of Health Connect records and an optional next-page token.
 */
package healthconnect.data

import androidx.health.connect.client.records.Record

class RecordsPage(

    val records: List<@JvmSuppressWildcards Record>,
    val nextPageToken: String?
)
