/*
 * Holds typed references to a layout's root ConstraintLayout and six of its children: one nested
 * ConstraintLayout, one image and four text views. inflate creates the tree from the layout
 * resource and calls bind on its root. bind finds the children by id in declaration order and
 * throws a NullPointerException naming the first missing one, so a binding exists only when all
 * six were found.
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

public final class MerchantStampMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child container with its own id, distinct from rootView, and looked up before any other
   * child.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivStampAmt;

  @NonNull
  public final TextView tvStamp;

  @NonNull
  public final TextView tvStampInfo;

  @NonNull
  public final TextView tvStampInfo2;

  @NonNull
  public final TextView tvStampMerchant;

  /**
   * Assigns the views as given with no checks; bind is what guarantees they are all non-null.
   */
  public MerchantStampMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivStampAmt, @NonNull TextView tvStamp,
      @NonNull TextView tvStampInfo, @NonNull TextView tvStampInfo2,
      @NonNull TextView tvStampMerchant) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivStampAmt = ivStampAmt;
    this.tvStamp = tvStamp;
    this.tvStampInfo = tvStampInfo;
    this.tvStampInfo2 = tvStampInfo2;
    this.tvStampMerchant = tvStampMerchant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantStampMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value while still using parent for layout parameters;
    // attaching follows by hand.
    View root = inflater.inflate(R.layout.item_main_op_merchant_stamp_more, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantStampMoreBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // On a break, id still holds the id that failed, for example R.id.tvStampInfo2 when only that
    // view is absent, and that id is named in the error.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivStampAmt;
      ImageView ivStampAmt = ViewBindings.findChildViewById(rootView, id);
      if (ivStampAmt == null) {
        break missingId;
      }

      id = R.id.tvStamp;
      TextView tvStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvStamp == null) {
        break missingId;
      }

      id = R.id.tvStampInfo;
      TextView tvStampInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStampInfo == null) {
        break missingId;
      }

      id = R.id.tvStampInfo2;
      TextView tvStampInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStampInfo2 == null) {
        break missingId;
      }

      id = R.id.tvStampMerchant;
      TextView tvStampMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvStampMerchant == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root given to bind is not a
      // ConstraintLayout.
      return new MerchantStampMoreBinding((ConstraintLayout) rootView, clTop, ivStampAmt, tvStamp,
          tvStampInfo, tvStampInfo2, tvStampMerchant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
