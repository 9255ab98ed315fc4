/*
 * Binds one SpecialBenefitMerchant into a merchant row, where the category, short name, address
 * and call button each hide when their source value is absent. The address gets a trailing copy
 * icon made tappable through a ClickableSpan, so tapping it copies the address to the clipboard.
 * The call icon strips the phone number to digits and dials it. All wiring is redone on every
 * bind, so recycled rows take the current item's values and listeners.
 */
package com.dorletec.konamoney.screen.product.viewholder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.BenefitMerchantItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.payable.SpecialBenefitMerchant
import com.dorletec.konamoney.ext.copyToClipboard
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show

class SpecialBenefitMerchantListViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    BenefitMerchantItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    companion object {
        val TAG : String = SpecialBenefitMerchantListViewHolder::class.java.simpleName
    }

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // The adapter must pass a SpecialBenefitMerchant here, since any other type throws
        // ClassCastException.
        val data = item as SpecialBenefitMerchant

        (binding as BenefitMerchantItemBinding).let {

            val bizTP = data.bizTypeNm
            // bizTypeNm is nullable: the category hides for null or empty values, and the text
            // falls back to an empty string.
            it.tvCategory.isVisible = !bizTP.isNullOrEmpty()
            it.tvCategory.text = bizTP ?: ""
            it.tvStoreName.isVisible = data.simpleNm.isNotEmpty()
            it.tvStoreName.text = data.simpleNm

            it.addressText.let { tv ->
                tv.isVisible = data.addr1.isNotEmpty()
                // A trailing space is appended as the single character the icon replaces; for
                // example, addr1 "Main St 1" (9 chars) gives length 10 and end 9, so both spans
                // cover [9, 10).
                val spannableString = SpannableString("${data.addr1} ")
                val icon = ContextCompat.getDrawable(tv.context, R.drawable.ic_copy_address_16)
                icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                val imageSpan = icon?.let { ImageSpan(it, ImageSpan.ALIGN_BOTTOM) }
                val clickableSpan = object : ClickableSpan() {
                    // Left empty so the clickable icon keeps plain paint instead of
                    // ClickableSpan's default link color and underline.
                    override fun updateDrawState(ds: TextPaint) { /* 클릭 이벤트 이후 요소 Color 설정 */
                    }
                    override fun onClick(widget: View) {
                        // Copies the view's current text, which includes the trailing space under
                        // the icon, passing the toast_203 string as the message.
                        it.addressText.text.toString().copyToClipboard(tv.context, tv.context.getString(R.string.toast_203))
                    }
                }
                val end = spannableString.length - 1
                spannableString.setSpan(imageSpan, end, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(clickableSpan, end, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                tv.text = spannableString
                // LinkMovementMethod routes taps to the ClickableSpan, and the transparent
                // highlight hides the press highlight on the tapped span.
                tv.movementMethod = LinkMovementMethod.getInstance()
                tv.highlightColor = Color.TRANSPARENT
            }
            it.ivCall.run {
                val telno = data.telNo?: ""
                // The icon hides for a null or empty telNo, but its click listener is still set
                // below.
                if (telno.isEmpty())
                    this@run.hide()
                else
                    this@run.show()
                this@run.setOnClick {
                    // Keeps digits only, so "02-123-4567" becomes "021234567"; if nothing remains
                    // the click does nothing, otherwise the tel_colon string is prefixed and the
                    // result is dialed.
                    val phoneNumber = (data.telNo?: "").replace("[^0-9]".toRegex(), "")

                    if (phoneNumber.isNotEmpty()) {
                        val strPhoneNumber = this@SpecialBenefitMerchantListViewHolder.context.getString(R.string.tel_colon)
                        (strPhoneNumber + phoneNumber).dial(this@SpecialBenefitMerchantListViewHolder.context)
                    }
                }
            }

        }
    }
}
