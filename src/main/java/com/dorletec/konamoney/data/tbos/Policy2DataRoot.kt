package com.dorletec.konamoney.data.tbos

import java.io.Serializable

/** The policy part of a merchant's detail (the third part of the merchant detail result). */
class Policy2DataRoot : Serializable
