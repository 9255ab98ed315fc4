/*
 * Shows a read-only summary of a breakdown request passed in the launching Intent: email address,
 * selected date, masked card token, and whether a PDF or Excel file was chosen. Each extra is read
 * lazily on first use. A missing string becomes empty, and a missing file flag means Excel.
 * onCreate binds the summary and makes the confirm button close the screen. The presenter is
 * created only when onDestroy asks it to detach.
 */
package com.dorletec.konamoney.screen.menu.breakdown

import android.os.Bundle

import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.breakdown.contract.BreakdownCompleteContract
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

import app.binding.BreakdownCompleteBinding

class BreakdownCompleteActivity : BaseActivity<BreakdownCompleteBinding>(), BreakdownCompleteContract.View {

    companion object {
        val TAG = BreakdownCompleteActivity::class.java.simpleName
    }

    val presenter: BreakdownCompleteContract.Presenter by lazy { BreakdownCompletePresenter(this) }

    // 체크 카드 정보
    private val prepaidCardData by lazy { intent.getSerializableExtraCompat("prepaidcard_data", PrepaidCardDetailInfoData::class.java) }

    // 전달 받은 이메일 주소
    val email by lazy { intent.getStringExtra("email") ?: "" }

    // 전달 받은 선택한 날짜
    val date by lazy { intent.getStringExtra("date") ?: "" }

    // 전달 받은 파일 타입
    val isPdfType by lazy { intent.getBooleanExtra("file", false) }

    override fun createBinding() = BreakdownCompleteBinding.inflate(layoutInflater)

    /**
     * 선택 정보 바인딩
     */
    private fun bindDetails() = with(binding) {
        // 이메일 설정
        tvInfoEmail.setValueString(email)

        // 날짜 설정
        val chargeLimitDate = KonaDateUtil.getDateFormatFromYYYYMMDDtoYYYYMMDD(date)
        // The date extra is reformatted by KonaDateUtil before display; when the extra is absent,
        // an empty string is passed in.
        tvInfoDate.setValueString(chargeLimitDate)

        // Token 설정
        prepaidCardData?.let {
            // When no card data is available (the extra resolves to null), the card-number row is
            // hidden rather than left blank.
            tvInfoCardNumber.setValueString(KonaCardUtil.getMaskedToken(it))
        } ?: run {
            tvInfoCardNumber.hide()
        }

        // 파일 타입 설정
        val fileType = if (isPdfType) {
            getString(R.string.breakdown_complete_file_pdf)
        } else {
            getString(R.string.breakdown_complete_file_excel)
        }
        tvInfoFile.setValueString(fileType)
    }

    /**
     * 완료하기 버튼 설정
     */
    private fun initConfirmButton() {
        binding.btnConfirm.setBackgroundAlphaDefault()
    }

    /**
     * 클릭 리스너 설정
     */
    private fun initListener() {
        // Confirming only finishes this activity; no result is set for the caller.
        binding.btnConfirm.setOnClickListener { finish() }
    }

    /**
     * Override
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindDetails()
        initConfirmButton()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is the first access to the lazy presenter on this screen, so the presenter is
        // constructed here and then immediately cleared.
        presenter.detachView()
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }
}
