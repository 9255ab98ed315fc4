/*
 * Holds an image view and two text views found in an inflated ConstraintLayout layout. inflate
 * creates the tree and defers to bind, which resolves each child by id in order and throws on the
 * first one it cannot find.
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

public final class DonateDetailHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoot;

  @NonNull
  public final TextView tvCashBalance;

  @NonNull
  public final TextView tvCashInfo;

  public DonateDetailHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRoot, @NonNull TextView tvCashBalance,
      @NonNull TextView tvCashInfo) {
    this.rootView = rootView;
    this.ivRoot = ivRoot;
    this.tvCashBalance = tvCashBalance;
    this.tvCashInfo = tvCashInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attachment until after inflation. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.view_donate_detail_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateDetailHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The ivRoot field is filled from the ivRoot2 id, so the layout must use that id for this
      // lookup to succeed.
      id = R.id.ivRoot2;
      ImageView ivRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivRoot == null) {
        break missingId;
      }

      id = R.id.tvCashBalance;
      TextView tvCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBalance == null) {
        break missingId;
      }

      id = R.id.tvCashInfo;
      TextView tvCashInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCashInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all three children were found.
      return new DonateDetailHistoryBinding((ConstraintLayout) rootView, ivRoot,
          tvCashBalance, tvCashInfo);
    }
    // Reached only through a break, when id still holds the id that failed. getResourceName turns
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
