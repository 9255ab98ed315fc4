/*
 * Lays out one order's detail as a list: a header row at position 0, one row per entry of
 * menuHistoryList, and a footer row at the last position. setData only stores the order and place
 * data, so the list redraws only when the caller then calls notifyDataAll. onCreateViewHolder
 * picks the holder from the type that getItemViewType gives, and onBindViewHolder casts to that
 * same holder. Both must agree on the type for each position. Header and footer holders get the
 * listener and the enabled flag.
 */
package com.dorletec.konamoney.screen.merchantowner.detail.adapter

import app.binding.MerchantOwnerDetailHeaderBinding
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.OrderActionListener
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.merchantowner.detail.viewholder.MODetailFooterViewHolder
import com.dorletec.konamoney.screen.merchantowner.detail.viewholder.MODetailHeaderViewHolder
import com.dorletec.konamoney.screen.merchantowner.detail.viewholder.MODetailListViewHolder
import com.dorletec.konaprepaysdk.enums.DeliveryMethodType
import com.dorletec.konaprepaysdk.enums.DeliveryRidingStatus
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData

class MODetailAdapter(val onMODetailListener: OrderActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	companion object {
		val TAG: String = MODetailAdapter::class.java.simpleName
	}

	/**
	 * Null until setData is called; while it is null, every bind skips its work, but the list
	 * still has its header and footer slots.
	 */
	private var orderDetail: LopOrderResultDetailData? = null

	private var placeData: LopPlaceData = LopPlaceData()

	/**
	 * Read only while binding header and footer, so a change shows only after those rows are bound
	 * again.
	 */
	var enabled: Boolean = true

	fun setData(data: LopOrderResultDetailData, lopPlaceData: LopPlaceData) {
		this.orderDetail = data
		this.placeData = lopPlaceData
	}

	/**
	 * For example, 3 menu entries give 5 rows: header at 0, menu rows at 1 to 3, and the footer at
	 * 4. With no data or no list, the count is 2.
	 */
	override fun getItemCount(): Int = 2 + (orderDetail?.menuHistoryList?.size ?: 0)
	override fun getItemViewType(position: Int): Int {
		return when (position) {
			0 -> BannerViewType.getIntegerViewType(BannerViewType.HEADER)
			// This is checked after position 0, and itemCount is at least 2, so header and footer
			// never share a position. Menu rows get the base adapter's default type.
			itemCount - 1 -> BannerViewType.getIntegerViewType(BannerViewType.FOOTER)
			else -> super.getItemViewType(position)
		}
	}

	/**
	 * Full redraw; needed after setData or after changing enabled, since neither notifies by
	 * itself.
	 */
	fun notifyDataAll() {
		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when(getItemViewType(position)) {
			BannerViewType.getIntegerViewType(BannerViewType.HEADER) -> {
				holder as MODetailHeaderViewHolder
				orderDetail?.let {
					holder.bind(it, placeData, enabled)

					// The masking layout is hidden for pickup orders and for any delivery not yet
					// DROP_FINISHED. For a finished non-pickup delivery it stays hidden only when
					// the rider phone is null or empty and both addrDetail and oldAddrDetail are
					// null or empty. If any one of them has text, the layout is shown.
					when (it.deliveryType == LopDeliveryType.PICKUP || it.delivery.status != DeliveryRidingStatus.DROP_FINISHED) {
						false -> {
							if (it.delivery.rider?.riderPhone?.isNotEmpty() != true &&
								it.orderer.addrDetail?.isEmpty() != false && it.orderer.oldAddrDetail?.isEmpty() != false) {
								(holder.binding as MerchantOwnerDetailHeaderBinding).layoutMasking.hide()
							} else {
								(holder.binding as MerchantOwnerDetailHeaderBinding).layoutMasking.show()
							}
						}


						true -> (holder.binding as MerchantOwnerDetailHeaderBinding).layoutMasking.hide()
					}
				}
			}

			BannerViewType.getIntegerViewType(BannerViewType.FOOTER) -> {
				holder as MODetailFooterViewHolder
				orderDetail?.let {
					holder.bind(it, placeData?.deliveryMethodType ?: DeliveryMethodType.UNKNOWN, enabled)
				}
			}

			else -> {
				holder as MODetailListViewHolder
				orderDetail?.let {
					// The list index is the adapter position minus one, because the header takes
					// position 0. The second argument to bind is true only for the last menu row,
					// for example position 3 when there are 3 entries.
					it.menuHistoryList?.get(position - 1)?.let { list ->
						val size = orderDetail?.menuHistoryList?.size ?: 0
						holder.bind(list, position == size)
					}
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when(viewType) {
			// Only the header and footer holders receive the listener; menu rows are built without
			// it.
			BannerViewType.getIntegerViewType(BannerViewType.HEADER) -> MODetailHeaderViewHolder(parent, onMODetailListener)
			BannerViewType.getIntegerViewType(BannerViewType.FOOTER) -> MODetailFooterViewHolder(parent, onMODetailListener)
			else -> MODetailListViewHolder(parent)
		}
	}
}
