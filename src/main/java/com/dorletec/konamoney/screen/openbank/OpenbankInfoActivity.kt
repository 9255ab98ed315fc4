/*
 * Shows the open-banking information screen, whose close button opens the default bank gate
 * through ActivityUtil. When a result comes back with request code 3300 and RESULT_OK, this screen
 * also sets RESULT_OK and finishes, so the success passes up to its own caller.
 */
package com.dorletec.konamoney.screen.openbank

import android.content.Intent
import android.os.Bundle
import databinding.OpenbankInfoBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.ActivityUtil

class OpenbankInfoActivity : BaseActivity<OpenbankInfoBinding>() {

    override fun createBinding() = OpenbankInfoBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle10(getString(R.string.openbank_info_top))
        binding.btnClose.setOnClickListener {
            ActivityUtil.openDefaultBankGate(this)
        }
    }

    // 오픈뱅킹 동의 완료 후 복귀되면 종료
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored here and never reach super.
        if (requestCode == 3300) {
            if (resultCode == RESULT_OK) {
                // 자식 화면에서 성공하면 현재 화면도 성공처리
                setResult(RESULT_OK)
                finish()
            } else {
                // A non-OK result with request code 3300 is passed to the base class and leaves
                // this screen open.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Entry transition and toolbar style come from BaseActivity hooks, with only a close button
     * shown.
     */
    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.ONLY_CLOSE
}
