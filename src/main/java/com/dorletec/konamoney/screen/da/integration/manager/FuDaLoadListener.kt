package com.dorletec.konamoney.screen.da.integration.manager

import com.dorletec.konamoney.data.tbos.SupplementServiceDtlInfo
import com.dorletec.konaprepaysdk.model.data.DaCreativeData

/** Told by FUDAIntegrationManager when the extra FU items, the supplement services (FU) and the DA creatives are loaded. */
interface FuDaLoadListener {
    fun onAfterDataLoad(fudaData: Triple<List<Any>, List<SupplementServiceDtlInfo>, List<DaCreativeData>>)
}
