package com.dorletec.konamoney.screen.transfer;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

/**
 * Wraps a Function1 as a java.util.function.Predicate, letting it be passed where a Predicate is
 * expected.
 */
public final class TransferSuccessPredicate implements Predicate {
   public final Function1 filterSource;

   public TransferSuccessPredicate(Function1 filterSource) {
      this.filterSource = filterSource;
   }

   @Override
   public final boolean test(Object item) {
      // The result is whatever testBooleanLambda returns for this function and item.
      return TransferSuccessSelfActivity.testBooleanLambda(this.filterSource, item);
   }
}
