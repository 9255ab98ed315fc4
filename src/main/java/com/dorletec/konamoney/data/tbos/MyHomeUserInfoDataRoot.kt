package com.dorletec.konamoney.data.tbos

import java.io.Serializable

/** The user's information the my-card home shows. */
class MyHomeUserInfoDataRoot : Serializable
