/*
 * Binds the merchant list error item layout, made of three required text views, to typed fields.
 * inflate builds the tree, attaches it to the parent only when asked, and calls bind. bind finds
 * the three texts in order and returns an instance. If one is not found, it throws a
 * NullPointerException whose message names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

public final class MerchantListErrorItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvErrorInfo1;

  @NonNull
  public final TextView tvErrorInfo2;

  @NonNull
  public final TextView tvErrorRefresh;

  public MerchantListErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvErrorInfo1, @NonNull TextView tvErrorInfo2,
      @NonNull TextView tvErrorRefresh) {
    this.rootView = rootView;
    this.tvErrorInfo1 = tvErrorInfo1;
    this.tvErrorInfo2 = tvErrorInfo2;
    this.tvErrorRefresh = tvErrorRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantListErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the item root, not the parent, so bind receives the
    // layout's own top view.
    View root = inflater.inflate(R.layout.item_main_op2_merchant_list_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantListErrorItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Lookups go tvErrorInfo1, tvErrorInfo2, tvErrorRefresh. If only tvErrorRefresh is absent, id
    // still holds it at the break and the message names tvErrorRefresh.
    missingId: {
      id = R.id.tvErrorInfo1;
      TextView tvErrorInfo1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo1 == null) {
        break missingId;
      }

      id = R.id.tvErrorInfo2;
      TextView tvErrorInfo2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo2 == null) {
        break missingId;
      }

      id = R.id.tvErrorRefresh;
      TextView tvErrorRefresh = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRefresh == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, once all three texts were found.
      return new MerchantListErrorItemBinding((ConstraintLayout) rootView, tvErrorInfo1,
          tvErrorInfo2, tvErrorRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
