package com.melvivio.nfilter;

import android.view.View;

public class HideKeypadClickListener implements View.OnClickListener {
    public final KeypadController host;

    public HideKeypadClickListener(KeypadController keypadController) {
        host = keypadController;
    }

    // Hides the keypad view, then passes a fixed command value to the controller.
    @Override
    public void onClick(View view) {
        // GONE also gives up the hidden keypad's layout space.
        KeypadController.getKeypadView(host).setVisibility(View.GONE);
        KeypadController.applyCommand(host, 203009789166367937L);
    }
}
