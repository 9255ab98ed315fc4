/*
 * Holds an ad's render Uri and metadata string, with equality, hash code and text form all built
 * from both fields.
 */
package ad2

import android.net.Uri

class AdData2(
    val renderUri: Uri,
    val metadata: String
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AdData2) return false

        return renderUri == o.renderUri
                && metadata == o.metadata
    }

    override fun hashCode(): Int {
        var result = renderUri.hashCode()
        // Mixes both field hashes: for example, a renderUri hash of 2 and a metadata hash of 5
        // give 31 * 2 + 5 = 67.
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdData: renderUri=$renderUri, " +
                "metadata='$metadata'"
    }
}
