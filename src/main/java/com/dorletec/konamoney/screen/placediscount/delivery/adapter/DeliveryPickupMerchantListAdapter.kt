/*
 * Lists pickup merchants for a map screen, one DeliveryPickupMerchantListViewHolder per
 * DeliveryMerchantListForUser. replaceMerchants copies in a whole new list and redraws every row.
 * Each bind hands the row the current imgUrl, mapLatLng and selected categories, plus a constant
 * true flag.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData.DeliveryMerchantListForUser
import com.dorletec.konamoney.screen.placediscount.delivery.contract.PickUpMapContract
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryPickupMerchantListViewHolder

class DeliveryPickupMerchantListAdapter(private val onMapSelectListener: PickUpMapContract.OnMapSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    companion object{
        /**
         * Treats two entries as the same merchant when orderMctId matches, and as unchanged only
         * when equals holds as well.
         */
        val diffUtil: DiffUtil.ItemCallback<DeliveryMerchantListForUser> = object : DiffUtil.ItemCallback<DeliveryMerchantListForUser>(){
            override fun areContentsTheSame(
                oldItem: DeliveryMerchantListForUser,
                newItem: DeliveryMerchantListForUser
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: DeliveryMerchantListForUser,
                newItem: DeliveryMerchantListForUser
            ): Boolean {
                return oldItem.orderMctId == newItem.orderMctId
            }
        }
    }

    private val merchants: ArrayList<DeliveryMerchantListForUser> = arrayListOf()
    /**
     * Filled by copying in setSelectedMerchants, so later changes to the caller's list do not
     * reach it. Setting it does not redraw rows.
     */
    private val selectedMerchants: ArrayList<DeliveryCategory> = arrayListOf()
    /**
     * Has to be assigned before the first row is bound, because each bind reads it.
     */
    lateinit var mapLatLng: LatLng

    var imgUrl: String = ""

    fun setSelectedMerchants(data: List<DeliveryCategory>){
        selectedMerchants.clear()
        selectedMerchants.addAll(data)
    }

    /**
     * Copies the given entries and redraws all rows, so there is no per-item animation.
     */
    fun replaceMerchants(data: List<DeliveryMerchantListForUser>){
        merchants.clear()
        merchants.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryPickupMerchantListViewHolder {
        return DeliveryPickupMerchantListViewHolder(parent, onMapSelectListener)
    }

    override fun getItemCount(): Int {
        return merchants.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = merchants[position]
        (holder as DeliveryPickupMerchantListViewHolder).bindWithData(data, position, imgUrl, true, mapLatLng, selectedMerchants)
    }
}
