/*
 * Shows one coupon's detail as a RecyclerView list: a header row built from the coupon data and
 * its detail, then one row per view card of that detail. setCouponData must run before the first
 * bind, because the header reads the two lateinit fields it sets and the cards come from the
 * detail. Adapter positions sit one above list indexes, so getItemViewType, onBindViewHolder and
 * removeItem each shift by one. Each card's type name is mapped through ItemType to a view type,
 * and onCreateViewHolder builds the matching holder; recycled map holders have their map emptied.
 */
package com.dorletec.konamoney.screen.coupon.shop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.viewcard.CollaborationHolder
import com.dorletec.konamoney.adapter.viewholder.viewcard.ImageHolder
import com.dorletec.konamoney.adapter.viewholder.viewcard.MapViewHolder
import com.dorletec.konamoney.adapter.viewholder.viewcard.TextHolder
import com.dorletec.konamoney.adapter.viewholder.viewcard.TitleHolder
import com.dorletec.konamoney.adapter.viewholder.viewcard.VideoHolder
import com.dorletec.konamoney.adapter.viewholder.viewcard.VisualBannerHolder
import com.dorletec.konamoney.adapter.viewholder.viewcard.ContentPagerViewHolder
import com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot
import com.dorletec.konamoney.data.jackson.item.ViewCard
import com.dorletec.konamoney.enums.ItemType
import com.dorletec.konamoney.listener.MediaListener
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopDetailAdapterContract
import com.dorletec.konamoney.screen.coupon.shop.viewholder.CouponShopDetailViewHolder
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData

