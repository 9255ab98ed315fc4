/*
 * Groups the incentive and benefit DiscountData with the product's online info; all three are
 * required.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class ProductBenefitData(
    var incentiveDiscount: DiscountData,
    var benefitDiscount: DiscountData,
    var productOnlineInfoDto: ProductOnlineInfoDto,
): Serializable
