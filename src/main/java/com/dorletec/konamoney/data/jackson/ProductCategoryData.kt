package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** A product category of the shop (the main data keeps the list). */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProductCategoryData : Serializable
