/*
 * Single-method setup contract that receives an Android saved-state Bundle.
 */
package app.init;

import android.os.Bundle;

public interface Initializable {
    void init(Bundle savedInstanceState);
}
