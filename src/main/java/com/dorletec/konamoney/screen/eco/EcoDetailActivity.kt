/*
 * Shows the detail screen for one eco challenge: walking by default, or cycling when the service
 * id maps to CYCLING. onCreate sets the mode-dependent titles. Each onResume asks the presenter
 * for the challenge, and getUserChallengeSpecific takes the result. It stores the data, derives a
 * status, may show a status dialog and a reward dialog, and fills the views and the step list.
 * Taps on a step go back through the presenter, and getPayableCardListFromChallenge handles the
 * card list that comes back. The stored challengeInfoData and the two can-show flags carry state
 * between reloads.
 */
package com.dorletec.konamoney.screen.eco

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.EcoDetailBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.EcoServiceType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.enums.WalletEntrySource
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.eco.adapter.EcoMileageListAdapter
import com.dorletec.konamoney.screen.eco.contract.EcoDetailContract
import com.dorletec.konamoney.screen.eco.dialog.EcoCardUploadDialog
import com.dorletec.konamoney.screen.eco.dialog.EcoCompleteDialog
import com.dorletec.konamoney.screen.eco.dialog.EcoDetailDialog
import com.dorletec.konamoney.screen.eco.dialog.EcoDisplayBenefitPolicyDialog
import com.dorletec.konamoney.screen.eco.dialog.EcoDuplicateDialog
import com.dorletec.konamoney.screen.eco.dialog.EcoErrorDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.MissionStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardListData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardReqData
import com.dorletec.konaprepaysdk.model.data.MissionInfoData
import com.dorletec.konaprepaysdk.model.data.MissionPolicyData
import com.dorletec.konaprepaysdk.model.data.PointDisplayBenefitData
import com.dorletec.konaprepaysdk.model.data.UserChallengeInfoData

class EcoDetailActivity : BaseExActivity<EcoDetailBinding>(), EcoDetailContract.View {

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    /**
     * Lazy, so the presenter is built on first use and receives this activity as its View.
     */
    private val presenter: EcoDetailContract.Presenter by lazy { EcoDetailPresenter(this) }
    /**
     * Lazy so that mileageSwapListener, which is declared further down, is already initialised
     * when the adapter is first built in getUserChallengeSpecific. An eager initialiser here would
     * run before that property and capture null.
     */
    private val ecoMileageListAdapter: EcoMileageListAdapter by lazy { EcoMileageListAdapter(mileageSwapListener) }
    /**
     * A missing extra becomes an empty string, and that empty id is then sent to the presenter as
     * is.
     */
    private val ecoServiceId: String by lazy { intent.getStringExtra("eco_service_id") ?: "" }
    private val challengeId: String by lazy { intent.getStringExtra("eco_challenge_id") ?: "" }

    /**
     * Lets each dialog show once per activity instance, although onResume reloads the challenge on
     * every return to the screen.
     */
    private var canShowStatusDialog = true
    private var canShowCompleteDialog = true

    private var cycleMode = false

    private fun updateTitles() {
        // Set here, in onCreate, before the first load, because getUserChallengeSpecific reads
        // cycleMode for every mode-dependent text and for the progress bar.
        cycleMode = EcoServiceType.getType(ecoServiceId) == EcoServiceType.CYCLING
        if (cycleMode) {
            binding.tvTitle.text = getString(R.string.eco_cycle_main_title)
            binding.tvInfo1.text = getString(R.string.eco_detail_info1_cycle)
            binding.tvSaveUnit.text = getString(R.string.eco_detail_save_unit_cycle)
        } else {
            binding.tvTitle.text = getString(R.string.eco_main_title)
            binding.tvInfo1.text = getString(R.string.eco_detail_info1)
            binding.tvSaveUnit.text = getString(R.string.eco_detail_save_unit)
        }
    }

    /**
     * END means the period is over, ALREADY_END means there is no deposit, COMPLETE_END means the
     * missions are cashable or cashed, and NONE means still running. The name is passed as a
     * string to EcoDetailDialog.setStatus.
     */
    enum class STATUS {
        END, ALREADY_END, COMPLETE_END, NONE
    }

    private var status = STATUS.NONE

