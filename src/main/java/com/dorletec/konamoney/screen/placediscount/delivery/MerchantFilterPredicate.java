package com.dorletec.konamoney.screen.placediscount.delivery;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

/**
 * Wraps the stored filter so it can be passed wherever a java.util.function.Predicate is expected.
 */
public final class MerchantFilterPredicate implements Predicate {
    public final Function1 filter;

    public MerchantFilterPredicate(Function1 filter) {
        this.filter = filter;
    }

    /**
     * and, negate and or forward to the interface defaults.
     */
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The stored filter decides each match: the candidate passes when it returns true.
        return Boolean.TRUE.equals(this.filter.invoke(obj));
    }
}
