package contract

/** The sign-up home address screen, as its presenter drives it. */
interface SignupAddressView {
    fun showLoadingDialog(isShow: Boolean)

    /** The address was stored. */
    fun finishWithOk()

    /** Sending the address failed. */
    fun onNetworkError()
}
