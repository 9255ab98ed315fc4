/*
 * Shows a merchant's photo grid and phone number on the detail screen. bindExtra runs
 * setupPhotoList and then setupPhoneCall. The first keeps only the images from localDetailItem
 * that have an image URL, loads them into a two-column grid, and fills in the phone text. The
 * second attaches a dial action that reads that text back. Photo taps come back through
 * photoListener and open a viewer on the filtered list, so tap positions index photoItems rather
 * than the original image list.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ItemMerchantDetailPhotoBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.LocalDetailItem
import com.dorletec.konamoney.data.jackson.item.MerchantImageItem
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.ext.setOnClickAction
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter.MerchantPhotoListAdapter
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialMerchantDetailDialogContract.OnMerchantInfoSelectListener
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.MoneyDateFormatter

/**
 * 특가매장 사진 Holder
 */
class MerchantDetailPhotoViewHolder(
    viewGroup: ViewGroup,
    val activity: BaseExActivity<*>?,
    private val minHeight: Int,
    private val localDetailItem: LocalDetailItem?,
    onMerchantInfoSelectListener: OnMerchantInfoSelectListener
) : BaseViewHolder(
    ItemMerchantDetailPhotoBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
), View.OnClickListener {

    /**
     * Runs in this order so the dial action is attached after setupPhotoList has registered this
     * holder on the same layout and filled the phone text that the action reads.
     */
    override fun bindExtra(data: Any?, position: Int) {
        super.bindExtra(data, position)
        setupPhotoList()
        setupPhoneCall()
    }

    /**
     * The filtered photos, rebuilt on each setupPhotoList call and passed whole to the viewer, so
     * a grid position maps directly to an index here.
     */
    private var photoItems = ArrayList<MerchantImageItem>()

    private fun openPhotoViewer(position: Int) {
        // Requires a non-null activity, because it is cast to Activity before the viewer is
        // opened.
        ActivityUtil.openLocalPhotoDetailWithPage(activity as Activity, position, photoItems)
    }

    /**
     * Callback from grid cells, where position is the cell's index within photoItems.
     */
    interface OnPhotoListener {
        fun onItemClick(position: Int)
    }

    private var photoListener: OnPhotoListener = object : OnPhotoListener {
        override fun onItemClick(position: Int) {
            openPhotoViewer(position)
        }
    }

    fun setupPhotoList() {
        (binding as ItemMerchantDetailPhotoBinding).rootLayout.setMinHeight(minHeight)
        (binding as ItemMerchantDetailPhotoBinding).layoutBottomPhone.setOnClickListener(this)
        val merchantPhotoListAdapter = MerchantPhotoListAdapter(photoListener)
        (binding as ItemMerchantDetailPhotoBinding).imageLayout.layoutManager = GridLayoutManager(context, 2)
        (binding as ItemMerchantDetailPhotoBinding).imageLayout.isNestedScrollingEnabled = false
        (binding as ItemMerchantDetailPhotoBinding).imageLayout.adapter = merchantPhotoListAdapter

        photoItems = ArrayList()
        // Drops items whose imageUrl fails MoneyDateFormatter.isNullOrEmpty, and a null image list
        // gives an empty result. Example: with three images where the second has no URL,
        // photoItems has size 2, and tapping grid cell 1 opens the third original image.
        for (item in (localDetailItem?.merchantImageList
            ?: ArrayList<MerchantImageItem>())) if (!MoneyDateFormatter.isNullOrEmpty(item.imageUrl)) photoItems.add(
            item
        )

        // With no usable photos the grid is hidden rather than left empty. Otherwise the adapter
        // is cleared, refilled and fully refreshed.
        if (photoItems.size > 0) {
            (binding as ItemMerchantDetailPhotoBinding).imageLayout.visibility = View.VISIBLE
            merchantPhotoListAdapter.clearItems()
            merchantPhotoListAdapter.addItems(photoItems)
            merchantPhotoListAdapter.notifyDataAll()
        } else {
            (binding as ItemMerchantDetailPhotoBinding).imageLayout.visibility = View.GONE
        }

        // The two parts are joined with no separator, and the result is formatted with dashes. If
        // both are null or empty, the phone text is hidden.
        val telno1 = localDetailItem?.telno1 ?: ""
        val telno2 = localDetailItem?.telno2 ?: ""
        val phoneNumber = telno1 + telno2

        (binding as ItemMerchantDetailPhotoBinding).tvBottomPhone.visibility = if (phoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
        (binding as ItemMerchantDetailPhotoBinding).tvBottomPhone.text = MoneyDateFormatter.formatPhoneWithDashes(phoneNumber)
    }

    override fun onClick(v: View?) {

    }

    fun setupPhoneCall() {
        (binding as ItemMerchantDetailPhotoBinding).layoutBottomPhone.setOnClickAction {
            // Builds the dial string from R.string.tel_colon plus the displayed, dash-formatted
            // number. Nothing happens when activity is null.
            activity?.run {
                (context.getString(R.string.tel_colon) + (binding as ItemMerchantDetailPhotoBinding).tvBottomPhone.text).dial(
                    this
                )
            }
        }
    }
}
