/*
 * Defers a terms update: on invoke, the stored policy list and the follow-up function go to the
 * presenter.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.PolicyData

class MainMenuPresenterUpdateTermsAction(
  private val presenter: MainMenuPresenter,
  private val list: List<PolicyData>,
  private val func: () -> Unit,
) : () -> Unit {

  override fun invoke() {
    presenter.updateTermsAndConditions(list, func)
  }
}
