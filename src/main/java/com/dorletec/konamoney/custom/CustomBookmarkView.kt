/*
 * Shows one folder as a tab labelled with the folder's name, with a background and text style that
 * switch between an active and an inactive look. The folder data is fixed at construction and
 * getLopFolderInfoData returns it unchanged. setName changes only the visible label, not that
 * data. The margin helpers give the item a 16dp gap on one side.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewCustomBookmarkBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData

class CustomBookmarkView @JvmOverloads constructor(context: Context, lopFolderInfoData: LopFolderInfoData?) : ConstraintLayout(context) {
    private var context : Context? = null
    private var folderInfo : LopFolderInfoData? = null

    val binding: ViewCustomBookmarkBinding by lazy {
        ViewCustomBookmarkBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        this.context = context
        // Assigned before the binding is first read below, so bindTitle sees the folder; a null
        // folder leaves the title empty.
        this.folderInfo = lopFolderInfoData

        with (binding) {
            bindTitle()
        }
    }

    private fun ViewCustomBookmarkBinding.bindTitle() {
        tvTitle.text = folderInfo?.name
    }

    fun applyInactiveStyle() {
        with (binding) {
            layoutItem.setBackgroundResource(R.drawable.rectangle_f4f6f8_all_100)
            tvTitle.setTextStyle(R.style.f_000000_15R)
        }
    }

    fun getLopFolderInfoData() : LopFolderInfoData? = folderInfo

    fun setName(tabName : String) {
        binding.tvTitle.text = tabName
    }

    fun applyStartMargin() {
        // Replaces the item's layout params outright, so a margin set earlier by applyEndMargin is
        // dropped; whichever margin helper runs last wins.
        val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            marginStart = CommonUtil.dpToPx(context, 16f)
        }

        binding.layoutItem.layoutParams = param
    }


    fun applyEndMargin() {
        val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            marginEnd = CommonUtil.dpToPx(context, 16f)
        }

        binding.layoutItem.layoutParams = param
    }


    fun applyActiveStyle() {
        with (binding) {
            layoutItem.setBackgroundResource(R.drawable.rectangle_main_color_all_100)
            tvTitle.setTextStyle(R.style.f_ffffff_15B)
        }
    }
}
