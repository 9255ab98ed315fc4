/*
 * Holds references into an already inflated view tree whose root is a ConstraintLayout; there is
 * no inflate method, so other code must create the views and call bind. bind finds nine children
 * by id and takes layoutDim directly from the root, then stores all ten together with the root. A
 * missing child stops binding with a NullPointerException naming its id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * After bind, rootView and layoutDim refer to the same view object, so changes made through either
 * field affect the whole root.
 */
public final class MerchantListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScrollTop;

  @NonNull
  public final ImageView ivListBtn;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMyPosition;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout layoutDim;

  @NonNull
  public final ConstraintLayout layoutMore;

  @NonNull
  public final LinearLayout llMerchantInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvResearch;

  /**
   * The constructor does not require layoutDim to equal rootView; only bind sets them to the same
   * view.
   */
  public MerchantListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScrollTop, @NonNull ImageView ivListBtn,
      @NonNull ImageView ivMore, @NonNull ImageView ivMyPosition, @NonNull ImageView ivTop,
      @NonNull ConstraintLayout layoutDim, @NonNull ConstraintLayout layoutMore,
      @NonNull LinearLayout llMerchantInfo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvResearch) {
    this.rootView = rootView;
    this.clScrollTop = clScrollTop;
    this.ivListBtn = ivListBtn;
    this.ivMore = ivMore;
    this.ivMyPosition = ivMyPosition;
    this.ivTop = ivTop;
    this.layoutDim = layoutDim;
    this.layoutMore = layoutMore;
    this.llMerchantInfo = llMerchantInfo;
    this.recyclerView = recyclerView;
    this.tvResearch = tvResearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only entry point; the view passed must already contain all nine children below it.
   */
  @NonNull
  public static MerchantListBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, except that layoutDim is never searched for.
    missingId: {
      id = R.id.clScrollTop;
      ConstraintLayout clScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (clScrollTop == null) {
        break missingId;
      }

      id = R.id.ivListBtn;
      ImageView ivListBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivListBtn == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMyPosition;
      ImageView ivMyPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPosition == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the view it is given and skips that
      // view itself, so layoutDim is taken by casting the root, which makes it the root view
      // itself.
      ConstraintLayout layoutDim = (ConstraintLayout) rootView;

      id = R.id.layoutMore;
      ConstraintLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.llMerchantInfo;
      LinearLayout llMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvResearch;
      TextView tvResearch = ViewBindings.findChildViewById(rootView, id);
      if (tvResearch == null) {
        break missingId;
      }

      // The root is cast again here; both casts yield the same object.
      return new MerchantListBinding2((ConstraintLayout) rootView, clScrollTop, ivListBtn, ivMore,
          ivMyPosition, ivTop, layoutDim, layoutMore, llMerchantInfo, recyclerView, tvResearch);
    }
    // As in the other bindings, id holds the last assigned lookup id, so for a layout lacking
    // ivTop the message names ivTop after four lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