    /** 마일리지 가변 마일리지 전환 리스너 **/
    private val mileageSwapListener = object : EcoDetailContract.OnSelectMileageSwap {
        // Reads challengeInfoData, which is only set in getUserChallengeSpecific. The adapter is
        // attached there too, so a step can only be tapped after the data exists.
        override fun selectMileageSwap(missionStep: Long) {
            val data = ChallengeCardReqData()
            data.kaId = challengeInfoData.challenge.kaId
            data.policyId = challengeInfoData.challenge.pointPolicyId

            presenter.getUserChallengeSpecificSelect(challengeId, missionStep, data)
        }
    }

    override fun getTransitionType() = TransitionType.NONE

    override fun createBinding(): EcoDetailBinding = EcoDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateTitles()
        initListener()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including after returning from another screen, so the status and
        // list are refreshed each time.
        presenter.getUserChallengeSpecific(challengeId)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A request code of 4102 with RESULT_OK suppresses the status dialog. onActivityResult
        // runs before onResume, so the reload that follows already sees the flag.
        if (requestCode == 4102 && resultCode == RESULT_OK) {
            canShowStatusDialog = false
        }

    }

    /**
     * Reads challengeInfoData, so it must come after a successful getUserChallengeSpecific. It
     * shows the non-cancelable ALREADY_END dialog.
     */
    override fun depositNoneExists() {

        EcoDetailDialog.Builder(this)
            .setChallengeName(challengeInfoData.challenge.displayChallengeName)
            .setCancelable(false)
            .setStatus(STATUS.ALREADY_END.toString())
            .show()
    }

    override fun error() {

        // Confirming the error dialog opens the main tab on HOME.
        EcoErrorDialog.Builder(this)
            .setPositiveListener { dialog, which ->
                val data = MainTabReqData()
                data.tabType = TabType.HOME
                ActivityUtil.openMainTab(this, data)
            }
            .show()
    }

    /**
     * The positive button opens an external page and keeps this screen open. The negative button
     * ends the screen with result code 4104.
     */
    override fun errorDuplicate() {
        EcoDuplicateDialog.Builder(this)
            .setPositiveListener { _, _ ->
                ActivityUtil.openLinkOrDial(this, "https://event.example/bridge/walkon.html")
            }
            .setNegativeListener { _, _ ->
                setResult(4104)
                finish()
            }
            .show()
    }

    lateinit var challengeInfoData: UserChallengeInfoData

    /**
     * Called again on each reload. The click listener, adapter and layout manager are reassigned
     * every time, and the latest data replaces challengeInfoData.
     */
    override fun getUserChallengeSpecific(data: UserChallengeInfoData) {

        val remainPointText = binding.tvRemainPoint
        remainPointText.setOnSafeClickListener {
            presenter.getRemainPoint(data.challenge.pointPolicyId, data.challenge.paymentsProviderGrpId)
        }

        binding.rvStep.adapter = ecoMileageListAdapter
        binding.rvStep.layoutManager = LinearLayoutManager(this)

        this.challengeInfoData = data

        // Both times come from the server data and use the same pattern, so the device clock plays
        // no part. The end time counts as already ended.
        val currentTimeMillis = KonaDateUtil.parseDateTimeMillis(data.currentTime, "yyyy-MM-dd'T'HH:mm:ss")
        val toTimeMillis = KonaDateUtil.parseDateTimeMillis(data.challenge.toDt, "yyyy-MM-dd'T'HH:mm:ss")

        val ecoDetailDialogBuilder = EcoDetailDialog.Builder(this)
            .setChallengeName(challengeInfoData.challenge.displayChallengeName)
            .setCancelable(false)

        // 챌린지 종료 됨
        val isEnded = currentTimeMillis >= toTimeMillis
        // 담보금 존재 하지 않음
        val isDepositNone = data.challenge.depositExistsYn == YnStatus.N
        val missions = data.missions

        // 미션 완료 됨
        val isAllComplete = areAllMissionsCashed(missions)

        // The remaining-point button is hidden when no deposit exists.
        remainPointText.isVisible = !isDepositNone

        // Reduces to three outcomes. With no deposit, the result is ALREADY_END whenever the
        // challenge has ended or all missions are cashed, and also otherwise via the later check.
        // With a deposit, an ended challenge gives COMPLETE_END if all missions are cashed and the
        // last mission is still payable, and END in every other case. A running challenge gives
        // COMPLETE_END if all missions are cashed, else NONE. Only NONE yields true. Example:
        // deposit Y, toDt passed, all missions CASH_AVAILABLE, last expiryPayDt after now gives
        // COMPLETE_END.
        val isOngoing = run {
            if (isEnded && isDepositNone && isAllComplete || isEnded && isDepositNone || isDepositNone && isAllComplete) {
                status = STATUS.ALREADY_END
                return@run false
            }

            if (isEnded && isAllComplete && isLastMissionPayable(data.missions, currentTimeMillis)) {
                status = STATUS.COMPLETE_END
                return@run false
            }

            if (isEnded && isAllComplete && !isLastMissionPayable(data.missions, currentTimeMillis)) {
                status = STATUS.END
                return@run false
            }

            if (isEnded) {
                status = STATUS.END;
                return@run false;
            }

            if (isDepositNone) {
                status = STATUS.ALREADY_END;
                return@run false;
            }

            if (!isAllComplete) {
                status = STATUS.NONE;
            } else {
                status = STATUS.COMPLETE_END;
                return@run false;
            }

            return@run true;
        }

        if (isOngoing) {
            binding.tvStatus.text = getString(R.string.eco_detail_status_ing)
            binding.tvStatus.setBackgroundResource(R.drawable.rectangle_3dc597_all_11)
        } else {
            binding.tvStatus.text = getString(R.string.eco_detail_status_end)
            binding.tvStatus.setBackgroundResource(R.drawable.rectangle_bbbbbb_all_11)
        }

        // Assigned only in the same branch that sets needShowCompleteDialog, and read only when
        // that flag is true, so it is never read uninitialised.
        lateinit var ecoCompleteDialog: EcoCompleteDialog


        // The highest pending mission step gets the complete dialog
        var needShowCompleteDialog = false
        // True when the challenge has exactly one mission. Passed to the reward dialog.
        val isSingleMission = challengeInfoData.challenge.missionTotalCount.toInt() == 1
        // Walks the policies from last to first and stops at the first step with a pending reward,
        // so at most one reward dialog is built.
        for (missionStep in data.missionPolicies.reversed()) {
            if (isRewardPending(data, missionStep)) {
                ecoCompleteDialog =
                    EcoCompleteDialog.newInstance(missionStep.missionStep.toInt(),
                        isSingleMission, object : CustomBottomSheetDialog.OnDialogSingleCallback {
                            override fun onComplete() {

                                // Posted to the scroll view so the scroll runs after the current
                                // work. The target is the list's offset plus the row's offset
                                // inside the list.
                                binding.nestedScrollView.post {

                                    // Steps are 1-based and child views 0-based. Step 3 scrolls to
                                    // child 2, and step 0 is clamped to child 0.
                                    val step = maxOf(0, missionStep.missionStep.toInt() - 1)
                                    val targetY = binding.rvStep.y + binding.rvStep.getChildAt(step).y

                                    // Scroll to the desired position
                                    binding.nestedScrollView.smoothScrollTo(0, targetY.toInt())
                                }
                            }

                            override fun onCancel() {
                            }
                        })

                needShowCompleteDialog = true
                break
            }
        }

        // When a status applies and has not yet been shown, the reward dialog is chained behind
        // the status dialog's positive button. Both flags are cleared, so neither dialog shows on
        // its own after a later reload.
        if (status != STATUS.NONE && canShowStatusDialog) {
            ecoDetailDialogBuilder
                .setStatus(status.toString())
                .setPositiveListener { _, _ ->
                    if (needShowCompleteDialog) {
                        ecoCompleteDialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
                    }
                }
                .show()

            canShowCompleteDialog = false
            canShowStatusDialog = false
        } else {
            // Without a status dialog, the reward dialog shows at most once per activity instance.
            if (canShowCompleteDialog && needShowCompleteDialog) {
                ecoCompleteDialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
                canShowCompleteDialog = false
            }
        }

        // title
        binding.tvChallengeTitle.text = data.challenge.displayChallengeName

        // duration
        binding.tvChallengeDay.text = String.format(
            getString(R.string.eco_detail_period),
            KonaDateUtil.toDotFormat(data.challenge.fromDt),
            KonaDateUtil.toDotFormat(data.challenge.toDt),
        )

        // save 1 (goal count)
        binding.tvSaveTitle.text = if (cycleMode) getString(R.string.eco_detail_save_title_cycle) else getString(R.string.eco_detail_save_title)
        // The saved count is the challenge total, shown as an integer.
        binding.tvSaveCnt.text = MoneyDateFormatter.formatIntNumber(data.totalGoalCount)

        // save guide
        binding.tvSaveGuide.text = String.format(
            if (cycleMode) getString(R.string.eco_detail_save_guide_cycle) else getString(R.string.eco_detail_save_guide),
            MoneyDateFormatter.formatLongNumber(data.challenge.limitAccCountDay)
        )


        // progress
        val progress = (data.totalGoalCount * 100) / data.challenge.challengeGoalCount
        binding.ecoBar.setMode(cycleMode)
        binding.ecoBar.setProgress(progress.toInt())

        if (isOngoing) {
            // The bar animates only while the challenge is ongoing. Ended challenges show a static
            // bar.
            binding.ecoBar.startAnimationDelayed()
        }

        // goal
        MoneyDateFormatter.setHtmlText(binding.tvGoal,
            if (cycleMode) getString(R.string.eco_detail_goal_cycle) else getString(R.string.eco_detail_goal),
            MoneyDateFormatter.formatLongNumber(data.challenge.challengeGoalCount))

        // save 2 (mileage)
        binding.tvSaveMileCnt.text = MoneyDateFormatter.formatAmountString(data.totalMissionMileage)
        // Daily mileage cap: the daily count cap divided by the count unit, times mileage per
        // unit, evaluated left to right. Example: 10000 / 100 * 2 = 200. With integer fields, the
        // remainder of the division is dropped before the multiply.
        val m = data.challenge.limitAccCountDay / data.challenge.countUnit * data.challenge.countPerMileage
        binding.tvSaveMileGuide.text = String.format(
            getString(R.string.eco_detail_save_mile_guide),
            MoneyDateFormatter.formatIntNumber(m.toInt())
        )

        // save 3 (pay request amount)
        binding.tvSaveMoneyCnt.text = MoneyDateFormatter.formatLongNumber(data.totalPayReqAmt)

        // info button
        binding.vInfoArea.setOnClickListener {
            // Opens the challenge's displayUrl in a web view.
            ActivityUtil.openWebView(this, data.challenge.displayUrl)
        }

        // bottom info
        binding.tvLimitGuide.setContentsData(
            String.format(
                if (cycleMode) getString(R.string.eco_detail_bottom_limit_guide_cycle) else getString(R.string.eco_detail_bottom_limit_guide),
                MoneyDateFormatter.formatLongNumber(data.challenge.limitAccCountDay)
            )
        )

        binding.tvLimitGuide2.setContentsData(
            String.format(
                if (cycleMode) getString(R.string.eco_detail_bottom_limit_guide_2_cycle) else getString(R.string.eco_detail_bottom_limit_guide_2)
            )
        )

        // The challenge data and mode go to the adapter before the new list is submitted. The list
        // is passed as a copy made by toList.
        ecoMileageListAdapter.updateChallengeInfo(data, cycleMode)
        ecoMileageListAdapter.submitList(data.missionPolicies.toList())

    }

    /**
     * Effectively true only when a deposit exists and the first mission matching this step is
     * CASH_AVAILABLE. Its expiryPayDt must also be absent or not yet expired against the server
     * time. A step with no matching mission, or one already CASH_SUCCESS, gives false.
     */
    private fun isRewardPending(challengeInfoData: UserChallengeInfoData, missionStep: MissionPolicyData): Boolean {
        val missionInfoList = challengeInfoData.missions.filter {
            it.missionPk.missionStep == missionStep.missionStep
        }

        return (missionInfoList.isEmpty() || missionInfoList.first().status != MissionStatus.CASH_SUCCESS) &&
                challengeInfoData.challenge.depositExistsYn == YnStatus.Y &&
                missionInfoList.isNotEmpty() && missionInfoList.first().status == MissionStatus.CASH_AVAILABLE &&
                missionInfoList.first().expiryPayDt?.isExpired() != true
    }

    /**
     * CASH_AVAILABLE counts as done, so this is true once every mission is at least claimable. An
     * empty list gives false.
     */
    private fun areAllMissionsCashed(missions: List<MissionInfoData>): Boolean {
        return missions.isNotEmpty() && missions.all { it.status == MissionStatus.CASH_AVAILABLE || it.status == MissionStatus.CASH_SUCCESS }
    }

    /**
     * Only called once areAllMissionsCashed has returned true, so missions is non-empty and last()
     * cannot fail. A missing or empty completeDt or expiryPayDt gives false. Otherwise the mission
     * is payable up to and including expiryPayDt.
     */
    private fun isLastMissionPayable(
        missions: List<MissionInfoData>,
        currentTimeMillis: Long
    ): Boolean {
        val lastMission = missions
            .sortedBy { it.missionStep }
            .last()
        if (lastMission.completeDt == null || lastMission.completeDt.isEmpty() || lastMission.expiryPayDt == null || lastMission.expiryPayDt.isEmpty()) {
            return false
        }
        val payableUntil = KonaDateUtil.parseDateTimeMillis(lastMission.expiryPayDt, "yyyy-MM-dd'T'HH:mm:ss")
        return currentTimeMillis <= payableUntil
    }

    /**
     * Compares the string as a date against the server's currentTime in challengeInfoData, not the
     * device clock. Equal times count as expired.
     */
    private fun String.isExpired(): Boolean {
        val nowTimeMillis = KonaDateUtil.parseDateTimeMillis(challengeInfoData.currentTime, "yyyy-MM-dd'T'HH:mm:ss")
        val expiredTimeMillis = KonaDateUtil.parseDateTimeMillis(this, "yyyy-MM-dd'T'HH:mm:ss")

        return nowTimeMillis >= expiredTimeMillis
    }

    fun initListener() {
        // The back icon just finishes the screen.
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /** 마일리지 전환 가능 카드 리스트 조회 성공 **/
    override fun getPayableCardListFromChallenge(missionStep: Long, cardData: ChallengeCardListData) {
        // A null or empty list opens the card upload dialog. Otherwise the cards and the chosen
        // step go to the mileage swap screen.
        if (cardData.cardList.isNullOrEmpty()) {
            val ecoCardUploadDialog =
                EcoCardUploadDialog.newInstance(presenter.getUserInfoData(),
                    object : CustomBottomSheetDialog.OnDialogCallback {
                        // Opens the card application flow tagged with this challenge's kaId and
                        // the eco entry source, then closes this screen.
                        override fun onNegative() {
                            ActivityUtil.openCardApplyGate(
                                this@EcoDetailActivity,
                                WelcomeCardData().apply {
                                    kaId = challengeInfoData.challenge.kaId
                                    fromScreen = WalletEntrySource.FROM_ECO
                                })

                            finish()
                        }

                        override fun onPositive() {
                            navigateToMain()
                        }

                        override fun onCancel() {

                        }
                    })

            ecoCardUploadDialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        } else {
            // Copies the cards into an ArrayList for the openEcoMileageSwap call.
            val list = ArrayList<ChallengeCardInfoData>().apply { addAll(cardData.cardList) }

            ActivityUtil.openEcoMileageSwap(
                this@EcoDetailActivity,
                ecoServiceId,
                challengeInfoData,
                missionStep,
                list
            )
        }

    }

    /** 리워드 안내 팝업 **/
    override fun getRemainPoint(pointDisplayBenefitData: PointDisplayBenefitData) {
        // Shows the benefit policy requested by the remaining-point button.
        val ecoDisplayBenefitPolicyDialog = EcoDisplayBenefitPolicyDialog.newInstance(pointDisplayBenefitData)
        ecoDisplayBenefitPolicyDialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)

    }

    private fun navigateToMain() {
        // Used by the upload dialog's positive button and leaves this screen open underneath.
        ActivityUtil.openMainOp(this)
    }
}
