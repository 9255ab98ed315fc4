/*
 * Binds the item_order_menu_option layout: a ConstraintLayout root holding a CheckBox, a nested
 * ConstraintLayout and three TextViews. inflate builds the layout without attaching it, adds it to
 * the parent only on request, and passes it to bind. bind looks up the five children in order and
 * throws, naming the first one that is missing. Otherwise it stores all of them in the binding's
 * final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

public final class OrderMenuOptionBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBtn;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView tvOptionAmount;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvSoldOut;

  /**
   * Parameters follow the same order as the lookups in bind. Three of them are TextViews, so their
   * order matters and is not checked by type.
   */
  public OrderMenuOptionBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBtn,
      @NonNull ConstraintLayout clLayout, @NonNull TextView tvOptionAmount,
      @NonNull TextView tvOptionName, @NonNull TextView tvSoldOut) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.clLayout = clLayout;
    this.tvOptionAmount = tvOptionAmount;
    this.tvOptionName = tvOptionName;
    this.tvSoldOut = tvSoldOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root's layout params match that
    // parent without adding the root to it.
    View root = inflater.inflate(R.layout.item_order_menu_option, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMenuOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id names the view that is missing.
    // Example: if checkBtn and clLayout are found but tvOptionAmount is not, id is
    // R.id.tvOptionAmount and neither tvOptionName nor tvSoldOut is checked.
    missingId: {
      id = R.id.checkBtn;
      // A view with this id that is not a CheckBox throws ClassCastException rather than breaking.
      CheckBox checkBtn = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.clLayout;
      ConstraintLayout clLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.tvOptionAmount;
      TextView tvOptionAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOptionAmount == null) {
        break missingId;
      }

      id = R.id.tvOptionName;
      TextView tvOptionName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView tvSoldOut = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root cast fails with
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new OrderMenuOptionBinding((ConstraintLayout) rootView, checkBtn, clLayout,
          tvOptionAmount, tvOptionName, tvSoldOut);
    }
    // The full resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
