/*
 * Callback that receives the title of a selected item.
 */
package com.dorletec.konamoney.screen.aml.edd.dialog;

public interface EddItemSelectListener {
    void itemSelected(String itemTitle);
}
