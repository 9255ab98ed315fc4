package v3

/**
 * The data of a tapped FCM push that FcmPushActivity hands to the SDK: its push id, type and RNS
 * message, each empty until read from the push extras.
 */
class AffiliateListData {
    var pushId: String = ""
    var type: String = ""
    var rnsMsg: String = ""
}
