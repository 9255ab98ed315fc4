/*
 * Models a selectable chip whose icon bitmap is fetched from chipsIconUrl through GlideUtil and
 * kept in chipsIcon. init fills that cache without a callback, while getChipsIcon returns the
 * cached bitmap or loads it and then calls back. Both methods share chipsIcon, which is transient,
 * so it is dropped on serialization and reloaded on next use.
 */
package com.dorletec.konamoney.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorletec.konamoney.util.GlideUtil
import java.io.Serializable

data class PayableChip(
    var isSelect: Boolean = false,
    val chipsCode: String,
    val chipsNm: String,
    val apExpsYn: String,
    val realBizYn: String,
    val chipsIconUrl: String? = null,
    @Transient var chipsIcon: Bitmap? = null
) : Serializable {

    fun init(context: Context) {
        if (null == chipsIcon) {
            GlideUtil.displayImageSetTarget(context, chipsIconUrl, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    chipsIcon = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }

    }

    // Hands the cached icon to func, loading and caching it first when missing.
    fun getChipsIcon(context: Context, func: (Bitmap?) -> Unit) {
        // A null or empty URL returns null at once and never starts a load.
        if ((chipsIconUrl ?: "").length <= 0) {
            func(null)
            return
        }

        if (null == chipsIcon) {

            GlideUtil.displayImageSetTarget(context, chipsIconUrl, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    chipsIcon = resource
                    func(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        } else {
            // On a cache hit, func runs before getChipsIcon returns; on the load path, it runs
            // later from the target.
            func(chipsIcon)
        }
    }
}
