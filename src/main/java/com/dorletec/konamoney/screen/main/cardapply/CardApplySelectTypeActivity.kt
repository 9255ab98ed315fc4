/*
 * Shows two selectable option panels filled from a serialized WelcomeCardData passed in the
 * intent, lets the user switch between them, and acts on the chosen one. populateCardInfo fills
 * the panel text once during onCreate. The panel click listeners flip isFirstSelected and restyle
 * both panels through updateSelectionStyles, and btnNext reads the same flag. The first option
 * starts another screen through ActivityUtil, and this screen then closes with RESULT_OK only when
 * request 4061 returns RESULT_OK. The second option opens checkUrl and finishes at once with
 * RESULT_OK.
 */
package com.dorletec.konamoney.screen.main.cardapply

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.binding.CardApplySelectTypeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.ActivityUtil

class CardApplySelectTypeActivity : BaseActivity<CardApplySelectTypeBinding>() {

    /**
     * The double-bang throws on first access if the extra is missing or null. That first access
     * happens in populateCardInfo during onCreate, so a bad intent fails while the screen is being
     * created.
     */
    private val welcomeCardData by lazy {
        intent.getSerializableExtraCompat("welcomecard_data", WelcomeCardData::class.java)!!
    }
    /**
     * Starts true, so the first panel is the default choice for btnNext. updateSelectionStyles is
     * not called in onCreate, so before the first tap the panels look however the inflated layout
     * defines them.
     */
    private var isFirstSelected: Boolean = true
    /**
     * Holds the url of the last entry that went to the else branch in populateCardInfo. It stays
     * empty if no such entry exists or if that entry's url is null.
     */
    private var checkUrl = ""

    override fun createBinding() = CardApplySelectTypeBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        populateCardInfo()
        initListener()
    }

    private fun populateCardInfo() = with(binding) {
        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)
        // A null infoList leaves both panels untouched. Entries of the same branch overwrite each
        // other. For example, with cardType values "A", "B", "C", the card panel comes from the
        // first entry, while the check panel and checkUrl come from "C".
        welcomeCardData.infoList?.forEach {
            // The literal on the left keeps the comparison valid when cardType is null. A null
            // cardType falls to the else branch.
            when {
                "A" == it.cardType -> {
                    layoutCardMainContents1.show()
                    tvCardMain1.text = it.mainContentFirst

                    // The row is hidden first and shown only for non-empty text, so a null or
                    // empty subContentFirst never shows a blank line.
                    tvCardSub1.hide()
                    if (!it.subContentFirst.isNullOrEmpty()) {
                        tvCardSub1.show()
                        tvCardSub1.text = it.subContentFirst
                    }

                    // The second row and its sub line appear only when mainContentSecond is
                    // non-empty. Otherwise subContentSecond is ignored even if it is set.
                    layoutCardMainContents2.hide()
                    if (!it.mainContentSecond.isNullOrEmpty()) {
                        layoutCardMainContents2.show()
                        tvCardMain2.text = it.mainContentSecond

                        tvCardSub2.hide()
                        if (!it.subContentSecond.isNullOrEmpty()) {
                            tvCardSub2.show()
                            tvCardSub2.text = it.subContentSecond
                        }
                    }
                }

                else -> {
                    // The url is captured only in this branch, so only the second option has a
                    // link to open.
                    checkUrl = it.url ?: ""
                    layoutCheckMainContents1.show()
                    tvCheckMain1.text = it.mainContentFirst

                    tvCheckSub1.hide()
                    if (!it.subContentFirst.isNullOrEmpty()) {
                        tvCheckSub1.show()
                        tvCheckSub1.text = it.subContentFirst
                    }

                    layoutCheckMainContents2.hide()
                    if (!it.mainContentSecond.isNullOrEmpty()) {
                        layoutCheckMainContents2.show()
                        tvCheckMain2.text = it.mainContentSecond

                        tvCheckSub2.hide()
                        if (!it.subContentSecond.isNullOrEmpty()) {
                            tvCheckSub2.show()
                            tvCheckSub2.text = it.subContentSecond
                        }
                    }
                }
            }
        }
    }

    private fun initListener() = with(binding) {
        // Tapping a panel again re-applies the same styles, since updateSelectionStyles depends
        // only on the flag.
        layoutCard.setOnClickListener {
            isFirstSelected = true
            updateSelectionStyles()
        }
        layoutCheck.setOnClickListener {
            isFirstSelected = false
            updateSelectionStyles()
        }

        btnNext.setOnSafeClickListener {
            if (isFirstSelected) {
                ActivityUtil.startCardApplySelect(this@CardApplySelectTypeActivity, welcomeCardData)
            } else {
                // The result is set before finish so the caller receives RESULT_OK. The screen
                // closes without waiting for anything from the opened link.
                ActivityUtil.openLinkOrDial(this@CardApplySelectTypeActivity, checkUrl)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Both panels are first reset to the unselected look, and then only the chosen one is
     * overridden. This lets the previous highlight disappear without tracking which panel held it.
     * For example, with the flag false, the card panel keeps the white background and black text,
     * while the check panel gets the sub-color background, white text and sub lines at 0.7 alpha.
     */
    private fun updateSelectionStyles() = with(binding) {
        // 카드 UI
        layoutCard.setBackgroundResource(R.drawable.rectangle_ffffff_all_16)
        tvCardTitle.applyTextStyle(R.style.f_000000_18B)
        ivCardSelect.setBackgroundResource(R.drawable.ic_check_line_32)
        ivCardLine.setBackgroundResource(R.drawable.dotted_line_1a000000_2_2)

        ivCardMainIcon1.setBackgroundResource(R.drawable.ic_dot_1_depth_b_8)
        tvCardMain1.applyTextStyle(R.style.f_000000_14R)
        tvCardSub1.applyTextStyle(R.style.f_000000_14R)
        tvCardSub1.alpha = 1F
        ivCardMainIcon2.setBackgroundResource(R.drawable.ic_dot_1_depth_b_8)
        tvCardMain2.applyTextStyle(R.style.f_000000_14R)
        tvCardSub2.applyTextStyle(R.style.f_000000_14R)
        tvCardSub2.alpha = 1F

        // 체크 UI
        layoutCheck.setBackgroundResource(R.drawable.rectangle_ffffff_all_16)
        tvCheckTitle.applyTextStyle(R.style.f_000000_18B)
        ivCheckSelect.setBackgroundResource(R.drawable.ic_check_line_32)
        ivCheckLine.setBackgroundResource(R.drawable.dotted_line_1a000000_2_2)

        ivCheckMainIcon1.setBackgroundResource(R.drawable.ic_dot_1_depth_b_8)
        tvCheckMain1.applyTextStyle(R.style.f_000000_14R)
        tvCheckSub1.applyTextStyle(R.style.f_000000_14R)
        tvCheckSub1.alpha = 1F
        ivCheckMainIcon2.setBackgroundResource(R.drawable.ic_dot_1_depth_b_8)
        tvCheckMain2.applyTextStyle(R.style.f_000000_14R)
        tvCheckSub2.applyTextStyle(R.style.f_000000_14R)
        tvCheckSub2.alpha = 1F

        if (isFirstSelected) {
            // 카드 하이라이트
            layoutCard.setBackgroundResource(R.drawable.rectangle_sub_color_all_16)
            tvCardTitle.applyTextStyle(R.style.f_ffffff_18B)
            ivCardSelect.setBackgroundResource(R.drawable.ic_check_line_sel_32)
            ivCardLine.setBackgroundResource(R.drawable.dotted_line_ffffff_2_2)

            ivCardMainIcon1.setBackgroundResource(R.drawable.ic_dot_1_depth_w_8)
            tvCardMain1.applyTextStyle(R.style.f_ffffff_14R)
            tvCardSub1.applyTextStyle(R.style.f_ffffff_14R)
            tvCardSub1.alpha = 0.7F
            ivCardMainIcon2.setBackgroundResource(R.drawable.ic_dot_1_depth_w_8)
            tvCardMain2.applyTextStyle(R.style.f_ffffff_14R)
            tvCardSub2.applyTextStyle(R.style.f_ffffff_14R)
            tvCardSub2.alpha = 0.7F
        } else {
            // 체크 하이라이트
            layoutCheck.setBackgroundResource(R.drawable.rectangle_sub_color_all_16)
            tvCheckTitle.applyTextStyle(R.style.f_ffffff_18B)
            ivCheckSelect.setBackgroundResource(R.drawable.ic_check_line_sel_32)
            ivCheckLine.setBackgroundResource(R.drawable.dotted_line_ffffff_2_2)

            ivCheckMainIcon1.setBackgroundResource(R.drawable.ic_dot_1_depth_w_8)
            tvCheckMain1.applyTextStyle(R.style.f_ffffff_14R)
            tvCheckSub1.applyTextStyle(R.style.f_ffffff_14R)
            tvCheckSub1.alpha = 0.7F
            ivCheckMainIcon2.setBackgroundResource(R.drawable.ic_dot_1_depth_w_8)
            tvCheckMain2.applyTextStyle(R.style.f_ffffff_14R)
            tvCheckSub2.applyTextStyle(R.style.f_ffffff_14R)
            tvCheckSub2.alpha = 0.7F
        }
    }

    /**
     * Only request code 4061 is handled. If it returns RESULT_OK, that result is passed on and
     * this screen closes. Any other code or result leaves the screen open for another choice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            4061 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }
}
