/*
 * Click handler that ignores every click, for rows needing no action.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.view.View

internal object NoOpClickListener : (View) -> Unit {
    override fun invoke(it: View) {}
}
