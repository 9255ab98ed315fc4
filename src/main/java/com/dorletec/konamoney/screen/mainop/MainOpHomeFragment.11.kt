package com.dorletec.konamoney.screen.mainop

import androidx.lifecycle.lifecycleScope
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.HomeCashBackData
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.ConsentPrefs
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konawalk.core.data.repository.WalkStepRepository
import com.dorletec.konawalk.core.util.permissions.checkPermissionsGranted
import com.dorletec.konawalk.presentation.util.WalkDateUtil
import app.binding.FragmentMainOpHomeBinding
import kotlinx.coroutines.launch

class MainOpHomeFragment : BaseFragment<FragmentMainOpHomeBinding>(), MainOpHomeContract.View {
    private val daIntegrationManager by lazy {
        DaIntegrationManager()
    }
    private lateinit var selectKaData: KaList
    private var requestCode: Int = 0
    // UserOnboardingData 저장
    private var userOnboarding: com.dorletec.konaprepaysdk.model.data.UserOnboardingData? = null
    private var userSummaryInfo: com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData? = null
    private var pointBenefitInfos: PointBenefitInfosData? = null
    private var homeCashBack: HomeCashBackData? = null
    private var cddResult: com.dorletec.konaprepaysdk.model.data.CddResultData? = null
    private var prepaidCardDetail: com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData? = null
    private var deductionPolicyDialog: MainDeductionPolicyDialog? = null
    private var alertShowing: Boolean = false

    override fun setUserOnboardingData(
        data: com.dorletec.konaprepaysdk.model.data.UserOnboardingData,
        pointBenefitInfosOnboardingData: PointBenefitInfosData,
        homeCashBackOnboardingData: HomeCashBackData?
    ) {
        this.userOnboarding = data
        this.pointBenefitInfos = pointBenefitInfosOnboardingData
        // homeCashBack may be null and overwrites any earlier value.
        this.homeCashBack = homeCashBackOnboardingData
    }

    override fun setUserSummaryInfoData(data: com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData) {
        this.userSummaryInfo = data
    }

