/*
 * Holds one payable category, tag, expand or all entry, chosen by TYPE, with an id, a name, an
 * untyped data payload and two optional icons given as URLs and cached as Bitmaps. init starts
 * loading whichever icons are not cached yet, so later reads can come from memory. getAfIcon and
 * getBfIcon hand the cached bitmap to the callback at once, or start a load through GlideUtil and
 * pass the bitmap on when onResourceReady fires, storing it for later calls.
 */
package com.dorletec.konamoney.data.payable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorletec.konamoney.util.GlideUtil
import java.io.Serializable

data class PayableCategoryTagData(
    val type: TYPE,
    val id: String = "",
    val name: String = "",
    val bfIconUrl:String? = null,
    @Transient var bfIcon: Bitmap? = null,
    val afIconUrl:String? = null,
    @Transient var afIcon: Bitmap? = null,
    var data: Any? = null
) : Serializable {

    enum class TYPE {
        TAG, CATEGORY, EXPAND, ALL
    }
    /**
     * onLoadCleared is empty in every target here, so a cleared load leaves any stored bitmap in
     * place.
     */
    fun init(context:Context) {
        if(afIcon == null)
            GlideUtil.displayImageSetTarget(context, afIconUrl, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    afIcon = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        if(bfIcon == null)
            GlideUtil.displayImageSetTarget(context, bfIconUrl, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    bfIcon = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * The callback may run at once with the cached bitmap, or later from the load target, so
     * callers must handle both timings.
     */
    fun getAfIcon(context: Context, func: (Bitmap?)->Unit) {
        if(afIconUrl.isNullOrEmpty())
            func.invoke(null)
        if(afIcon == null)
            GlideUtil.displayImageSetTarget(context, afIconUrl, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    afIcon = resource
                    func.invoke(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        else
            func.invoke(afIcon)
    }

    fun getBfIcon(context: Context, func: (Bitmap?)->Unit) {
        if(bfIconUrl.isNullOrEmpty())
            func.invoke(null)
        if(bfIcon == null)
            GlideUtil.displayImageSetTarget(context, bfIconUrl, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    bfIcon = resource
                    func.invoke(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        else
            func.invoke(bfIcon)
    }
}
