/*
 * Carries a list of record ID strings as one request object.
 */
package healthconnect.data

class RecordIdsRequest(
    val recordIdsList: List<String>
)
