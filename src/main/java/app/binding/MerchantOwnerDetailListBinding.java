/*
 * Binds an order detail row whose ConstraintLayout root also serves as rootLayout, with a
 * CustomOrderDetailView, two CustomTextView children and a plain divider View. inflate builds the
 * tree from R.layout.item_merchant_owner_detail_list and calls bind. bind takes the root directly,
 * then looks up the four children in order and throws naming the first missing id. A root that is
 * not a ConstraintLayout fails at the first cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomOrderDetailView;
import com.dorletec.konamoney.custom.CustomTextView;

public final class MerchantOwnerDetailListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, as bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomOrderDetailView layoutDetail;

  @NonNull
  public final CustomTextView tvMenu;

  @NonNull
  public final CustomTextView tvTotalAmount;

  /**
   * Declared as View, so the lookup accepts any view class under this id; only its presence is
   * required.
   */
  @NonNull
  public final View viewDottedLine;

  public MerchantOwnerDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull CustomOrderDetailView layoutDetail,
      @NonNull CustomTextView tvMenu, @NonNull CustomTextView tvTotalAmount,
      @NonNull View viewDottedLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.layoutDetail = layoutDetail;
    this.tvMenu = tvMenu;
    this.tvTotalAmount = tvTotalAmount;
    this.viewDottedLine = viewDottedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantOwnerDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the row layout; parent is used only for layout parameters
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_merchant_owner_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantOwnerDetailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any id is set; this step cannot break, so id is always assigned
      // by the time the error path reads it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layoutDetail;
      // The generic result is cast to CustomOrderDetailView on assignment; a view of another class
      // under this id throws ClassCastException rather than reaching the null check.
      CustomOrderDetailView layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      CustomTextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      CustomTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.viewDottedLine;
      View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLayout.
      return new MerchantOwnerDetailListBinding((ConstraintLayout) rootView, rootLayout, layoutDetail,
          tvMenu, tvTotalAmount, viewDottedLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
