/*
 * Shows one mission step of a challenge for mileage swapping, using data passed in the launching
 * intent. onCreate sets the title from the service type and then fills the screen; that fill also
 * stores goalAmt, missionMileage and kaId, which the swap click later forwards to the card
 * selection screen together with the card list. Leaving is guarded by a confirmation dialog. A
 * successful result for the checked request code is passed back to the caller before this screen
 * closes.
 */
package com.dorletec.konamoney.screen.eco

import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.binding.MileageSwapBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.EcoServiceType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setTextSafely
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konaprepaysdk.model.data.UserChallengeInfoData
import java.io.Serializable
import java.util.ArrayList

class EcoMileageSwapActivity : BaseActivity<MileageSwapBinding>() {

    override fun createBinding(): MileageSwapBinding {
        return MileageSwapBinding.inflate(layoutInflater)
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    /**
     * An empty id matches neither WALKING nor CYCLING, so both the title and the count text are
     * then left unset.
     */
    private val ecoServiceId by lazy {
        intent.getStringExtra("eco_service_id") ?: ""
    }

    /**
     * The !! makes a missing extra throw on first use, which happens in onCreate through
     * applyChallengeData.
     */
    val challengeData by lazy {
        intent.getSerializableExtraCompat("eco_challenge_data", UserChallengeInfoData::class.java)!!
    }

    /**
     * The step is 1-based and every list lookup reads index missionStep - 1; for example, step 2
     * reads element 1. The default of 0 would give index -1, so callers must pass a step of at
     * least 1.
     */
    val missionStep by lazy {
        intent.getLongExtra("eco_mission_step", 0L)
    }

    /**
     * The extra is read only when the swap text is first clicked and is cast unchecked to a list
     * of card data; a missing extra throws at that moment.
     */
    private val challengeCardList by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("eco_challenge_card_list", Any::class.java as Class<Serializable>)
        } else {
            intent.getSerializableExtra("eco_challenge_card_list")
        })!! as List<ChallengeCardInfoData>
    }

    /**
     * goalAmt, missionMileage and kaId keep their initial values until setChallengeData runs.
     */
    var goalAmt = 0L
    var missionMileage = 0L
    var kaId = ""

    private fun applyChallengeData() {
        setChallengeData(challengeData)
    }

    private fun initListener() {
        // 챌린지 카드 선택 화면 이동
        binding.swapMileageText.setOnClickListener {
            // The card list is copied into a new ArrayList before it is passed to the card
            // selection screen.
            val cardList = ArrayList<ChallengeCardInfoData>()
            cardList.addAll(challengeCardList)
            ActivityUtil.openEcoMileageCardSelect(
                activity = this,
                ecoServiceId,
                goalAmt.toString(),
                missionMileage,
                missionStep,
                challengeData.challenge.challengeId,
                kaId,
                challengeData.challenge.displayChallengeName,
                cardList,
            )
        }

        // The header back button goes through the same confirmation dialog as the system back
        // press.
        baseBinding.baseBackBtn.setOnSafeClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Back does not close the screen at once: the positive button finishes it and the negative
        // button keeps the user here.
        showAlert(getString(R.string.alert2_249_title), getString(R.string.alert2_249_message),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        finish()
                    }

                    override fun onNegative() {
                    }
                })
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    private fun setChallengeData(challengeData: UserChallengeInfoData) {
        // The goal comes from the policy list and the mileage from the mission list, so both lists
        // must have an entry at the step index.
        goalAmt = challengeData.missionPolicies[(missionStep - 1).toInt()].goalAmt
        missionMileage = challengeData.missions[(missionStep - 1).toInt()].missionMileage.toLong()
        kaId = challengeData.challenge.kaId
        // 현재 단계가 마지막 단계이면 최대 안내 영역을 보여준다
        if (challengeData.missions[(missionStep - 1).toInt()].missionStep.toLong() == challengeData.missionPolicies[challengeData.missionPolicies.size - 1].missionStep) {
            binding.perMaxLayout.show()
            binding.topMarginView.show()
        }
        var totalReward = 0L
        challengeData.missionPolicies.forEach { item ->
            totalReward += item.goalAmt
        }
        val maxMoney = challengeData.missionPolicies[(missionStep - 1).toInt()].goalAmt
        val totalMoney = challengeData.totalPayReqAmt
        binding.gradeText.text = getString(R.string.eco_switch_grade, missionStep.toString())
        // Only walking and cycling fill the count text, each with its own label, and the goal
        // count is formatted as an amount.
        when (EcoServiceType.getType(ecoServiceId)) {
            EcoServiceType.WALKING -> {
                binding.walkCountText.text = getString(
                    R.string.eco_switch_walking_count,
                    MoneyDateFormatter.formatAmountString(
                        challengeData.missions[(missionStep - 1).toInt()].missionGoalCount.toString()
                    )
                )
            }
            EcoServiceType.CYCLING -> {
                binding.walkCountText.text = getString(
                    R.string.eco_switch_driving_count,
                    MoneyDateFormatter.formatAmountString(
                        challengeData.missions[(missionStep - 1).toInt()].missionGoalCount.toString()
                    )
                )
            }
            else -> {}
        }

        binding.achieveMileageText.text = getString(
            R.string.eco_switch_achieve_mileage,
            MoneyDateFormatter.formatLongNumber(challengeData.missions[(missionStep - 1).toInt()].missionMileage.toLong())
        )
        binding.swapMoneyText.setTextSafely(getString(R.string.eco_switch_gain_currency, MoneyDateFormatter.formatWonLong(goalAmt)))
        binding.percentText.text = getString(R.string.eco_switch_per_max)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the checked request code with RESULT_OK is forwarded as this screen's own OK result
        // before it finishes; other results leave the screen open.
        if (requestCode == 4101 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when (EcoServiceType.getType(ecoServiceId)) {
            EcoServiceType.WALKING -> setTitle10(getString(R.string.eco_main_title))
            EcoServiceType.CYCLING -> setTitle10(getString(R.string.eco_cycle_main_title))
            else -> {}
        }
        applyChallengeData()
        initListener()
    }
}
