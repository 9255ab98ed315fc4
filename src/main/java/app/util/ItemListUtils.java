/*
 * Appends a NamedValue built from item and then title to the target list.
 */
package app.util;

import java.util.ArrayList;

public abstract class ItemListUtils {

    public static  void addItem(String title, String item, ArrayList<NamedValue> target) {
        target.add(new NamedValue(item, title));
    }
}
