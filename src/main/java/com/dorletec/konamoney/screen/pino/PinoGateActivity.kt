/*
 * Hosts the gate presenter on a screen with no transition and no header menu. On first creation
 * the presenter receives the launch extras, and on recreation it receives the saved state bundle
 * instead.
 */
package com.dorletec.konamoney.screen.pino

import android.content.Intent
import android.os.Bundle
import app.binding.PinoGateBinding
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.pino.contract.PinoGateContract

class PinoGateActivity : BaseActivity<PinoGateBinding>(), PinoGateContract.View {

    /**
     * The presenter is created lazily, when onCreate first uses it.
     */
    private val presenter: PinoGateContract.Presenter by lazy { PinoGatePresenter(this) }

    override fun getTransitionType(): TransitionType = TransitionType.NONE
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_ALL

    override fun createBinding(): PinoGateBinding = PinoGateBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.init(if (savedInstanceState == null) intent.extras else savedInstanceState)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is only forwarded to the superclass and is not otherwise handled here.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
