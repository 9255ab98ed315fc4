/*
 * Binds the delivery menu detail list item layout to typed fields. inflate creates the tree,
 * optionally adds it to the parent, and gives its root to bind. bind casts the root to
 * ConstraintLayout, then finds a nested ConstraintLayout, a LinearLayout and two texts in that
 * order. If all are found it returns an instance; otherwise it throws a NullPointerException
 * naming the first id not found. rootView and rootLayout reference the same root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

public final class MenuDetailItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the one root passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout layoutGroup;

  @NonNull
  public final LinearLayout linearMenu;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvOptionSelect;

  public MenuDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout layoutGroup,
      @NonNull LinearLayout linearMenu, @NonNull TextView tvGroupName,
      @NonNull TextView tvOptionSelect) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.layoutGroup = layoutGroup;
    this.linearMenu = linearMenu;
    this.tvGroupName = tvGroupName;
    this.tvOptionSelect = tvOptionSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false yields the item root rather than the parent, and the parent, if given, only
    // shapes that root's layout parameters.
    View root = inflater.inflate(R.layout.item_delivery_menu_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // The order is layoutGroup, linearMenu, tvGroupName, tvOptionSelect. If only linearMenu is
    // absent, the exception names linearMenu, and the two text lookups never run.
    missingId: {
      // This cast precedes every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layoutGroup;
      ConstraintLayout layoutGroup = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.linearMenu;
      LinearLayout linearMenu = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linearMenu == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvOptionSelect;
      TextView tvOptionSelect = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOptionSelect == null) {
        break missingId;
      }

      return new MenuDetailItemBinding((ConstraintLayout) rootView, rootLayout, layoutGroup,
          linearMenu, tvGroupName, tvOptionSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
