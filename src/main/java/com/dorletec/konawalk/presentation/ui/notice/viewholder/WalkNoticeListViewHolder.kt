/*
 * Renders one notice list row and forwards taps to the list view model. bind sends
 * EmNoticeTitleData items to onBind and anything else to the base class. onBind runs the base
 * binding first, then fills the title, pinned icon and date. It also sets a tap handler that
 * passes the bound item's id and creation time to selectNotice.
 */
package com.dorletec.konawalk.presentation.ui.notice.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import app.binding.NoticeListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData
import com.dorletec.konawalk.presentation.base.adapter.viewholder.WalkBaseViewHolder2
import com.dorletec.konawalk.presentation.ui.notice.WalkNoticeListViewModel
import java.text.SimpleDateFormat

class WalkNoticeListViewHolder(
    private val binding: NoticeListBinding,
    variableId: Int,
    private val viewModel: ViewModel?
) : WalkBaseViewHolder2(binding, variableId, viewModel) {

    override fun bind(item: Any?, pos: Int) {
        if (item is EmNoticeTitleData) onBind(item, pos) else super.bind(item, pos)
    }

    fun onBind(item: EmNoticeTitleData, position: Int) {
        super.bind(item, position)

        (viewModel as? WalkNoticeListViewModel)?.let { vm ->
            (vm.noticeListLiveData.value)?.get(position)?.let { data ->
                binding.tvSecond.text = data.title

                // Pinned notices (fixYn Y) show the icon and the 16B style; any other value hides
                // it with GONE, freeing its space, and uses the 16R style.
                if (data.fixYn == YnStatus.Y) {
                    binding.ivFirst.visibility = View.VISIBLE
                    binding.tvSecond.setTextStyle(com.dorletec.konamoney.R.style.f_000000_16B)
                } else {
                    binding.ivFirst.visibility = View.GONE
                    binding.tvSecond.setTextStyle(com.dorletec.konamoney.R.style.f_000000_16R)
                }

                // Parses created as a timestamp with a literal T and seconds, then keeps only
                // year/month/day for display.
                binding.tvFirst.text = SimpleDateFormat("yyyy/MM/dd").format(
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(data.created)
                )
            }

            // Set only inside the type check above; viewModel is a val, so the cast holds.
            binding.layout.onClick {
                (viewModel as WalkNoticeListViewModel).selectNotice(item.announcementId, item.created)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            layoutResId: Int,
            variableId: Int,
            viewModel: ViewModel?
        ): WalkNoticeListViewHolder {
            return WalkNoticeListViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    layoutResId,
                    parent,
                    false
                ),
                variableId,
                viewModel
            )
        }
    }
}
