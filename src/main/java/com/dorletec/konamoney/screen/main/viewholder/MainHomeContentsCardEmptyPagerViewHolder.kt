/*
 * Binds the home screen panel shown when there are no cards. It fills the notice with kaName and,
 * if requested, shows a "my local change" text and button that sends
 * SettingMenuItem.MY_LOCAL_CHANGE to the view.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MainHomeCardEmptyBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.enums.SettingMenuItem
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextSafe
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.main.contract.MainHomeContract
import com.dorletec.konamoney.util.EnvAccess

class MainHomeContentsCardEmptyPagerViewHolder(
    viewGroup: ViewGroup,
    val view: MainHomeContract.View
) : BaseViewHolder(MainHomeCardEmptyBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * kaName goes into the notice string. showMyLocalChangeMenu decides whether the change text
     * and button appear.
     */
    fun onBind (
        showMyLocalChangeMenu: Boolean,
        kaName: String
    ) {
        with(binding as MainHomeCardEmptyBinding) {
            // Both views are hidden first, so they show only when this bind asks for them.
            tvMyLocalChange.hide()
            btnMyLocalChange.hide()
            tvCardEmptyNotice.setTextSafe(context.getString(R.string.main_home_contents_card_empty, kaName))

            if (showMyLocalChangeMenu) {
                tvMyLocalChange.show()
                // The text is formatted with EnvAccess.getEnvValue(), not with kaName.
                tvMyLocalChange.setTextSafe(context.getString(R.string.main_home_contents_card_my_local_change, EnvAccess.getEnvValue()))
                btnMyLocalChange.show()
                btnMyLocalChange.setBackgroundAlphaDefault()
                btnMyLocalChange.setOnClick {
                    view.actionUserEvent(SettingMenuItem.MY_LOCAL_CHANGE)
                }
            }
        }
    }
}
