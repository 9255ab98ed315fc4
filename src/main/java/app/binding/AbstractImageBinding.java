/*
 * Abstract data-binding base that adds one public image view to ViewDataBinding; subclasses pass
 * the binding component, root and local field count up unchanged.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  public AbstractImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
