package com.melvivio.nfilter;

import android.view.View;

public class HideKeypadClickListener implements View.OnClickListener {
    public final KeypadController host;

    public HideKeypadClickListener(KeypadController paramKeypadController) {
        host = paramKeypadController;
    }

    // Hides the keypad view, then passes a fixed command value to the controller.
    @Override
    public void onClick(View paramView) {
        // 8 is View.GONE, so the hidden keypad also gives up its layout space.
        KeypadController.getKeypadView(host).setVisibility(8);
        KeypadController.applyCommand(host, 203009789166367937L);
    }
}
