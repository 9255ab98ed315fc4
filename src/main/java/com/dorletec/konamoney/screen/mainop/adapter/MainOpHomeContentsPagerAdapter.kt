/*
 * Feeds a home-screen pager whose pages are either card detail pages or empty-card pages, as set
 * out by a list of TYPE values. setCardData stores that list with the favorite card, its
 * CddResultData and a name. Each position's TYPE ordinal is its view type, which picks the holder
 * to create and how to bind it. setCardData must run before a CARD_INFO page binds, and it sends
 * no change notice itself.
 */
package com.dorletec.konamoney.screen.mainop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.screen.mainop.viewholder.MainOpHomeContentsCardEmptyPagerViewHolder
import com.dorletec.konamoney.screen.mainop.viewholder.MainOpHomeContentsCardInfoPagerViewHolder
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainOpHomeContentsPagerAdapter(
    private val view: MainOpHomeContract.View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: MutableList<TYPE> = mutableListOf()
    /**
     * This lateinit field is read only when a CARD_INFO row binds; binding one before setCardData
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var favoriteCard: PrepaidCardDetailInfoData
    private lateinit var cnvgCddResultData: CddResultData
    private var kaName: String = ""

    enum class TYPE(val type: Int) {
        CARD_INFO(0),
        CARD_EMPTY(1)
    }

    fun setCardData(
        data: MutableList<TYPE>,
        favorite: PrepaidCardDetailInfoData,
        kaName: String,
        cnvgCddResultData: CddResultData
    ) {
        // Stores the caller's list reference itself rather than a copy, so later changes by the
        // caller show through here.
        items = data
        this.favoriteCard = favorite
        this.kaName = kaName
        this.cnvgCddResultData = cnvgCddResultData
    }

    override fun getItemCount(): Int = items.size

    /**
     * This uses the ordinal, not the type field; both are 0 and 1 here. onCreateViewHolder also
     * compares ordinals, so the two methods must stay in step.
     */
    override fun getItemViewType(position: Int): Int = items[position].ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items[position] == TYPE.CARD_INFO) {
            (holder as MainOpHomeContentsCardInfoPagerViewHolder).onBind(favoriteCard, cnvgCddResultData)
        } else {
            (holder as MainOpHomeContentsCardEmptyPagerViewHolder).bind(kaName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE.CARD_INFO.ordinal) {
            MainOpHomeContentsCardInfoPagerViewHolder(parent, view)
        } else {
            MainOpHomeContentsCardEmptyPagerViewHolder(parent, view)
        }
    }
}
