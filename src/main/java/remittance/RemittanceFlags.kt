package remittance

import com.dorletec.konamoney.util.EnvAccess

/**
 * Switches of the remittance screens.
 */
object RemittanceFlags {

    /** Money types of a remittance history: the card balance, and the user's point cash. */
    const val GENERAL = 0
    const val POINT_USER = 1

    /**
     * Whether the user's cash (custom point) can be offered as a remittance source, which follows
     * the user-cash setting of the app's environment.
     */
    @JvmStatic
    fun isEnabled(): Boolean = EnvAccess.isCashEnabled()
}
