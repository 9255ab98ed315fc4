package com.dorletec.konamoney.screen.da.integration.manager

import com.dorletec.konamoney.data.tbos.LocalNewsList
import com.dorletec.konamoney.data.tbos.SupplementServiceDtlInfo

/** Told by FUDAIntegrationManager when the supplement services (FU) and local news (DA) are loaded. */
interface FuDaLoadListener {
    fun onAfterDataLoad(fudaData: Pair<List<SupplementServiceDtlInfo>, List<LocalNewsList>>)
}
