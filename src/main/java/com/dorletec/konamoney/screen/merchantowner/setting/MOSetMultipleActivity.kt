/*
 * Shows one row per merchant place, each with a switch for whether the place accepts orders, and
 * sends changes through the presenter. onCreate asks the presenter for the list, and the presenter
 * answers through setOrderAcceptable, which rebuilds the rows. Tapping a row or its switch
 * requests the opposite of the loaded flag for an open place. For a closed place it shows a toast
 * and restores the switch.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.os.Bundle
import android.view.LayoutInflater
import app.binding.MoSetMultipleBinding
import app.binding.MoSetMultipleBinding2
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MOSetMultipleContract
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData

class MOSetMultipleActivity : BaseActivity<MoSetMultipleBinding2>(), MOSetMultipleContract.View {

  /**
   * Created on first access, which happens in onCreate after super.onCreate has run.
   */
  private val presenter: MOSetMultipleContract.Presenter by lazy { MOSetMultiplePresenter(this) }

  override fun createBinding(): MoSetMultipleBinding2 {
    return MoSetMultipleBinding2.inflate(layoutInflater)
  }

  override fun getTransitionType(): TransitionType = TransitionType.RIGHT

  override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setTitle(getString(R.string.merchant_owner_set_multiple_title))
    loadOrderAcceptable()
  }

  /** 주문접수여부 리스트 조회 */
  private fun loadOrderAcceptable() {
    presenter.getOrderAcceptable()
  }

  override fun setOrderAcceptable(lopCeoSimpleData: List<LopCeoSimpleData>) {
    (binding as MoSetMultipleBinding2).layoutMerchant.removeAllViews()

    for (data in lopCeoSimpleData) {
      // Inflated without attaching to a parent, so the root is added to layoutMerchant only after
      // its listeners are set.
      val merchantBinding = MoSetMultipleBinding.inflate(LayoutInflater.from(this), null, false)
      merchantBinding.merchantName.text = data.placeName
      merchantBinding.toggleButton.isChecked = data.isOrderAcceptableYn

      // 주문접수 클릭
      merchantBinding.orderAcceptableLayout.setOnClickListener {
        if(data.isOpen) {
          // The row's data is not changed here, so each tap sends the negation of the last loaded
          // value (true yields false) until setOrderAcceptable runs again.
          presenter.postOrderAcceptable(data.placeId, data.isOrderAcceptableYn.not())
        } else {
          showToast(getString(R.string.toast_182))
          merchantBinding.toggleButton.isChecked = data.isOrderAcceptableYn
        }
      }
      // 주문접수 스위치 클릭 시
      merchantBinding.toggleButton.setOnClickListener {
        if(data.isOpen) {
          presenter.postOrderAcceptable(data.placeId, data.isOrderAcceptableYn.not())
        } else {
          showToast(getString(R.string.toast_182))
          // Restores the switch to the loaded value in case the tap changed it. For example, a
          // closed place loaded as true is set back to true.
          merchantBinding.toggleButton.isChecked = data.isOrderAcceptableYn
        }
      }

      (binding as MoSetMultipleBinding2).layoutMerchant.addView(merchantBinding.root)
    }
  }
}
