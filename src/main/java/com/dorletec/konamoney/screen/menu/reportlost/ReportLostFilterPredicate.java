package com.dorletec.konamoney.screen.menu.reportlost;

import filter.ItemFilter;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ReportLostFilterPredicate implements Predicate {
    public final ItemFilter owner;

    public ReportLostFilterPredicate(ItemFilter owner) {
        this.owner = owner;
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
    public final boolean test(Object object) {
        return ReportLostMainActivity.testPredicate(this.owner, object);
    }
}
