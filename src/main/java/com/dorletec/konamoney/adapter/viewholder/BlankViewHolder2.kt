/*
 * Holds an inflated header row with no binding logic of its own. The inherited bind reaches the
 * empty base onBind.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemCddNationalityHeaderBinding

class BlankViewHolder2(
    viewGroup: ViewGroup
) : BaseViewHolder(
    ItemCddNationalityHeaderBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {

}
