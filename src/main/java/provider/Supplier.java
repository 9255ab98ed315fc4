package provider;

import kotlin.jvm.functions.Function1;

/**
 * Base type for providers. It exposes a single source function.
 */
public abstract class Supplier {
   public abstract Function1 source();
}
