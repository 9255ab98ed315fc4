package com.dorletec.konamoney.data

import com.dorletec.konamoney.data.tbos.AspInfoData
import java.io.Serializable

/** The application (ASP) the user is in: its information (name, contact number, ...). */
data class AspData(
    val data: AspInfoData = AspInfoData()
) : Serializable
