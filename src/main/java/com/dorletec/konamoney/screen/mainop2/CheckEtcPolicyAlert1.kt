/*
 * Records the phishing policy status in preferences when the flag is set. It then shows an alert
 * whose confirmation dismisses the policy dialog and reloads home.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.putPreferenceValue

class CheckEtcPolicyAlert1(
	private val isPhishingEyesPolicy: Boolean,
	private val fragment: MainOp2HomeFragment
) : () -> Unit {
	override operator fun invoke() {
		if (isPhishingEyesPolicy) {
			putPreferenceValue(
				"name.phishing",
				"key.phishing.policy_status",
				true
			)
		}
		fragment.mainView.showAlert(
			fragment.getString(R.string.alert1_675_title),
			fragment.getString(R.string.alert1_675_message)
		) {
			fragment.etcPolicyDialog?.dismiss()
			fragment.reloadHome()
		}
	}
}
