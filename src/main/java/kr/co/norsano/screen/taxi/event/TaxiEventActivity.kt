/*
 * Builds a taxi event menu with three entries (challenge application, challenge board and survey),
 * each shown or hidden from server data fetched through the presenter. loadData starts a challenge
 * list request, which in turn requests the challenge summary, and it also starts a separate survey
 * request. The callbacks can finish in any order. Each one sets its own loaded flag and calls
 * updateEmptyState, which swaps in the empty layout only after all three are done and every entry
 * is hidden. A successful result for the request code checked in onActivityResult clears the flags
 * and reloads.
 */
package kr.co.norsano.screen.taxi.event

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isGone
import app.binding.ActivityTaxiEventBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import kr.co.norsano.data.mas.ChallengeInfoEntityData
import kr.co.norsano.data.mas.ChallengeSummaryEntityData
import kr.co.norsano.data.mas.SurveyInfoEntityData
import kr.co.norsano.screen.taxi.event.contract.TaxiEventContract
import kr.co.norsano.util.DateTimeUtil
import kr.co.norsano.util.TaxiNavigator
import kr.co.norsano.util.UiUtils
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

class TaxiEventActivity : BaseActivity<ActivityTaxiEventBinding>(), TaxiEventContract.View {

    // 링크 진입 데이터
    private val linkData: String by lazy { intent.getStringExtra("taxi_event_link_data") ?: "" }

    /**
     * Created lazily with this activity as its view, so the first loadData call builds it.
     */
    private val presenter: TaxiEventContract.Presenter by lazy { TaxiEventPresenter(this) }

    /**
     * Completion flags, one per callback. Each is set even when the response is null, so the empty
     * check can still run.
     */
    private var challengeLoaded = false
    private var challengeBoardLoaded = false
    private var surveyLoaded = false

    // 서버에서 응답받은 챌린지 정보
    private lateinit var challengeInfo : ChallengeInfoEntityData
    /**
     * Set by the summary callback and read by isChallengeActive and the board click. The click
     * checks isInitialized first because the request may not have returned yet.
     */
    private lateinit var challengeSummary : ChallengeSummaryEntityData
    /**
     * Assigned in the survey callback. Every survey date check reads it, and Kotlin throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    private lateinit var surveyInfo : SurveyInfoEntityData

    override fun createBinding(): ActivityTaxiEventBinding {
        return ActivityTaxiEventBinding.inflate(layoutInflater)
    }

    /**
     * yyyy-MM-ddTHH:mm:ss<br>
     * 기준에서 Asia/Seoul 대한민국 타임존으로<br>
     * 오늘이 startAt과 endAt 사이에 있는지 확인<br>
     */
    private fun isInPeriod(startAt: String, endAt: String) : Boolean {
        // Both bounds are parsed as ISO local date-times with no offset, so they are compared as
        // Seoul wall-clock times against now. A malformed string throws DateTimeParseException.
        val startTime = LocalDateTime.parse(startAt)
        val endTime = LocalDateTime.parse(endAt)
        val now = LocalDateTime.now(ZoneId.of("Asia/Seoul"))

        return DateTimeUtil.isDateTimeInRange(startTime, endTime, now)
    }

    /**
     * yyyy-MM-dd<br>
     * 기준에서 Asia/Seoul 대한민국 타임존으로<br>
     * 현재 챌린지가 진행중인지 범위 확인<br>
     */
    private fun isChallengeActive() : Boolean {
        // Requires challengeSummary to be initialized. The dates must be ISO yyyy-MM-dd, or
        // LocalDate.parse throws.
        val startDate = LocalDate.parse(challengeSummary.startDt)
        val endDate = LocalDate.parse(challengeSummary.endDt)
        val now = LocalDate.now(ZoneId.of("Asia/Seoul"))

        return DateTimeUtil.isDateInRange(startDate, endDate, now)
    }

