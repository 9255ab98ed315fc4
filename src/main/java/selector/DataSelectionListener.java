/*
 * A single-method callback that receives a selected value as a string.
 */
package selector;

public interface DataSelectionListener {
    void selectData(String data);
}
