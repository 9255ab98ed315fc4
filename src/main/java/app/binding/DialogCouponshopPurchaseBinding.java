/*
 * Gives typed access to the views of a purchase dialog: a close icon, minus and plus controls,
 * count and amount texts, and a purchase button. inflate creates the tree from the layout resource
 * and passes it to bind. bind resolves the eight required children by id, then either returns a
 * holder with all of them or throws, naming the first one missing. The holder keeps only final
 * references; it reads no values and sets no listeners.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class DialogCouponshopPurchaseBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind requires the view it is given to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnMinus;

  @NonNull
  public final LinearLayout btnPlus;

  @NonNull
  public final CustomTextView btnPurchase;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvCountAmount;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotalAmount;

  /**
   * Stores the references as given. bind has already checked that each one exists.
   */
  public DialogCouponshopPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnMinus, @NonNull LinearLayout btnPlus,
      @NonNull CustomTextView btnPurchase, @NonNull ImageView ivClose,
      @NonNull CustomTextView tvCount, @NonNull CustomTextView tvCountAmount,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.btnPurchase = btnPurchase;
    this.ivClose = ivClose;
    this.tvCount = tvCount;
    this.tvCountAmount = tvCountAmount;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponshopPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponshopPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below instead of by the inflater, so when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_couponshop_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponshopPurchaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The two step controls are read as LinearLayout, so the layout must declare them as that
      // type or a subclass of it.
      id = R.id.btnMinus;
      LinearLayout btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      LinearLayout btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      CustomTextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCount;
      CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountAmount;
      CustomTextView tvCountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      CustomTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // All eight children were found. The cast fails with a ClassCastException if the root is not
      // a RelativeLayout.
      return new DialogCouponshopPurchaseBinding((RelativeLayout) rootView, btnMinus, btnPlus,
          btnPurchase, ivClose, tvCount, tvCountAmount, tvTitle, tvTotalAmount);
    }
    // id holds the id whose lookup returned null. For example, if only tvCount is absent, the
    // message names tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
