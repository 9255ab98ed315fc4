/*
 * Declares the alarm list adapter's contract. View members push change notifications, Model
 * members add, clear and count AlarmData items, and OnAlarmClickListener receives a tapped alarm.
 */
package com.dorletec.konamoney.screen.alarm.adapter.contract

import com.dorletec.konamoney.data.AlarmData

interface AlarmListContract {
    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }

    interface Model {
        fun addItems(list: List<AlarmData>)
        fun addItem(data: AlarmData)
        fun removeAllItems()
        fun getItemSize(): Int
    }

    interface OnAlarmClickListener {
        fun onClicked(alarmData: AlarmData)
    }
}
