package spycheck

import java.io.Serializable

/**
 * One spy app found on the device by phishing detection: its package, its name and when it was
 * detected (yyyyMMdd... text).
 */
class AffiliateListData(
    var packageName: String? = null,
    var appName: String? = null,
    var detectedDate: String? = null,
) : Serializable
