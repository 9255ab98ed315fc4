package healthconnect.data

import androidx.health.connect.client.records.m_2

/**
 * Wraps exactly one record; it holds no other state.
 */
class RecordHolder(

    val record: m_2
)
