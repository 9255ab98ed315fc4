/*
 * Shows the expired-card reissue notice and turns the user's choice into this screen's activity
 * result. The presenter is set up from the saved state or the launch extras first. It then loads
 * user info and, only for an expired card, the reissuable expired-card list. The buttons and back
 * press read the presenter's expiry and list checks. Every way out sets RESULT_CANCELED except a
 * successful reissue request, and the presenter is detached when the activity is destroyed.
 */
package com.dorletec.konamoney.screen.card.reissueexpirydate

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.binding.CardReissueExpiryDateNoticeBinding
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.card.reissueexpirydate.contract.CardReissueExpiryDateNoticeContract
import com.dorletec.konamoney.util.ActivityUtil

/**
 * 유효기간 만료 카드 재발급 안내 화면 (ActivityUtil.openCardReissueExpiryNotice, request code 5005).
 * The expired card comes as "card_par"; the positive button opens the expired-card reissue
 * request (4021) for it. RESULT_OK once the reissue is requested, RESULT_CANCELED otherwise.
 */
class CardReissueExpiryDateNoticeActivity : BaseExActivity<CardReissueExpiryDateNoticeBinding>(), CardReissueExpiryDateNoticeContract.View {
    private val presenter: CardReissueExpiryDateNoticeContract.Presenter by lazy { CardReissueExpiryDateNoticePresenter(this) }

    override fun createBinding() = CardReissueExpiryDateNoticeBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes priority over the extras, so a recreated screen resumes from what
        // presenter.onSaveInstanceState wrote rather than from the launch arguments.
        presenter.init(savedInstanceState ?: intent.extras)

        setCancelable(true)
        binding.btnPositive.setBackgroundAlphaDefault()
        initListener()

        // The list request is nested in the user-info callback and guarded by the expiry check, so
        // the order is user info, then expiry, then list. The empty lambda means no view update
        // follows the load.
        presenter.getUserInfo {
            if (presenter.isCardExpired()) {
                presenter.getReIssuableExpiredCardList {}
            }
        }
    }

    private fun initListener() {
        // A back press ends the same way as the negative button.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                cancelAndFinish()
            }
        })

        binding.btnNegative.setOnSafeClickListener { cancelAndFinish() }

        binding.btnPositive.setOnSafeClickListener {
            // If the card is not expired, or no reissuable expired card exists, there is nothing
            // to reissue, so the positive button acts as cancel.
            if (!presenter.isCardExpired() || presenter.isReIssuableExpiredCardEmpty()) {
                cancelAndFinish()
                return@setOnSafeClickListener
            }
            // Without selected card-loss data the click is ignored and the notice stays open.
            val cardLossData = presenter.getSelectCardLossData() ?: return@setOnSafeClickListener
            val userInfo = presenter.getUserInfo()
            // The request screen opens only after the service name and image URL come back for
            // this card. The name and phone are null when user info is absent.
            presenter.getSimpleServiceInfo(cardLossData) { serviceName, serviceImageUrl ->
                ActivityUtil.openReissueExpiredRequest(
                    this,
                    cardLossData,
                    null,
                    serviceName,
                    serviceImageUrl,
                    userInfo?.realName,
                    userInfo?.mobileNumber,
                    ReissueRequestType.NONE
                )
            }
        }
    }

    private fun cancelAndFinish() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful reissue request (4021) closes the notice with RESULT_OK. A cancelled
        // request leaves the notice open so the user can try again.
        if (requestCode == 4021 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes into the same bundle that onCreate later hands back to
        // presenter.init.
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
