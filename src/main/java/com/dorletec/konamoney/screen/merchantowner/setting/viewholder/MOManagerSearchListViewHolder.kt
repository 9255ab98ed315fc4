/*
 * A search result row that shows a user's masked login ID and masked real name, with no click
 * handling.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.UserInformationData
import app.binding.ManagerSearchItemBinding

class MOManagerSearchListViewHolder(
  viewGroup: ViewGroup
) : BaseViewHolder(
  ManagerSearchItemBinding.inflate(
      LayoutInflater.from(viewGroup.context),
      viewGroup,
      false
  )
) {
  /**
   * Resolved once from the binding and reused whenever the recycled holder is rebound.
   */
  private val tvEmail by lazy { (binding as ManagerSearchItemBinding).tvEmail }
  private val tvName by lazy { (binding as ManagerSearchItemBinding).tvName }
  
  override fun bind(
    item: Any,
    position: Int
  ) {
    super.bind(item, position)
    
    // Items must be UserInformationData, or the cast throws.
    val data = item as UserInformationData
    
    tvEmail.text = MoneyDateFormatter.maskEmail(data.loginId)
    tvName.text = MaskingUtil.maskName(data.realName)
  }
}
