/*
 * Binds the empty-state row of the usage list. bind picks a bottom padding from the chatbot
 * setting and totalCnt, toggles the dummy spacer, and passes any creatives to bindBanner, which
 * scales the banner to the screen width and loads it.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import app.binding.ItemUsageListEmptyBinding
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.dpToPxFloat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setHeight
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.screenWidth
import com.dorletec.konamoney.screen.usage.data.UsageListData
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo

class UsageListEmptyViewHolder(viewGroup: ViewGroup, private val fActivity: Activity) : BaseViewHolder(
    ItemUsageListEmptyBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    override val binding: ItemUsageListEmptyBinding get() = super.binding as ItemUsageListEmptyBinding
    companion object {
        val TAG: String = UsageListEmptyViewHolder::class.java.simpleName
    }

    override fun bind(`object`: Any, pos: Int) {
        super.bind(`object`, pos)

        val data = `object` as UsageListData

        // bottom padding in dp
        val chatBotDPValue = when {
            // The chatbot setting wins: when it is on, padding is 56 + 46 = 102 dp; otherwise it
            // is 76 dp, unless totalCnt is -1, which gives 0.
            SharedPrefsManager.getBoolean(
                fActivity, "name.check_chatbot_setting",
                "key.check_chatbot_setting"
            ) -> 56f + 46f


            (data.totalCnt != -1) -> 76f
            else -> 0f
        }

        with(binding as ItemUsageListEmptyBinding) {
            vEmptyDummy.isGone = chatBotDPValue == 0f

            // Hidden first so a reused holder does not keep a banner from earlier data.
            cdvBanner.hide()

            (data.data as? List<DaCreativeInfo>)?.let {
                // The cast only checks for a List, so the first element is tested; an empty list
                // leaves the banner hidden.
                if (it.firstOrNull() is DaCreativeInfo) {
                    cdvBanner.show()

                    bindBanner(it)
                }
            }

            clEmptyView.setPadding(0, 0, 0, CommonUtil.dpToPx(context, chatBotDPValue))
        }
    }

    fun bindBanner(items: List<DaCreativeInfo>) {
        // a missing, empty or "0" size counts as 0
        val designWidth = if (!items.first().horizontalLength.isNullOrEmpty() && items.first().horizontalLength != "0") {
            items.first().horizontalLength.toDouble()
        } else {
            0.0
        }
        val designHeight = if (!items.first().verticalLength.isNullOrEmpty() && items.first().verticalLength != "0") {
            items.first().verticalLength.toDouble()
        } else {
            0.0
        }

        // Keeps the design aspect ratio across the screen width minus 32 dp; e.g. 320x100 on a
        // 1080 px screen at density 3 gives 100 * (1080 - 96) / 320 = 307.5, set as 307 px.
        val finalHeight = if (designWidth > 0) designHeight * (screenWidth() - 32f.dpToPxFloat()) / designWidth else 0.0

        with(binding as ItemUsageListEmptyBinding) {
            cdvBanner.apply {
                // A zero height, from a missing width or height, leaves the banner's current
                // height.
                if (finalHeight > 0) {
                    setHeight(finalHeight.toInt())
                }

                loadDaArea(context)
                addItems(items.toMutableList())
            }
        }
    }
}
