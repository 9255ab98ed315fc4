/*
 * Abstract base for data-binding classes that adds a public AppViewModel field, dataHolder, on top
 * of ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.AppViewModel;

public abstract class BaseDataBinding extends ViewDataBinding {
    public AppViewModel dataHolder;

    public BaseDataBinding(Object bindingComp, View rootView, int numVarBinding) {
        super(bindingComp, rootView, numVarBinding);
    }
}
