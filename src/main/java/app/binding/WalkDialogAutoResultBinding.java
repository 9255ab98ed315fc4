/*
 * Declares a data binding for the walk_dialog_auto_result layout with six final view references
 * and a mutable mDialog slot of type WalkAutoResultDialog. The class is abstract, so both inflate
 * methods get a concrete subclass from ViewDataBinding.inflateInternal and cast it to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konawalk.presentation.ui.dialog.auto.WalkAutoResultDialog;

public abstract class WalkDialogAutoResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Neither final nor set by the constructor, so it stays null until code outside this class
   * assigns it.
   */
  public WalkAutoResultDialog mDialog;

  public WalkDialogAutoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout layout, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4) {
    // The component, root and local field count go to ViewDataBinding before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  public static WalkDialogAutoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up, but the binding is inflated without one.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static WalkDialogAutoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must place the root
    // itself; the cast holds only while this layout maps to a subclass of this type.
    return (WalkDialogAutoResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.walk_dialog_auto_result, null, false, component);
  }
}
