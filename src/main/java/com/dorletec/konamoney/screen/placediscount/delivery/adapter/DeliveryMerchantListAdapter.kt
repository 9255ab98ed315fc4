/*
 * Drives a RecyclerView of delivery merchants in which each row's DeliveryMerchantListData.TYPE
 * selects one of five holder classes: header, empty placeholder, chain title or bottom, chain row,
 * or plain merchant row. Callers set the search state with updateSearchState, then pass a full
 * replacement list to updateMerchants. That method diffs the new list against merchantList, first
 * by id and then by equality, so only changed rows are rebound. The TYPE is turned into an integer
 * code in getItemViewType and read again in onBindViewHolder, so both switches and getViewTypeCode
 * must agree or the holder casts fail.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.source.delivery.DeliveryServiceSingleton
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData.DeliveryMerchantListForUser
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryListContract
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryMerchantListData
import com.dorletec.konamoney.screen.placediscount.delivery.listener.DeliveryMerchantSelectListener
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantListChainTitleViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantListChainViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantListEmptyViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantListHeaderViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.viewholder.DeliveryMerchantListViewHolder
import com.dorletec.konaprepaysdk.enums.YnStatus

/**
 * ynStatus, the fragment manager, the lazy delivery service and the search listener reach only the
 * header holder, while the merchant select listener goes to chain and plain merchant rows.
 */
