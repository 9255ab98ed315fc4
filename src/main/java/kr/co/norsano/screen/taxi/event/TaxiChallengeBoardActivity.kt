/*
 * Shows a personal attendance stamp board for one challenge, built from a
 * ChallengeSummaryEntityData passed in the launching intent. onCreate runs init and then wires the
 * back button. init compares goalCnt with execCnt to choose a completed or an in-progress layout.
 * It also starts two presenter requests whose callbacks fill the description, notice and greeting
 * texts later on the main thread, while the stamp grid and reward notice are set synchronously in
 * the same call.
 */
package kr.co.norsano.screen.taxi.event

import android.os.Bundle
import android.view.LayoutInflater
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.MoneyDateFormatter
import app.binding.TaxiChallengeBoardBinding
import app.binding.TaxiChallengeStampBinding
import kr.co.norsano.data.mas.ChallengeInfoEntityData
import kr.co.norsano.data.mas.ChallengeSummaryEntityData
import kr.co.norsano.screen.taxi.event.contract.TaxiChallengeBoardContract
import kr.co.norsano.util.DateTimeUtil
import kr.co.norsano.util.TextFormatUtil
import app.logging.AppLogger

/**
 * 출석 도장판(개인)
 */
class TaxiChallengeBoardActivity : BaseActivity<TaxiChallengeBoardBinding>(), TaxiChallengeBoardContract.View {

    /**
     * Read lazily on first use in init; the !! means a missing or unreadable extra under this key
     * throws instead of yielding null.
     */
    private val challengeSummary: ChallengeSummaryEntityData by lazy {
        intent.getSerializableExtraCompat("taxi_challenge_summary_info", ChallengeSummaryEntityData::class.java)!!
    }

    /**
     * Created on first access with this activity as its view; the presenter casts that view back
     * to an Activity for dialogs and finish.
     */
    private val presenter: TaxiChallengeBoardContract.Presenter by lazy {
        TaxiChallengeBoardPresenter(this)
    }

