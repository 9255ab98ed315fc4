/*
 * Lets the user pick how walking mileage is handled, either auto-connecting a card or donating,
 * and routes each choice to card selection, donation or card-application screens. LiveData
 * observers registered in init drive the UI: challenge info sets the title, status data sets the
 * radio pair, and each card list opens a selection screen or an error dialog. Two result launchers
 * receive the picked card. The auto-connect launcher hands the card back to the caller and closes.
 * The donation launcher keeps the card in selectedCard and opens the donation list.
 * onActivityResult later returns selectedCard for REQ_CARD_SELECT, so it depends on the donation
 * launcher having set that field first.
 */
package com.dorletec.konawalk.presentation.ui.option

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.WalkOptionSelectBinding
import app.walk.ext.startAutoCardSelect
import app.walk.ext.startDonationCardSelect
import app.walk.model.WalkAutoOptionInfo
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.enums.WalletEntrySource
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konawalk.presentation.base.WalkBaseActivity
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog
import com.dorletec.konawalk.presentation.ui.dialog.auto.WalkAutoDialog
import donation.CardDonationType

/**
 * The base class receives the layout, the view model class and the value 24; toolbar and
 * transition behavior come from the two overrides below.
 */
class WalkOptionSelectActivity : WalkBaseActivity<WalkOptionSelectBinding, WalkOptionSelectViewModel>(R.layout.activity_walk_option_select, WalkOptionSelectViewModel::class, 24) {
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    /**
     * Starts as an empty WalkAutoOptionInfo and is replaced only in donateLauncher; a
     * REQ_CARD_SELECT result that arrives before a donation card is picked returns this empty
     * default.
     */
    private var selectedCard: WalkAutoOptionInfo = WalkAutoOptionInfo()