class DeliveryMerchantListAdapter(private val context: Context, private val ynStatus: YnStatus?, private val supportFragmentManager: FragmentManager, private val onDeliverySearchListener: DeliveryListContract.OnDeliverySearchListener, private val onMerchantSelectListener: DeliveryMerchantSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fetched only when the first header holder is created, so a list without a header never
     * touches the singleton.
     */
    private val deliveryService by lazy {
        DeliveryServiceSingleton.getInstance(context)
    }

    enum class ViewType { HEADER, MERCHANT, MERCHANT_EMPTY, CHAIN_TITLE, CHAIN_TITLE_1, CHAIN_TITLE_2, CHAIN_BOTTOM, CHAIN }

    /**
     * The codes do not follow enum order (CHAIN is 6, CHAIN_BOTTOM is 7), so they must not be
     * replaced by ordinal. They must stay distinct because onCreateViewHolder compares by value.
     * Null maps to 8, which no branch there checks, so it would get a plain merchant holder.
     */
    fun getViewTypeCode(type: ViewType?) = when(type){
        ViewType.HEADER -> 0
        ViewType.MERCHANT -> 1
        ViewType.MERCHANT_EMPTY -> 2
        ViewType.CHAIN_TITLE -> 3
        ViewType.CHAIN_TITLE_1 -> 4
        ViewType.CHAIN_TITLE_2 -> 5
        ViewType.CHAIN_BOTTOM -> 7
        ViewType.CHAIN -> 6
        null -> 8
    }

    private var imgUrl: String = ""
    /**
     * Read when chain and plain merchant rows are bound, so updateSearchState must run before such
     * a row is bound or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var latLng: LatLng
    private var isNearby: Boolean = false
    private var categoryList: ArrayList<DeliveryCategory> = arrayListOf()
    /**
     * Bind passes the flag selectedCategoryId == "CC9999" to empty, chain and plain rows, so the
     * flag stays true until updateSearchState sets another id.
     */
    private var selectedCategoryId: String = "CC9999"

    val merchantList: MutableList<DeliveryMerchantListData> = mutableListOf()

    /**
     * Only stores values and notifies nothing, so visible rows show the new state only after the
     * next rebind, for example through updateMerchants. Holders already created keep the category
     * list they were constructed with.
     */
    fun updateSearchState(
        imgUrl: String,
        latLng: LatLng,
        isNearby: Boolean,
        categoryList: ArrayList<DeliveryCategory>,
        selCatId: String
    ) {
        this.imgUrl = imgUrl
        this.latLng = latLng
        this.isNearby = isNearby
        this.categoryList = categoryList
        selectedCategoryId = selCatId
    }

    /**
     * The diff must be computed before clear(), because MerchantDiffUtil reads merchantList itself
     * as the old list. Cleared first, it would see zero old rows and report every row as inserted.
     */
    fun updateMerchants(newData: List<DeliveryMerchantListData>) {
        val diff = MerchantDiffUtil(merchantList, newData)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diff)
        merchantList.clear()
        merchantList.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class MerchantDiffUtil(private val oldList: List<DeliveryMerchantListData>, private val newList: List<DeliveryMerchantListData>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Rows with equal ids count as the same row even if their TYPE changed, and are then
         * checked by equals for a content change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    override fun getItemCount(): Int {
        return merchantList.size
    }

    /**
     * Any TYPE not listed here falls to the plain merchant code 1, as does the plain merchant type
     * itself.
     */
    override fun getItemViewType(position: Int): Int {
        return when (merchantList[position].type) {
            DeliveryMerchantListData.TYPE.HEADER -> getViewTypeCode(ViewType.HEADER)
            DeliveryMerchantListData.TYPE.EMPTY_MERCHANT -> getViewTypeCode(ViewType.MERCHANT_EMPTY)
            DeliveryMerchantListData.TYPE.CHAIN_TITLE -> getViewTypeCode(ViewType.CHAIN_TITLE)
            DeliveryMerchantListData.TYPE.CHAIN_TITLE_1 -> getViewTypeCode(ViewType.CHAIN_TITLE_1)
            DeliveryMerchantListData.TYPE.CHAIN_TITLE_2 -> getViewTypeCode(ViewType.CHAIN_TITLE_2)
            DeliveryMerchantListData.TYPE.CHAIN_BOTTOM -> getViewTypeCode(ViewType.CHAIN_BOTTOM)
            DeliveryMerchantListData.TYPE.CHAIN -> getViewTypeCode(ViewType.CHAIN)
            else -> getViewTypeCode(ViewType.MERCHANT)
        }
    }

    /**
     * The four chain title types share one holder class. The first flag is true only for
     * CHAIN_TITLE and the second only for CHAIN_BOTTOM, so CHAIN_TITLE_1 and CHAIN_TITLE_2 get
     * false and false.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == getViewTypeCode(ViewType.HEADER)){
            DeliveryMerchantListHeaderViewHolder(parent, ynStatus, supportFragmentManager, deliveryService, onDeliverySearchListener)
        }
        else if( viewType == getViewTypeCode(ViewType.MERCHANT_EMPTY) ) {
            DeliveryMerchantListEmptyViewHolder(parent, categoryList)
        } else if (viewType == getViewTypeCode(ViewType.CHAIN_TITLE)
                    || viewType == getViewTypeCode(ViewType.CHAIN_TITLE_1)
                    || viewType == getViewTypeCode(ViewType.CHAIN_TITLE_2)
                    || viewType == getViewTypeCode(ViewType.CHAIN_BOTTOM)){
            DeliveryMerchantListChainTitleViewHolder(parent
                , viewType == getViewTypeCode(ViewType.CHAIN_TITLE)
                , viewType == getViewTypeCode(ViewType.CHAIN_BOTTOM))
        } else if(viewType == getViewTypeCode(ViewType.CHAIN)) {
            DeliveryMerchantListChainViewHolder(parent, onMerchantSelectListener, categoryList)
        } else {
            DeliveryMerchantListViewHolder(parent, onMerchantSelectListener, categoryList)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(merchantList[position].type) {
            DeliveryMerchantListData.TYPE.HEADER -> (holder as DeliveryMerchantListHeaderViewHolder).bind(merchantList[position], position, categoryList)
            DeliveryMerchantListData.TYPE.EMPTY_MERCHANT -> (holder as DeliveryMerchantListEmptyViewHolder).bindWithHiddenLabel(merchantList[position], position, selectedCategoryId.equals("CC9999"))
            DeliveryMerchantListData.TYPE.CHAIN_TITLE -> (holder as DeliveryMerchantListChainTitleViewHolder).bindWithCategories(merchantList[position], position, categoryList)
            DeliveryMerchantListData.TYPE.CHAIN_TITLE_1 -> (holder as DeliveryMerchantListChainTitleViewHolder).bindWithCategories(merchantList[position], position, categoryList)
            DeliveryMerchantListData.TYPE.CHAIN_TITLE_2 -> (holder as DeliveryMerchantListChainTitleViewHolder).bindWithCategories(merchantList[position], position, categoryList)
            DeliveryMerchantListData.TYPE.CHAIN_BOTTOM -> (holder as DeliveryMerchantListChainTitleViewHolder).bindWithCategories(merchantList[position], position, categoryList)
            // A row with null merchantData is bound with a default-constructed
            // DeliveryMerchantListForUser instead of being skipped.
            DeliveryMerchantListData.TYPE.CHAIN -> (holder as DeliveryMerchantListChainViewHolder).bindWithLocation(
                    merchantList[position].merchantData ?: DeliveryMerchantListForUser(), position, imgUrl, latLng, isNearby, selectedCategoryId.equals("CC9999"))
            else -> {
                // The divider shows only when the next row has the same type. Take rows [HEADER,
                // merchant, merchant, CHAIN_TITLE]: position 1 shows it, position 2 hides it
                // because CHAIN_TITLE follows, and the last row hides it. The first test
                // short-circuits before the position+1 read could go out of bounds.
                val isShowLine = !(position+1 == itemCount || merchantList[position].type != merchantList[position+1].type)
                (holder as DeliveryMerchantListViewHolder).setup(
                    merchantList[position].merchantData ?: DeliveryMerchantListForUser()
                    , position, imgUrl, latLng, isNearby, selectedCategoryId.equals("CC9999"), isShowLine
                )
            }
        }
    }
}
