/*
 * Lets the user pick a goal count for a challenge from the reward list passed in the intent, and
 * then submit it. Tapping a row marks it selected in the adapter, copies that row's cnt into
 * selectedCount and refreshes the confirm button; the button is enabled only while the count lies
 * within goalMinCnt..goalMaxCnt. Confirm sends challengeInfo and the count through the presenter.
 * On success it opens the finish screen and returns RESULT_OK; on failure a dialog whose button
 * ends the screen is shown. The presenter is detached in onDestroy.
 */
package kr.co.norsano.screen.taxi.event

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import app.binding.TaxiChallengeApplyBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.screen.BaseActivity
import kr.co.norsano.data.mas.ChallengeInfoEntityData
import kr.co.norsano.screen.taxi.dialog.TaxiAlertDialog
import kr.co.norsano.screen.taxi.event.adapter.TaxiChallengeAdapter
import kr.co.norsano.screen.taxi.event.contract.TaxiChallengeApplyContract
import kr.co.norsano.util.DateTimeUtil
import kr.co.norsano.util.TaxiNavigator
import kr.co.norsano.util.TextFormatUtil

class TaxiChallengeApplyActivity : BaseActivity<TaxiChallengeApplyBinding>(), TaxiChallengeApplyContract.View{
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    /**
     * Starts at 0, so the refresh at the end of onCreate enables the button only if goalMinCnt is
     * 0 or less.
     */
    private var selectedCount: Int = 0

    /**
     * Read on first access, which is initContent in onCreate; a missing or mistyped extra throws
     * there.
     */
    private val challengeInfo: ChallengeInfoEntityData by lazy {
        intent.getSerializableExtraCompat("taxi_challenge_info", ChallengeInfoEntityData::class.java)!!
    }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE
    override fun createBinding(): TaxiChallengeApplyBinding =
        TaxiChallengeApplyBinding.inflate(layoutInflater)

    private val presenter: TaxiChallengeApplyContract.Presenter by lazy {
        TaxiChallengeApplyPresenter(this)
    }

    /**
     * position indexes rewardList directly, which matches the adapter rows because addItems
     * receives that same list; a null entry at that index throws.
     */
    private val challengeListener = object : TaxiChallengeAdapter.OnTaxiChallengeListener {
        override fun onItemClick(position: Int) {
            adapter.setSelectedPosition(position)
            adapter.notifyDataSetChanged()

            // If rewardList is null, selectedCount keeps its previous value.
            challengeInfo.rewardList?.let {
                selectedCount = it[position]!!.cnt
            }

            refreshConfirmButton()
        }
    }

    private val adapter: TaxiChallengeAdapter by lazy {
        TaxiChallengeAdapter(challengeListener)
    }

    private fun initContent() {

        // The greeting is filled in only when the presenter delivers the user info, so it can
        // appear after the rest of the text.
        presenter.getUserInfo { userInfo ->
            binding.tvContent.text = getString(R.string.taxi_challenge_apply_content, userInfo.realName)
        }

        val maxAmount = challengeInfo.passengerBenefitMaxAmt
        binding.tvDescription.text = getString(R.string.taxi_challenge_apply_description, TextFormatUtil.formatWon(maxAmount))

        // The execution period and the taxi name fill the apply-count text.
        val start = DateTimeUtil.formatDate(challengeInfo.execStartDt)
        val end   = DateTimeUtil.formatDate(challengeInfo.execEndDt)
        binding.tvApply.text = getString(
            R.string.taxi_challenge_apply_choice_count,
            start,
            end,
            getString(R.string.taxi_name)
        )

        // The same maximum amount is shown in Korean won form here, while formatWon is used in the
        // description above.
        binding.tvNotice1.text = getString(R.string.taxi_challenge_notice1, TextFormatUtil.formatKoreanWon(maxAmount))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initContent()
        initListener()

        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)

        // Rows are added only for a non-empty list; otherwise nothing can be selected.
        if (!challengeInfo.rewardList.isNullOrEmpty()) {
            adapter.addItems(challengeInfo.rewardList!!)
            adapter.notifyDataSetChanged()
        }

        // Sets the button state before any row has been picked.
        refreshConfirmButton()
    }

    override fun onDestroy() {
        // The presenter is detached before the base teardown runs.
        presenter.detachView()
        super.onDestroy()
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener { finish() }

        // goalCnt is written only in successFunc, so a failed request leaves challengeInfo
        // unchanged.
        binding.btnConfirm.onClick {
            presenter.getChallengeApply(
                challengeInfo = challengeInfo,
                goalCount = selectedCount,
                successFunc = {
                    challengeInfo.goalCnt = selectedCount
                    TaxiNavigator.openChallengeFinish(
                        this,
                        challengeInfo
                    )
                    setResult(Activity.RESULT_OK)
                    finish()
                },
                failFunc = { error ->
                    showErrorDialog(error)
                }
            )
        }
    }

    private fun isSelectionValid(): Boolean {
        // Both bounds are inclusive: with min 3 and max 5, counts 3 to 5 enable the button and 2
        // or 6 disable it.
        return challengeInfo.goalMinCnt <= selectedCount && selectedCount <= challengeInfo.goalMaxCnt
    }

    private fun refreshConfirmButton() {
        if (isSelectionValid()) {
            binding.btnConfirm.apply {
                // For a count of 4, the select title is formatted with "4", followed by a space
                // and the button label.
                text = getString(R.string.taxi_challenge_apply_select_title, selectedCount.toString()) + " " + getString(R.string.taxi_challenge_apply_btn)
                setTextStyle(R.style.f_taxi_on_primary_14R)
                setBackgroundResource(R.drawable.taxi_btn_enable)
                isClickable = true
                isEnabled = true
            }
        } else {
            binding.btnConfirm.apply {
                text = getString(R.string.taxi_challenge_apply_btn)
                setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                setBackgroundResource(R.drawable.taxi_btn_disable)
                // Clickable and enabled are both turned off along with the style change.
                isClickable = false
                isEnabled = false
            }
        }
    }

    private fun showErrorDialog(error: String) {
        // The dialog cannot be cancelled and has one button, which calls finish on activity, so
        // every failed apply ends this screen.
        TaxiAlertDialog.Builder(this)
            .setTitle(getString(R.string.taxi_challenge_apply_title))
            .setMessage(error)
            .setSingleAction(true)
            .setPositive(getString(R.string.text_confirm))
            .setPositiveListener { _, _ -> activity.finish() }
            .setCancelable(false)
            .show()
    }

}
