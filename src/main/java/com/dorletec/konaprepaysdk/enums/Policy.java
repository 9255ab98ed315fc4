/*
 * Groups two policy enums. ActionType carries a code that doubles as its string form and is parsed
 * back by conv(). Required is a plain MANDATORY/OPTIONAL flag.
 */
package com.dorletec.konaprepaysdk.enums;

public class Policy {

    public enum ActionType {
        ALL("ALL"),
        COUPON_SHOP("COUPON_SHOP"),
        DEDUCT("DEDUCT"),
        MKT_NOTI("MKT_NOTI"),
        OPEN_BANK("OPEN_BANK"),
        OPEN_BANK_SPECIFIC("OPEN_BANK_SPECIFIC"),
        PHISHING_EYES("PHISHING_EYES"),
        PY("PY"),
        PY_SPECIFIC("PY_SPECIFIC"),
        UNKNOWN("UNKNOWN");

        private final String code;

        ActionType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        /**
         * Codes must match exactly. Unmatched or null codes map to UNKNOWN, so conv("py") returns
         * UNKNOWN, not PY.
         */
        public static ActionType conv(String code) {
            for (ActionType item : values()) {
                if (item.code.equals(code)) {
                    return item;
                }
            }
            return UNKNOWN;
        }

        /**
         * Returning the code makes string concatenation and logging emit the code. For every
         * constant here the code equals name().
         */
        @Override
        public String toString() {
            return code;
        }
    }

    public enum Required {
        MANDATORY,
        OPTIONAL
    }
}
