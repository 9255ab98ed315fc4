/*
 * Declares only a TAG holding the class's simple name.
 */
package com.dorletec.konamoney.screen.benefit

class BenefitMainActivity {

    companion object {
        val TAG = BenefitMainActivity::class.java.simpleName
    }
}
