/*
 * Shows one manager's login ID, name and phone number in masked form. Its delete button passes
 * that manager's user ID to the listener. Item views are looked up from the binding on first
 * access.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LopManagerInfoData
import app.binding.MerchantOwnerManagerItemBinding
import com.dorletec.konamoney.screen.merchantowner.setting.contract.ManagerActionListener

// 개별 담당자 리스트 아이템 ViewHolder
class MOManagerListViewHolder(
  viewGroup: ViewGroup,
  private val listener: ManagerActionListener?
) : BaseViewHolder(
  MerchantOwnerManagerItemBinding.inflate(
      LayoutInflater.from(viewGroup.context),
      viewGroup,
      false
  )
) {
  /**
   * Each lazy cast relies on the constructor having inflated MerchantOwnerManagerItemBinding.
   */
  val tvEmail by lazy { (binding as MerchantOwnerManagerItemBinding).tvEmail }
  val tvName by lazy { (binding as MerchantOwnerManagerItemBinding).tvName }
  val tvMobile by lazy { (binding as MerchantOwnerManagerItemBinding).tvMobile }
  val btnDelete by lazy { (binding as MerchantOwnerManagerItemBinding).btnDelete }

  override fun bind(
    item: Any,
    position: Int
  ) {
    super.bind(item, position)

    // Items must be LopManagerInfoData, or the cast throws ClassCastException.
    val data = item as LopManagerInfoData

    tvEmail.text = MoneyDateFormatter.maskEmail(data.loginId)
    tvName.text = MaskingUtil.maskName(data.realName)
    tvMobile.text = MoneyDateFormatter.formatMaskedPhone(data.phoneNumber)

    // The click handler is replaced on every bind, so a recycled holder deletes the manager it
    // currently shows.
    btnDelete.setOnClickListener {
      listener?.deleteManager(data.userId)
    }
  }
}
