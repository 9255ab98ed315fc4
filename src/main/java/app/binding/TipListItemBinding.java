/*
 * Binds the item_tip_list row layout, a RelativeLayout root with amount and tip text views, to
 * final fields; inflate builds the row and bind checks both ids, throwing a NullPointerException
 * that names the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletec.konamoney.R;

public final class TipListItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * The same object as rootView: bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tip;

  public TipListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull RelativeLayout container, @NonNull TextView tip) {
    this.rootView = rootView;
    this.amount = amount;
    this.container = container;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument inflate exists here, so callers always supply the parent argument,
   * which may be null only when attachToParent is false.
   */
  @NonNull
  public static TipListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The root is taken as container without a lookup, so it cannot be reported missing; a root
      // that is not a RelativeLayout makes this cast throw ClassCastException before tip is
      // checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tip;
      TextView tip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new TipListItemBinding((RelativeLayout) rootView, amount, container, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
