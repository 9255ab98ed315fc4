/*
 * Binds the item_change_payment layout, a row whose views are found by ID: a drag handle image,
 * drag, edit and item containers, and two point text views. inflate builds the row detached,
 * attaches it only on request and passes it to bind, which throws naming the first absent ID. The
 * root ConstraintLayout is kept twice, as rootView and as root.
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

public final class ItemChangePaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dragImageView;

  @NonNull
  public final ConstraintLayout dragLayout;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Holds the root itself, not a child. bind assigns it by casting rootView, so a binding built by
   * bind has root and rootView pointing to the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView pointBalanceTextView;

  @NonNull
  public final TextView pointNameTextView;

  /**
   * Five ConstraintLayout parameters, rootView first and root sixth, take views in bind's lookup
   * order. Swapping any two of them compiles without complaint.
   */
  public ItemChangePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dragImageView, @NonNull ConstraintLayout dragLayout,
      @NonNull ConstraintLayout editLayout, @NonNull ConstraintLayout itemLayout,
      @NonNull ConstraintLayout root, @NonNull TextView pointBalanceTextView,
      @NonNull TextView pointNameTextView) {
    this.rootView = rootView;
    this.dragImageView = dragImageView;
    this.dragLayout = dragLayout;
    this.editLayout = editLayout;
    this.itemLayout = itemLayout;
    this.root = root;
    this.pointBalanceTextView = pointBalanceTextView;
    this.pointNameTextView = pointNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangePaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Every break skips the return and lands on the error code below, with id holding the ID that
    // failed.
    missingId: {
      id = R.id.ivDrag;
      ImageView dragImageView = ViewBindings.findChildViewById(rootView, id);
      if (dragImageView == null) {
        break missingId;
      }

      id = R.id.layoutDrag;
      ConstraintLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // The child search covers only descendants, so the root is reused by a cast instead of being
      // looked up. A root that is not a ConstraintLayout fails here, before the two text views are
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvPointBalance;
      TextView pointBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointBalanceTextView == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView pointNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointNameTextView == null) {
        break missingId;
      }

      return new ItemChangePaymentBinding((ConstraintLayout) rootView, dragImageView, dragLayout,
          editLayout, itemLayout, root, pointBalanceTextView, pointNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
