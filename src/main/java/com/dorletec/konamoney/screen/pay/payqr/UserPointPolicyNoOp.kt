package com.dorletec.konamoney.screen.pay.payqr

/**
 * Stateless singleton used where no user point reset should happen.
 */
object UserPointPolicyNoOp : () -> Unit {
    override fun invoke() { /* Nothing to do */ }
}
