package com.dorletec.konamoney.screen.merchantowner.order.contract

import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData

/** Receives the store's staff (owners/managers) whose order acceptance settings were read. */
typealias OrderAcceptableCallback = (List<LopCeoSimpleData>) -> Unit
