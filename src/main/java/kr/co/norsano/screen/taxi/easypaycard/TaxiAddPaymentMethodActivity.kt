/*
 * Lets the user pick a payment method. Tapping the credit row opens manual card entry through
 * TaxiNavigator. When a result for request code 4083 comes back as RESULT_OK, the "taxi_ezpar"
 * string is copied into a new intent and returned as this screen's own result, and the screen then
 * closes.
 */
package kr.co.norsano.screen.taxi.easypaycard

import android.content.Intent
import android.os.Bundle
import app.binding.TaxiAddPaymentMethodBinding
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.screen.BaseActivity
import kr.co.norsano.util.TaxiNavigator

class TaxiAddPaymentMethodActivity : BaseActivity<TaxiAddPaymentMethodBinding>() {
    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    private fun initViews() {

    }

    private fun initListener() {
        // The screen finishes here without calling setResult, so the caller receives
        // RESULT_CANCELED and no extras.
        getBinding().btnBack.setOnClickListener {
            finish()
        }

        getBinding().layoutCredit.setSafeClickListener {
            // the second parameter keeps its default value
            TaxiNavigator.openEasyPayCardManualInsert(this, isAutoUseCard = true)
        }
    }

    override fun createBinding(): TaxiAddPaymentMethodBinding {
        return TaxiAddPaymentMethodBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result that is not OK, leaves this screen open and sets no
        // result.
        if (requestCode == 4083) {
            if (resultCode == RESULT_OK) {
                // A null intent or a missing extra becomes an empty string, so the caller still
                // finds the "taxi_ezpar" key.
                var easypay = data?.getStringExtra("taxi_ezpar") ?: ""

                val intent = Intent().apply {
                    putExtra("taxi_ezpar", easypay)
                }
                setResult(RESULT_OK,intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initListener()
    }
}
