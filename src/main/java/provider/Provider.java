package provider;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function1;

/**
 * Adds a primary source, a fallback source and options to the base source.
 */
public abstract class Provider extends Supplier {
   public abstract Function1 primarySource();

   public abstract Function1 fallbackSource();

   public abstract Function5 options();
}
