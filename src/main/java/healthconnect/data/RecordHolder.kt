/*
 * Wraps a single Health Connect Record in its own holder object.
 */
package healthconnect.data

import androidx.health.connect.client.records.Record

class RecordHolder(

    val record: Record
)
