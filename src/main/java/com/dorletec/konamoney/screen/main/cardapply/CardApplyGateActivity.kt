/*
 * Acts as an invisible entry point for card application: onCreate routes the user onward at once
 * and finishes, never using its own layout. The route depends on DeviceUtil.isGateEnabled and on
 * the kaId of the WelcomeCardData taken from the intent. In gate mode with an empty kaId the user
 * goes to KA selection first; otherwise card-apply selection opens with that data. The presenter
 * does nothing but clear its disposables when the activity is destroyed.
 */
package com.dorletec.konamoney.screen.main.cardapply

import android.os.Bundle
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyGateContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import app.binding.CardApplyGateBinding

class CardApplyGateActivity : BaseActivity<CardApplyGateBinding>(), CardApplyGateContract.View {

    /**
     * The "welcomecard_data" extra; the app-link code 42 opens the gate without it, which reads as
     * data with no area chosen yet.
     */
    private val welcomeCardDataLazy = lazy {
        intent.getSerializableExtraCompat("welcomecard_data", WelcomeCardData::class.java) ?: WelcomeCardData()
    }
    private val presenterLazy = lazy { CardApplyGatePresenter(this) }
    val presenter: CardApplyGateContract.Presenter by presenterLazy

    private val welcomeCardData: WelcomeCardData get() = welcomeCardDataLazy.value

    override fun getTransitionType(): TransitionType = TransitionType.NONE
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE
    override fun createBinding(): CardApplyGateBinding = CardApplyGateBinding.inflate(layoutInflater)

    // 화면을 보여주지 않고 onCreate에서 바로 다음 화면으로 넘긴다.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        proceedToCardApply()
    }

    private fun proceedToCardApply() {
        // 게이트 모드에서 KA ID가 없으면 KA 선택부터 진행한다.
        if (DeviceUtil.isGateEnabled() && welcomeCardData.kaId.isEmpty()) {
            ActivityUtil.openKaSelect(this, false)
            // Calling finish in both branches keeps this gate out of the back stack, so pressing
            // Back on the next screen does not return here.
            finish()
        } else {
            ActivityUtil.startCardApplySelect(this, welcomeCardData)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
