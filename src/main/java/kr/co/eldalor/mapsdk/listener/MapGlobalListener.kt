package kr.co.eldalor.mapsdk.listener

/**
 * Map events that concern the whole app rather than one map view.
 */
interface MapGlobalListener {
    /** The map SDK is not authenticated; the app should run its authentication again. */
    fun needAuthentication()
}
