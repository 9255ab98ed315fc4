package kr.co.eldalor.mzwtaxifarelib.beans

/**
 * Progress and failure codes reported to OnSearchRouteListener.searchRouteCallback.
 */
enum class SearchRouteStatus(val value: Int) {
    COMPLETE(0),
    CONNECTING(1),
    RP_REQUEST_ERROR(2),
    RP_RESPONSE_ERROR(3),
    DESTINATION_CLOSE_ERROR(4),
    // Reported by the route-server request (HttpConnectionTask).
    SEARCHING(5),
    PHONE_NETWORK_ERROR(6),
    NETWORK_ERROR(7),
    SERVER_CONNECT_ERROR(8),
    INTERNAL_SERVER_ERROR(9)
}
