package com.dorletec.konamoney.screen.integrationpay.payremotemerchant;

import kotlin.jvm.functions.Function1;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Predicate that hands each test to PayRemoteMerchantFragment.testPredicate with the wrapped Function1.
 * and, or and negate come from the Predicate$_CC defaults.
 */
public final class RemoteMerchantFilter implements Predicate {
    public final Function1 source;

    public RemoteMerchantFilter(Function1 function1) {
        this.source = function1;
    }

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
        return PayRemoteMerchantFragment.testPredicate(this.source, obj);
    }
}
