/*
 * Supplies the DaBinding for a CustomDAView by inflating its layout with that view as parent.
 */
package com.dorletec.konamoney.screen.da.custom

import android.content.Context
import android.view.LayoutInflater
import app.binding.DaBinding

/** DABinding 설정 */
internal class CustomDAViewBindingProvider(
    private val context: Context,
    private val customDAView: CustomDAView,
) : Function0<DaBinding> {
    /**
     * The inflated layout is attached to customDAView right away.
     */
    override fun invoke() = DaBinding.inflate(LayoutInflater.from(context), customDAView, true)
}
