/*
 * Adapts a Kotlin Function1 to a Java Predicate so Java filters can call it; test casts the
 * function's result to Boolean and unboxes it, so the function must return a non-null Boolean.
 */
package com.dorletec.konamoney.screen.menu.reportlost;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class ReportLostFilterPredicate implements Predicate {
    public final Function1 owner;

    public ReportLostFilterPredicate(Function1 owner) {
        this.owner = owner;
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
    public final boolean test(Object object) {
        return (Boolean) this.owner.invoke(object);
    }
}
