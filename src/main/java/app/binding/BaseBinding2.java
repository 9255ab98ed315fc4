/*
 * Abstract ViewDataBinding base holding a public PopupViewModel field; the constructor forwards
 * its three arguments unchanged.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import popup.PopupViewModel;

public abstract class BaseBinding2 extends ViewDataBinding {
    public PopupViewModel viewModel;

    public BaseBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
