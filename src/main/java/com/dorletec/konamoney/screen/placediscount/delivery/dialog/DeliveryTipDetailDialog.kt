/*
 * Builds a popup that breaks a rider tip into an hourly tip table, a local tip looked up for kaId,
 * and an order-amount tip list. The Builder writes the key, tip data, minimum amount and listener
 * into private fields before show(). onCreate then inflates the layout and runs bindTipData, which
 * fills the table and computes timeTip and localTipAmount. It passes their sum to the order-amount
 * adapter. Pressing the button or back dismisses the dialog and then reports resultCode to the
 * listener.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TableRow
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryTipAdapter
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeliveryTimeUtil
import com.dorletec.konamoney.util.DeliveryTimeUtil.TimeTipData
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konaprepaysdk.model.data.LopTipData

import app.binding.DeliveryTipDetailDialogBinding

/**
 * 라이더 TIP 관련 상세 정보 팝업
 */
class DeliveryTipDetailDialog(context: Context) : BaseDialog(context) {
 /**
  * This is passed to onPositive unchanged; nothing shown here assigns it, so the listener receives
  * 0.
  */
 private var resultCode = 0

 /** 최소 결제 금액 */
 private var minAmount: Long = 0L

 /** 로컬 TIP 금액 */
 private var localTipAmount: Long = 0L

 /**
  * It starts empty with amount 0, so when tipExtraHourList is null the totals add nothing and the
  * time group stays hidden.
  */
 private var timeTip: TimeTipData = TimeTipData("", 0)
 private var localeName = ""

 /** 확인 버튼 클릭 */
 private var onPositive: ((DeliveryTipDetailDialog, Int) -> Unit)? = null

 /**
  * This must be set through the Builder before show(), since bindTipData reads it in onCreate and
  * lateinit throws if it is unset.
  */
 private lateinit var tipData: LopTipData

 private val binding by lazy {
  DeliveryTipDetailDialogBinding.inflate(layoutInflater)
 }

