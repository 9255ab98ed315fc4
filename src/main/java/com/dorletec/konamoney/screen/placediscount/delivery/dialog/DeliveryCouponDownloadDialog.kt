/*
 * Shows a list of downloadable coupons in a dialog whose content slides up on open and slides down
 * before it closes. Builder wraps the constructor and returns the dialog from show(). The platform
 * then runs onCreate, which sets the content view, logs a screen view, fills the adapter and
 * starts the entry animation. The close button, a tap on the root container and the back key all
 * go through dismissWithAnimation, which lets only one exit animation run.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.dialog

import android.content.Context
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.binding.DialogDeliveryCouponDownloadBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryCouponDownloadAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryCouponDownloadAdapterContract.OnCouponDownloadListener
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.LopCouponData

class DeliveryCouponDownloadDialog(
    context: Context,
    private val coupons: List<LopCouponData>,
    val downloadListener: OnCouponDownloadListener,
) : BaseDialog(context) {

    companion object {
        val TAG: String = DeliveryCouponDownloadDialog::class.java.simpleName
    }

    class Builder(context: Context, data: List<LopCouponData>, onCouponDownloadListener: OnCouponDownloadListener) {
        val dialog = DeliveryCouponDownloadDialog(context, data, onCouponDownloadListener)

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        fun setOnDismiss(l: (DeliveryCouponDownloadDialog) -> Unit): Builder {
            dialog.setOnDismissListener { l(dialog) }
            return this
        }

        fun show(): DeliveryCouponDownloadDialog {
            dialog.show()
            return dialog
        }
    }

    val binding: DialogDeliveryCouponDownloadBinding by lazy { DialogDeliveryCouponDownloadBinding.inflate(layoutInflater) }
    /**
     * Set by the first dismissWithAnimation call and never cleared, so every later call on this
     * instance returns at once.
     */
    private var dismissing = false
    private var displayedCoupons: List<LopCouponData> = ArrayList()
    /**
     * Built once on first use with the caller's download listener, so download taps in the list go
     * straight to that listener.
     */
    val adapter by lazy { DeliveryCouponDownloadAdapter(downloadListener) }

    private var onDismissCallback: ((DeliveryCouponDownloadDialog, Int) -> Unit)? = null

    /**
     * Runs from onCreate after setContentView: it feeds the constructor's coupon list into the
     * adapter, attaches the adapter and animates layoutContent in.
     */
    private fun setupCouponList() {
        displayedCoupons = coupons
        adapter.addItems(displayedCoupons)
        binding.recyclerView.adapter = adapter

        binding.layoutContent.startAnimation(AnimationUtils.loadAnimation(context, R.anim.appear_from_bottom))
    }

    private fun setupClickListeners() {
        binding.btnClose.onClick { dismissWithAnimation() }
        binding.rootContainer.onClick { dismissWithAnimation() }
    }

    override fun onBackPressed() {
        dismissWithAnimation()
    }

    fun dismissWithAnimation() {
        if (dismissing)
            return

        dismissing = true

        val animation = AnimationUtils.loadAnimation(context, R.anim.disappear_to_bottom)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            // The dialog is dismissed only when the exit animation ends, so the slide-down stays
            // visible. onDismissCallback, when set, then receives -1.
            override fun onAnimationEnd(animation: Animation?) {
                dismiss()
                onDismissCallback?.invoke(this@DeliveryCouponDownloadDialog, -1)
            }
        })

        binding.layoutContent.startAnimation(animation)
    }

    /**
     * Stores the new list, passes it to the adapter and forces a full rebind of the RecyclerView.
     */
    fun updateCoupons(list: List<LopCouponData>) {
        displayedCoupons = list
        adapter.addItems(displayedCoupons)
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        FirebaseAnalyticsUtil.logEventScreenView("popup_delivery_coupon")

        setupCouponList()
        setupClickListeners()
    }
}
