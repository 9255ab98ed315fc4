/*
 * Wraps an item layout that has two text children under a LinearLayout root. The inflate overloads
 * build the layout and hand its root to bind. bind resolves the title and then the amount, and
 * throws naming the first one that is absent. Only bind validates, so a binding built through it
 * never holds null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;

/**
 * Holds the root and the 2 required children of item_discount_text. Every field is final and set only by the
 * constructor.
 */
public final class DiscountTextItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvDiscountAmount;

  public DiscountTextItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiscountTitle, @NonNull TextView tvDiscountAmount) {
    this.rootView = rootView;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvDiscountAmount = tvDiscountAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is false so that it returns the row's own root, which bind
    // casts. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discount_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountTextItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // If tvDiscountTitle is missing, the amount is never looked up and the error names
    // tvDiscountTitle.
    missingId: {
      id = R.id.tvDiscountTitle;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, whereas every other binding here expects
      // a ConstraintLayout.
      return new DiscountTextItemBinding((LinearLayout) rootView, tvDiscountTitle, tvDiscountAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
