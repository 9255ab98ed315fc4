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

    /** Sub tabs of the remittance history: the card tab and the cash tab. */
    const val CARD_SUB_TAB = 0
    const val CASH_SUB_TAB = 1

    /** The history shows the card and cash tabs only where the user's cash is offered. */
    @JvmStatic
    fun isTabsEnabled(): Boolean = isEnabled()

    /** A remittance is tied to the sender's account (kaId) on both sides. */
    const val IS_KA_REMITTANCE = true

    /** Response key of the real name in a user-info-by-mobile lookup, and the key it is read back under. */
    const val REAL_NAME = "REAL_NAME"
    const val KEY_USER_NAME = REAL_NAME

    /** Server error code of a remittance to the sender's own number (shown as alert 1-316). */
    const val ERROR_CODE_ALERT1_316 = "52_1000_316"
}
