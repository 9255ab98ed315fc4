package healthconnect.data

import androidx.health.connect.client.records.m_2

/**
 * One page of records. nextPageToken is nullable, so check it before requesting more.
 */
class RecordsPage(

    val records: List<@JvmSuppressWildcards m_2>,
    val nextPageToken: String?
)
