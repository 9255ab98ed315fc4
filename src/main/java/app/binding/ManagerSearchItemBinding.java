/*
 * Binds a list item layout and exposes the root a second time under its own field name, alongside
 * two custom text views and two plain views. inflate creates the row and calls bind. bind does no
 * lookup for the root, casting it directly, and then resolves the four children by id in order. A
 * missing child makes it throw with that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ManagerSearchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This holds the same object as rootView, not a separate child, because bind fills both from one
   * cast.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomTextView tvEmail;

  @NonNull
  public final CustomTextView tvName;

  /**
   * This field is filled from R.id.view2, so renaming the field does not change which view is
   * looked up.
   */
  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewManager;

  public ManagerSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CustomTextView tvEmail,
      @NonNull CustomTextView tvName, @NonNull View viewSecond, @NonNull View viewManager) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.viewSecond = viewSecond;
    this.viewManager = viewManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and the attach decision is taken by the flag
    // below.
    View root = inflater.inflate(R.layout.item_merchant_owner_manager_search_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup and throws a ClassCastException if the root is not a
      // ConstraintLayout. It never reaches the missing-view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvEmail;
      CustomTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view2;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.viewManager;
      View viewManager = ViewBindings.findChildViewById(rootView, id);
      if (viewManager == null) {
        break missingId;
      }

      // rootView and layout receive the same instance. The field order here must match the
      // constructor's parameter order.
      return new ManagerSearchItemBinding((ConstraintLayout) rootView, layout, tvEmail, tvName,
          viewSecond, viewManager);
    }
    // id still holds the first lookup that returned null, because every lookup assigns id before
    // checking its result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
