/*
 * Declares no fields beyond BaseRoot; unknown JSON fields are ignored on read.
 */
package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class InquiryModifyData : BaseRoot()
