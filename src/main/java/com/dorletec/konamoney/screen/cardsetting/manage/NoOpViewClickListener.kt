/*
 * Click handler singleton that ignores the clicked view entirely.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import android.view.View

internal object NoOpViewClickListener : (View) -> Unit {
    override fun invoke(view: View) {

    }
}
