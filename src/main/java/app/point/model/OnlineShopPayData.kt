package app.point.model

import java.io.Serializable

/**
 * What the online shop screens receive under "INTENT_ONLINE_PAY_DATA": the shop URL, the link
 * path inside the mall, the payment card id passed to the purchase screen, and whether the web
 * view may open a file chooser. serviceId, when set, is passed on to the mall page with the login data.
 */
class OnlineShopPayData : Serializable {
    var url: String? = null
    var linkPath: String? = null
    var payInfo: String? = null
    var serviceId: String? = null
    var isFileChooserEnabled: Boolean = false
}
