/*
 * Shows the end screen of a taxi challenge event, built from a ChallengeInfoEntityData passed in
 * the intent. onCreate fills the texts from that data, then wires the back button. The lazy
 * challengeInfo is read on its first use in bindContent, so the activity must be started with that
 * extra set.
 */
package kr.co.norsano.screen.taxi.event

import android.os.Bundle
import app.binding.TaxiChallengeFinishBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.BaseActivity
import kr.co.norsano.data.mas.ChallengeInfoEntityData
import kr.co.norsano.util.DateTimeUtil
import kr.co.norsano.util.TextFormatUtil

//택시 챌린지 이벤트 종료 화면
class TaxiChallengeFinishActivity : BaseActivity<TaxiChallengeFinishBinding>() {

    /**
     * The non-null cast throws on first access if the extra is missing, so callers must always
     * supply it.
     */
    private val challengeInfo by lazy {
        intent.getSerializableExtraCompat(
            "taxi_challenge_info",
            ChallengeInfoEntityData::class.java
        ) as ChallengeInfoEntityData
    }

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun getTransitionType() = TransitionType.RIGHT

    override fun createBinding(): TaxiChallengeFinishBinding {
        return TaxiChallengeFinishBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContent()
        initListener()
    }

    private fun bindContent() = with(binding) {
        // 목표 횟수와 일치하는 마지막 보상 금액
        val reward = if (!challengeInfo.rewardList.isNullOrEmpty()) {
            // With rewards cnt 5 paying 3000 and cnt 10 paying 5000, a goalCnt of 10 gives 5000;
            // an unmatched goalCnt gives 0.
            challengeInfo.rewardList?.lastOrNull { it.cnt == challengeInfo.goalCnt }?.rewardAmt ?: 0
        } else 0

        val startDate = DateTimeUtil.formatDate(challengeInfo.execStartDt)
        val endDate = DateTimeUtil.formatDate(challengeInfo.execEndDt)

        tvContent.text = String.format(
            getStringRes(R.string.taxi_challenge_finish_content),
            challengeInfo.goalCnt
        )
        // The arguments follow the placeholder order of the description string, so keep both in
        // step.
        tvDescription.text = String.format(
            getStringRes(R.string.taxi_challenge_finish_description),
            startDate,
            endDate,
            getString(R.string.taxi_name),
            challengeInfo.goalCnt,
            reward,
            TextFormatUtil.formatKoreanWon(challengeInfo.passengerBenefitMaxAmt)
        )
        tvNotice.text = getString(R.string.taxi_challenge_finish_reward_notice, getString(R.string.taxi_card))
    }

    private fun initListener() = with(binding) {
        // Back only closes this screen.
        btnBack.setOnSafeClickListener { finish() }
    }
}
