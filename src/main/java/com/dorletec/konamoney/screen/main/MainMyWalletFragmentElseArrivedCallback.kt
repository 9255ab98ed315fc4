/*
 * Dialog callback: confirming activates the issued card with the presenter's par value, and
 * dismissing does nothing.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.dialog.DefaultDialog

class MainMyWalletFragmentElseArrivedCallback(
  private val fragment: MainMyWalletFragment,
) : DefaultDialog.OnDialogCallback {

  override fun onPositive() {
    fragment.getPresenter().setIssuedCardActivation(
      fragment.getPresenter().par,
    )
  }

  override fun onNegative() { /* no-op */ }
}
