package com.dorletec.konamoney.screen.transfer;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

/**
 * Same wrapping as TransferSuccessPredicate: the result is the Boolean the function returns.
 */
public final class TransferSuccessAltPredicate implements Predicate {
   public final Function1 filterSource;

   public TransferSuccessAltPredicate(Function1 filterSource) {
      this.filterSource = filterSource;
   }

   @Override
   public final boolean test(Object item) {
      return (Boolean) this.filterSource.invoke(item);
   }
}
