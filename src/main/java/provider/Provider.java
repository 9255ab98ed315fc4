package provider;

import function.FiveArgFunction;
import function.OneArgFunction;

/**
 * Adds a primary source, a fallback source and options to the base source.
 */
public abstract class Provider extends Supplier {
   public abstract OneArgFunction primarySource();

   public abstract OneArgFunction fallbackSource();

   public abstract FiveArgFunction options();
}
