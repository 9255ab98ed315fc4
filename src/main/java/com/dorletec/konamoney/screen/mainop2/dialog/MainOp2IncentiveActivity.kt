/*
 * Shows a bottom-rising popup about a recharge point benefit for one card, built entirely from
 * intent extras. onCreate first closes any instance restored from saved state, then bindContent
 * fills either the completed or the in-progress layout plus up to two extra-service buttons, and
 * initListener wires the close buttons. formatDate and isSameYear both parse "yyyy-MM-dd HH:mm"
 * strings from the benefit info. The negative button stores today's date under a per-card
 * preference key before closing, while extra-service buttons open a link, set RESULT_OK and close.
 */
package com.dorletec.konamoney.screen.mainop2.dialog

import android.app.Activity
import android.os.Bundle
import android.view.animation.AnimationUtils
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.TBosPopupInfoData
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.dpToPxRounded
import com.dorletec.konamoney.ext.getFormattedString
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.putPreferenceValue
import com.dorletec.konamoney.ext.setMargins
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import app.binding.ActivityMainOp2IncentiveBinding
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class MainOp2IncentiveActivity : BaseExActivity<ActivityMainOp2IncentiveBinding>() {

    /**
     * Extras are read lazily and force-unwrapped, so a missing extra throws on first access inside
     * bindContent or a click handler, not when the activity is constructed.
     */
    val rechargePointBenefitData: PointBenefitInfosData by lazy {
        intent.getSerializableExtraCompat("RECHARGE_POINT_BENEFIT_DATA", PointBenefitInfosData::class.java)!!
    }
    /**
     * Read only by the negative button, where it suffixes the preference key.
     */
    private val kaId: String by lazy { intent.getStringExtra("KA_ID")!! }
    val kaName: String by lazy { intent.getStringExtra("KA_NAME")!! }
    val aspInfoData: AspInfoData by lazy { intent.getSerializableExtraCompat("ASP_INFO_DATA", AspInfoData::class.java)!! }

    override fun createBinding(): ActivityMainOp2IncentiveBinding = ActivityMainOp2IncentiveBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.NONE

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so it closes without binding
        // any content.
        if (savedInstanceState != null) {
            finish()
            return
        }

        bindContent()
        initListener()
    }

    private fun bindContent() {
        // 기타 부가서비스 영역
        if (aspInfoData.incPoupUseYn == YnStatus.Y) {
            // Only the first two entries are used. Index 0 reveals the whole layoutExtraService
            // container, while index 1 reveals only the second button, so with a single entry this
            // code never shows the second button, and with none the area is left untouched.
            aspInfoData.popupInfos.take(2).forEachIndexed { index, data ->
                when (index) {
                    0 -> {
                        binding.layoutExtraService.show()
                        GlideUtil.loadImage(this, data.icnImgFileUrl, binding.ivExtraService1Icon)
                        binding.tvExtraService1Name.text = data.btnNm
                        binding.btnExtraService1.setOnSafeClick { handlePopupLink(data) }
                    }

                    1 -> {
                        binding.btnExtraService2.show()
                        GlideUtil.loadImage(this, data.icnImgFileUrl, binding.ivExtraService2Icon)
                        binding.tvExtraService2Name.text = data.btnNm
                        binding.btnExtraService2.setOnSafeClick { handlePopupLink(data) }
                    }
                }
            }
        }

        // 즐겨찾기 카드가 여러 장이면 카드 이름, 아니면 기본 이름 사용
        val data = rechargePointBenefitData
        // The card name is used only when more than one ka id is registered; with zero or one the
        // env value is used instead.
        val userName = if (FavoriteCardManager.getInstance().getKaIdList().size > 1) {
            kaName
        } else {
            EnvAccess.getEnvValue()
        }

        // 혜택 정보 영역
        if (data.benefitInfo.additionalInfo.completedYnEnum == YnStatus.Y) {
            // 1. 헤더 영역 (완료)
            val topPadding = dpToPxRounded(48)
            // Only the completed branch changes spacing: a 48dp top margin on the icon, plus 9dp
            // horizontal and 27dp vertical padding on the info layout.
            binding.ivIcon.setMargins(top = topPadding)
            val contentPadding = dpToPxRounded(27)
            binding.layoutInfo.setPadding(dpToPxRounded(9), contentPadding, dpToPxRounded(9), contentPadding)
            binding.tvTitle.text = getFormattedString(R.string.dialog_main_op2_incentive_completed_title, userName)

            // 2. 바디 영역 (완료)
            binding.layoutCompleted.show()
            // The completed notice shows just the start year and month, ignoring the day and time.
            val startDate = formatDate(data.benefitInfo.startDate, FORMAT_YEAR_MONTH)
            binding.tvCompletedNotice.text = getFormattedString(R.string.dialog_main_op2_incentive_completed_notice, userName, startDate)
        } else {
            // 1. 헤더 영역 (진행 중)
            binding.tvTitle.text = getFormattedString(R.string.dialog_main_op2_incentive_in_progress_title, userName)
            binding.tvSubTitle.show()
            binding.tvSubTitle.text = getFormattedString(R.string.dialog_main_op2_incentive_in_progress_sub_title, userName)

            // 2. 바디 영역 (진행 중)
            binding.layoutInProgress.show()
            val startDate = formatDate(data.benefitInfo.startDate, FORMAT_MONTH_DAY_TIME)
            // The start uses FORMAT_MONTH_DAY_TIME, which formatDate picks from by time of day.
            // The end drops the year only when both dates fall in the same year and otherwise uses
            // the full year-month-day format.
            val endDate = formatDate(data.benefitInfo.endDate, if (isSameYear(data.benefitInfo.startDate, data.benefitInfo.endDate)) FORMAT_MONTH_DAY else FORMAT_YEAR_MONTH_DAY)
            binding.tvInProgressDate.text = getFormattedString(R.string.dialog_main_op2_incentive_in_progress_date, startDate, endDate)
            binding.tvRechargeLimit.text = data.benefitInfo.rechargeLimitAmtExhibit
            binding.tvIncentiveLimit.text = data.benefitInfo.disbursementLimitExhibit
        }
        // This notice is set in both branches, after the branch-specific text.
        binding.tvNotice.text = getFormattedString(R.string.dialog_main_op2_incentive_notice,
            EnvAccess.formatBody(
                userName,
                getStringRes(R.string.eul),
                getStringRes(R.string.reul),
            )
        )

        // 팝업 아래에서 위로 등장 애니메이션
        binding.layoutContents.startAnimation(AnimationUtils.loadAnimation(this, R.anim.appear_from_bottom))
    }

    // 확인 버튼 클릭 시 팝업 종료
    // 부정 버튼 클릭 시 오늘 날짜 저장 후 팝업 종료
    private fun initListener() {
        binding.btnPositive.setOnSafeClick {
            finish()
        }
        // The stored key is PREF_KEY_INCENTIVE_POPUP, an underscore and the card id; for kaId "A1"
        // that is "key_main_incentive_popup_kaid_A1", so the saved date is kept separately for
        // each card.
        binding.btnNegative.setOnSafeClick {
            putPreferenceValue("name.main", PREF_KEY_INCENTIVE_POPUP+"_"+kaId, KonaDateUtil.getToday())
            finish()
        }
        binding.btnOutSide.setOnSafeClick {
            finish()
        }
    }

    /**
     * Throws a DateTimeParseException if dateTime does not match the pattern. Branches are tried
     * in order: year-month and month-day ignore the time entirely. Any other type falls through to
     * time-based choices. For type 3, "… 14:30" gives year, month, day, 14, 30; "… 14:00" gives
     * year, month, day, 14; "… 00:00" gives year, month and day only.
     */
    fun formatDate(dateTime: String, dateType: Int): String {
        val inputDate = LocalDateTime.parse(dateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))

        val year = inputDate.year
        val month = inputDate.monthValue
        val day = inputDate.dayOfMonth
        val hour = inputDate.hour
        val minute = inputDate.minute

        return when {
            dateType == FORMAT_YEAR_MONTH -> {
                getFormattedString(R.string.dialog_main_op2_incentive_date_format_year_month, year, month)
            }
            dateType == FORMAT_MONTH_DAY -> {
                getFormattedString(R.string.dialog_main_op2_incentive_date_format_month_day, month, day)
            }
            // && binds tighter than ||, so midnight selects the date-only format for any type not
            // handled above.
            dateType == FORMAT_YEAR_MONTH_DAY || hour == 0 && minute == 0 -> {
                getFormattedString(R.string.dialog_main_op2_incentive_date_format_year_month_day, year, month, day)
            }
            minute == 0 -> {
                getFormattedString(R.string.dialog_main_op2_incentive_date_format_year_month_day_hour, year, month, day, hour)
            }
            else -> {
                getFormattedString(R.string.dialog_main_op2_incentive_date_format_year_month_day_hour_minute, year, month, day, hour, minute)
            }
        }
    }


    /**
     * Both strings must match the same pattern or parsing throws. Only the year fields are
     * compared, so different months in the same year still count as the same year.
     */
    fun isSameYear(startDate: String, endDate: String): Boolean {
        val startDate = LocalDateTime.parse(startDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        val endDate = LocalDateTime.parse(endDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        return startDate.year == endDate.year
    }

    /**
     * Only APP_LINK and IA open a link and close the popup with RESULT_OK. Any other link type
     * makes the click do nothing and leaves the popup open.
     */
    fun handlePopupLink(data: TBosPopupInfoData) {
        when (data.linkTypeEnum) {
            ContentType2.APP_LINK, ContentType2.IA -> {
                ActivityUtil.openLink(this, data.linkTypeEnum, data.lkOptCdUrl)
                setResult(Activity.RESULT_OK)
                finish()
            }

            else -> {}
        }
    }

    private companion object {
        const val PREF_KEY_INCENTIVE_POPUP = "key_main_incentive_popup_kaid"
        const val FORMAT_YEAR_MONTH = 0
        const val FORMAT_MONTH_DAY = 1
        /**
         * No branch in formatDate tests this value; it reaches the time-based branches by falling
         * through.
         */
        const val FORMAT_MONTH_DAY_TIME = 3
        const val FORMAT_YEAR_MONTH_DAY = 2
    }
}
