/*
 * Binds a static mall-information row: a fixed title and a body string formatted with the value
 * from EnvAccess.getEnvValue().
 */
package com.dorletec.konamoney.screen.main.cardapply.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ApplyCardSelectIcrBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setTextSafely
import com.dorletec.konamoney.util.EnvAccess

class CardApplyMallViewHolder(
    viewGroup: ViewGroup
) : BaseViewHolder(
    ApplyCardSelectIcrBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    override val binding: ApplyCardSelectIcrBinding get() = super.binding as ApplyCardSelectIcrBinding
    override fun bind(item: Any, position: Int) {
        // Ignores item, so the row's text depends only on string resources and that environment
        // value.
        super.bind(item, position)
        binding.tvTitle.setTextSafely(context.getString(R.string.regist_03_n_cardselect_mall_title))
        binding.tvContents1.setContentsData(context.getString(R.string.regist_03_n_cardselect_mall_contents_1, EnvAccess.getEnvValue()))
    }
}
