/*
 * Binds one row of a delivery brand menu list, which is either a collapsible group header or a
 * menu entry with an optional image, description and option list. bindWithNextType stores the type
 * of the following row in menuListType before calling bind, and bind reads that field to decide
 * whether the menu's bottom border is drawn. Calling bind directly reuses whatever type was stored
 * last. Group rows send taps to onVisibleChangeListener with their row data. Menu rows stay
 * collapsed unless isOpenUx is set, and their options go to a lazily created adapter owned by this
 * holder.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.delivery.brand.DeliveryBrandMenuFragment
import com.dorletec.konamoney.screen.placediscount.delivery.brand.adapter.DeliveryBrandDetailMenuOptionAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryCustomBrandMenuData
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.LopMenuSubData
import app.binding.ItemDeliveryBrandDetailTotalMenuBinding

class DeliveryBrandDetailTotalMenuViewHolder(viewGroup: ViewGroup, private val onVisibleChangeListener: DeliveryBrandMenuFragment.OnVisibleChangeListener): BaseViewHolder(
    ItemDeliveryBrandDetailTotalMenuBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {

    /**
     * Created on first use and kept for the life of the holder. Each menu bind reattaches it to
     * rvOption and refreshes it through updateData instead of building a new adapter.
     */
    private val adapter: DeliveryBrandDetailMenuOptionAdapter by lazy { DeliveryBrandDetailMenuOptionAdapter() }

    companion object {
        private val TAG = DeliveryBrandDetailTotalMenuViewHolder::class.java.simpleName
        /**
         * Returns the simple class name captured in TAG.
         */
        fun getTAG() = TAG
    }

    // Type of the following item; decides how the menu border is shown
    var menuListType: DeliveryCustomBrandMenuData.MenuListType = DeliveryCustomBrandMenuData.MenuListType.MENU

    /**
     * Casts item to DeliveryCustomBrandMenuData and the binding to its layout class, so any other
     * item type throws ClassCastException. The four container visibilities are set before the type
     * branch, so an early return on missing data still leaves a consistent layout.
     */
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        val data = item as DeliveryCustomBrandMenuData
        val b = binding as ItemDeliveryBrandDetailTotalMenuBinding
        b.run {
            // clGroup and vBorder show only for GROUP rows, and vMenuBorder shows for every other
            // type.
            clGroup.visibility = if(data.type == DeliveryCustomBrandMenuData.MenuListType.GROUP){
                View.VISIBLE
            }else{
                View.GONE
            }

            // The menu body appears only for a MENU row whose isOpenUx is true. FOOTER or any
            // other non-group type keeps it GONE.
            clMenu.visibility = if(data.type == DeliveryCustomBrandMenuData.MenuListType.MENU && data.isOpenUx){
                View.VISIBLE
            }else{
                View.GONE
            }

            // This is visible for every non-GROUP type here, but the menu branch below may still
            // make it invisible depending on menuListType.
            vMenuBorder.visibility = if(data.type != DeliveryCustomBrandMenuData.MenuListType.GROUP){
                View.VISIBLE
            }else{
                View.GONE
            }

            vBorder.visibility = if(data.type == DeliveryCustomBrandMenuData.MenuListType.GROUP){
                View.VISIBLE
            }else{
                View.GONE
            }

            when(data.type){
                DeliveryCustomBrandMenuData.MenuListType.GROUP -> {
                    // With no group payload the bind stops here, so title, badge, arrow and click
                    // listener keep whatever an earlier bind of this recycled holder set.
                    val groupData = data.lopMenuGroupData ?: return

                    tvTitle.text = groupData.name

                    // The badge is shown only when isRestrictUnder19 is true.
                    tv19Text.visibility = if(!groupData.isRestrictUnder19){
                        View.GONE
                    }else{
                        View.VISIBLE
                    }

                    // An open group shows the close arrow and a closed group shows the open arrow.
                    if(data.isOpenUx){
                        GlideUtil.displayImage(context, R.drawable.list_arrow_close_nor, ivArrow)
                    }else{
                        GlideUtil.displayImage(context, R.drawable.list_arrow_open_nor, ivArrow)
                    }

                    // The listener receives the whole row data, not just the group, and the
                    // handler decides how to toggle.
                    clGroup.setOnClickListener { onVisibleChangeListener.onChange(data) }
                }

                else -> {
                    // This branch covers MENU and every other non-GROUP type. Without
                    // brandMenuData the bind stops here and leaves previous menu content on the
                    // recycled views.
                    val menuData = data.brandMenuData ?: return

                    tvMenu.text = menuData.name

                    tvMenu.visibility = if(menuData.name.isNullOrEmpty()){
                        View.GONE
                    }else{
                        View.VISIBLE
                    }

                    tvMenuDesc.text = menuData.desc

                    tvMenuDesc.visibility = if(menuData.desc.isNullOrEmpty()){
                        View.GONE
                    }else{
                        View.VISIBLE
                    }

                    menuRepre.visibility = if(menuData.isMainMenu){
                        View.VISIBLE
                    }else{
                        View.GONE
                    }

                    // Any non-null URL is loaded with a 12dp corner radius converted to pixels.
                    // Whether the view is visible is decided separately below.
                    menuData.imageUrl?.let { url ->
                        GlideUtil.displayImageRoundedCorners(context, url, ivMenu, CommonUtil.dpToPx(context, 12f))
                    }

                    ivMenu.visibility = if(menuData.imageUrl.isNullOrEmpty()){
                        View.GONE
                    }else{
                        View.VISIBLE
                    }

                    // The layout manager and adapter are reassigned on every bind. Nested
                    // scrolling is off so the inner option list does not scroll apart from the
                    // outer list.
                    rvOption.run {
                        layoutManager = LinearLayoutManager(this@DeliveryBrandDetailTotalMenuViewHolder.context)
                        isNestedScrollingEnabled = false
                        adapter = this@DeliveryBrandDetailTotalMenuViewHolder.adapter
                    }

                    val optionList = menuData.menuSubItemList

                    // A null or empty option list only hides rvOption, and the adapter keeps its
                    // previous data.
                    if(optionList.isNullOrEmpty()){
                        rvOption.hide()
                    }else{
                        rvOption.show()
                        // Options are ordered by ascending priority, so priorities 3, 1, 2 arrive
                        // as 1, 2, 3. sortedBy returns a new list, which is cast to MutableList,
                        // and isSoldOut is passed along with it.
                        adapter.updateData(optionList.sortedBy { option -> option.priority } as MutableList<LopMenuSubData>, menuData.isSoldOut)
                    }

                    // The border is made invisible but keeps its space when the next row is a
                    // group header or a footer. For example, a MENU followed by GROUP hides it,
                    // while a MENU followed by MENU shows it.
                    if(menuListType == DeliveryCustomBrandMenuData.MenuListType.GROUP || menuListType == DeliveryCustomBrandMenuData.MenuListType.FOOTER){
                        vMenuBorder.invisible()
                    }else{
                        vMenuBorder.show()
                    }
                }
            }
        }
    }

    /**
     * Use this instead of bind whenever the border should match the next row, because menuListType
     * persists on the holder between binds.
     */
    fun bindWithNextType(item: Any, position: Int, nextItemType: DeliveryCustomBrandMenuData.MenuListType) {
        menuListType = nextItemType

        bind(item, position)
    }
}
