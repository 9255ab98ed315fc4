/*
 * Hides the single ad image; GONE also frees its layout space.
 */
package com.dorletec.konamoney.screen.da.custom

import android.view.View
import app.binding.DaBinding

internal fun CustomDAView.hideSingleImage(binding: DaBinding) {
    binding.vSingleCommon.ivImage.visibility = View.GONE
}
