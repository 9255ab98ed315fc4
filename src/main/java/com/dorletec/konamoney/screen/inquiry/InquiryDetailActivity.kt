/*
 * Shows one inquiry's question and, depending on its status code, a waiting, standby or answered
 * layout. The data and user actions are handled by an InquiryDetailPresenter. onCreate gives the
 * presenter either the saved state or the launching intent's extras. setData and setFeedBackResult
 * are the contract's view methods that fill the screen. Taps on the satisfaction, modify and
 * delete controls go to the presenter, while the notification-settings link and the portal button
 * open other screens directly.
 */
package com.dorletec.konamoney.screen.inquiry

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import app.binding.InquiryDetailBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.inquiry.contract.InquiryDetailContract
import com.dorletec.konamoney.util.ActivityUtil

class InquiryDetailActivity : BaseActivity<InquiryDetailBinding>(), InquiryDetailContract.View {

    /**
     * The presenter is built on first access, and the first access is presenter.init in onCreate.
     */
    private val presenterLazy = lazy { InquiryDetailPresenter(this) }
    private val presenter by presenterLazy

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.INCLUDE_MENU

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this request code is handled. A result other than RESULT_OK leaves the screen open,
        // while RESULT_OK is passed back to the caller and the screen closes.
        if (requestCode == 4103) {
            if (resultCode != Activity.RESULT_OK) return
            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    override fun createBinding(): InquiryDetailBinding = InquiryDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle10(getStringRes(R.string.inquiry_01_title))

        // Saved state takes precedence over the intent extras, so a recreated screen restores from
        // the bundle written in onSaveInstanceState. Both can be null on a plain launch.
        presenter.init(savedInstanceState ?: intent.extras)
        this.initListener()

    }

    /**
     * From API 26 the intent uses the public settings action with the package extra. Below that it
     * uses the literal action string with package and uid extras.
     */
    private fun checkOSVersion() {
        val settingIntent: Intent = Intent().apply {
            val versionCodes = Build.VERSION.SDK_INT
            if (versionCodes >= 26) {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("app_package", packageName)
                putExtra("app_uid", applicationInfo?.uid)
            }
        }
        startActivity(settingIntent)
    }

    private fun initListener() {
        binding.alarmSettingText.setOnSafeClickListener {
            checkOSVersion()
        }

        binding.satisfyNoLayout.setOnSafeClickListener {
            // The presenter receives the label text shown on the tapped layout rather than a fixed
            // value, so editing that string resource changes what is sent.
            presenter.userCheckAnswer(false, binding.noText.text.toString())
        }

        binding.satisfyYesLayout.setOnSafeClickListener {
            presenter.userCheckAnswer(false, binding.yesText.text.toString())
        }

        binding.modifyText.setOnSafeClickListener {
            presenter.getInquiryData()
        }

        binding.deleteText.setOnSafeClickListener {
            presenter.deleteInquiry()
        }
    }

    override fun setData(
        category: String,
        questionTitle: String,
        questionContents: String,
        questionDate: String,
        answer: String?,
        answerDate: String?,
        type: String,
        linkCode: String?,
        portalText: String?,
        portalUrl: String?,
        vldnYn: String,
        ansVltnValYn: String?
    ) {
        binding.apply {
            questionCategoryText.text = category
            questionContentsText.text = questionContents
            questionDateText.text = questionDate

            // A type other than these three leaves every status layout at its default visibility
            // and skips the answer fields.
            when (type) {
                "01" -> {
                    stateWaitLayout.show()
                }
                "02" -> {
                    standByLayout.show()
                }
                "03" -> {
                    completeAndHelpLayout.show()
                    answerText.text = answer
                    answerDateText.text = answerDate

                    // When vldnYn is "N", the presenter is notified through userCheckAnswer(true)
                    // with no answer text.
                    if (vldnYn == "N") {
                        presenter.userCheckAnswer(true)
                    }

                    // 답변 만족/불만족 처리한 적 있는지 확인
                    if (ansVltnValYn == "N"){
                        answerType1Layout.show()
                        answerType2Layout.hide()

                    } else {
                        // This branch is reached for any value other than "N", including null, and
                        // shows the finished feedback state.
                        setFeedBackResult()
                    }

                    // An empty portalText becomes null, so "" and null both leave the portal
                    // button at its layout default.
                    val portalNm = portalText?.takeIf { it.isNotEmpty() }
                    if (portalNm != null) { // portalText가 비어 있지 않으면 딥링크 버튼 활성화
                        applyWithUrlText.show()
                        applyWithUrlText.text =
                            getString(R.string.inquiry_detail_answer_apply_url, portalNm)
                        // The check is case-sensitive: a linkCode of "XURL" opens portalUrl as an
                        // external link, while "url" or a null linkCode takes the app-link path
                        // with ContentType2.APP_LINK.
                        applyWithUrlText.setOnSafeClickListener {
                            // linkCode에 URL이 있는지 확인하기
                            if (linkCode != null && linkCode.contains(
                                    "URL",
                                    false
                                )
                            ) {
                                // 외부 링크
                                ActivityUtil.openLinkOrDial(
                                    this@InquiryDetailActivity,
                                    portalUrl
                                )
                            } else {
                                // 앱간 연동
                                ActivityUtil.openLinkWithImage(
                                    this@InquiryDetailActivity,
                                    ContentType2.APP_LINK,
                                    portalUrl,
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Swaps the satisfaction prompt for the result layout and plays the check animation from raw
     * resources. setData uses it when feedback was already given.
     */
    override fun setFeedBackResult() {
        binding.apply {
            answerType1Layout.hide()
            answerType2Layout.show()
            lottieIcon.show()
            lottieIcon.setAnimation(R.raw.check)
            lottieIcon.playAnimation()
        }

    }


    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes its state into the same bundle that onCreate later passes to
        // presenter.init.
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
