/*
 * Binds one row of the taxi call list where the rider picks an extra surge fee. When surgeCount is
 * -1 or less, bind loads the fee bounds from TaxiCarData, clamps the fee and wires minus and plus
 * buttons that step it by 100; otherwise it only writes a failure message. The fee fields are
 * shared by bind, the click lambdas and refreshFee, which clamps, redraws and reports every value
 * to the listener.
 */
package kr.co.norsano.screen.taxi.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TaxiCallSurgePriceItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.screen.taxi.TaxiCallingActivity
import kr.co.norsano.screen.taxi.adapter.TaxiCallSurgePriceAdapter

class TaxiCallSurgePriceViewHolder(viewGroup: ViewGroup, val listener: TaxiCallSurgePriceAdapter.OnTaxiCallSurgePriceListener) : BaseViewHolder(TaxiCallSurgePriceItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * Narrows the base binding to this row's generated binding type; the cast relies on the
     * constructor inflating that type.
     */
    override val binding: TaxiCallSurgePriceItemBinding get() = super.binding as TaxiCallSurgePriceItemBinding


    /**
     * Fee currently chosen, kept within baseFee and maxFee by refreshFee.
     */
    var currentFee = 0
    var baseFee = 0
    var maxFee = 0
    fun bind(taxiCarData: TaxiCarData, viewType: TaxiCallingActivity.TYPE, surgeCount: Int) {

        // Any count of zero or more means a failed surge call: only the message text is set, and
        // the fee fields and other views keep what they had before.
        if(surgeCount>-1){

            if(surgeCount>0)

                binding.tvServiceMessage.text = context.getString(R.string.taxi_calling_fail_surge_count, surgeCount.toString())
            else
                binding.tvServiceMessage.text = context.getString(R.string.taxi_calling_fail_surge)

            return
        }

        currentFee = taxiCarData.callOptionCallFee
        baseFee = taxiCarData.callOptionBaseFee
        maxFee = taxiCarData.callOptionMaxFee

        // This shows the unclamped fee, but refreshFee below overwrites the text with the clamped
        // value.
        binding.tvPrice.text = "+" + MoneyDateFormatter.formatWonInt(currentFee)

        // If baseFee is greater than maxFee, these two checks leave currentFee at maxFee.
        if (currentFee < baseFee) {
            currentFee = baseFee
        }
        if (currentFee > maxFee) {
            currentFee = maxFee
        }
        refreshFee()

        if (viewType === TaxiCallingActivity.TYPE.CALLING_FAIL_SURGE) {
            show(binding.ivLine)
            show(binding.layoutCarInfo)
            GlideUtil.loadImage(context, taxiCarData.imageUrl, binding.ivCarIcon)
            binding.tvServiceName.text = taxiCarData.name
            show(binding.tvCarNoticeDetail)
            binding.tvCarNoticeDetail.setOnClick {
                listener.onCarNoticeSurge()
            }
            binding.tvServiceMessage.text = context.getString(R.string.taxi_calling_fail_surge)
            show(binding.layoutRecommend)
            show(binding.layoutCouponBubble)
            binding.layoutCouponBubble.bringToFront()
            // Each bind posts a new delayed task that hides the coupon bubble after 5000 ms.
            MainThreadHandler().postDelayed({ hide(binding.layoutCouponBubble) }, 5000)
        } else {
            hide(binding.ivLine)
            hide(binding.layoutCarInfo)
            hide(binding.tvCarNoticeDetail)
            hide(binding.layoutRecommend)
        }

        binding.layoutRecommend.setOnClick {
            listener.onClickRecommend()
        }
        binding.layoutCouponBubble.setOnClick {
            hide(binding.layoutCouponBubble)
        }
        binding.layoutMinus.setOnClickListener { view: View? ->
            currentFee -= 100
            refreshFee()
        }
        binding.layoutPlus.setOnClickListener { view: View? ->
            currentFee += 100
            refreshFee()
        }
    }

    /**
     * Called after every change to currentFee; it also runs from bind, so the listener hears the
     * starting fee too.
     */
    fun refreshFee() {
        if (currentFee < baseFee) {
            currentFee = baseFee
        } else if (currentFee > maxFee) {
            currentFee = maxFee
        }
        binding.tvPrice.text = "+" + MoneyDateFormatter.formatWonInt(currentFee)
        // When baseFee equals maxFee, only this first branch runs.
        if (currentFee == baseFee) {
            binding.layoutMinus.alpha = 0.38f
            binding.ivMinus.setBackgroundResource(R.drawable.taxi_img_btn_minus_bk)
        } else if (currentFee == maxFee) {
            binding.layoutPlus.alpha = 0.38f
            binding.ivPlus.setBackgroundResource(R.drawable.taxi_img_btn_plus_bk)
        } else {
            binding.layoutMinus.alpha = 1f
            binding.ivMinus.setBackgroundResource(R.drawable.taxi_img_btn_minus)
            binding.layoutPlus.alpha = 1f
            binding.ivPlus.setBackgroundResource(R.drawable.taxi_img_btn_plus)
            hide(binding.layoutRecommend)
        }
        // Always reports the clamped fee, even when a tap left it unchanged.
        listener.onChangeSurgePrice(currentFee)
    }

}
