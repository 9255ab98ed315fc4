package spycheck

import java.io.Serializable

/**
 * One remote-control app found on the device by phishing detection: its package, its name and
 * when it was detected (yyyyMMdd... text).
 */
class CycleSecondGuideFragment(
    var packageName: String? = null,
    var appName: String? = null,
    var detectedDate: String? = null,
) : Serializable
