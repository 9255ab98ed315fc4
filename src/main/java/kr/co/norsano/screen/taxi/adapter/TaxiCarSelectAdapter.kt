/*
 * Lists TaxiCarData options and binds each through a TaxiCarSelectViewHolder that receives shared
 * payment context: the selected index, payment method, prepaid card, easy card info, card summary,
 * payable check and penalty fee policy. That context lives in adapter fields set through separate
 * setters, and every row reads the current values at bind time. No setter or list mutator notifies
 * RecyclerView, so callers set the state first and then call notifyDataAll to redraw all rows with
 * it.
 */
package kr.co.norsano.screen.taxi.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import kr.co.norsano.data.mas.PenaltyFeePolicyData
import kr.co.norsano.data.taxi.CheckPayableExtData2
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.enums.mas.TaxiPaymentMethod
import kr.co.norsano.screen.taxi.contract.TaxiCarSelectAdapterContract
import kr.co.norsano.screen.taxi.viewholder.TaxiCarSelectViewHolder

class TaxiCarSelectAdapter(private val listener: TaxiCarSelectAdapterContract.OnTaxiCarSelectListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
        , TaxiCarSelectAdapterContract.Model
        , TaxiCarSelectAdapterContract.View {
    companion object {
        val TAG: String = TaxiCarSelectAdapter::class.java.simpleName
    }

    private val items = mutableListOf<TaxiCarData>()
    // -1 equals no row position, so no row matches the selection until setSelectedIndex is called.
    private var selectedIndex = -1
    // Payment method passed to every bind until setPaymentMethod replaces it.
    private var paymentMethod = TaxiPaymentMethod.KONA_AUTO
    private var prepaidCard: PrepaidCardData = PrepaidCardData()
    private var easyCardInfo: EasyCardInfoData = EasyCardInfoData()
    private var cardSummary: KonaCardSummaryData = KonaCardSummaryData()
    private var checkPayable: CheckPayableExtData2 = CheckPayableExtData2()
    // Of the payment context fields, this is the one that stays nullable, and a null is passed to
    // the holder as it is.
    private var penaltyFeePolicy: PenaltyFeePolicyData? = null

    override fun addItems(items: List<TaxiCarData>) {
        this.items.addAll(items)
    }

    fun setCardSummary(cardSummaryData: KonaCardSummaryData) {
        this.cardSummary = cardSummaryData
    }

    fun setPenaltyFeePolicy(policy: PenaltyFeePolicyData?) {
        penaltyFeePolicy = policy
    }

    override fun clearItems() {
        items.clear()
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    // The parameter is nullable, but the !! makes non-null a precondition: a null argument throws
    // NullPointerException and keeps the previous value.
    fun setEasyCardInfo(easyCardInfo: EasyCardInfoData?) {
        this.easyCardInfo = easyCardInfo!!
    }

    // Same precondition as setEasyCardInfo: a null argument throws and the old value stays.
    fun setCheckPayable(checkPayable: CheckPayableExtData2?) {
        this.checkPayable = checkPayable!!
    }

    fun setPaymentMethod(paymentMethod: TaxiPaymentMethod) {
        this.paymentMethod = paymentMethod
    }

    override fun getItem(position: Int): TaxiCarData {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Same precondition: a null argument throws before the field is assigned.
    fun setPrepaidCard(prepaidCard: PrepaidCardData?) {
        this.prepaidCard = prepaidCard!!
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TaxiCarSelectViewHolder).onBind(
            items[position],
            position, selectedIndex,
            paymentMethod, prepaidCard, easyCardInfo, cardSummary, checkPayable,
            penaltyFeePolicy
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaxiCarSelectViewHolder(parent, listener)
    }
}
