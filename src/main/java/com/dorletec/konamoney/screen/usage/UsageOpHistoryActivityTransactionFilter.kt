/*
 * Filter predicate that keeps every usage list row except header rows.
 */
package com.dorletec.konamoney.screen.usage

import com.dorletec.konamoney.screen.usage.data.UsageOpListData

private object UsageOpHistoryActivityTransactionFilter : (UsageOpListData) -> Boolean {

  override fun invoke(data: UsageOpListData): Boolean {
    return data.type != UsageOpListData.TYPE.HEADER
  }

}
