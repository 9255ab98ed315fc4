/*
 * Binds prepaid card detail data into a business card row, setting the name, the last token
 * digits, a start date and an image. Cards not flagged as business cards leave the row untouched.
 */
package prepaidcard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemBizCardInfoBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PrepaidCardViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder(
        ItemBizCardInfoBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    ) {

    @SuppressLint("SimpleDateFormat")
    override fun bind(model: Any, position: Int) {
        super.bind(model, position)

        (model as PrepaidCardDetailInfoData).run {
            if (isBusinessCard) {
                (binding as ItemBizCardInfoBinding).run {
                    cardNameText.text = serviceName
                    // Keeps only the last four characters of the physical token; for example, a
                    // token ending in 1234 shows 1234.
                    cardNumText.text =
                        physicalInfo.token.substring(
                            physicalInfo.token.length - 4,
                            physicalInfo.token.length
                        )

                    // The start date text is set only when a registration date exists; otherwise
                    // it is left as it was.
                    businessCardRegisteredDate?.let {
                        // Falls back to the current time, so an unparsable stored value shows the
                        // first day of the current month.
                        var fmtDate = Date()
                        try {
                            fmtDate = SimpleDateFormat("yyyyMMddHHmmss").parse(it)
                        } catch (e: Exception) {
                            KonaLog.e(e, "SettingCardBusinessInfoDialog")
                        }

                        val cal = Calendar.getInstance()
                        cal.time = fmtDate
                        // Moves the date to the first of its month, so a value for the 17th of a
                        // month displays with day 01 of that month.
                        cal[Calendar.DAY_OF_MONTH] = 1
                        startDateText.text = SimpleDateFormat("yyyy/MM/dd").format(cal.time)
                    }

                    // The image URL is derived from the whole model, not just the fields shown
                    // here.
                    GlideUtil.loadImage(
                        context,
                        KonaCardUtil.getServiceImageUrl2(model),
                        cardImage
                    )
                }
            }
        }
    }
}
