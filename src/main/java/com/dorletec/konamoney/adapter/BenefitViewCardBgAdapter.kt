/*
 * RecyclerView adapter that shows one of three lists at a time, chosen by viewType: discount
 * entries, custom benefits built from prepaid cards, or hot places. Every position reports the
 * same view type, so onCreateViewHolder, getItemCount and onBindViewHolder all switch on that
 * single field. The setters fill a list and usually change the mode and redraw. Each holder gets
 * the matching click listener when it is created.
 */
package com.dorletec.konamoney.adapter

import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.adapter.contract.BenefitViewCardBgContract
import com.dorletec.konamoney.adapter.viewholder.BenefitCustomViewHolder
import com.dorletec.konamoney.adapter.viewholder.BenefitLocationViewHolder
import com.dorletec.konamoney.adapter.viewholder.BenefitViewCardBgViewHolder
import com.dorletec.konamoney.data.CustomBenefit
import com.dorletec.konamoney.data.jackson.item.DiscountList
import com.dorletec.konamoney.data.jackson.item.HotPlaces
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konamoney.listener.ObjectPositionListener

class BenefitViewCardBgAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BenefitViewCardBgContract.Model,
    BenefitViewCardBgContract.View
{
    companion object{ val TAG = BenefitViewCardBgAdapter::class.java.simpleName }

    // Each listener reaches holders only at creation, so setting one after rows exist leaves those
    // rows without it.
    private var objectListener: ObjectPositionListener? = null
    private var customListener: ObjectPositionListener? = null
    private var locationListener: ObjectPositionListener? = null

    val discountItems = ArrayList<DiscountList>()
    val customItems = ArrayList<CustomBenefit>()
    val locationItems = ArrayList<HotPlaces>()

    // 0, 1: discount list, 2: custom benefits, 3: hot places
    private var viewType = 0
    // Set by the secondary constructor or by setDiscountList with a prefix, and used only by
    // discount holders.
    private lateinit var prefix: String

    constructor(list: List<DiscountList>, prefix: String): this() {
        discountItems.addAll(list)
        this.prefix = prefix
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(viewType) {
            0, 1 -> BenefitViewCardBgViewHolder(parent, objectListener, prefix)
            2 -> BenefitCustomViewHolder(parent, customListener)
            3 -> BenefitLocationViewHolder(parent, locationListener)
            else -> BenefitViewCardBgViewHolder(parent, objectListener, prefix)
        }
    }

    // The position is ignored; the whole list switches holder type at once when viewType changes.
    override fun getItemViewType(position: Int): Int {

        return viewType
    }

    // Only the active list counts: with viewType 3, 5 hot places and 8 discount entries, this
    // returns 5.
    override fun getItemCount(): Int {
        return when(viewType) {
            0, 1 -> discountItems.size
            2 -> customItems.size
            3 -> locationItems.size
            else -> 0
        }
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(positionStart: Int, itemCount: Int) {
        notifyItemRangeChanged(positionStart, itemCount)
    }

    // Each cast relies on the holder having been made for the same viewType, so a mode change
    // needs a full notify before rows are bound again.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(viewType) {
            0, 1 -> discountItems[position].let { item ->
                (holder as BenefitViewCardBgViewHolder).bind(item, position)
            }

            2 -> customItems[position].let { item ->
                (holder as BenefitCustomViewHolder).bind(item, position)
            }

            3 -> locationItems[position].let { item ->
                (holder as BenefitLocationViewHolder).bind(item, position)
            }
        }
    }

    override fun setOnObjectItemClickListener(listener: ObjectPositionListener) {
        this.objectListener = listener
    }

    override fun setOnCustomItemClickListener(listener: ObjectPositionListener) {
        this.customListener = listener
    }

    override fun setOnLocationItemClickListener(listener: ObjectPositionListener) {
        this.locationListener = listener
    }

    // Clears the discount entries (which already notifies), switches to mode 0, refills and
    // notifies again.
    override fun setDiscountList(list: List<DiscountList>) {

        removeAllItems()
        clearType(0)

        discountItems.addAll(list)

        notifyDataAll()
    }

    // Unlike the other overload, this one does not redraw after refilling, so the caller must call
    // notifyDataAll.
    override fun setDiscountList(
        list: List<DiscountList>,
        prefix: String
    ) {

        removeAllItems()
        clearType(0)

        discountItems.addAll(list)
        this.prefix = prefix
    }

    // Appends one CustomBenefit per card, without clearing earlier entries, changing the mode or
    // notifying.
    override fun setPrepaidCardData(list: List<PrepaidCardData>) {
        KonaLog.d(TAG, "setPrepaidCardData : $list")
        list?.forEachIndexed { index, prepaidCardData ->
            customItems.add(CustomBenefit(prepaidCardData))
        }
    }

    // The position indexes customItems and must be in range; that entry's merchant list is
    // replaced and every row is redrawn.
    override fun setRegularDiscountMerchantData(list: List<RegularDiscountMerchantData>, position: Int) {
        customItems[position].regularDiscountMerchantData.clear()
        customItems[position].regularDiscountMerchantData.addAll(list)
        notifyDataAll()
    }

    // Hot places are appended to earlier ones rather than replacing them, and then the adapter
    // switches to mode 3.
    override fun setHotPlaces(list: List<HotPlaces>) {
        KonaLog.d(TAG, "setHotPlaces : $list")
        locationItems.addAll(list)
        clearType(3)
        notifyDataAll()
    }

    // Changes only the mode; callers are responsible for notifying.
    private fun clearType(t: Int) {
        viewType = t
    }

    // Clears only the discount list, leaving customItems and locationItems untouched.
    fun removeAllItems() {
        discountItems.clear()
        notifyDataSetChanged()
    }
}
