/*
 * Shows brand coupons in a RecyclerView behind a fixed header row. Position 0 is an empty header
 * holder, and every later position maps to items[position - 1]. Items come in through addItem or
 * addItems, and each coupon holder receives the listener given to the constructor.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.placediscount.delivery.brand.contract.DeliveryBrandCouponDownloadAdapterContract
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryBrandCouponDownloadViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.EmptyViewHolder
import com.dorletec.konaprepaysdk.model.data.BrandCouponData

class DeliveryBrandCouponDownloadAdapter(private val listener: DeliveryBrandCouponDownloadAdapterContract.OnBrandCouponDownloadListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
    , DeliveryBrandCouponDownloadAdapterContract.Model
    , DeliveryBrandCouponDownloadAdapterContract.View {

    val items = mutableListOf<BrandCouponData>()

    override fun addItem(data: BrandCouponData) {
        // This appends to the current list, unlike addItems, which replaces it.
        items.add(data)
    }

    override fun addItems(data: List<BrandCouponData>) {
        // This replaces the whole list. A null or empty argument leaves it empty.
        items.clear()

        if (!data.isNullOrEmpty())
            items.addAll(data)
    }

    // One extra position for the header at index 0
    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0 -> {
                BannerViewType.getIntegerViewType(BannerViewType.HEADER)
            }
            else -> {
                // Rows other than the header use the adapter's default type, and
                // onCreateViewHolder sends that type to its coupon holder branch.
                super.getItemViewType(position)
            }
        }
    }

    // For example, with 3 coupons the count is 4. Position 1 binds items[0] with index 0 and size
    // 3, and position 3 binds items[2] with index 2.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            BannerViewType.getIntegerViewType(BannerViewType.HEADER) -> {
                (holder as EmptyViewHolder).bind("", position)
            }
            else -> {
                (holder as DeliveryBrandCouponDownloadViewHolder).bindItem(items[position - 1], position - 1, items.size)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            BannerViewType.getIntegerViewType(BannerViewType.HEADER) -> {
                EmptyViewHolder(parent)
            }
            else -> {
                DeliveryBrandCouponDownloadViewHolder(parent, listener)
            }
        }
    }
}
