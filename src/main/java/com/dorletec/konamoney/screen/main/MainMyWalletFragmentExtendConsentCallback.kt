/*
 * Opens the extend-consent card screen for the given cards, using the fragment's context as the
 * host activity.
 */
package com.dorletec.konamoney.screen.main

import android.app.Activity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

class MainMyWalletFragmentExtendConsentCallback(
  private val fragment: MainMyWalletFragment,
) : (List<ExpandableCardData>) -> Unit {

  override fun invoke(list: List<ExpandableCardData>) {
    // The cast fails if the fragment's context is null or not an Activity, for example once the
    // fragment is detached.
    ActivityUtil.openExtendConsentCard(
      fragment.context as Activity,
      list,
    )
  }
}
