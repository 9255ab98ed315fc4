/*
 * A manager-list header row whose add button calls the listener's addManager when tapped.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import app.binding.ManagerHeaderBinding
import com.dorletec.konamoney.screen.merchantowner.setting.contract.ManagerActionListener

class MOActionViewHolder(
  viewGroup: ViewGroup,
  private val listener: ManagerActionListener?
) : BaseViewHolder(
  ManagerHeaderBinding.inflate(
      LayoutInflater.from(viewGroup.context),
      viewGroup,
      false
  )
) {
  /**
   * The click handler is set only here, so until this is called, or if the listener is null, taps
   * do nothing.
   */
  fun bindAddButton() {
    (binding as ManagerHeaderBinding).addButton.setOnClickListener {
      listener?.addManager()
    }
  }
}
