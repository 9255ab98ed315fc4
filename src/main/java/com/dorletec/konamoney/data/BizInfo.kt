/*
 * Holds one business service entry with its name, background colour and four icon URLs, and loads
 * each icon as a Bitmap on demand. All four getters follow the same path: if the URL is null or
 * empty they report null, if the cached bitmap is present and not recycled they hand it back, and
 * otherwise they fetch it through GlideUtil, store the result in the matching transient field and
 * then invoke the callback.
 */
package com.dorletec.konamoney.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorletec.konamoney.util.GlideUtil
import java.io.Serializable

data class BizInfo(
    val mcBzType: String?,                             // 업무유형코드(구분값)
    val konaBizNm: String?,                            // 서비스명(비즈명)
    val konaBizIconBfUrl: String? = null,              // B/F 이미지 url
    @Transient var konaBizIconBfIcon: Bitmap? = null,             // B/F 이미지
    val konaBizIconAfUrl: String? = null,              // A/F 이미지 url
    @Transient var konaBizIconAfIcon: Bitmap? = null,             // A/F 이미지
    val konaBizBgColor: String?,                       // 배경색
    val konaBizIconChipUrl: String?,                   // chip 이미지 url
    @Transient var konaBizIconChipIcon: Bitmap? = null,           // 칩 아이콘
    val konaBizIconBlackAndWhiteUrl: String?,
    @Transient var konaBizIconBlackAndWhiteIcon: Bitmap? = null,
) : Serializable {
    /**
     * The callback may run at once, with null or the cached bitmap, or later once Glide delivers
     * the image, so callers must not assume it has fired when this returns.
     */
    fun getBizAfIcon(context: Context, func: (Bitmap?) -> Unit) {
        if (konaBizIconAfUrl.isNullOrEmpty()) {
            func(null)
            return
        }

        // A recycled bitmap cannot be drawn, so it falls through to a fresh load that overwrites
        // the cached value.
        konaBizIconAfIcon?.let {
            if (!it.isRecycled) {
                func(konaBizIconAfIcon)
                return
            }
        }

        GlideUtil.displayImageSetTarget(context, konaBizIconAfUrl, object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Caching before the callback runs means a later call after delivery skips Glide.
                konaBizIconAfIcon = resource
                Bitmap.createScaledBitmap(resource, 10, 10, false)
                func(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Same cache-then-load flow as getBizAfIcon, driven by the B/F image URL and field.
     */
    fun getBizBfIcon(context: Context, func: (Bitmap?) -> Unit) {
        if (konaBizIconBfUrl.isNullOrEmpty()) {
            func(null)
            return
        }

        konaBizIconBfIcon?.let {
            if (!it.isRecycled) {
                func(konaBizIconBfIcon)
                return
            }
        }

        GlideUtil.displayImageSetTarget(context, konaBizIconBfUrl, object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                konaBizIconBfIcon = resource
                func(konaBizIconBfIcon)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    fun getChipIcon(context: Context, func: (Bitmap?) -> Unit) {
        if (konaBizIconChipUrl.isNullOrEmpty()) {
            func(null)
            return
        }

        konaBizIconChipIcon?.let {
            if (!it.isRecycled) {
                func(konaBizIconChipIcon)
                return
            }
        }

        GlideUtil.displayImageSetTarget(context, konaBizIconChipUrl, object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                konaBizIconChipIcon = resource
                func(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Uses the black-and-white URL and cache field rather than the chip ones.
     */
    fun getSearchChipIcon(context: Context, func: (Bitmap?) -> Unit) {
        if (konaBizIconBlackAndWhiteUrl.isNullOrEmpty()) {
            func(null)
            return
        }

        konaBizIconBlackAndWhiteIcon?.let {
            if (!it.isRecycled) {
                func(konaBizIconBlackAndWhiteIcon)
                return
            }
        }

        GlideUtil.displayImageSetTarget(context, konaBizIconBlackAndWhiteUrl, object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                konaBizIconBlackAndWhiteIcon = resource
                func(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
