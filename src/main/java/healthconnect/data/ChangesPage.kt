/*
 * Carries one batch of changes, a continuation token, and two flags.
 */
package healthconnect.data

class ChangesPage(
    val changes: List<@JvmSuppressWildcards Any>,
    val nextChangesToken: String,
    val hasMore: Boolean,
    val isFinal: Boolean
)
