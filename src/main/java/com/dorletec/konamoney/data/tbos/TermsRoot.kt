package com.dorletec.konamoney.data.tbos

import com.dorletec.konaprepaysdk.model.data.PolicyData

/** The terms a feature needs (e.g. location terms), each with whether the user accepted it. */
class TermsRoot : ArrayList<PolicyData>()