    // 자동 연결 카드 선택 결과 처리
    private val cardSelectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val resultData = result.data
            if (resultData != null) {
                // On API 33 and above the typed overload is used; below it the deprecated call
                // plus a safe cast yields null for a missing or differently typed extra.
                val selectedOption = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    resultData.getSerializableExtra("WALK_AUTO_CARD_SELECT", WalkAutoOptionInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    resultData.getSerializableExtra("WALK_AUTO_CARD_SELECT") as? WalkAutoOptionInfo
                }
                
                // A null option (missing extra or wrong type) does nothing, so this screen stays
                // open; the card is forwarded under a different key than the one it arrived with.
                selectedOption?.let {
                    // 선택 결과를 반환하고 종료
                    val intent = Intent()
                    intent.putExtra("WALK_AUTO_SELECT_RESULT", it)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    // 기부 카드 선택 결과 처리
    private val donateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val resultData = result.data
            if (resultData != null) {
                // Same extra key and API split as the auto-connect launcher, because both
                // selection screens report their pick the same way.
                val selectedOption = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    resultData.getSerializableExtra("WALK_AUTO_CARD_SELECT", WalkAutoOptionInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    resultData.getSerializableExtra("WALK_AUTO_CARD_SELECT") as? WalkAutoOptionInfo
                }
                
                // Unlike the auto-connect path, this does not finish; the card is stored for
                // onActivityResult and the flow continues to the donation list for the current
                // campaign's kaId, which may be null.
                selectedOption?.let { card ->
                    // 기부 카드 선택 완료
                    selectedCard = card
                    
                    // 기부 내역 페이지로 이동
                    ActivityUtil.openDonateList(
                        this,
                        viewModel.donateCampaignData.value?.kaId
                    )
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initObservers()
    }

    private fun initObservers() {
        
        viewModel.challengeInfoData.observe(this) { 
            showToolbarTitle(it.serviceName)
        }

        // Only YnStatus.N checks radioOne; any other value, including Y, checks radioTwo. Both
        // buttons are set every time so exactly one stays checked.
        viewModel.statusData.observe(this) { ynStatus -> 
            if (ynStatus == YnStatus.N) {
                viewDataBinding.radioOne.isChecked = true
                viewDataBinding.radioTwo.isChecked = false
            } else {
                viewDataBinding.radioOne.isChecked = false
                viewDataBinding.radioTwo.isChecked = true
            }
        }

        // Rebuilt on every campaign update, inserting the campaign name into the formatted
        // description string.
        viewModel.donateCampaignData.observe(this) { donateCampaignData ->  
            val text = getString(R.string.walk_mileage_option_donation_info, donateCampaignData.campaignName)
            viewDataBinding.descText.text = text
        }

        // A non-empty list opens auto-connect selection with the flag false; an empty list shows
        // the card error dialog. The !! throws if challengeInfoData has not emitted yet.
        viewModel.challengeCardListData.observe(this) { cardList ->
            if (cardList.isNotEmpty()) {
                // 카드 목록이 있으면 카드 선택 화면으로 이동
                val cardInfo = viewModel.challengeInfoData.value!!

                startAutoCardSelect(
                    cardInfo,
                    false,
                    cardList,
                    cardSelectLauncher
                )
            } else {
                // 카드 목록이 없으면 에러 처리
                openCardErrorDialog()
            }
        }

        // Mirrors the auto-connect observer but opens donation selection, and its empty-list
        // dialog takes its kaId from the donation campaign rather than from challenge info.
        viewModel.donationCardListData.observe(this) { example ->
            if (example.isNotEmpty()) {
                val cardInfo = viewModel.challengeInfoData.value!!
                startDonationCardSelect(
                    cardInfo,
                    example,
                    donateLauncher
                )
            } else {
                WalkAutoDialog.newInstance(
                    walkAutoDialogType = CardDonationType.TYPE_ERR_CARD,
                    donateCampaignData = null,
                    callback = object : WalkCustomBottomSheetDialog.OnDialogCallback {
                        override fun onPositive() {
                            // With no campaign data the positive button does nothing.
                            viewModel.donateCampaignData.value?.let {
                                val data = WelcomeCardData().apply {
                                    kaId = it.kaId
                                    fromScreen = WalletEntrySource.FROM_ECO
                                }
                                // When DeviceUtil.isEnabled() is true and the kaId is null or
                                // empty, the KA selection screen opens with the active kaId from
                                // FavoriteCardManager; in any other case the card-apply gate opens
                                // with a WelcomeCardData tagged FROM_ECO.
                                if (DeviceUtil.isEnabled() && it.kaId.isNullOrEmpty()) {
                                    ActivityUtil.openCardApplyKaSelect(this@WalkOptionSelectActivity, FavoriteCardManager.getInstance().getActiveKaId(), false)
                                } else {
                                    ActivityUtil.openCardApplyGate(this@WalkOptionSelectActivity, data)
                                }
                            }
                        }

                        override fun onNegative() {}

                        override fun onCancel() {}
                    }
                ).show(supportFragmentManager, WalkAutoDialog.getTAG())
            }
        }

        // 캠페인 종료 이벤트 처리
        viewModel.campaignEndedEvent.observe(this) {
            // The positive button switches to auto-connect by fetching payable cards and opening
            // selection with the flag true, whereas the list observer passes false; a null or
            // empty list falls back to the card error dialog.
            WalkAutoDialog.newInstance(
                walkAutoDialogType = CardDonationType.TYPE_DONATION_ERR_DATE,
                donateCampaignData = viewModel.donateCampaignData.value,
                callback = object : WalkCustomBottomSheetDialog.OnDialogCallback {
                    override fun onPositive() {
                        // 자동연결로 전환
                        viewModel.getEcoMileagePayableCardList { cardList ->
                            if (cardList.isNullOrEmpty()) {
                                openCardErrorDialog()
                            } else {
                                val cardInfo = viewModel.challengeInfoData.value!!

                                startAutoCardSelect(
                                    cardInfo,
                                    true,
                                    cardList,
                                    cardSelectLauncher
                                )
                            }
                        }
                    }
                    override fun onNegative() {}
                    override fun onCancel() {}
                }
            ).show(supportFragmentManager, WalkAutoDialog.getTAG())
        }

        // 목표 달성 이벤트 처리
        viewModel.goalReachedEvent.observe(this) {
            // Same switch-to-auto-connect flow as the campaign-ended dialog, differing only in the
            // dialog type TYPE_DONATION_DONE.
            WalkAutoDialog.newInstance(
                walkAutoDialogType = CardDonationType.TYPE_DONATION_DONE,
                donateCampaignData = viewModel.donateCampaignData.value,
                callback = object : WalkCustomBottomSheetDialog.OnDialogCallback {
                    override fun onPositive() {
                        // 자동연결로 전환
                        viewModel.getEcoMileagePayableCardList { cardList ->
                            if (cardList.isNullOrEmpty()) {
                                openCardErrorDialog()
                            } else {
                                val cardInfo = viewModel.challengeInfoData.value!!
                                startAutoCardSelect(
                                    cardInfo,
                                    true,
                                    cardList,
                                    cardSelectLauncher
                                )
                            }
                        }
                    }
                    override fun onNegative() {}
                    override fun onCancel() {}
                }
            ).show(supportFragmentManager, WalkAutoDialog.getTAG())
        }

        // ProviderEntityLive 처리
        viewModel.providerEntityData.observe(this) { providerEntity ->
            val campaignData = viewModel.donateCampaignData.value
            // The if has no braces and governs only the navigation call, so a provider entity that
            // arrives while no campaign is loaded is ignored.
            if(campaignData != null)
            // 기부상세 페이지로 이동
            ActivityUtil.openDonateDetailWithWalkAuto(
                this@WalkOptionSelectActivity,
                campaignData.campaignId,
                campaignData.kaId,
                0,
                providerEntity,
                true
            )
        }
    }

    // 카드 에러 다이얼로그 표시
    private fun openCardErrorDialog() {
        // Shared by the auto-connect empty-list paths; it resolves kaId from challenge info, and
        // does nothing on positive if that info is null.
        WalkAutoDialog.newInstance(
            walkAutoDialogType = CardDonationType.TYPE_ERR_CARD,
            donateCampaignData = null,
            callback = object : WalkCustomBottomSheetDialog.OnDialogCallback {
                override fun onPositive() {
                    val cardInfo = viewModel.challengeInfoData.value
                    cardInfo?.let {
                        val data = WelcomeCardData().apply {
                            kaId = it.kaId
                            fromScreen = WalletEntrySource.FROM_ECO
                        }
                        // Same branching as the donation error dialog: the KA selection screen
                        // opens only when the device check passes and the kaId is blank.
                        if (DeviceUtil.isEnabled() && it.kaId.isNullOrEmpty()) {
                            ActivityUtil.openCardApplyKaSelect(this@WalkOptionSelectActivity, FavoriteCardManager.getInstance().getActiveKaId(), false)
                        } else {
                            ActivityUtil.openCardApplyGate(this@WalkOptionSelectActivity, data)
                        }
                    }
                }

                override fun onNegative() {}
                override fun onCancel() {}
            }
        ).show(supportFragmentManager, WalkAutoDialog.getTAG())
    }

    /**
     * Handles results from screens started with request codes rather than with the launchers; any
     * other code or a non-OK result is ignored after calling super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A confirmed donation history reloads provider data for the campaign's kaId, which the
        // providerEntityData observer then turns into the donation detail screen.
        if (requestCode == REQ_DONATE_HISTORY && resultCode == RESULT_OK) {
            viewModel.donateCampaignData.value?.let {
                viewModel.getDonateProviderEntityData(it.kaId)
            }
        }else if(requestCode == REQ_CARD_SELECT && resultCode == RESULT_OK) {
            // Returns whatever selectedCard holds under the same key the auto-connect launcher
            // uses, so the caller reads both paths the same way.
            val intent = Intent()
            intent.putExtra("WALK_AUTO_SELECT_RESULT", selectedCard)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        /**
         * These two codes must differ so onActivityResult can tell the donation-history result
         * from the card-selection result.
         */
        private const val REQ_DONATE_HISTORY = 4047
        private const val REQ_CARD_SELECT = 4041
    }
}
