/*
 * Reloads the presenter's data for its current par value, passing the toast_1862 string resource
 * along with the reload.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import com.dorletec.konamoney.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class MainOp2MyCardSettingCardViewHolderSetMainOpAnywhereAccountDialog1OnPositive1(private val holder: MainOp2MyCardSettingCardViewHolder) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        holder.presenter.reLoadData(holder.presenter.par, holder.context.getString(R.string.toast_1862))
    }
}
