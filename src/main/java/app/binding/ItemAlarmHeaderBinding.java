/*
 * Wraps the root ConstraintLayout of the item_alarm_header layout behind the ViewBinding
 * interface. inflate creates the view and hands it to bind, which only null-checks and casts the
 * root, since the layout has no child views to look up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;

public final class ItemAlarmHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemAlarmHeaderBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAlarmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alarm_header, parent, false);
    // parent must be non-null when attachToParent is true, because the inflater never attaches the
    // view and this addView is the only place it happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAlarmHeaderBinding((ConstraintLayout) rootView);
  }
}
