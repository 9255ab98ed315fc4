/*
 * Wraps the alarm header layout as a view holder and adds no binding logic beyond BaseViewHolder.
 */
package com.dorletec.konamoney.screen.alarm.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import app.binding.ItemAlarmHeaderBinding

class AlarmSpaceViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    ItemAlarmHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
)
