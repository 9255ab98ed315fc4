/*
 * Dialog that lists downloadable brand coupons in a RecyclerView. Each download click goes through
 * the adapter to the listener passed in. In onCreate the layout is inflated, a screen view is
 * logged, the given list is loaded into the adapter and the content animates in. The back button,
 * the close button and a tap on the root container all go through animateDismiss, which plays an
 * exit animation and dismisses only when it ends. The Builder creates the dialog, and show returns
 * the same instance, so callers can push fresh coupons later with updateCoupons.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand.dialog

import android.content.Context
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.binding.DialogDeliveryCouponDownloadBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.screen.placediscount.delivery.brand.adapter.DeliveryBrandCouponDownloadAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.brand.contract.DeliveryBrandCouponDownloadAdapterContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.BrandCouponData

class DeliveryBrandCouponDownloadDialog(

    context: Context,
    private val data: List<BrandCouponData>,
    onBrandCouponDownloadListener: DeliveryBrandCouponDownloadAdapterContract.OnBrandCouponDownloadListener

) : BaseDialog(context) {

    /**
     * Set on the first dismiss request, so repeated taps during the exit animation don't start
     * another animation or dismiss twice.
     */
    private var isDismissing = false
    private var onDismissCallback: ((DeliveryBrandCouponDownloadDialog, Int) -> Unit)? = null

    private val binding by lazy {
        DialogDeliveryCouponDownloadBinding.inflate(layoutInflater)
    }

    /**
     * Holds the list most recently handed to the adapter, first the constructor data and then each
     * updateCoupons argument.
     */
    private var brandCouponDownloadList: List<BrandCouponData> = ArrayList()
    private val adapter: DeliveryBrandCouponDownloadAdapter by lazy {
        DeliveryBrandCouponDownloadAdapter(onBrandCouponDownloadListener)
    }

    class Builder(context: Context, data: List<BrandCouponData>, onCouponDownloadListener: DeliveryBrandCouponDownloadAdapterContract.OnBrandCouponDownloadListener) {
        val dialog = DeliveryBrandCouponDownloadDialog(context, data, onCouponDownloadListener)
        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable); return this
        }

        /**
         * Uses the standard dismiss listener, so it also fires after the dismiss() call at the end
         * of animateDismiss.
         */
        fun setOnDismiss(l: (DeliveryBrandCouponDownloadDialog) -> Unit) = apply { dialog.setOnDismissListener { l(dialog) } }
        /**
         * Returns the dialog instead of the Builder, so the caller can keep it for updateCoupons.
         */
        fun show() = dialog.show().run { dialog }
    }

    /**
     * Routes the back key through the exit animation instead of closing at once.
     */
    override fun onBackPressed() {
        animateDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access to the lazy binding, so the layout is inflated here.
        setContentView(binding.root)
        FirebaseAnalyticsUtil.logEventScreenView("popup_delivery_brand_coupon")
        setupContent()
        setupListeners()
    }

    private fun setupContent() {
        brandCouponDownloadList = data

        adapter.addItems(brandCouponDownloadList)
        binding.recyclerView.adapter = adapter

        // Plays the entry animation on the content panel only, not the root container.
        binding.layoutContent.startAnimation(AnimationUtils.loadAnimation(context, R.anim.appear_from_bottom))
    }

    private fun setupListeners() {
        binding.btnClose.onClick {
            animateDismiss()
        }
        binding.rootContainer.onClick {
            animateDismiss()
        }
    }

    fun animateDismiss() {
        // Returns early once a dismiss is already running.
        if (isDismissing) return
        isDismissing = true

        val animation = AnimationUtils.loadAnimation(context, R.anim.disappear_to_bottom)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Dismisses only after the animation ends, so the content stays visible while it
                // plays.
                dismiss()
                onDismissCallback?.invoke(this@DeliveryBrandCouponDownloadDialog, -1)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.layoutContent.startAnimation(animation)
    }

    fun updateCoupons(list: List<BrandCouponData>) {
        brandCouponDownloadList = list
        // What addItems does with rows already shown depends on the adapter. notifyDataSetChanged
        // then redraws the whole list.
        adapter.addItems(brandCouponDownloadList)
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Simple class name, for use as a tag.
         */
        val TAG = DeliveryBrandCouponDownloadDialog::class.java.simpleName
    }
}
