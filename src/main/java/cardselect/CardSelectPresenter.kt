package cardselect

import android.os.Bundle

/**
 * Supplies the card choice screen with the user's active prepaid cards.
 */
interface CardSelectPresenter {
    /** state: the saved state after recreation, else the intent extras (may be null). */
    fun onCreate(state: Bundle?)

    fun onSaveInstanceState(outState: Bundle)

    fun release()
}
