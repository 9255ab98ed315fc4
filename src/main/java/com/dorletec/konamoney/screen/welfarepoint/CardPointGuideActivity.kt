/*
 * Shows a guide screen for a card point. onCreate takes the card name from the intent and uses it
 * in the title and subheading, then asks the presenter for the guide note of the policy id passed
 * in the intent. When the presenter calls setCardCashNote with non-empty text, the note is added
 * as a bulleted content view and the spacer's visibility is updated.
 */
package com.dorletec.konamoney.screen.welfarepoint

import android.os.Bundle
import android.text.Html
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.CardPointGuideBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomInfoContentsView
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.updateVisibility
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.welfarepoint.contract.CardPointGuideContract
import com.dorletec.konamoney.util.CommonUtil

class CardPointGuideActivity : BaseActivity<CardPointGuideBinding>(), CardPointGuideContract.View {
    companion object {
        val TAG: String = CardPointGuideActivity::class.java.simpleName
    }

    val presenter: CardPointGuideContract.Presenter by lazy { CardPointGuidePresenter(this) }
    /**
     * Read lazily on first use, after the intent is available; it is null when the extra is
     * absent.
     */
    private val policyId: String? by lazy { intent.getStringExtra("policyId") }
    private var cardName : String = ""

    override fun createBinding(): CardPointGuideBinding {
        return CardPointGuideBinding.inflate(layoutInflater)
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.ONLY_CLOSE
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extra the name stays empty, so the title shows only the generic guide text.
        cardName = intent.getStringExtra("INTENT_CARDPOINT_NAME") ?: ""
        setTitle(cardName + getString(R.string.cardpoint_guide_title))

        updateSubheading()
    }

    private fun updateSubheading() {
        // The subheading resource is a format string that takes the card name; the result is
        // parsed as HTML for styling.
        binding.tvPointName.text = Html.fromHtml(String.format(getString(R.string.cardpoint_guide_subheading_01), this.cardName))
        presenter.getCardCashNote(policyId)
    }

    override fun setCardCashNote(cardCashData: String?) {
        // A null or empty note adds nothing, so the contents layout stays empty.
        cardCashData?.let {
            if (it.isNotEmpty()) {
                // A margin of 0f skips the layout-params branch below, so no top margin is set on
                // this view.
                addContentsView(binding.layoutServerContents, it, 0f, true)
                updateVisibility(binding.viewDistance)
            }
        }
    }

    private fun addContentsView(layout: LinearLayout, contents: String, margin: Float, isHeaderImgVisible: Boolean) {
        val contentsView = CustomInfoContentsView(this)
        contentsView.setContentsData(contents)
        contentsView.setStyleFc(32)

        if (isHeaderImgVisible) {
            contentsView.setHeaderImage(ContextCompat.getDrawable(this, R.drawable.bullet_000))
        }

        // Only a positive margin, given in dp, is converted to pixels and applied as the top
        // margin.
        if (0f < margin) {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.topMargin = CommonUtil.dpToPx(this, margin)
            contentsView.layoutParams = params
        }

        layout.addView(contentsView)
    }
}
