package com.dorletec.konamoney.screen.integrationpay.payremotemerchant;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

/**
 * java.util.function.Predicate whose test is the result of the wrapped Function1. and, negate and or
 * are the interface defaults.
 */
public final class MerchantFilterSecond implements Predicate {
    public final Function1 source;

    public MerchantFilterSecond(Function1 source) {
        this.source = source;
    }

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
        return (Boolean) this.source.invoke(obj);
    }
}
