/*
 * Feeds a RecyclerView one RemotePointViewHolder row per RemotePointModel, binding each row's
 * model and position and handing every holder the point-action listener. setData only swaps the
 * list, so the rows are redrawn only when notifyDataAll is called afterwards.
 */
package com.dorletec.konamoney.screen.integrationpay.remotepay.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pay.model.RemotePointModel
import com.dorletec.konamoney.screen.integrationpay.remotepay.holder.RemotePointViewHolder
import point.listener.PointActionListener

class RemotePointListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = RemotePointListAdapter::class.java.simpleName
    }

    private lateinit var dataList: List<RemotePointModel>

    private var listener: PointActionListener? = null

    fun setData(list: List<RemotePointModel>) {
        dataList = list
    }

    fun setOnPointListener(listener: PointActionListener) {
        this.listener = listener
    }

    /**
     * Reports zero rows until setData has run, so the unset lateinit list is never read.
     */
    override fun getItemCount(): Int = if (::dataList.isInitialized) dataList.size else 0

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (::dataList.isInitialized) {
            val item = dataList[position]
            (holder as RemotePointViewHolder).bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The listener is read when a holder is created, so setOnPointListener should come before
        // the first rows are built; holders made earlier keep whatever listener was set at their
        // creation.
        return RemotePointViewHolder(parent, listener)
    }
}
