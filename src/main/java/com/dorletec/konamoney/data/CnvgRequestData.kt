package com.dorletec.konamoney.data

import java.io.Serializable

/**
 * Serializable request holder; its strings start empty and linkUtil defaults to NONE.
 */
class CnvgRequestData : Serializable {
    var aspId = ""
    var linkUtil = CnvgActivityLinkUtil.NONE
    var linkData: String = ""
}
