/*
 * Binds the item_my_gov_money_footer layout to a holder for a nested ConstraintLayout, a TextView
 * and an ImageView. inflate always routes through bind, which needs all three IDs under a
 * ConstraintLayout root, so a built instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class JalleZaFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMore;

  @NonNull
  public final TextView tvMore;

  /**
   * Resolved as ImageView; the view under R.id.tvMoreArrow must be an ImageView, or its assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvMoreArrow;

  public JalleZaFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMore, @NonNull TextView tvMore,
      @NonNull ImageView tvMoreArrow) {
    this.rootView = rootView;
    this.layoutMore = layoutMore;
    this.tvMore = tvMore;
    this.tvMoreArrow = tvMoreArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalleZaFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand makes inflate return this
    // layout's root in both cases, never the parent.
    View root = inflater.inflate(R.layout.item_my_gov_money_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalleZaFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's ID,
    // and later views are never searched.
    missingId: {
      id = R.id.layoutMore;
      ConstraintLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMoreArrow;
      ImageView tvMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreArrow == null) {
        break missingId;
      }

      return new JalleZaFooterBinding((ConstraintLayout) rootView, layoutMore, tvMore,
          tvMoreArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
