package usage;

/**
 * The date text a usage-history query needs: the month (yyyyMM), a day (yyyyMMdd), or the first or
 * last day of a month (yyyyMMdd).
 */
public enum DateType {
    DATE,
    BASIC_DATE,
    MIN_DATE,
    MAX_DATE
}
