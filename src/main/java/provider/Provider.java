package provider;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function1;

/**
 * Adds the layout id, data-binding variable id and view holder functions to the view type
 * function.
 */
public abstract class Provider extends Supplier {
   public abstract Function1 layoutResIdFunction();

   public abstract Function1 variableIdFunction();

   public abstract Function5 viewHolderFunction();
}
