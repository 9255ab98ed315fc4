package com.dorletec.konamoney.data.tbos

import java.io.Serializable

/** A card that gets a coupon benefit at a merchant (the merchant detail shows a tab when any). */
class CouponBenefitCardData : Serializable
