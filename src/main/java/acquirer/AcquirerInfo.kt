package acquirer

/**
 * The acquirer and transaction sub-status of remote payments (usage history shows sub-status "04"
 * as a remote pay).
 */
object AcquirerInfo {
    const val acquirerId: String = "100028"
    const val trSubStatus: String = "04"
}
