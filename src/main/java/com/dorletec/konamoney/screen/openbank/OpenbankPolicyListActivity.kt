/*
 * Lists the open-banking terms for the user to accept, leaving the loading and saving to
 * OpenbankPolicyListPresenter. onCreate reads the gate type from the intent, picks the title, asks
 * the presenter to initialise, and wires the confirm button. setData and successUpdatePolicy are
 * the contract's View callbacks. setData rebuilds one row per policy, and each row opens that
 * policy's URL. The confirm button marks every policy accepted before requesting the update, and
 * successUpdatePolicy returns RESULT_OK. onDestroy detaches the presenter so its pending work is
 * released.
 */
package com.dorletec.konamoney.screen.openbank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.binding.OpenBankListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.OpenBankGateType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.openbank.contract.OpenbankPolicyListContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.PolicyData

/**
 * 오픈뱅킹 약관 동의 화면
 */
class OpenbankPolicyListActivity : BaseActivity<OpenBankListBinding>(), OpenbankPolicyListContract.View {
    private val presenter: OpenbankPolicyListContract.Presenter by lazy { OpenbankPolicyListPresenter(this) }
    /**
     * The intent must carry "open_bank_gate_type", or the !! throws the first time gateType is
     * read in onCreate.
     */
    private val gateType: OpenBankGateType by lazy { intent.getSerializableExtraCompat("open_bank_gate_type", OpenBankGateType::class.java)!! }
    private var policies: ArrayList<PolicyData>? = null

    // 약관 내용 데이터 세팅
    override fun setData(list: List<PolicyData>) {
        // Clearing first makes a repeated setData call replace the rows instead of appending
        // duplicates.
        binding.layoutPolicyList.removeAllViews()
        for (data in list) {
            var inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            var rootView : View = inflater.inflate(R.layout.view_open_bank_policy, null, false)
            rootView.findViewById<TextView>(R.id.tvPolicyTitle)?.text = data.title
            // Safe calls mean a row layout without these ids just shows no title or no click
            // handler.
            rootView.findViewById<View>(R.id.layoutArrow)?.setOnClickListener {
                // 새창으로 약관 내용 웹뷰로 표시
                val uri = data.url
                // Each listener captures its own data, so every row opens its own policy URL.
                ActivityUtil.startRegistrationPolicy(this, uri)
            }
            binding.layoutPolicyList.addView(rootView)
        }
    }

    // 초기화
    private fun updateConfirmButton() {
        setCancelable2(true)
        binding.tvConfirm.setBackgroundAlphaDefault()
    }

    override fun createBinding() = OpenBankListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        policies = arrayListOf()

        // 타이틀 설정
        if (gateType == OpenBankGateType.REGISTRATION_ACCOUNT) {
            // 회원 가입 프로세스인 경우
            setTitle10(getString(R.string.regist_01_1_title_openbank))
        } else {
            // Any gate type other than REGISTRATION_ACCOUNT gets an empty title.
            setTitle10("")
        }

        // 안내문 HTML 텍스트 설정
        MoneyDateFormatter.setHtmlText(binding.tvContents1, getString(R.string.openbank_policy_list_contents1))

        // The presenter is initialised before the button is styled and its listener attached.
        presenter.initData()
        updateConfirmButton()
        initListener()
    }

    // 버튼 초기화
    private fun initListener() {
        binding.tvConfirm.setOnClickListener {
            // Setting accept-all first ensures the update request sends every policy as checked.
            presenter.updatePolicyAcceptAll(isChecked = true)
            presenter.updateOpenbankPolicy()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super releases the presenter's pending work so it cannot call back into
        // a destroyed screen.
        presenter.detachView()
    }

    override fun successUpdatePolicy() {
        setResult(RESULT_OK)
        finish()
    }

    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.ONLY_CLOSE
    override fun onBackPressed() {
        // Back finishes without setting a result, so the caller sees the default cancel result
        // unless one was set earlier.
        this.finish()
    }
}
