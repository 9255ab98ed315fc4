package callback

/** Receives whether moving the parking detail to the requested floor succeeded. */
fun interface OnParkingFloorResultListener {
    fun onResult(success: Boolean)
}
