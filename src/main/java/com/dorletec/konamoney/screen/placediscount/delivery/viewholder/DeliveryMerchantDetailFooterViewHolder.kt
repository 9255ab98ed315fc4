/*
 * Binds the footer row of the delivery merchant detail list: it reports the row's height to the
 * listener and shows a customer-center phone number that turns into a call request when tapped.
 * The height comes from the stored selectedPosition when that is positive. Otherwise it is
 * measured after layout.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DeliveryDetailFooterBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantDetailContract
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryDetailData
import com.dorletec.konamoney.util.DeviceUtil

class DeliveryMerchantDetailFooterViewHolder(
    viewGroup: ViewGroup,
    val onHeaderClickListener: DeliveryMerchantDetailContract.OnHeaderClickListener
) : BaseViewHolder(
    DeliveryDetailFooterBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {

    override fun onBind(item: Any, position: Int) {
        super.onBind(item, position)

        val itemData = item as DeliveryDetailData

        // A positive selectedPosition is a known height, so it is reported at once without waiting
        // for layout.
        if (itemData.selectedPosition > 0) {
            onHeaderClickListener.chkHeight(itemData.id, itemData.selectedPosition, true, this, itemData.isClickable)
            // After the first report the flag is cleared, so later binds of the same item pass
            // false to chkHeight.
            itemData.isClickable = false
        } else {
            // Before layout itemView.height is still zero, so the read is posted to run after the
            // view has been measured.
            itemView.post {
                onHeaderClickListener.chkHeight(
                    itemData.id,
                    itemView.height,
                    true,
                    this,
                    itemData.isClickable
                )
                itemData.isClickable = false
            }
        }

        // These two display KA ids use the Seo-gu customer center number
        (binding as DeliveryDetailFooterBinding).bottomPhoneText.text = if (DeviceUtil.isSupportedDevice()) {
            // Only a supported device whose display id matches one of the two values gets the
            // alternate number. Every other case falls back to the default number.
            if (DeliveryPolicyRepository.getInstance(context).getDisplayKaId() == "410137830044000" ||
                DeliveryPolicyRepository.getInstance(context).getDisplayKaId() == "410131830251400") {
                context.getString(R.string.merchant_owner_customer_center_num_seogu)
            } else {
                context.getString(R.string.merchant_owner_customer_center_num)
            }
        } else {
            context.getString(R.string.merchant_owner_customer_center_num)
        }

        (binding as DeliveryDetailFooterBinding).bottomPhoneLayout.setOnSafeClickListener {
            // The dial string is the tel prefix joined with whatever the phone label shows, so it
            // follows the number chosen above.
            onHeaderClickListener.onCall(context.getString(R.string.tel_colon) + (binding as DeliveryDetailFooterBinding).bottomPhoneText.text)
        }


    }
}