 private fun bindTipData() = with(binding) {
  // The table is cleared first so that refresh() rebuilds it instead of appending duplicate rows.
  tlTip.removeAllViews()
  // 시간별 TIP 정보
  tipData.tipExtraHourList?.let { tipExtraHourList ->
   val keys = DeliveryTimeUtil.getTipAmounts(tipExtraHourList)
   llTimeTable.isVisible = keys.isNotEmpty()
   // Each key is one tip amount; its row shows the hours built for that amount on the left and the
   // signed amount on the right.
   keys.forEach { key ->
    val amount = key.toLong()
    // A 0.5 dp margin on every cell leaves thin gaps between the white cells.
    val m = CommonUtil.dpToPx(context, 0.5f).toInt()
    val padding = CommonUtil.dpToPx(context, 10f).toInt()
    val row = TableRow(context)
    // Zero width with weights 0.7 and 0.3 splits each row 70/30 between the hour text and the
    // amount.
    val lp = TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT).apply {
     setMargins(m, m, m, m)
     weight = 0.7f
    }
    val lp1 = TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT).apply {
     setMargins(m, m, m, m)
     weight = 0.3f
    }
    row.addView(TextView(context).apply {
     setTextStyle(R.style.f_000000_14R)
     layoutParams = lp
     setBackgroundResource(R.color.c_ffffff)
     setPadding(padding, padding, padding, padding)
     gravity = Gravity.START or Gravity.CENTER
     text = DeliveryTimeUtil.buildTipText(
      context = this.context,
      tipData = DeliveryTimeUtil.getHourTipList(
       amount = amount,
       tipExtraHourData = tipExtraHourList))
    })
    row.addView(TextView(context).apply {
     setTextStyle(R.style.f_000000_14R)
     layoutParams = lp1
     setBackgroundResource(R.color.c_ffffff)
     setPadding(padding, padding, padding, padding)
     gravity = Gravity.END or Gravity.CENTER
     text = MoneyDateFormatter.formatSignedWon(amount.toDouble())
    })
    tlTip.addView(row)
   }
   // This is only recomputed when the hourly list exists; otherwise timeTip keeps its previous
   // value.
   timeTip = DeliveryTimeUtil.buildTimeTip(context, tipExtraHourList)
  }
  // Only the first key of the returned map is used: a map of {X to 1000} gives localeName X and
  // localTipAmount 1000.
  val map = OrderAddrUtil.findTipForAddress(context, tipData, kaId)
  val key = map.keys.firstOrNull()
  // The summary shows when either a local name or a time label exists. If neither does,
  // localTipAmount is not updated and the summary views keep their layout state.
  if (key.isNullOrEmpty().not() || timeTip.displayWord.isNotEmpty()) {
   dot2Border.show()
   tvDongTip.show()
   // A null key falls back to an empty name, which hides groupLocale while the summary still shows
   // for the time tip.
   localeName = key ?: ""
   localTipAmount = map[key]?.toLong() ?: 0L
   // The headline is the combined tip: a local 1000 plus a time 500 shows 1500.
   tvDongTip.text =
    String.format(
     context.getString(R.string.dialog_delivery_local_tip),
     MoneyDateFormatter.formatWonLong(localTipAmount + timeTip.amount))
   tvLocale.text =
    String.format(context.getString(R.string.delivery_tip_dialog_locale_data), localeName)
   tvLocaleAmt.text = MoneyDateFormatter.formatWonLong(localTipAmount)
   tvTime.text = timeTip.displayWord
   tvTimeAmt.text = MoneyDateFormatter.formatWonLong(timeTip.amount)
   groupLocale.isVisible = localeName.isNotEmpty()
   groupTime.isVisible = timeTip.displayWord.isNotEmpty()
  }
  // 주문금액 TIP 정보
  if (tipData.tipGradeList.isNullOrEmpty().not()) {
   // 주문금액별 TIP 내역
   orderAmountRecycler.apply {
    // The adapter gets the Builder's minAmount and the local-plus-time sum computed above, so this
    // must run after that block.
    adapter = DeliveryTipAdapter(
     tipData,
     minAmount,
     isGradeList = true,
     localTipAmount + timeTip.amount)
    layoutManager = LinearLayoutManager(context)
    setNestedScrollingEnabled(false)
   }
  } else {
   // With no grade list, all three order-amount views are hidden instead of getting an empty
   // adapter.
   orderAmount.hide()
   orderAmountTip.hide()
   orderAmountRecycler.hide()
  }
 }

 private fun setupListeners() {
  binding.tvPositive.setOnClickListener { onPositiveClick() }
 }

 /**
  * The dialog is dismissed before the listener runs, so the callback sees a closed dialog.
  */
 private fun onPositiveClick() {
  dismiss()
  onPositive?.invoke(this, resultCode)
 }

 /**
  * This re-runs the whole binding with the current fields.
  */
 fun refresh() {
  bindTipData()
 }

 /**
  * Dialog.onBackPressed cancels only when cancelable, but dismiss() here closes it anyway, so back
  * always reports to the listener.
  */
 override fun onBackPressed() {
  super.onBackPressed()
  dismiss()
  onPositive?.invoke(this, resultCode)
 }

 override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  setContentView(binding.root)
  bindTipData()
  setupListeners()
 }

 companion object {
  val TAG = DeliveryTipDetailDialog::class.java.simpleName
 }

 /**
  * If the Builder never sets it, the empty default is what findTipForAddress receives.
  */
 private var kaId = ""

 /**
  * KA ID 설정
  */
 private fun setKaId(kaId: String) = apply {
  this.kaId = kaId
 }

 /**
  * 주문금액 TIP 정보 설정
  */
 private fun setTipData(tipData: LopTipData) = apply {
  this.tipData = tipData
 }

 /**
  * 최소 결제금액 설정
  */
 private fun setMinAmount(minAmount: Long) = apply {
  this.minAmount = minAmount
 }

 /**
  * 확인 버튼 리스너
  */
 private fun setPositiveListener(onPositive: (DeliveryTipDetailDialog, Int) -> Unit) = apply {
  this.onPositive = onPositive
 }

 class Builder(context: Context) {
  val dialog = DeliveryTipDetailDialog(context)
  fun setCancelable(isCancel: Boolean) = apply { dialog.setCancelable(isCancel) }
  fun setOnDismiss(l: (DeliveryTipDetailDialog) -> Unit) = apply {
   // The callback receives the dialog itself, not the DialogInterface.
   dialog.setOnDismissListener { l(dialog) }
  }
  fun setKaId(kaId: String) = apply { dialog.setKaId(kaId) }
  fun setTipData(tipData: LopTipData) = apply { dialog.setTipData(tipData) }
  fun setMinAmount(minAmount: Long) = apply { dialog.setMinAmount(minAmount) }
  fun setPositiveListener(
   l: (DeliveryTipDetailDialog, Int) -> Unit) = apply { dialog.setPositiveListener(l) }
  /**
   * This returns the dialog so callers can keep it for refresh().
   */
  fun show() = dialog.also { it.show() }
 }
}
