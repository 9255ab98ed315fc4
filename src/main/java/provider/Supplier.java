package provider;

import kotlin.jvm.functions.Function1;

/**
 * Base type for providers. It exposes the view type function.
 */
public abstract class Supplier {
   public abstract Function1 viewTypeFunction();
}
