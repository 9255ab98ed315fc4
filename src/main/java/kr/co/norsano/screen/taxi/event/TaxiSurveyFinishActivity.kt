/*
 * Shows the finish screen of a taxi survey. It reads survey info and level data from the launching
 * Intent, picks one of five levels from the boarding type and count, and fills the image and texts
 * for that level. onCreate runs refreshContent, then initListener, and, when
 * TaxiEnvHelper.isFlagFour() holds, asks the presenter for an invite code and stores it in
 * inviteCode. The share button opens TaxiSurveyShareDialog, whose callbacks build the share text
 * and link from that stored code and send them through KakaoTalk, a browser sharer, the clipboard
 * or an SMS composer.
 */
package kr.co.norsano.screen.taxi.event

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.WebSharerClient
import com.kakao.sdk.template.model.Link
import com.kakao.sdk.template.model.TextTemplate
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.DeviceUtil
import app.binding.TaxiSurveyFinishBinding
import app.logging.AppLogger
import kr.co.norsano.data.mas.SurveyInfoEntityData
import kr.co.norsano.data.mas.SurveyLevelData
import kr.co.norsano.screen.taxi.event.contract.TaxiSurveyFinishContract
import kr.co.norsano.screen.taxi.event.dialog.TaxiSurveyShareDialog
import kr.co.norsano.util.DateTimeUtil
import kr.co.norsano.util.SmsUtils
import kr.co.norsano.util.TaxiEnvHelper

/**
 * Acts as the contract's View, and the presenter is built lazily with this activity as its view.
 */
class TaxiSurveyFinishActivity : BaseActivity<TaxiSurveyFinishBinding>(), TaxiSurveyFinishContract.View {

    /**
     * Read on first access from the "taxi_survey_info" extra, and the !! throws if the extra is
     * absent, so the activity must be started with it. The first access happens in refreshContent
     * during onCreate.
     */
    private val surveyInfoLazy = lazy {
        intent.getSerializableExtraCompat(
            "taxi_survey_info",
            SurveyInfoEntityData::class.java
        )!!
    }

    val surveyInfo by surveyInfoLazy

    /**
     * Same rule for the "taxi_survey_level_data" extra, whose boardingType and boardingCount drive
     * getSurveyLevel and the choice of monthly or weekly wording.
     */
    private val surveyLevelLazy = lazy {
        intent.getSerializableExtraCompat(
            "taxi_survey_level_data",
            SurveyLevelData::class.java
        )!!
    }

    val surveyLevelData by surveyLevelLazy

    /**
     * Created only on first use, which in this class happens in onCreate and only under flag four.
     */
    private val presenterLazy = lazy { TaxiSurveyFinishPresenter(this) }

    val presenter: TaxiSurveyFinishContract.Presenter by presenterLazy

    /**
     * Set only by the presenter callback in onCreate. The share button, buildShareText and
     * buildShareLink read it when they run, so a share started before the callback arrives sees
     * the initial value.
     */
    private var inviteCode: String = ""

    override fun createBinding(): TaxiSurveyFinishBinding {
        return TaxiSurveyFinishBinding.inflate(layoutInflater)
    }

