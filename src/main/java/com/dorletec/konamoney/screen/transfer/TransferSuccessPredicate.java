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
      // The result is the Boolean the function returns for this item.
      return (Boolean) this.filterSource.invoke(item);
   }
}
