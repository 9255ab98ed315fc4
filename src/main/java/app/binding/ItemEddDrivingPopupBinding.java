/*
 * Binds the item_edd_driving_popup layout, a ConstraintLayout root also exposed as layoutRoot plus
 * one required text view, by casting the root and looking that view up by id.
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

public final class ItemEddDrivingPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final CustomTextView tvLocationCodeName;

  public ItemEddDrivingPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull CustomTextView tvLocationCodeName) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvLocationCodeName = tvLocationCodeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEddDrivingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edd_driving_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEddDrivingPopupBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root of another type throws ClassCastException;
    // layoutRoot and rootView end up as the same object.
    ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

    // With a single lookup there is no labeled block; the failure is thrown on the spot, with
    // getResourceName turning the id into its full name.
    int id = R.id.tvLocationCodeName;
    CustomTextView tvLocationCodeName = ViewBindings.findChildViewById(rootView, id);
    if (tvLocationCodeName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ItemEddDrivingPopupBinding((ConstraintLayout) rootView, layoutRoot,
        tvLocationCodeName);
  }
}