    /**
     * Only shows views and never hides them, so each call relies on the layout's default
     * visibility for the cases it skips.
     */
    private fun refreshContent() = with(binding) {
        if (TaxiEnvHelper.isFlagFour()) {
            tvShare.show()
            ivShareTooltip.show()
        }

        // An empty userId shows the title and the snackbar. Flag two also shows the auto-apply
        // layout and a message holding payRewardDt as formatted by DateTimeUtil.
        if (surveyInfo.userId.isEmpty()) {
            tvTitle.text = getString(R.string.taxi_survey_finish_title)
            if (TaxiEnvHelper.isFlagTwo()) {
                layoutAutoApply.show()

                tvSnackbarMessage.text = getString(
                    R.string.taxi_survey_finish_snackbar_message,
                    DateTimeUtil.formatDateTime(surveyInfo.payRewardDt)
                )
                tvSnackbarMessage.show()
            }

            layoutSnackbar.show()
        }

        // Each level sets its own image and a passenger line made from userName plus the level
        // label. boardingType 1 picks the month wording and any other type the week wording,
        // except RESERVE, which has a single description.
        when (getSurveyLevel()) {
            SURVEY_LEVEL.TOP -> {
                ivImage.setBackgroundResource(R.drawable.taxi_img_challenge_level_top)
                tvPassenger.text = getString(
                    R.string.taxi_survey_finish_passenger,
                    surveyLevelData.userName,
                    getString(R.string.taxi_survey_finish_top)
                )
                if (surveyLevelData.boardingType == 1)
                    tvPassengerDescription.text = getString(
                        R.string.taxi_survey_finish_month_top_passenger,
                        getString(R.string.taxi_name)
                    )
                else
                    tvPassengerDescription.text =
                        getString(
                            R.string.taxi_survey_finish_week_top_passenger,
                            getString(R.string.taxi_name)
                        )
            }

            SURVEY_LEVEL.ONE_TIER -> {
                ivImage.setBackgroundResource(R.drawable.taxi_img_challenge_level1)
                tvPassenger.text = getString(
                    R.string.taxi_survey_finish_passenger,
                    surveyLevelData.userName,
                    getString(R.string.taxi_survey_finish_one_tier)
                )
                if (surveyLevelData.boardingType == 1)
                    tvPassengerDescription.text = getString(
                        R.string.taxi_survey_finish_month_one_tier_passenger,
                        getString(R.string.taxi_name)
                    )
                else
                    tvPassengerDescription.text =
                        getString(
                            R.string.taxi_survey_finish_week_one_tier_passenger,
                            getString(R.string.taxi_name)
                        )

            }

            SURVEY_LEVEL.TWO_TIRE -> {
                ivImage.setBackgroundResource(R.drawable.taxi_img_challenge_level2)
                tvPassenger.text = getString(
                    R.string.taxi_survey_finish_passenger,
                    surveyLevelData.userName,
                    getString(R.string.taxi_survey_finish_two_tier)
                )

                if (surveyLevelData.boardingType == 1)
                    tvPassengerDescription.text =
                        getString(
                            R.string.taxi_survey_finish_month_two_tier_passenger,
                            getString(R.string.taxi_name)
                        )
                else
                    tvPassengerDescription.text =
                        getString(
                            R.string.taxi_survey_finish_week_two_tier_passenger,
                            getString(R.string.taxi_name)
                        )
            }


            SURVEY_LEVEL.BEST -> {
                ivImage.setBackgroundResource(R.drawable.taxi_img_challenge_level3)
                tvPassenger.text = getString(
                    R.string.taxi_survey_finish_passenger,
                    surveyLevelData.userName,
                    getString(R.string.taxi_survey_finish_best)
                )
                if (surveyLevelData.boardingType == 1)
                    tvPassengerDescription.text = getString(
                        R.string.taxi_survey_finish_month_best_passenger,
                        getString(R.string.taxi_name)
                    )
                else
                    tvPassengerDescription.text =
                        getString(
                            R.string.taxi_survey_finish_week_best_passenger,
                            getString(R.string.taxi_name)
                        )
            }

            SURVEY_LEVEL.RESERVE -> {
                ivImage.setBackgroundResource(R.drawable.taxi_img_challenge_level4)
                tvPassenger.text = getString(
                    R.string.taxi_survey_finish_passenger,
                    surveyLevelData.userName,
                    getString(R.string.taxi_survey_finish_reserve)
                )
                tvPassengerDescription.text =
                    getString(
                        R.string.taxi_survey_finish_reserve_passenger,
                        getString(R.string.taxi_name)
                    )
            }
        }
    }

    /**
     * Closing the snackbar only hides the layout. The share button passes inviteCode as it stands
     * at the moment of the tap.
     */
    private fun initListener() = with(binding) {
        btnBack.setOnClick {
            finish()
        }

        btnSnackbarClose.setOnClick {
            layoutSnackbar.hide()
        }

        tvShare.setOnClick {
            showShareDialog(inviteCode)
        }
    }

