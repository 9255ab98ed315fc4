/*
 * Returns the cost input to its resting look by restoring its background drawable and taking focus
 * off the price field.
 */
package com.dorletec.konamoney.screen.donate

import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomDonateCostView as DonateCostView

class InputResetAction(
    private val costView: DonateCostView
) : () -> Unit {
    override fun invoke() {
        costView.binding.apply {
            layoutInput.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
            //입력창 포커스 제거
            etPrice.clearFocus()
        }
    }
}
