/*
 * Shows the user's eco challenges as an ongoing list and an ended list. The title, info text and
 * analytics screen name are chosen by the service id from the launching intent. onCreate binds
 * both lists and requests the challenges; results and failures arrive through the
 * EcoMainContract.View overrides below. Tapping a challenge runs two presenter lookups in turn,
 * first for an issued card and then for the challenge's card list, before choosing between the
 * detail screen and a card application sheet.
 */
package com.dorletec.konamoney.screen.eco

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EcoMainBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.EcoServiceType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.enums.WalletEntrySource
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.eco.adapter.EcoChallengeListAdapter
import com.dorletec.konamoney.screen.eco.contract.EcoMainContract
import com.dorletec.konamoney.screen.eco.dialog.EcoCardApplyDialog
import com.dorletec.konamoney.screen.eco.dialog.EcoDuplicateDialog
import com.dorletec.konamoney.screen.eco.dialog.EcoErrorDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.ChallengeInfoData
import com.dorletec.konaprepaysdk.model.data.ChallengeListData

class EcoMainActivity : BaseActivity<EcoMainBinding>(), EcoMainContract.View {

    override fun createBinding(): EcoMainBinding = EcoMainBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.NONE

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    /**
     * Read once on first use. A missing extra becomes an empty string rather than null, so getType
     * and the presenter always get a non-null id.
     */
    private val ecoServiceId by lazy { intent.getStringExtra("eco_service_id") ?: "" }

    /**
     * Both adapters share this listener, so ongoing and ended challenges take the same path.
     * checkCardList runs only inside the issued-card callback, so the card-list lookup always
     * waits for the first answer.
     */
    private val selectListener = object : EcoMainContract.OnSelectEcoChallenge {
        override fun selectEcoChallenge(data: ChallengeInfoData) {
            presenter.getExistIssuedCard(data.kaId) { isExistCard ->
                checkCardList(data, isExistCard)
            }
        }
    }

    private val presenter: EcoMainContract.Presenter by lazy {
        EcoMainPresenter(this)
    }

    /**
     * The two adapters differ only in the constructor flag: true here and false for endAdapter.
     */
    private val ingAdapter by lazy {
        EcoChallengeListAdapter(selectListener, true)
    }

