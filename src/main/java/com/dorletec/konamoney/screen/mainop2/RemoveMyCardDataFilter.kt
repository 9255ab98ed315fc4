/*
 * Predicate that keeps every non-header item, so filtering a list with it drops only header rows.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.MainOpMyCardData

/** [MainOp2MyCardPresenter.removeMyCardData] — 헤더 제외 필터 */
object RemoveMyCardDataFilter : (MainOpMyCardData) -> Boolean {
    override fun invoke(it: MainOpMyCardData): Boolean = it.type != MainOpMyCardData.TYPE.HEADER
}
