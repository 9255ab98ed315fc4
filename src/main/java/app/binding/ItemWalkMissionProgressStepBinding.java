/*
 * Base data-binding class for R.layout.item_walk_mission_progress_step, exposing a root
 * ConstraintLayout and two AppCompatImageView fields. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which builds the layout and returns the binding object for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;

public abstract class ItemWalkMissionProgressStepBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  /**
   * Forwards the binding component, root view and local field count to ViewDataBinding, then
   * stores the three typed views. The root field is set from its own argument, separately from
   * _root.
   */
  public ItemWalkMissionProgressStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, AppCompatImageView imageFirst,
      AppCompatImageView imageSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
  }

  @NonNull
  public static ItemWalkMissionProgressStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ItemWalkMissionProgressStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attachToParent is passed straight through here, so the
    // inflater itself attaches the root when it is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_walk_mission_progress_step, parent, attachToParent, component);
  }
}