    /**
     * Assigned only inside the challenge-list callback, to the entry whose challengeId matches the
     * summary, or null when none matches.
     */
    private var challengeInfo: ChallengeInfoEntityData? = null

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun createBinding(): TaxiChallengeBoardBinding {
        return TaxiChallengeBoardBinding.inflate(layoutInflater)
    }

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
        initListener()
    }

    private fun init() {

        val total = challengeSummary.goalCnt // 미션완료 횟수
        val execCnt = challengeSummary.execCnt // 참여횟수
        // Completion means execCnt equals goalCnt exactly: goalCnt 5 with execCnt 5 gives true,
        // while execCnt 4 or 6 gives false and falls into the in-progress branch.
        val isCompleted: Boolean = total == execCnt // 이벤트 성공여부


        //카마 챌린지 설정 정보 조회
        presenter.getChallengeInfoList("000000000000000") { challengeInfoList ->

            if (challengeInfoList != null) {

                challengeInfo = challengeInfoList.challengeList.firstOrNull { it.challengeId == challengeSummary.challengeId }

                // Falls back to 10000 when no challenge matched or its max amount is null, so the
                // description and notice still have an amount to format.
                val passengerBenefitMaxAmt = challengeInfo?.passengerBenefitMaxAmt ?: 10000

                // This callback runs after init has returned, so for an in-progress challenge it
                // replaces the description text; for a completed one the description set in the
                // branch below is left as is.
                if (!isCompleted) {
                    val startDt = DateTimeUtil.formatDate(challengeSummary.startDt)
                    val endDt = DateTimeUtil.formatDate(challengeSummary.endDt)
                    binding.tvDescription.applyTextStyle(R.style.f_taxi_788787_14R)
                    // Format arguments in order: formatted start and end dates, goalCnt, goalCnt
                    // times 10 (goalCnt 5 gives 50) and the max benefit formatted as Korean won.
                    binding.tvDescription.text = String.format(
                        getStringRes(R.string.taxi_challenge_board_description),
                        startDt,
                        endDt,
                        challengeSummary.goalCnt,
                        challengeSummary.goalCnt * 10,
                        TextFormatUtil.formatKoreanWon(passengerBenefitMaxAmt)
                    )
                }

                // Set for both completed and in-progress challenges, but only when the list is
                // non-null; an empty list or the error the presenter maps to null leaves this text
                // as laid out.
                binding.tvNotice1.text = getString(R.string.taxi_challenge_notice1, TextFormatUtil.formatKoreanWon(passengerBenefitMaxAmt))

            }

        }

        //이용자 정보 조회
        presenter.getUserInfo {

            val name = it.realName

            // The completed greeting also takes goalCnt, so a seven-stamp goal passes the real
            // name and 7.
            if (isCompleted) {
                binding.tvContent.text = String.format(getStringRes(R.string.taxi_challenge_board_content_completed), name, total)
            } else {
                binding.tvContent.text = getString(R.string.taxi_challenge_board_content, name)
            }
        }

        if (isCompleted) {

            binding.tvDescription.applyTextStyle(R.style.f_taxi_1a1a1a_14R)

            // The benefit counts as paid only when the flag is exactly "Y" and a payment date is
            // present; otherwise the fail text also names the call-center string.
            if (challengeSummary.paidBenefitYn == "Y" && challengeSummary.paidBenefitDt.isNotEmpty()) {
                //혜택이 지급일 경우
                binding.tvDescription.text = getString(
                    R.string.taxi_challenge_board_reward_success,
                    MoneyDateFormatter.formatWonInt((challengeSummary.benefitAmt))
                )
            } else {
                //혜택이 미지급일 경우
                binding.tvDescription.text = getString(
                    R.string.taxi_challenge_board_reward_fail,
                    MoneyDateFormatter.formatWonInt((challengeSummary.benefitAmt)),
                    getString(R.string.taxi_call_center)
                )
            }

            // A finished challenge shows only the result text, with no stamps or reward notice.
            binding.layoutStamp.hideView()
            binding.layoutRewardNotice.hideView()

        } else {
            binding.layoutStamp.showView()
            // The stamp row is inflated and attached to layoutStamp before the count check below.
            val stamp = TaxiChallengeStampBinding.inflate(LayoutInflater.from(this), binding.layoutStamp, true)

            // A count above the goal is logged and the stamp area hidden again; returning here
            // also skips the reward notice, while the two requests started above still deliver.
            if (execCnt > total) {
                binding.layoutStamp.hideView()
                AppLogger.error("kTaxi: challenge goalCnt error")
                return
            }

            // Seven stamp views exist, and those beyond goalCnt are hidden, so goalCnt 5 hides
            // stamps 6 and 7.
            if (total < 7) stamp.ivStamp7.hideView()
            if (total < 6) stamp.ivStamp6.hideView()
            if (total < 5) stamp.ivStamp5.hideView()
            if (total < 4) stamp.ivStamp4.hideView()
            if (total < 3) stamp.ivStamp3.hideView()
            if (total < 2) stamp.ivStamp2.hideView()

            // Each stamp up to execCnt gets its numbered image; with execCnt 3, stamps 1 to 3
            // change and the rest keep their layout background.
            if (execCnt > 0) stamp.ivStamp1.setBackgroundResource(R.drawable.taxi_img_challenge_stamp1)
            if (execCnt > 1) stamp.ivStamp2.setBackgroundResource(R.drawable.taxi_img_challenge_stamp2)
            if (execCnt > 2) stamp.ivStamp3.setBackgroundResource(R.drawable.taxi_img_challenge_stamp3)
            if (execCnt > 3) stamp.ivStamp4.setBackgroundResource(R.drawable.taxi_img_challenge_stamp4)
            if (execCnt > 4) stamp.ivStamp5.setBackgroundResource(R.drawable.taxi_img_challenge_stamp5)
            if (execCnt > 5) stamp.ivStamp6.setBackgroundResource(R.drawable.taxi_img_challenge_stamp6)
            if (execCnt > 6) stamp.ivStamp7.setBackgroundResource(R.drawable.taxi_img_challenge_stamp7)

            //미션 검증을 한번 이상 할 경우 교통비 정보가 있음
            if (execCnt > 0) {

                // Average and benefit amounts are formatted as won and shown only after at least
                // one participation; with execCnt 0 the reward notice stays as laid out.
                val avgAmt = MoneyDateFormatter.formatWonInt(challengeSummary.avgAmt)
                val benefitAmt = MoneyDateFormatter.formatWonInt(challengeSummary.benefitAmt)
                binding.tvReward.text = getString(R.string.taxi_challenge_board_reward, avgAmt, benefitAmt)
                binding.layoutRewardNotice.showView()
            }
        }

    }

    private fun initListener() {
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

}
