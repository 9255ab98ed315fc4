/*
 * Pairs each bank constant with the string key used for its terms-agreement status check, while
 * NONE carries an empty string. getEntries returns a Kotlin EnumEntries list built once from
 * values().
 */
package com.dorletec.konamoney.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 은행별 약관동의 상태 check 타입
 */
public enum BankCheckType{
        TYPE_HANA("HANA_CHECK"),
        TYPE_GYEONGNAM("GNBANK_CHECK"),
        TYPE_NH("NHBANK_CHECK"),
        TYPE_MG("MGBANK_CHECK"),
        TYPE_CU("CUBANK_CHECK"),
        TYPE_KJ("KJBANK_CHECK"),
        TYPE_POST("POSTBANK_CHECK"),
        NONE("");

        /**
         * Static fields initialise after every constant exists, so this list holds all eight
         * constants in declaration order and getEntries returns the same list on every call.
         */
        private static final EnumEntries<BankCheckType> ENTRIES = EnumEntriesKt.enumEntries(values());
        private final String type;

        BankCheckType(String t){
            type = t;
        }

        public final String getType(){
            return type;
        }

        public static EnumEntries<BankCheckType> getEntries() {
            return ENTRIES;
        }
}
