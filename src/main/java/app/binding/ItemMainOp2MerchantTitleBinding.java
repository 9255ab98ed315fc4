/*
 * Wraps the item_main_op2_merchant_title layout, exposing eight child views under a
 * ConstraintLayout root as final fields. Control runs through inflate, then bind, then the
 * constructor. bind checks every id in declaration order and constructs the binding only once all
 * eight have been found; otherwise it reports the first absent id. The binding adds no behaviour
 * beyond this lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemMainOp2MerchantTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clTopContents;

  @NonNull
  public final HorizontalScrollView hsTag;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSortInfo;

  @NonNull
  public final TextView tvTitle;

  public ItemMainOp2MerchantTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clTopContents,
      @NonNull HorizontalScrollView hsTag, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llTag, @NonNull TextView tvFilter, @NonNull TextView tvSortInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clTopContents = clTopContents;
    this.hsTag = hsTag;
    this.ivFilter = ivFilter;
    this.llTag = llTag;
    this.tvFilter = tvFilter;
    this.tvSortInfo = tvSortInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainOp2MerchantTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attaching is done below, so the root passed
    // to bind is always the inflated layout. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.item_main_op2_merchant_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainOp2MerchantTitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named.
    int id;
    // Eight lookups run in order from clFilter to tvTitle. A null from any of them breaks here, so
    // later views are never searched.
    missingId: {
      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.clTopContents;
      ConstraintLayout clTopContents = ViewBindings.findChildViewById(rootView, id);
      if (clTopContents == null) {
        break missingId;
      }

      id = R.id.hsTag;
      // The declared type of each local sets the type the generic findChildViewById returns. A
      // view of another type with this id therefore fails with ClassCastException rather than
      // returning null.
      HorizontalScrollView hsTag = ViewBindings.findChildViewById(rootView, id);
      if (hsTag == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSortInfo;
      TextView tvSortInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSortInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so it must be a ConstraintLayout.
      return new ItemMainOp2MerchantTitleBinding((ConstraintLayout) rootView, clFilter,
          clTopContents, hsTag, ivFilter, llTag, tvFilter, tvSortInfo, tvTitle);
    }
    // The name is resolved only on failure, which keeps the successful path free of resource
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
