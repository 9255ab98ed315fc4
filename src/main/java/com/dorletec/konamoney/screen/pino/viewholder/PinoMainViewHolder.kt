/*
 * Binds one BrisaLiaData list item into a Pino main row. It fills the date, day count, title and
 * sender from the item's docData, chooses the read-state badge's label, background and text style,
 * and sends row clicks to the PinoMainListener. bind is the adapter's entry point, and it casts
 * the generic object before handing off to setUi.
 */
package com.dorletec.konamoney.screen.pino.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PinoMainBinding
import app.brisalia.BrisaLiaData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.pino.contract.PinoMainContract.PinoMainListener
import com.dorletec.konaprepaysdk.enums.YnStatus
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class PinoMainViewHolder(viewGroup: ViewGroup, private val listener: PinoMainListener) :
    BaseViewHolder(PinoMainBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: PinoMainBinding get() = super.binding as PinoMainBinding

    override fun bind(obj: Any, position: Int) {
        super.bind(obj, position)
        // Throws ClassCastException if the adapter passes any other type.
        val data = obj as BrisaLiaData
        setUi(data, position)
    }

    fun setUi(item: BrisaLiaData, position: Int) {
        val data = item.docData
        with(binding as PinoMainBinding) {
            tvDate.text =
                context.getString(
                    R.string.pino_main_doc_date,
                    formatDate(data.presentnDt)
                )
            // betweenDay is the format argument of the pino_main_doc_dday string.
            tvDday.text = context.getString(R.string.pino_main_doc_dday, data.betweenDay)
            tvDocTitle.text = data.docNckNm
            tvSender.text = data.presentnNm

            // isRead matters only when unreadAtEnum is Y. Any other value always shows the read
            // label and style, whatever isRead holds.
            if (data.unreadAtEnum == YnStatus.Y) {
                if (item.isRead) {
                    tvReadState.text = getStringRes(R.string.pino_main_doc_read)
                    tvReadState.setBackgroundResource(R.drawable.rectangle_deecff_all_100)
                    tvReadState.setTextStyle(R.style.f_1a72e7_09B)
                } else {
                    tvReadState.text = getStringRes(R.string.pino_main_doc_no_read)
                    tvReadState.setBackgroundResource(R.drawable.rectangle_ffeff1_all_100)
                    tvReadState.setTextStyle(R.style.f_ff364b_09B)
                }
            } else {
                tvReadState.text = getStringRes(R.string.pino_main_doc_read)
                tvReadState.setBackgroundResource(R.drawable.rectangle_deecff_all_100)
                tvReadState.setTextStyle(R.style.f_1a72e7_09B)
            }

            // The listener receives docData rather than the BrisaLiaData wrapper, along with the
            // position captured at bind time.
            root.setOnClick {
                listener.onItemClick(data, position)
            }
        }


    }

    /**
     * Reformats a yyyyMMddHHmmss timestamp to yyyy.MM.dd and drops the time. A string that doesn't
     * match the pattern makes LocalDateTime.parse throw DateTimeParseException, which fails the
     * whole bind.
     */
    private fun formatDate(dateStr: String): String {
        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
        val newFormat = DateTimeFormatter.ofPattern("yyyy.MM.dd")
        val localDateTime = LocalDateTime.parse(dateStr, formatter)
        return localDateTime.format(newFormat)
    }

}
