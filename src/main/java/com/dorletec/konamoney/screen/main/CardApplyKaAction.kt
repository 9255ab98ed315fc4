/*
 * Starts card-apply selection from the host activity with the given WelcomeCardData.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.util.ActivityUtil

class CardApplyKaAction(private val welcomeCardData: WelcomeCardData, private val fragment: MainMenuFragment): () -> Unit {
    override fun invoke() {
        // When the fragment's kaId is null, an empty string is stored, so kaId on the data is set
        // before the screen starts.
        welcomeCardData.kaId = fragment.kaId ?: ""
        ActivityUtil.startCardApplySelect(fragment.getHostActivity(), welcomeCardData)
    }

}
