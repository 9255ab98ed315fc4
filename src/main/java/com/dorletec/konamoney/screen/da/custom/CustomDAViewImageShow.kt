/*
 * Makes the single ad image visible again, reversing hideSingleImage.
 */
package com.dorletec.konamoney.screen.da.custom

import android.view.View
import app.binding.DaBinding

internal fun CustomDAView.showSingleImage(binding: DaBinding) {
    binding.vSingleCommon.ivImage.visibility = View.VISIBLE
}
