/*
 * Closed set of route search failures, each a singleton Throwable, so it can be thrown or matched
 * exhaustively.
 */
package kr.co.eldalor.exception

sealed class SearchError : Throwable() {
    object deviceNetworkError : SearchError()
    object internalServerError : SearchError()
    object closeDestinationError : SearchError()
    object closeWaypointError : SearchError()
    object timeoutError : SearchError()
    object sendRouteDataError : SearchError()
    object receiveRouteDataError : SearchError()
}
