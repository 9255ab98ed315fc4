package ads.adid

/**
 * Receives the result of an AD_ID request on the main thread.
 */
fun interface AdIdCallback {
    fun onResult(result: AdIdResult)
}
