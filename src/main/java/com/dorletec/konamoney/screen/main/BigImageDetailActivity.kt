/*
 * Builds a vertical column of image views at runtime inside constrainLinearLayout, one for each
 * Content in the intent's list. Each image is loaded through GlideUtil. When a content has a link
 * type, its image also becomes clickable and opens that link through ActivityUtil. The presenter
 * is created lazily and is touched only in onDestroy, where its view is detached.
 */
package com.dorletec.konamoney.screen.main

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.binding.ActivityBigimageDetailBinding
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.main.contract.BigImageDetailContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.GlideUtil

/**
 * 큰 이미지 상세: the contents of a big-image view card, one image under another; a tap on an
 * image opens that content's link.
 *
 * Extra "bigimage_contentlist" (ActivityUtil.openBigImageDetail): the card's [Content] list.
 */
class BigImageDetailActivity : BaseActivity<ActivityBigimageDetailBinding>(), BigImageDetailContract.View {

    /**
     * The presenter is built on first access, which in this screen is the detachView call in
     * onDestroy.
     */
    private val presenter: BigImageDetailContract.Presenter by lazy { BigImageDetailPresenter(this) }

    override fun createBinding(): ActivityBigimageDetailBinding = ActivityBigimageDetailBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra (null) and an empty list both end the screen, because there would be
        // nothing to show.
        val contents = intent.getParcelableArrayListExtra<Content>("bigimage_contentlist")
        if (contents.isNullOrEmpty()) {
            finish()
            return
        }
        // Images are appended in list order, so the first content of the list ends up at the top
        // of the column.
        for (content in contents) {
            addContentImage(content)
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun addContentImage(content: Content) {
        // A content without an image is skipped entirely, and its link is skipped with it. For
        // example, a list made only of imageless contents leaves the screen blank rather than
        // closing it.
        val image = content.image ?: return
        val imageView = ImageView(this).apply {
            // Full width, wrapped height and adjustViewBounds together let each view's height
            // follow its image's aspect ratio.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
        }
        binding.constrainLinearLayout.addView(imageView)
        GlideUtil.loadImage(this, image.url, imageView, image.width, image.height)
        if (content.linkType != null) {
            imageView.setOnClickListener {
                // The click listener captures this content, so each image opens its own linkType,
                // linkData and linkImage.
                ActivityUtil.openLinkContent(this, content.linkType, content.linkData, content.linkImage, -1, null, -1)
            }
        }
    }
}
