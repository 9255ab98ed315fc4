/*
 * Renders one alarm row from an AlarmData item and wires its taps. bind casts the item, then shows
 * or hides the month header, day label, title, description and date from the item's flags and
 * text, and finally calls bindClickListeners. Every row tap first goes through
 * consumeAndReadTmsPush, which asks TmsUtil to mark an unread TMS message as read and sets its
 * local flag in the callback. Clickable items then also pass their AlarmData to the optional
 * OnAlarmClickListener.
 */
package com.dorletec.konamoney.screen.alarm.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.AlarmData
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.push.tms.TmsUtil
import com.dorletec.konamoney.screen.alarm.adapter.contract.AlarmListContract
import app.binding.ItemAlarmListBinding

class AlarmListViewHolder(viewGroup: ViewGroup, private val listener: AlarmListContract.OnAlarmClickListener?) : BaseViewHolder(
    ItemAlarmListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        // Both casts are unchecked, so binding any other item type or layout to this holder throws
        // ClassCastException.
        val data = item as AlarmData
        val binding = binding as ItemAlarmListBinding

        // 월 표시
        if (data.isVisibleMonth) {
            binding.monthTv.showView()
            binding.monthTv.text = context.getString(R.string.noti_01_month, data.month)
        } else {
            binding.monthTv.hideView()
        }

        // 일 표시
        if (data.isVisibleDay) {
            binding.dayLayout.showView()
            // isToday takes precedence over the day number, so a today item shows the today string
            // instead of its day.
            if (data.isToday) {
                binding.dayTv.text = context.getString(R.string.noti_01_today)
            } else {
                binding.dayTv.text = context.getString(R.string.noti_01_day, data.day)
            }
        } else {
            binding.dayLayout.hideView()
        }

        // title
        data.title.let {
            // A null or empty title hides the view rather than showing blank text; the description
            // and date below follow the same rule.
            when {
                it.isNullOrEmpty() -> binding.titleTv.hideView()
                else -> {
                    binding.titleTv.showView()
                    binding.titleTv.text = it
                }
            }
        }
        // description
        data.description.let {
            when {
                it.isNullOrEmpty() -> binding.descriptionTv.hideView()
                else -> {
                    binding.descriptionTv.showView()
                    binding.descriptionTv.text = it
                }
            }
        }
        // date
        data.date.let {
            when {
                it.isNullOrEmpty() -> binding.dateTv.hideView()
                else -> {
                    binding.dateTv.showView()
                    binding.dateTv.text = it
                }
            }
        }

        // Listeners are set on every bind so that their lambdas capture this item's data rather
        // than that of an earlier item.
        bindClickListeners(data)
    }

    /**
     * TMS 푸시 알림을 읽음 처리한다.
     * 읽지 않은 메시지면 TMS 서버에 읽음 확인을 요청하고, 응답이 오면 읽음으로 표시한다.
     * @param data 알림 항목 정보
     */
    private fun consumeAndReadTmsPush(data: AlarmData) {
        val tmsPushMsg = data.tmsPushMsg
        // Only a message whose readYn is exactly "N" is sent. A null message, "Y" or any other
        // value skips the request.
        if (tmsPushMsg != null && "N" == tmsPushMsg.readYn) {
            // readYn stays "N" until the callback runs, so taps made before a response arrives
            // each send another read request.
            TmsUtil.getInstance().requestReadMsg(
                tmsPushMsg.msgId
            ) { _, _ ->
                // 응답 내용과 무관하게 로컬에서 읽음 플래그만 변경
                tmsPushMsg.readYn = "Y"
            }
        }
    }

    /**
     * 클릭 리스너 설정
     * @param data 알림 항목 정보
     */
    private fun bindClickListeners(data: AlarmData) {
        val binding = binding as ItemAlarmListBinding


        // Non-clickable rows still mark their message as read when the message area is tapped, but
        // they never call the listener.
        if (!data.isClickable) {
            // 클릭 불가능한 경우
            binding.messageLayout.setClickListener { consumeAndReadTmsPush(data) }
            // An empty handler replaces any arrow action left from an earlier bind, and the arrow
            // is also hidden.
            binding.arrowLayout.setClickListener { }
            binding.arrowLayout.hideView()
        } else {
            // 클릭 가능한 경우
            binding.messageLayout.setClickListener {
                consumeAndReadTmsPush(data)
                listener?.onClicked(data)
            }
            binding.arrowLayout.setClickListener {
                consumeAndReadTmsPush(data)
                listener?.onClicked(data)
            }
            binding.arrowLayout.showView()
        }
    }
}
