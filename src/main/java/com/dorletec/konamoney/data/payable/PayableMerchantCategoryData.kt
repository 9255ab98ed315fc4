/*
 * Describes one business category with two icon URLs and bitmaps loaded lazily from them. The
 * bitmaps are transient, so they are not serialized and are null after deserialization. init
 * preloads both icons through Glide targets. Each getter passes its bitmap to a callback, either
 * at once from the stored field or later when Glide delivers it, and keeps it for later calls.
 */
package com.dorletec.konamoney.data.payable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorletec.konamoney.util.GlideUtil
import java.io.Serializable

data class PayableMerchantCategoryData(
    val bizType: String = "",
    val bizName: String = "",
    val bfIconUrl: String? = null,
    @Transient var bfIcon: Bitmap? = null,
    val afIconUrl: String? = null,
    @Transient var afIcon: Bitmap? = null,
    val bestBizTypeUseYn: String? = null
) : Serializable {
    /**
     * Loads start only for icons not yet stored. Results arrive asynchronously, so a getter called
     * right afterwards may still find the field null and start its own load.
     */
    fun init(context: Context) {
        if (afIcon == null) GlideUtil.displayImageSetTarget(
            context, afIconUrl,
            object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    afIcon = resource
                }

                // Nothing is released here, so a stored bitmap stays referenced by this object.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        if (bfIcon == null) GlideUtil.displayImageSetTarget(
            context, bfIconUrl,
            object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    bfIcon = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * The callback may run synchronously when the icon is already stored, or later when Glide
     * delivers it, so callers must handle both cases.
     */
    fun getAfIcon(context: Context, func: (Bitmap?) -> Unit) {
        if (afIconUrl.isNullOrEmpty()) {
            func(null)
        }

        // Each call made before a load completes starts another load, and each completed load
        // overwrites afIcon.
        if (afIcon == null) {
            GlideUtil.displayImageSetTarget(
                context, afIconUrl,
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        afIcon = resource
                        func(afIcon)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                }
            )
        } else {
            func(afIcon)
        }
    }

    /**
     * Follows the same flow as getAfIcon, using bfIconUrl and the bfIcon field.
     */
    fun getBfIcon(context: Context, func: (Bitmap?) -> Unit) {
        if (bfIconUrl.isNullOrEmpty()) {
            func(null)
        }

        if (bfIcon == null) {
            GlideUtil.displayImageSetTarget(
                context, bfIconUrl,
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        bfIcon = resource
                        func(bfIcon)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                }
            )
        } else {
            func(bfIcon)
        }
    }
}
