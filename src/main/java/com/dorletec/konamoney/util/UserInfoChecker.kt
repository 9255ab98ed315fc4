/*
 * Answers two yes/no questions about a UserInfoData: whether its birth year is fewer than 19
 * calendar years before a given instant, and whether its nationality equals the literal
 * "Foreigner".
 */
package com.dorletec.konamoney.util

import com.dorletec.konaprepaysdk.model.data.UserInfoData

import java.text.SimpleDateFormat
import java.util.Calendar

object UserInfoChecker {

    /**
     * konacardn - 18세 이하
     */
    fun isMinor(userInfoData: UserInfoData, timeMillis: Long): Boolean {
        val dob = userInfoData.dateOfBirth

        return if (MoneyDateFormatter.isNullOrEmpty(dob)) {
            false
        } else {
            val calTeen = Calendar.getInstance()
                .apply {
                    // The pattern parses dob as yyyyMMdd; a dob that does not parse makes parse
                    // throw, and isMinor does not catch it.
                    time = SimpleDateFormat("yyyyMMdd").parse(dob)
                }
            // Only the YEAR fields are compared below, so month and day are ignored: a year
            // difference of 18 gives true, and 19 gives false.
            val cal = Calendar.getInstance().apply {
                timeInMillis = timeMillis
            }

            // result: 나이
            cal[Calendar.YEAR] - calTeen[Calendar.YEAR] < 19
        }
    }

    /**
     * 외국인
     */
    fun isForeigner(userInfoData: UserInfoData): Boolean {
        return "Foreigner" == userInfoData.nationality
    }
}