class CouponShopDetailAdapter(private val onCouponShopDetailListener: CouponShopDetailAdapterContract.OnCouponShopDetailListener, private val onViewCardSplashClickListener : MediaListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CouponShopDetailAdapterContract.Model, CouponShopDetailAdapterContract.View {

    /**
     * Holds only the view cards, not the header, so the card at index i sits at adapter position i
     * + 1.
     */
    private var items = mutableListOf<Any>()

    /**
     * Set only by setCouponData; as lateinit, reading it before then throws
     * UninitializedPropertyAccessException when the header binds.
     */
    lateinit var couponData: AvailableCouponData
    lateinit var couponDetail: CouponShopDetailDataRoot.CouponShopDetailRoot

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Picks the holder class for the view type and hands it the detail-screen layouts; an
        // unknown view type throws instead of returning a holder.
        var items = when (viewType) {
            ItemType.getIntegerViewType(ItemType.HEADER) -> CouponShopDetailViewHolder(parent, onCouponShopDetailListener)
            ItemType.getIntegerViewType(ItemType.IMAGE) ->  ImageHolder(parent, R.layout.item_image_view_card, onViewCardSplashClickListener, 0, false)
            ItemType.getIntegerViewType(ItemType.VISUAL_BANNER) ->  VisualBannerHolder(parent, R.layout.item_visual_banner_detail_view_card, R.layout.item_viewpager_main_banner_detail, onViewCardSplashClickListener, false)
            ItemType.getIntegerViewType(ItemType.SWIPE) ->  ContentPagerViewHolder(parent, R.layout.item_swipe_banner_detail_view_card, R.layout.row_detail_viewcard_swipe_banner, onViewCardSplashClickListener)
            ItemType.getIntegerViewType(ItemType.VIDEO) ->  VideoHolder(parent, R.layout.item_video_detail_view_card,0, onViewCardSplashClickListener)
            ItemType.getIntegerViewType(ItemType.COLLABORATION) ->  CollaborationHolder(parent, R.layout.item_collaboration_view_card, R.layout.item_merchant_detail, onViewCardSplashClickListener)
            ItemType.getIntegerViewType(ItemType.GEO) ->  MapViewHolder(parent, R.layout.item_map_detail_view_card,  onViewCardSplashClickListener)
            ItemType.getIntegerViewType(ItemType.TITLE) ->  TitleHolder(parent, R.layout.item_title_detail_view_card, onViewCardSplashClickListener)
            ItemType.getIntegerViewType(ItemType.TEXT) ->  TextHolder(parent, R.layout.item_text_detail_view_card, onViewCardSplashClickListener)
            else -> throw RuntimeException("############################################################\n" +
                "                    There is no type that matches the type $viewType" +
                " + make sure your using types correctly" + "\n" +
                "                ############################################################")
        }

        return items
    }

    // Position 0 is the coupon header; view cards follow it
    override fun getItemViewType(position: Int): Int {
        val viewType = if (position == 0) {
            ItemType.getIntegerViewType(ItemType.HEADER)
        } else {
            // The card's viewCardType name must equal an ItemType constant name, or valueOf throws
            // IllegalArgumentException; for example position 3 reads items[2].
            ItemType.getIntegerViewType(ItemType.valueOf((items[position - 1] as ViewCard).viewCardType.name))
        }

        return viewType
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so with no cards the count is 1 and only the header shows.
        return items.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is worked out again to choose the cast, which matches the holder
        // onCreateViewHolder made for that same type.
        val viewType = getItemViewType(position)
        if (viewType == ItemType.getIntegerViewType(ItemType.HEADER)) {
            (holder as CouponShopDetailViewHolder).bindDetail(couponData, couponDetail, position)
        } else if (viewType == ItemType.getIntegerViewType(ItemType.IMAGE)) {
            (holder as ImageHolder).bindData(items[position-1],"")
        } else if (viewType == ItemType.getIntegerViewType(ItemType.VISUAL_BANNER)) {
            (holder as VisualBannerHolder).bindData(items[position-1],"")
        } else if (viewType == ItemType.getIntegerViewType(ItemType.SWIPE)) {
            (holder as ContentPagerViewHolder).bindData(items[position-1],"")
        } else if (viewType == ItemType.getIntegerViewType(ItemType.VIDEO)) {
            (holder as VideoHolder).bindData(items[position-1],"")
        } else if (viewType == ItemType.getIntegerViewType(ItemType.COLLABORATION)) {
            (holder as CollaborationHolder).bindData(items[position-1],"")
        } else if (viewType == ItemType.getIntegerViewType(ItemType.GEO)) {
            (holder as MapViewHolder).bindData(items[position-1])
        } else if (viewType == ItemType.getIntegerViewType(ItemType.TITLE)) {
            (holder as TitleHolder).bindData(items[position-1],"")
        }   else if (viewType == ItemType.getIntegerViewType(ItemType.TEXT)) {
            (holder as TextHolder).bindData(items[position-1],"")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Release the map content of recycled map cards
        if (holder::class.java == MapViewHolder::class.java) {
            // The exact class comparison above means only MapViewHolder itself is handled here,
            // not its subclasses.
            with((holder as MapViewHolder)) {
                this.map?.let {
                    // clear() drops the markers and shapes on the map, and MAP_TYPE_NONE stops
                    // base tiles from being drawn while the holder waits to be reused.
                    it.clear()
                    it.mapType = GoogleMap.MAP_TYPE_NONE
                }
            }
        }
        // The base call runs after the map cleanup, so the holder is emptied before RecyclerView
        // takes it back.
        super.onViewRecycled(holder)
    }

    override fun setCouponData(listCouponDetailData: AvailableCouponData, couponDetailCoupon: CouponShopDetailDataRoot.CouponShopDetailRoot) {
        this.couponData = listCouponDetailData
        this.couponDetail = couponDetailCoupon
        // If productIntroduction or its viewCards is null, no cards are added and only the header
        // shows; cards are appended, so a second call without removeAllItems adds them again.
        couponDetailCoupon.productIntroduction?.viewCards?.let {
            addItems(it)
        }
    }

    override fun addItems(list: List<Any>) {
        // Appends without notifying; the caller follows with notifyDataAll.
        items.addAll(list)
    }

    override fun notifyDataAll() {
        super.notifyDataSetChanged()
    }

    override fun removeAllItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun removeItem(position: Int) {
        // The position is a card index, not an adapter position, and an index out of range is
        // ignored.
        if (position >= 0 && position < items.size) {
            items.removeAt(position)
            // Adds one for the header row, so removeItem(0) notifies adapter position 1.
            notifyItemRemoved(position + 1)
        }
    }
}
