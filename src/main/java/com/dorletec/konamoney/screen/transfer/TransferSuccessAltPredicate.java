package com.dorletec.konamoney.screen.transfer;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

/**
 * Same wrapping as TransferSuccessPredicate, but it evaluates through testBooleanLambdaAlt
 * instead.
 */
public final class TransferSuccessAltPredicate implements Predicate {
   public final Function1 filterSource;

   public TransferSuccessAltPredicate(Function1 filterSource) {
      this.filterSource = filterSource;
   }

   @Override
   public final boolean test(Object item) {
      return TransferSuccessSelfActivity.testBooleanLambdaAlt(this.filterSource, item);
   }
}
