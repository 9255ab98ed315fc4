/*
 * Keeps a process-wide insertion-ordered map in a static field and hands out snapshots of it.
 */
package registry;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class Registry {
   public static final Registry instance = new Registry();
   public static final Map entries = new LinkedHashMap<>();

   public final Map snapshot() {
      // Builds a new read-only map from the current entries.
      return MapsKt.toMap(entries);
   }

}
