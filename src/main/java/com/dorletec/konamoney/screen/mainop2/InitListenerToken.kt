/*
 * Opens lastTabKey with the verification token and asp id added as a query string. Nothing happens
 * unless both the token and lastTabKey are non-empty.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.util.ActivityUtil

class InitListenerToken(
	private val fragment: MainOp2HomeFragment
	) : (String) -> Unit {
	override operator fun invoke(authToken: String) {
		if (authToken.isNotEmpty() && fragment.lastTabKey.isNotEmpty()) {
			// A '?' is always appended, so lastTabKey is expected to carry no query of its own.
			val url = fragment.lastTabKey +
			          "?verificationToken=$authToken&aspId=YOUR_ASP_ID"
			ActivityUtil.openLinkOrDial(
				fragment.hostActivity,
				url
				)
		}
	}
}
