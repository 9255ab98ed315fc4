/*
 * Lists the terms whose ids arrive in the intent under "tc_id_list" as a serializable list of
 * strings. The ids are converted to longs and passed to the presenter, which answers through
 * setPolicyList. That method adds one titled row per policy, and tapping a row opens the detail
 * screen for it.
 */
package com.dorletec.konamoney.screen.policy

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import app.binding.ItemTermListBinding
import app.binding.TermListBinding
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.policy.contract.TermListContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.PolicyData

class TermListActivity : BaseActivity<TermListBinding>(), TermListContract.View {
    private val presenter : TermListContract.Presenter by lazy {
        TermListPresenter(this)
    }

    override fun createBinding(): TermListBinding {
        return TermListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestTermList()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    private fun requestTermList() {
        // From API 33 the typed getSerializableExtra is used; older versions use the untyped call
        // with a safe cast that yields null on a type mismatch.
        val termIdList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("tc_id_list", ArrayList::class.java)
        } else {
            intent.getSerializableExtra("tc_id_list") as? ArrayList<*>
        }
        // The extra must exist and every element must be a numeric string, e.g. "12" becomes 12L.
        // A missing extra throws at !!, and a non-numeric entry throws NumberFormatException.
        presenter.getTermList((termIdList!! as ArrayList<String>).mapTo(ArrayList()) { it.toLong() })
    }
    override fun setPolicyList(policyList: List<PolicyData>) {
        // Rows are appended without clearing the layout, so each call adds to what is shown; an
        // empty list adds nothing.
        policyList.forEach { data ->
            val bindingPolicy = ItemTermListBinding.inflate(LayoutInflater.from(this), null, false)
            bindingPolicy.titleText.text = data.title
            binding.layoutPolicyList.addView(bindingPolicy.root)

            bindingPolicy.root.setOnSafeClick {
                // The whole PolicyData is handed to the detail screen, not just its id.
                ActivityUtil.startPolicyDetail(this,data)
            }

        }
    }
}
