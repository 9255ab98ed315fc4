/*
 * A click handler that ignores every tap; one shared object serves every use.
 */
package com.dorletec.konamoney.screen.pay

import android.view.View

object EmptyViewClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        // 빈 클릭 리스너
    }
}