    /**
     * Joins string resources with no separators: under flag four the intro, a line carrying
     * inviteCode and a closing line, otherwise the intro and a line with the taxi name. Any
     * spacing must come from the resources themselves.
     */
    fun buildShareText(): String {
        val buffer = StringBuffer()
        if (TaxiEnvHelper.isFlagFour()) {
            buffer.append(getString(R.string.taxi_dialog_survey_share_text_1, activity.getString(R.string.taxi_name)))
            buffer.append(getString(R.string.taxi_dialog_survey_share_text_2, inviteCode))
            buffer.append(getString(R.string.taxi_dialog_survey_share_text_3))
        } else {
            buffer.append(getString(R.string.taxi_dialog_survey_share_text_1, activity.getString(R.string.taxi_name)))
            buffer.append(
                getString(
                    R.string.taxi_dialog_survey_share_text_4,
                    activity.getString(R.string.taxi_name)
                )
            )
        }
        return buffer.toString()
    }

    /**
     * Picks a fixed app id by region, and any other region returns an empty string before a URL is
     * built. Otherwise it adds app and target query parameters to the bridge URL, giving for
     * region one "…appBridge.html?app=cheonanlovecard&target=129" before the suffix.
     */
    fun buildShareLink(): String {
        val appId = when {
            DeviceUtil.isRegionOneApp() -> "cheonanlovecard"
            DeviceUtil.isRegionTwoApp() -> "incheonercard"
            DeviceUtil.isRegionThreeApp() -> "ggcard"
            else -> {
                return ""
            }
        }

        val builder = Uri.parse("https://event.paybridge.example/link/appBridge.html").buildUpon()
            .appendQueryParameter("app", appId)
            .appendQueryParameter("target", "129")
            .build()

        // The suffix is concatenated after build(), so it is not encoded and joins directly onto
        // the target value. The invitecode part is added only under flag four.
        return if (TaxiEnvHelper.isFlagFour()) {
            builder.toString() + "_kaId=000000000000000_invitecode=$inviteCode"
        } else {
            builder.toString() + "_kaId=000000000000000"
        }
    }

    /**
     * Starts at RESERVE and overrides it only for boardingType 0 with a non-zero count or for
     * boardingType 1. Any other type stays RESERVE.
     */
    fun getSurveyLevel(): SURVEY_LEVEL {
        val level = surveyLevelData.boardingCount
        var surveyLevel = SURVEY_LEVEL.RESERVE

        // The level != 0 check keeps type 0 with zero boardings at RESERVE. For example, a count
        // of 3 gives TWO_TIRE, 5 gives ONE_TIER and any value not matched above, such as 6, gives
        // TOP.
        if (surveyLevelData.boardingType == 0 && level != 0) {
            surveyLevel = when (level) {
                1 -> {
                    SURVEY_LEVEL.BEST
                }
                in 2..3 -> {
                    SURVEY_LEVEL.TWO_TIRE
                }
                in 4..5 -> {
                    SURVEY_LEVEL.ONE_TIER
                }
                else -> {
                    SURVEY_LEVEL.TOP
                }
            }
        }

        // Type 1 uses wider ranges: 12 boardings give TWO_TIRE, 20 give ONE_TIER and 21 give TOP.
        if (surveyLevelData.boardingType == 1) {
            surveyLevel = when (surveyLevelData.boardingCount) {
                0 -> {
                    SURVEY_LEVEL.RESERVE
                }
                in 1..5 -> {
                    SURVEY_LEVEL.BEST
                }
                in 6..15 -> {
                    SURVEY_LEVEL.TWO_TIRE
                }
                in 16..20 -> {
                    SURVEY_LEVEL.ONE_TIER
                }
                else -> {
                    SURVEY_LEVEL.TOP
                }
            }
        }

        return surveyLevel
    }

