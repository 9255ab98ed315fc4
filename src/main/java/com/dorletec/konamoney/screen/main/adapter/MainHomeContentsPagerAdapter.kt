/*
 * Supplies the home contents pager with four page kinds, chosen by the TYPE list passed to
 * setData: card registration notice, favorite card info, empty card slot and benefits. setData
 * stores that list along with the summary, benefit and favorite card data that the view holders
 * read at bind time. Every holder gets the MainHomeContract.View for callbacks.
 */
package com.dorletec.konamoney.screen.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.screen.main.contract.MainHomeContract
import com.dorletec.konamoney.screen.main.viewholder.MainHomeContentsBenefitPagerViewHolder
import com.dorletec.konamoney.screen.main.viewholder.MainHomeContentsCardEmptyPagerViewHolder
import com.dorletec.konamoney.screen.main.viewholder.MainHomeContentsCardInfoPagerViewHolder
import com.dorletec.konamoney.screen.main.viewholder.MainHomeContentsCardRegisterPagerViewHolder
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

class MainHomeContentsPagerAdapter(private val view: MainHomeContract.View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class TYPE(val type: Int) {
        CARD_REGISTER(0),
        CARD_INFO(1),
        CARD_EMPTY(2),
        BENEFIT(3)
    }

    lateinit var userSummaryInfoData: UserSummaryInfoData
    /**
     * The setter gets a different JVM name because the explicit setFavoriteCard method below would
     * otherwise clash with the property's generated setter.
     */
    @set:JvmName("setFavoriteCardProperty")
    lateinit var favoriteCard: PrepaidCardDetailInfoData
    lateinit var aspInfoData: AspInfoData
    private var favoriteSelected = false
    private var items: List<TYPE> = ArrayList<TYPE>()
    private var kaName = ""

    /**
     * Must run before the pager shows items, because the lateinit fields are read in
     * onBindViewHolder and the list stays empty until this call. It does not notify the adapter
     * itself.
     */
    fun setData(data: List<TYPE>, userSummaryInfoData: UserSummaryInfoData, aspInfoData: AspInfoData, favorite: PrepaidCardDetailInfoData, favoriteSelected: Boolean, kaName: String) {
        this.items = data
        this.userSummaryInfoData = userSummaryInfoData
        this.aspInfoData = aspInfoData
        this.favoriteCard = favorite
        this.favoriteSelected = favoriteSelected
        this.kaName = kaName
    }

    /**
     * Replaces only the favorite card, and pages already bound keep showing the old one until
     * rebound.
     */
    fun setFavoriteCard(favorite: PrepaidCardDetailInfoData) {
        this.favoriteCard = favorite
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type, which onCreateViewHolder maps back; any ordinal other
        // than the first three creates the benefit holder.
        return items[position].ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE.CARD_REGISTER.ordinal) {
            MainHomeContentsCardRegisterPagerViewHolder(parent, view)
        } else if (viewType == TYPE.CARD_INFO.ordinal) {
            MainHomeContentsCardInfoPagerViewHolder(parent, view)
        } else if (viewType == TYPE.CARD_EMPTY.ordinal) {
            MainHomeContentsCardEmptyPagerViewHolder(parent, view)
        } else {
            MainHomeContentsBenefitPagerViewHolder(parent, view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items[position].ordinal == TYPE.CARD_REGISTER.ordinal) {
            val holder = holder as MainHomeContentsCardRegisterPagerViewHolder
            holder.bindNotifyInfo(userSummaryInfoData)
        } else if (items[position].ordinal == TYPE.CARD_INFO.ordinal) {
            val holder = holder as MainHomeContentsCardInfoPagerViewHolder
            holder.onBind(favoriteCard)
        } else if (items[position].ordinal == TYPE.CARD_EMPTY.ordinal) {
            val holder = holder as MainHomeContentsCardEmptyPagerViewHolder
            holder.onBind(favoriteSelected, kaName)
        } else {
            val holder = holder as MainHomeContentsBenefitPagerViewHolder
            holder.onBind(userSummaryInfoData, aspInfoData)
        }
    }
}
