/*
 * Reads one LinkImage from the launching intent in onCreate and passes its URL and size to
 * GlideUtil, which fills the single image view of the layout. The screen shows only a close button
 * in its toolbar and opens with the right-side transition.
 */
package com.dorletec.konamoney.screen.main

import android.os.Bundle
import app.binding.ActivityBigImageBinding
import com.dorletec.konamoney.data.jackson.item.LinkImage
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getParcelableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.GlideUtil

/**
 * 큰 이미지 보기 (link type BI): shows one linked image full width.
 *
 * Extra "link_image": the [LinkImage]; without it the screen closes.
 */
class BigImageActivity : BaseActivity<ActivityBigImageBinding>() {

    /**
     * Reads the binding that BaseActivity keeps and casts it to this screen's binding type on
     * every access, so it can only be used once createBinding has supplied it.
     */
    private val viewBinding: ActivityBigImageBinding
        get() = getBinding() as ActivityBigImageBinding

    override fun createBinding(): ActivityBigImageBinding = ActivityBigImageBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.ONLY_CLOSE

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val linkImage = intent.getParcelableExtraCompat("link_image", LinkImage::class.java)
        if (linkImage == null) {
            finish()
            // The return is needed because finish() only schedules the close. Without it, onCreate
            // would go on and dereference the null linkImage.
            return
        }
        // The LinkImage's stored width and height go to GlideUtil together with its URL.
        GlideUtil.loadImage(this, linkImage.url, viewBinding.imageView, linkImage.width, linkImage.height)
    }
}
