package provider;

import function.OneArgFunction;

/**
 * Base type for providers. It exposes a single source function.
 */
public abstract class Supplier {
   public abstract OneArgFunction source();
}
