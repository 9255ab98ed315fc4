/*
 * Pairs a call id with a user, an unpaid flag and a status; code outside this class can only read
 * them.
 */
package kr.co.norsano.data.mas

class CancelCallWithReasonData  {

    val callId: String = ""

    var userId: String? = null

        private set
    var unpaid: String? = null

        private set
    var status: String? = null

        private set
}
