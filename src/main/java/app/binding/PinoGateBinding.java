/*
 * Binds R.layout.activity_pino_gate, keeping only its ConstraintLayout root, since no child views
 * are looked up. inflate builds the tree and bind wraps the root after a null check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;

public final class PinoGateBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PinoGateBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PinoGateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PinoGateBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pino_gate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PinoGateBinding bind(View rootView) {
        // The cast below lets null through, so without this check a binding with a null root could
        // be created.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root of any type other than ConstraintLayout throws ClassCastException here.
        return new PinoGateBinding((ConstraintLayout) rootView);
    }
}
