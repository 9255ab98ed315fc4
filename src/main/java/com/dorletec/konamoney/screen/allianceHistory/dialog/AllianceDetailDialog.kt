/*
 * Shows a dialog with the details of one affiliate point transaction: a title, an order name, an
 * optional icon and a stack of label/value rows built at runtime. A caller sets up the dialog
 * through the nested Builder, which writes straight into the dialog's fields, and then calls
 * show(). Showing runs onCreate, which sets the bound layout as content, fills the header views
 * and rows from the point item, and then wires the confirm button. The point item must be given to
 * the Builder before show(), because onCreate reads it without checking. Tapping the confirm
 * button closes the dialog and reports the positive button to the stored listener.
 */
package com.dorletec.konamoney.screen.allianceHistory.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.AllianceDetailDialogBinding
import pointhistory.AffiliatePointItem
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.ResultTextView
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.KonaDateUtil
import java.util.Calendar

/**
 * 얼라이언스 포인트 상세 다이얼로그
 */
class AllianceDetailDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    companion object {
        val TAG: String = AllianceDetailDialog::class.java.simpleName

    }

    //어필리에이트 포인트 상세 데이터
    private lateinit var pointTxLogData: AffiliatePointItem

    //타이틀
    private var title: String? = null

    /**
     * Inflated on first access through the dialog's layoutInflater; onCreate makes its root the
     * content view, and every detail row added later goes into its llData container.
     */
    val dialogBinding by lazy { AllianceDetailDialogBinding.inflate(layoutInflater) }

    //포지티브 클릭시 이벤트 핸들러
    private var positiveListener: ((AllianceDetailDialog, Int) -> Unit)? = null

    /**
     * 동적으로 상세 데이터 테이블 추가
     *
     * @param title       제목
     * @param description 데이터
     * @param isLine      구분선 추가여부
     */
    fun addDetailRow(title: String, description: String, isLine: Boolean) {

        //상단 라인 추가
        if (isLine) {
            // When a separator is requested, a full-width dotted view 2dp high with a 10dp top
            // margin is appended first, so the row that follows sits below the line.
            val v = View(context)//윤곽선 생성을 위한 뷰
            v.setBackgroundResource(R.drawable.dotted_line_dedede_4_2)
            v.setLayerType(View.LAYER_TYPE_SOFTWARE, null)   // 점선을 그리기 위한 설정

            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dpToPx(context, 2f))

            params.topMargin = CommonUtil.dpToPx(context, 10f)

            v.layoutParams = params
            dialogBinding.llData.addView(v)
        }// if(isLine) end

        val alliResTxView = ResultTextView(context)
        alliResTxView.setTitle(title)
        alliResTxView.setData(description)
        alliResTxView.setTextAppearances(R.style.f_000000_14R, R.style.f_000000_14R)

        val llp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        // Rows under a separator get 10dp above them and other rows get 8dp; for example, an
        // earned-point row gets 10dp above the line plus 10dp between the line and the row.
        if (isLine) {
            llp.topMargin = CommonUtil.dpToPx(context, 10f)
        } else {
            llp.topMargin = CommonUtil.dpToPx(context, 8f)
        }

        alliResTxView.layoutParams = llp

        dialogBinding.llData.addView(alliResTxView)
    }

    /**
     * Date only; used for the start of the validity-period row.
     */
    private fun formatDate(timestamp: Long): String {
        return KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(timestamp)
    }

    /**
     * Date and time; used for the approval-date row.
     */
    fun formatDateTime(timestamp: Long): String {
        return KonaDateUtil.getDateFormatFromTimestampToYYYYMMDDHHMM(timestamp)
    }

    /**
     * 거래로그 정보 세팅
     */
    private fun bindData() {

        //거래 로그 타이틀 세팅
        dialogBinding.titleTextView.text = pointTxLogData.title

        //거래 로그 카드 얼라이언스 주문명 세팅
        dialogBinding.orderPayTv.text = pointTxLogData.orderName

        //얼라이언스 아이템 이미지 세팅
        pointTxLogData.iconResId?.let { dialogBinding.detailImageView.setImageResource(it) }

        val calendar = Calendar.getInstance()
        calendar.get(Calendar.MONTH)
        // Rows are appended after the header views are filled, below any rows already in llData.
        addDetailRows()
    }

    private fun bindListeners(){
        dialogBinding.positiveTextView.setOnClickListener(this)
    }

    /**
     * 상세 데이터 뷰 동적 추가
     */
    fun addDetailRows() {
        /**
         * 거래일시
         */
        if (pointTxLogData.approvalDate != null) {
            // Rows go in a fixed order: approval date, fee, ad cost, earned points, used points,
            // validity period. Each fee, cost or point row is added only when both its title and
            // its value are non-empty; TextUtils.isEmpty treats null and "" alike, so a title with
            // a blank value adds nothing.
            addDetailRow(context.getString(R.string.alliance_point_history_detail_date_title), formatDateTime(pointTxLogData.approvalDate!!), false)
        }

        if (!TextUtils.isEmpty(pointTxLogData.feeTitle)) {
            if (!TextUtils.isEmpty(pointTxLogData.feeValue)) {
                addDetailRow(pointTxLogData.feeTitle!!, pointTxLogData.feeValue!!, false)
            }
        }

        if (!TextUtils.isEmpty(pointTxLogData.adCostTitle)) {
            if (!TextUtils.isEmpty(pointTxLogData.adCostValue)) {
                addDetailRow(pointTxLogData.adCostTitle!!, pointTxLogData.adCostValue!!, false)
            }
        }


        if (!TextUtils.isEmpty(pointTxLogData.earnedPointTitle)) {
            if (!TextUtils.isEmpty(pointTxLogData.earnedPointValue)) {
                // Earned and used point rows are the only ones drawn with a dotted separator above
                // them, which sets them apart from the date and charge rows.
                addDetailRow(pointTxLogData.earnedPointTitle!!, pointTxLogData.earnedPointValue!!, true)
            }
        }

        if (!TextUtils.isEmpty(pointTxLogData.usedPointTitle)) {
            if (!TextUtils.isEmpty(pointTxLogData.usedPointValue)) {
                addDetailRow(pointTxLogData.usedPointTitle!!, pointTxLogData.usedPointValue!!, true)
            }
        }

        /**
         * 유효기간
         */
        if (!TextUtils.isEmpty(pointTxLogData.expireDate) && pointTxLogData.approvalDate != null) {
            // This row also reads approvalDate as the start of the period, so it is added only
            // when approvalDate is set.
            addDetailRow(context.getString(R.string.alliance_point_history_detail_expire_date_title), String.format(context.getString(R.string.alliance_point_history_detail_expire_date), formatDate(pointTxLogData.approvalDate!!), KonaDateUtil.formatDashToSlashFromDash(pointTxLogData.expireDate)), false)
        }
    }


    /**
     * Dialog 버튼 클릭
     * @param v
     */
    override fun onClick(v: View) {
        // The dialog closes for any clicked view. Only positiveTextView then calls the listener,
        // with BUTTON_POSITIVE and this dialog.
        dismiss()
        when (v.id) {
            R.id.positiveTextView -> positiveListener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is set before binding, so the views in dialogBinding are already attached when
        // bindData fills them.
        setContentView(dialogBinding.root)
        bindData()
        bindListeners()
    }


    /**
     * 다이얼로그 구성 헬퍼
     */
    class Builder(context: Context) {

        /**
         * The dialog is created at once, and each setter writes into it and returns the Builder
         * for chaining. The dialog's private fields are reachable here because Builder is nested
         * in it.
         */
        val dialog = AllianceDetailDialog(context)

        fun setTitle(title: String): Builder {
            dialog.title = title
            return this
        }

        fun setPositiveListener(l: (AllianceDetailDialog, Int) -> Unit): Builder {
            dialog.positiveListener = l
            return this
        }

        /**
         * Required before show(): pointTxLogData is lateinit and onCreate reads it, so showing
         * without it throws UninitializedPropertyAccessException.
         */
        fun setPointTxLogData(pointTxLogData: AffiliatePointItem): Builder {
            dialog.pointTxLogData = pointTxLogData
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        fun setOnDismiss(l: (AllianceDetailDialog) -> Unit): Builder {
            // Adapts the caller's lambda so that it receives this dialog instead of a plain
            // DialogInterface.
            dialog.setOnDismissListener { l(dialog) }
            return this
        }

        fun show(): AllianceDetailDialog {
            dialog.show()
            return dialog
        }
    }
}