    private val endAdapter by lazy {
        EcoChallengeListAdapter(selectListener, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindViews()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Any type other than CYCLING, including an unrecognised id, logs the walking screen name.
        when (EcoServiceType.getType(ecoServiceId)) {
            EcoServiceType.CYCLING -> FirebaseAnalyticsUtil.logEventScreenView("scr_eco_bicycle")
            else -> FirebaseAnalyticsUtil.logEventScreenView("scr_eco_walk")
        }
    }

    private fun bindViews() {
        // Same split as in onResume: only CYCLING gets the cycling texts.
        if (EcoServiceType.getType(ecoServiceId) == EcoServiceType.CYCLING) {
            binding.tvTitle.text = getString(R.string.eco_cycle_main_title)
            binding.tvInfo1.text = getString(R.string.eco_main_info1_cycle)
        } else {
            binding.tvTitle.text = getString(R.string.eco_main_title)
            binding.tvInfo1.text = getString(R.string.eco_main_info1)
        }
        binding.rvIng.run {
            adapter = ingAdapter
            layoutManager = LinearLayoutManager(this@EcoMainActivity)
            setHasFixedSize(true)
        }

        binding.rvEnd.run {
            adapter = endAdapter
            layoutManager = LinearLayoutManager(this@EcoMainActivity)
            setHasFixedSize(true)
        }

        // The request is sent only after both adapters are attached, so results can be submitted
        // to them directly.
        presenter.getChallengeList(ecoServiceId)
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
    }

    // Offers the card application only when there is no active card and no issued card
    private fun checkCardList(data: ChallengeInfoData, isExistCard: Boolean) {
        presenter.getChallengeCardList(data) { existCards ->
            val footprintPassCards = existCards.cardList.filter { it.displayCardStatus == CardStatus.ACTIVE }
            // Only ACTIVE cards count here. For example, a list holding one ACTIVE card opens the
            // detail screen whatever isExistCard is. With zero active cards and isExistCard false,
            // the apply sheet is shown.
            if (footprintPassCards.isEmpty()) {
                if (isExistCard) {
                    ActivityUtil.openEcoDetail(this@EcoMainActivity, ecoServiceId, data.challengeId)
                } else {
                    startCardApply(data)
                }
            } else {
                ActivityUtil.openEcoDetail(this@EcoMainActivity, ecoServiceId, data.challengeId)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen closes only for this exact request/result pair; any other result leaves it
        // open.
        if (requestCode == 4103 && resultCode == 4104) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super so the lazily created presenter, which holds this activity as its
        // view, is detached when the screen goes away.
        presenter.detachView()
    }

    override fun getChallengeList(ingChallengeList: ChallengeListData, endChallengeList: ChallengeListData) {
        // A null content and an empty content are treated alike. The empty placeholder depends
        // only on the ongoing list, while the ended group is shown or hidden on its own. toList
        // hands each adapter a new list instance.
        if (ingChallengeList.content?.isNotEmpty() == true) {
            binding.clEmpty.hide()
            binding.rvIng.show()
            ingAdapter.submitList(ingChallengeList.content.toList())
        } else {
            binding.rvIng.hide()
            binding.clEmpty.show()
        }

        if (endChallengeList.content?.isNotEmpty() == true) {
            binding.groupEnd.show()
            endAdapter.submitList(endChallengeList.content.toList())
        } else {
            binding.groupEnd.hide()
        }
    }

    /**
     * Shows the same state as having no challenges at all: the placeholder is shown and both lists
     * are hidden.
     */
    override fun error() {
        binding.rvIng.hide()
        binding.clEmpty.show()
        binding.groupEnd.hide()
    }

    override fun errorDuplicate() {
        // The positive button opens the external eco page and leaves this screen open; the
        // negative button closes it.
        EcoDuplicateDialog.Builder(this)
            .setPositiveListener { _, _ ->
                ActivityUtil.openLinkOrDial(this, "https://event.wallet.example/bridge/eco.html")
            }
            .setNegativeListener { _, _ ->
                finish()
            }
            .show()
    }

    /**
     * Resets to the empty state first, so the screen behind the dialog is consistent. This screen
     * is not finished here; it stays open even after the user returns to the HOME tab.
     */
    override fun errorWalkOn() {
        binding.rvIng.hide()
        binding.clEmpty.show()
        binding.groupEnd.hide()

        EcoErrorDialog.Builder(this)
            .setPositiveListener { _, _ ->
                ActivityUtil.openMainTab(this, MainTabReqData().apply { tabType = TabType.HOME })
            }
            .show()
    }

    override fun showView(isShow: Boolean) {
        // GONE removes the whole root from layout, not just its visibility.
        binding.rootLayout.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun startCardApply(data: ChallengeInfoData) {
        // The sheet is built from the presenter's user info. The positive button starts card
        // application with the challenge's kaId and an eco entry source. The negative button opens
        // the challenge detail anyway. Cancelling does nothing and keeps the user on this screen.
        EcoCardApplyDialog.newInstance(presenter.getUserInfoData(), object : CustomBottomSheetDialog.OnDialogCallback {
            override fun onPositive() {
                ActivityUtil.openCardApplyGate(
                    this@EcoMainActivity,
                    WelcomeCardData().apply {
                        kaId = data.kaId
                        fromScreen = WalletEntrySource.FROM_ECO
                    }
                )
            }

            override fun onNegative() {
                ActivityUtil.openEcoDetail(this@EcoMainActivity, ecoServiceId, data.challengeId)
            }

            override fun onCancel() {}
        }).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun showFailCase(errorCode: String) {
        // Each listed code has its own exit. The first closes immediately after opening the
        // withdraw screen. The second closes only after its dialog's positive tap. The third
        // closes only on its negative tap. Any other code opens the guide and closes.
        when(errorCode) {
            "129_0008_003" -> {
                ActivityUtil.openEcoWithdraw(this)
                finish()
            }
            "129_0001_003" -> {
                EcoErrorDialog.Builder(this)
                    .setPositiveListener { _, _ ->
                        ActivityUtil.openMainOp(this)
                        finish()
                    }
                    .show()
            }
            "129_0001_007" -> {
                EcoDuplicateDialog.Builder(this)
                    .setPositiveListener { _, _ ->
                        ActivityUtil.openLinkOrDial(this, "https://event.wallet.example/bridge/eco.html")
                    }
                    .setNegativeListener { _, _ ->
                        finish()
                    }
                    .show()
            }
            else -> {
                ActivityUtil.openEcoGuide(this, ecoServiceId)
                finish()
            }
        }
    }
}
