/*
 * Gives typed access to the views of a screen whose root is a ConstraintLayout. It is built only
 * through bind, since no inflate overload exists, so callers inflate the layout first. bind
 * resolves every required child by id, stops at the first one absent and reports its resource
 * name, and otherwise passes all views to the constructor by position. The root is exposed twice,
 * as rootView and rootLayout, and both are the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ResearchListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScrollTop;

  /**
   * Bound to R.id.layoutMore, not to an id with this field's name.
   */
  @NonNull
  public final ConstraintLayout moreLayout;

  /**
   * Bound to R.id.llMerchantInfo. It is the only LinearLayout here, so a view of another class
   * with that id causes a cast error instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout merchantInfoLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvResearch;

  @NonNull
  public final ImageView ivListBtn;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMyPosition;

  @NonNull
  public final ImageView ivTop;

  /**
   * Not looked up by id: bind sets it to the root itself, so it always refers to the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The parameter order differs from the field order, and researchText is stored in tvResearch.
   * bind's positional call must follow this order; swapping the four ImageView arguments would
   * still compile.
   */
  public ResearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScrollTop, @NonNull ImageView ivListBtn,
      @NonNull ImageView ivMore, @NonNull ImageView ivMyPosition, @NonNull ImageView ivTop,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout moreLayout,
      @NonNull LinearLayout merchantInfoLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull TextView researchText) {
    this.rootView = rootView;
    this.clScrollTop = clScrollTop;
    this.ivListBtn = ivListBtn;
    this.ivMore = ivMore;
    this.ivMyPosition = ivMyPosition;
    this.ivTop = ivTop;
    this.rootLayout = rootLayout;
    this.moreLayout = moreLayout;
    this.merchantInfoLayout = merchantInfoLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.tvResearch = researchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResearchListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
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

      // This cast runs between lookups. A root that is not a ConstraintLayout throws a
      // ClassCastException here, before layoutMore and the later ids are checked. So with a wrong
      // root type and a missing tvResearch, the cast error is what surfaces.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layoutMore;
      ConstraintLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.llMerchantInfo;
      LinearLayout merchantInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantInfoLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // This expects the androidx RecyclerView class. A view of another class with this id fails
      // the cast rather than being reported as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvResearch;
      TextView researchText = ViewBindings.findChildViewById(rootView, id);
      if (researchText == null) {
        break missingId;
      }

      // This cast repeats the one stored in rootLayout, which is why the two fields are identical.
      return new ResearchListBinding((ConstraintLayout) rootView, clScrollTop, ivListBtn, ivMore,
          ivMyPosition, ivTop, rootLayout, moreLayout, merchantInfoLayout, nestedScrollView,
          recyclerView, researchText);
    }
    // The id still holds the last lookup tried, and getResourceName gives its package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
