package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.util.main.MainTabUpdateManager

/** [MainOp2MyCardPresenter.setNicknameAtCard] — 성공 시 탭 갱신 표시 후 func 호출 */
class SetNicknameAtCardLambda(
    private val func: () -> Unit,
) : (String?) -> Unit {
    override fun invoke(resultCode: String?) {
        // resultCode is ignored. Home and wallet are marked updated before func runs.
        MainTabUpdateManager.getInstance().markHomeAndWalletUpdated(
        )
        func.invoke()
    }
}