    override fun setWalk(participationStatusData: EMParticipationStatusForIntroData) {
        binding.layoutWalk.show()

        // Every call first hides pieces 1 and 2 and restores the 14B style, because cases 3 and 4
        // switch piece 3 to 16B and a rebind would otherwise keep that state.
        binding.tvWalkSubMessagePiece1.hide()
        binding.tvWalkSubMessagePiece2.hide()
        binding.tvWalkSubMessagePiece3.applyTextStyle(R.style.f_000000_14B)

        val kaName: String = com.dorletec.konamoney.util.EnvAccess(getString(R.string.gau), getString(R.string.wau))

        binding.tvWalkTitle.text = getString(R.string.main_op_home_walk_title, kaName)

        GlideUtil.loadResourceCenterCrop(hostActivity, R.raw.puru_beko, binding.ivWalkAnimation)

        val isPermissionsGranted = checkPermissionsGranted(hostActivity)
        val isPossibleParticipationChallenge = participationStatusData.isPossibleParticipationChallenge()
        val isExistParticipationChallenge = participationStatusData.isExistParticipationChallenge()
        // Case number reported to analytics when the walk card is tapped
        var gaCase: Int

        // Checks run in order: missing permission wins over challenge status, and "no possible
        // challenge" wins over "no existing challenge".
        if (!isPermissionsGranted) {
            gaCase = 1

            binding.tvWalkSubTitle.text = getString(R.string.main_op_home_walk_sub_title_1)

            binding.tvWalkSubMessagePiece1.show()
            binding.tvWalkSubMessagePiece2.show()
            binding.tvWalkSubMessagePiece2.text = getString(R.string.main_op_home_walk_sub_message_common_piece_default)
            binding.tvWalkSubMessagePiece3.text = getString(R.string.main_op_home_walk_sub_message_common_piece_2)
        } else if (!isPossibleParticipationChallenge) {
            gaCase = 2

            // The subtitle and message pieces for this case are filled only after today's step
            // total loads, so until then they keep whatever text they had before.
            lifecycleScope.launch {
                val userId = RxAccountEx.getInstance().getUserId2()
                val steps = WalkStepRepository.getInstance().getTotalStepsOfDay(userId, WalkDateUtil.getTodayIso()).await()
                binding.tvWalkSubTitle.text = getString(R.string.main_op_home_walk_sub_title_2)

                binding.tvWalkSubMessagePiece1.show()
                binding.tvWalkSubMessagePiece2.show()
                binding.tvWalkSubMessagePiece2.text = MoneyDateFormatter.formatLongNumber(steps)
                binding.tvWalkSubMessagePiece3.text = getString(R.string.main_op_home_walk_sub_message_common_piece_2)
            }
        } else if (!isExistParticipationChallenge) {
            gaCase = 3

            binding.tvWalkSubTitle.text = getString(R.string.main_op_home_walk_sub_title_3)
            binding.tvWalkSubMessagePiece3.text = getString(R.string.main_op_home_walk_sub_message_3)
            binding.tvWalkSubMessagePiece3.applyTextStyle(R.style.f_000000_16B)
        } else {
            gaCase = 4

            binding.tvWalkSubTitle.text = getString(R.string.main_op_home_walk_sub_title_4)
            binding.tvWalkSubMessagePiece3.text = getString(R.string.main_op_home_walk_sub_message_4)
            binding.tvWalkSubMessagePiece3.applyTextStyle(R.style.f_000000_16B)
        }

        // The listener captures gaCase as it was set when this card was bound, so a tap logs the
        // case shown at that time.
        binding.layoutWalk.onClick {
            // Taps after the fragment detaches are dropped before hostActivity is used.
            if (!isAttachedFlag()) return@onClick

            when (gaCase) {
                1 -> FirebaseAnalyticsUtil.logEvent("Home_Walking", "Case", "Case1")
                2 -> FirebaseAnalyticsUtil.logEvent("Home_Walking", "Case", "Case2")
                3 -> FirebaseAnalyticsUtil.logEvent("Home_Walking", "Case", "Case3")
                4 -> FirebaseAnalyticsUtil.logEvent("Home_Walking", "Case", "Case4")
            }

            // selectKaData is lateinit, so it must be assigned before the card is tapped or this
            // read throws.
            ActivityUtil.openProviderByKaId(hostActivity, selectKaData.kaId, "")
        }
    }

    override fun showDeductionPopup(list: List<com.dorletec.konaprepaysdk.model.data.PolicyData>) {
        alertShowing = true
        deductionPolicyDialog = MainDeductionPolicyDialog.Builder(hostActivity).apply {
            setList(list)
            // Back and outside taps cannot close the dialog, so one of the two buttons always runs
            // and initDataStep4 follows.
            setCancelable(false)
            setPolicyDetailListener { _, policy ->
                ActivityUtil.openPolicyDetail(hostActivity, policy)
            }
            // Step 4 starts only after updatePolicy reports back, not when the button is tapped.
            setPositiveListener { _, customList ->
                presenter.updatePolicy(customList) { _, _, _ ->
                    alertShowing = false
                    deductionPolicyDialog?.dismiss()
                    presenter.initDataStep4()
                }
            }
            setNegativeListener {
                // alertShowing is cleared before the dialog is dismissed, on both buttons.
                alertShowing = false
                // Declining still records the auto-deduction flag before moving on to step 4.
                ConsentPrefs.setAutoDeductionChecked(hostActivity)
                deductionPolicyDialog?.dismiss()
                presenter.initDataStep4()
            }
        }.show()
    }

    /**
     * A full reload runs only when the home tab is flagged as updated; otherwise only the DA count
     * is refreshed.
     */
    fun refreshHomeTab() = when{
        MainTabUpdateManager.getInstance().isTabUpdated(TabType.HOME) -> {
            updateData()
        }
        else -> refreshDACount()
    }

    companion object {
        fun newInstance(): MainOpHomeFragment = MainOpHomeFragment()
    }
}
