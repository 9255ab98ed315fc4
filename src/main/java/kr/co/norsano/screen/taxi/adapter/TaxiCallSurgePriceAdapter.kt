/*
 * Renders exactly one row, a TaxiCallSurgePriceViewHolder, from a car, a surge price and a
 * TaxiCallingActivity.TYPE held as adapter state. The setters only store values and do not notify
 * RecyclerView. Taps come back through the nested listener, which reports recommendation clicks,
 * surge notices and price changes.
 */
package kr.co.norsano.screen.taxi.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.screen.taxi.TaxiCallingActivity
import kr.co.norsano.screen.taxi.viewholder.TaxiCallSurgePriceViewHolder

class TaxiCallSurgePriceAdapter(private val listener: OnTaxiCallSurgePriceListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        val TAG: String = TaxiCallSurgePriceAdapter::class.java.simpleName
    }

    private var car = TaxiCarData()
    private var surgePrice: Int = 0
    /**
     * Because this is lateinit, setViewType must run before the first bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewType: TaxiCallingActivity.TYPE

    fun setSurgePrice(price: Int) {
        this.surgePrice = price
    }

    fun setCar(targetTaxiCarData: TaxiCarData) {
        car = targetTaxiCarData
    }

    fun setViewType(type: TaxiCallingActivity.TYPE) {
        viewType = type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TaxiCallSurgePriceViewHolder).bind(car, viewType, surgePrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaxiCallSurgePriceViewHolder(parent, listener)
    }

    /**
     * Fixed at one, so position is ignored and the single row always binds the current car and
     * price.
     */
    override fun getItemCount(): Int {
        return 1
    }

    interface OnTaxiCallSurgePriceListener {
        fun onClickRecommend()
        fun onCarNoticeSurge()
        fun onChangeSurgePrice(price: Int)
    }
}
