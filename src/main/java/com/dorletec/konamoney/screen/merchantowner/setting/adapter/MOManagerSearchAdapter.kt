/*
 * Feeds a RecyclerView of user search results, one row per user with no header, so adapter
 * positions equal list indexes. Every row uses the same view holder, and a new list is stored by
 * setUserData and then shown by notifyDataAll.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dorletec.konamoney.screen.merchantowner.setting.viewholder.MOManagerSearchListViewHolder
import com.dorletec.konaprepaysdk.model.data.UserInformationData

class MOManagerSearchAdapter() : RecyclerView.Adapter<ViewHolder>(){

    private var userData: List<UserInformationData>? = null

    companion object {
        val TAG: String = MOManagerSearchAdapter::class.java.simpleName
    }

    fun setUserData(userData: List<UserInformationData>) {
        this.userData = userData
    }
    /**
     * With no list set the count is zero.
     */
    override fun getItemCount(): Int = userData?.size ?: 0



    fun notifyDataAll() {
        super.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder:ViewHolder, position:Int) {
        val currentHolder = holder as MOManagerSearchListViewHolder
        // Null only when no list has been set; the row is then left unbound.
        val managerInfoData = userData?.get(position)
        if(managerInfoData != null) {
            currentHolder.bind(managerInfoData, position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup,viewType:Int): ViewHolder {

        return MOManagerSearchListViewHolder(parent)

    }

}
