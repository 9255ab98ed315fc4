package tab

/**
 * A tab's content that the host tells when its tab is selected or left.
 */
interface TabAware {
    fun onTabSelected()

    fun onTabUnSelected()
}
