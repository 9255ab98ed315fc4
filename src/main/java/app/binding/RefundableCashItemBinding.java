/*
 * Binds a short list item layout with a ConstraintLayout root holding an image and two text views.
 * inflate creates the row under a given parent and passes it to bind. bind resolves the three
 * children in order and either returns the binding or throws, naming the first absent child.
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

public final class RefundableCashItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This image is a child view found by its id, not the root, despite the name. The root is kept
   * in rootView.
   */
  @NonNull
  public final ImageView ivRoot;

  @NonNull
  public final TextView tvCashAmount;

  @NonNull
  public final TextView tvCashName;

  public RefundableCashItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRoot,
      @NonNull TextView tvCashAmount, @NonNull TextView tvCashName) {
    this.rootView = rootView;
    this.ivRoot = ivRoot;
    this.tvCashAmount = tvCashAmount;
    this.tvCashName = tvCashName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundableCashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated here. The parent only shapes the root's layout params, and the
    // flag below decides whether to addView.
    View root = inflater.inflate(R.layout.item_refundable_cash_list, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundableCashItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ivRoot;
      ImageView ivRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivRoot == null) {
        break missingId;
      }

      id = R.id.tvCashAmount;
      TextView tvCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount == null) {
        break missingId;
      }

      id = R.id.tvCashName;
      TextView tvCashName = ViewBindings.findChildViewById(rootView, id);
      if (tvCashName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new RefundableCashItemBinding((ConstraintLayout) rootView, ivRoot, tvCashAmount,
          tvCashName);
    }
    // id names the first failed lookup. If only tvCashName is absent, the other two were found,
    // but the message still names tvCashName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