    /**
     * yyyy-MM-ddTHH:mm:ss<br>
     * 기준에서 Asia/Seoul 대한민국 타임존으로<br>
     * 설문 신청 가능 시간인지 확인<br>
     */
    private fun isSurveyApplyOpen() : Boolean {
        val startTime = LocalDateTime.parse(surveyInfo.applyStartDt)
        val endTime = LocalDateTime.parse(surveyInfo.applyEndDt)
        val now = LocalDateTime.now(ZoneId.of("Asia/Seoul"))

        return DateTimeUtil.isDateTimeInRange(startTime, endTime, now)
    }

    /**
     * Asia/Seoul 타임존 기준으로<br>
     * 설문 신청 시작 시간이 지났는지 확인<br>
     */
    private fun isSurveyStarted() : Boolean {
        val now = LocalDateTime.now(ZoneId.of("Asia/Seoul"))

        // The start is inclusive: when now equals applyStartDt, isBefore is false, so the survey
        // counts as started.
        return !now.isBefore(LocalDateTime.parse(surveyInfo.applyStartDt))
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for this request code triggers a reload. Other results go to
        // super and are otherwise ignored.
        if (requestCode == 4088
            && resultCode == Activity.RESULT_OK
        ) {
            refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadData()
        initListener()
    }

    /**
     * 서버에서 데이터 가져오기<br>
     */
    private fun loadData() {
        // 챌린지 정보 조회
        presenter.getChallengeInfoList("000000000000000") { listData ->
            if (listData != null) {
                // 날짜 범위에 따른 데이터 추출
                listData.challengeList.forEach {
                    // Every in-period entry overwrites the previous one, so the last match wins.
                    // With entries A and B both open, challengeInfo ends as B.
                    if(isInPeriod(it.applyStartDt, it.applyEndDt)){
                        challengeInfo = it
                    }
                }

                // Tells whether any entry matched in this load or an earlier one, since refresh
                // does not clear the field.
                if(::challengeInfo.isInitialized) {
                    binding.layoutChallenge.show()
                    binding.tvChallengeName.text = getString(R.string.taxi_event_challenge_apply, challengeInfo.title)
                } else {
                    binding.layoutChallenge.hide()
                }

                // 챌린지 상태 정보 조회
                presenter.getChallengeSummary { summary ->
                    if (summary != null) {
                        // 챌린지 요약 정보
                        challengeSummary = summary

                        // 챌린지 요약과 일치하는 챌린지 정보 조회
                        val currentHistory = listData.challengeList.firstOrNull { it.challengeId == challengeSummary.challengeId }

                        // The board shows only when the summary has a challenger id and today lies
                        // within the summary dates. Its title comes from the list entry with the
                        // same challengeId, or an empty string when none matches. A null summary
                        // leaves the board layout as it was.
                        if (challengeSummary.challengerId.isNotEmpty() && isChallengeActive()) {
                            binding.layoutChallengeBoard.show()
                            binding.tvChallengeBoardName.text = getString(R.string.taxi_event_challenge_board, currentHistory?.title ?: "")
                        } else {
                            binding.layoutChallengeBoard.hide()
                        }
                    }

                    // Set outside the null check, so a failed summary still counts as finished.
                    challengeBoardLoaded = true
                    updateEmptyState()
                }

                // The link action runs on every load, including refreshes. A non-empty userId on
                // the chosen challenge opens the finish screen, otherwise the apply screen opens,
                // and when no challenge is in period an error toast appears.
                if (linkData.isNotEmpty() && linkData == "challenge_apply") {
                    if (::challengeInfo.isInitialized) {
                        if (challengeInfo.userId.isNotEmpty()) {
                            TaxiNavigator.openChallengeFinish(this, challengeInfo)
                        } else {
                            TaxiNavigator.openChallengeApply(this, challengeInfo)
                        }

                    } else {
                        UiUtils.showToast(
                            this,
                            getString(R.string.taxi_event_challenge_error)
                        )
                    }
                }

                challengeLoaded = true
                updateEmptyState()
            } else {
                // A null list skips the summary request, so both challenge flags are set here to
                // keep the empty check reachable.
                challengeLoaded = true
                challengeBoardLoaded = true
                updateEmptyState()
            }
        }

        // 설문 정보 조회
        presenter.getSurveyInfo("000000000000000") { surveyInfo ->
            if (surveyInfo != null) {
                // The lambda parameter shadows the field, so this is needed to store it for the
                // date checks and the click listener.
                this.surveyInfo = surveyInfo
                // 설문 기간이 아직 안되었다면 표시안함
                if (isSurveyStarted()) {
                    // Stays shown once the start has passed, even after the apply window closes.
                    // In that case the label switches to the ended text and style.
                    binding.layoutSurvey.show()
                    // 설문 가능 기간 체크
                    if (isSurveyApplyOpen()) {
                        binding.tvSurvey.setTextStyle(R.style.f_taxi_color_11R)

                        // 설문 참여 정보 체크. surveyInfo 값이 유효한 상태
                        if (surveyInfo.userId.isNotEmpty()) {
                            // A non-empty userId on the survey means this user already answered,
                            // so the label offers modifying instead.
                            binding.tvSurvey.text = getString(R.string.taxi_event_modify)
                        } else {
                            binding.tvSurvey.text = getString(R.string.taxi_event_ing)
                        }
                    } else {
                        binding.tvSurvey.setTextStyle(R.style.f_taxi_485151_11R)

                        binding.tvSurvey.text = getString(R.string.taxi_event_end)
                    }
                } else {
                    binding.layoutSurvey.hide()
                }
            }

            // Set whether or not the response was null.
            surveyLoaded = true
            updateEmptyState()
        }
    }

    /**
     * 리스너 초기화<br>
     */
    private fun initListener() {
        binding.btnBack.setOnClickListener{
            finish()
        }

        // 챌린지 안내 열기
        binding.layoutChallenge.setOnSafeClickListener{
            // Uses the same rule as the link handling in loadData: userId decides between the
            // finish and apply screens.
            if (::challengeInfo.isInitialized) {
                if (challengeInfo.userId.isNotEmpty()) {
                    TaxiNavigator.openChallengeFinish(this, challengeInfo)
                } else {
                    TaxiNavigator.openChallengeApply(this, challengeInfo)
                }
            } else {
                UiUtils.showToast(
                    this,
                    getString(R.string.taxi_event_finish_confirm)
                )
            }
        }

        // 챌린지 현황
        binding.layoutChallengeBoard.setOnSafeClickListener{
            // The dates are checked again at click time because the screen may stay open past
            // endDt.
            if (::challengeSummary.isInitialized && isChallengeActive()) {
                TaxiNavigator.openChallengeBoard(this, challengeSummary)

            } else {
                UiUtils.showToast(
                    this,
                    getString(R.string.taxi_event_finish_confirm)
                )
            }
        }

        // 설문 참여
        binding.layoutSurvey.setOnSafeClickListener{
            // The apply window is rechecked at click time, since a survey that is shown may
            // already have closed.
            if (::surveyInfo.isInitialized && isSurveyApplyOpen()) {
                TaxiNavigator.openSurvey(this)

            } else {
                UiUtils.showToast(
                    this,
                    getString(R.string.taxi_event_finish_confirm)
                )
            }
        }
    }

    /**
     * 데이터 갱신<br>
     */
    private fun refresh() {
        // Flags are cleared before reloading so updateEmptyState cannot act on results from the
        // previous load.
        challengeLoaded = false
        challengeBoardLoaded = false
        surveyLoaded = false
        loadData()
    }

    /**
     * 모든 조회가 끝났는데 표시할 메뉴가 없으면 빈 화면 표시<br>
     */
    private fun updateEmptyState() {
        // isGone is true only for View.GONE. If the challenge and survey requests have finished
        // but the summary is still pending, the result is false even when all three layouts are
        // gone.
        val isEmpty =
            challengeLoaded && challengeBoardLoaded && surveyLoaded &&
                    (binding.layoutChallenge.isGone && binding.layoutChallengeBoard.isGone && binding.layoutSurvey.isGone)

        // Only moves toward the empty view. Nothing here shows layoutMenu again.
        if (isEmpty) {
            binding.layoutMenu.hide()
            binding.layoutEmpty.show()
        }
    }
}