    /**
     * Builds one text template and sends it through the KakaoTalk app when it is available, or
     * otherwise opens the web sharer URL for the same template in a browser tab.
     */
    private fun sendKakaoShare() {
        val text = buildShareText()
        val buttonText = getString(R.string.taxi_dialog_survey_share_btn)
        // Both positions of Link receive the same URL, built by two separate buildShareLink calls.
        val link = Link(buildShareLink(), buildShareLink())
        val defaultFeed = TextTemplate(text, link, buttonTitle = buttonText)

        if (ShareClient.instance.isKakaoTalkSharingAvailable(this)) {
            // On success, the SDK hands back an intent that is started here to open KakaoTalk.
            // Errors are only logged, and the warning and argument messages are logged after the
            // launch.
            ShareClient.instance.shareDefault(this, defaultFeed) { sharingResult, error ->
                if (error != null) {
                    AppLogger.error("kTaxi: kakao share fail : ", error)
                } else if (sharingResult != null) {
                    AppLogger.debug("kTaxi: kakao share success : ${sharingResult.intent}")
                    startActivity(sharingResult.intent)
                    AppLogger.warn("kTaxi: kakao share Warning Msg: ${sharingResult.warningMsg}")
                    AppLogger.warn("kTaxi: kakao share Argument Msg: ${sharingResult.argumentMsg}")
                }
            }
        } else {
            // KakaoTalk is not available: fall back to the web sharer in a browser
            val sharerUrl = WebSharerClient.instance.makeDefaultUrl(defaultFeed)
            // Each attempt catches its own exception type, so a failure in either one does not
            // leave this method.
            try {
                KakaoCustomTabsClient.openWithDefault(this, sharerUrl)
            } catch (e: UnsupportedOperationException) {
            }
            try {
                KakaoCustomTabsClient.open(this, sharerUrl)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    /**
     * The tag lookup means a tap while the dialog is already attached adds nothing new.
     */
    private fun showShareDialog(invitedCode: String) {
        val customDialog =
            supportFragmentManager.findFragmentByTag(TaxiSurveyShareDialog::class.java.simpleName) as TaxiSurveyShareDialog?
        if (customDialog == null) {
            TaxiSurveyShareDialog.newInstance(invitedCode, object :
                TaxiSurveyShareDialog.OnSurveyShareCallback {

                override fun onKakao() {
                    sendKakaoShare()
                }

                override fun onLinkCopy() {
                    val clipboard =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("text", buildShareLink())
                    clipboard.setPrimaryClip(clip)
                }

                // Copies invitedCode, the value captured when the dialog was created, while the
                // link and text handlers read the field when tapped.
                override fun onCodeCopy() {
                    val clipboard =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("text", invitedCode)
                    clipboard.setPrimaryClip(clip)
                }

                // The message is the share text, a newline, then the share link, handed to
                // SmsUtils to prefill the composer.
                override fun onSMS() {
                    val smsText = buildShareText() + "\n" + buildShareLink()
                    SmsUtils.openSmsComposer(this@TaxiSurveyFinishActivity, smsText)
                }

                override fun onCancel() {
                }
            }).apply {
                // Back presses and outside touches do not close the dialog, so it has to be closed
                // from within the dialog.
                isCancelable = false
                // Uses the same class-name tag that the lookup above checks, which is what makes
                // the duplicate guard work.
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(this, TaxiSurveyShareDialog::class.java.simpleName).commit()
            }
        }
    }

    /**
     * The content and listeners are set before the invite code request, so the screen renders
     * without waiting, and the code arrives later through the callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshContent()
        initListener()
        if (TaxiEnvHelper.isFlagFour()) {
            presenter.getSurveyInviteCode(surveyInfo.surveyId) {
                inviteCode = it
            }
        }
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    /**
     * From fewest to most boardings, getSurveyLevel assigns RESERVE, BEST, TWO_TIRE, ONE_TIER,
     * TOP.
     */
    enum class SURVEY_LEVEL {
        TOP, // 최상 탑승
        ONE_TIER, // 1 구간 탑승
        TWO_TIRE, // 2 구간 탑승
        BEST, // 최고 탑승
        RESERVE // 기대 탑승
    }
}
