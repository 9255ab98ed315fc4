/*
 * Binds the item_pay_remote_merchant_title layout to a holder of two TextViews and a plain View
 * under a ConstraintLayout root. inflate passes its result to bind. bind takes the root as
 * layoutRoot, then looks up tvCnt, tvTitle and vBorder in that order, returning the holder or
 * throwing on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class PayRemoteMerchantTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An alias of rootView set in bind; both fields point at one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBorder;

  public PayRemoteMerchantTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvCnt, @NonNull TextView tvTitle,
      @NonNull View vBorder) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvCnt = tvCnt;
    this.tvTitle = tvTitle;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRemoteMerchantTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call yields this layout's root, not the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_remote_merchant_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRemoteMerchantTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is not yet assigned here, and the cast needs no ID and cannot break out. Every later
      // break follows an assignment, so id always has a value at the throw. A non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tvCnt;
      TextView tvCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvCnt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBorder;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      return new PayRemoteMerchantTitleBinding((ConstraintLayout) rootView, layoutRoot, tvCnt,
          tvTitle, vBorder);
    }
    // The resource name looks like "com.dorletec.konamoney:id/tvCnt", naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
