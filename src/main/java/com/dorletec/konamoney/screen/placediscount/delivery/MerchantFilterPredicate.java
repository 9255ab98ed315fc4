package com.dorletec.konamoney.screen.placediscount.delivery;

import kotlin.jvm.functions.Function1;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Wraps the stored filter so it can be passed wherever a java.util.function.Predicate is expected.
 */
public final class MerchantFilterPredicate implements Predicate {
    public final Function1 filter;

    public MerchantFilterPredicate(Function1 function1) {
        this.filter = function1;
    }

    /**
     * and, negate and or forward to the j$ Predicate helpers rather than relying on the interface
     * defaults.
     */
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The activity's static helper decides each match, given the stored filter and the
        // candidate.
        return DeliveryMerchantDetailActivity.setBrandFilter$lambda13$lambda12(this.filter, obj);
    }
}
