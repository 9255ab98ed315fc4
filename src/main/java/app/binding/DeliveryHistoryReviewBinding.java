/*
 * Gives typed access to the delivery history review screen's views: a bubble Group with its image
 * and text, back and review layouts, a RecyclerView, and the title, contents, merchant and
 * complete texts. The one-argument inflate forwards to the three-argument inflate, which inflates
 * the screen layout and passes its root to bind. bind finds each child by id in a fixed order and
 * builds the binding from them. It throws a NullPointerException naming the first id it cannot
 * find. The RecyclerView is only referenced; nothing here attaches an adapter or layout manager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeliveryHistoryReviewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references. It is
   * filled from the constructor parameter bubbleGroup.
   */
  @androidx.annotation.NonNull
  public final Group groupBubble;

  @androidx.annotation.NonNull
  public final ImageView ivBubble;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutBack;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutReview;

  /**
   * Only the view reference is held; this file sets no adapter or layout manager on it.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView tvBubble;

  @androidx.annotation.NonNull
  public final TextView tvComplete;

  @androidx.annotation.NonNull
  public final TextView tvContents;

  @androidx.annotation.NonNull
  public final TextView tvMerchantName;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Five TextViews close the parameter list in lookup order: tvBubble, tvComplete, tvContents,
   * tvMerchantName and tvTitle. layoutBack and layoutReview are two adjacent ConstraintLayouts. A
   * swap within either run still compiles but binds the wrong view.
   */
  public DeliveryHistoryReviewBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull Group bubbleGroup,
      @androidx.annotation.NonNull ImageView ivBubble,
      @androidx.annotation.NonNull ConstraintLayout layoutBack,
      @androidx.annotation.NonNull ConstraintLayout layoutReview,
      @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull TextView tvBubble,
      @androidx.annotation.NonNull TextView tvComplete,
      @androidx.annotation.NonNull TextView tvContents,
      @androidx.annotation.NonNull TextView tvMerchantName,
      @androidx.annotation.NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupBubble = bubbleGroup;
    this.ivBubble = ivBubble;
    this.layoutBack = layoutBack;
    this.layoutReview = layoutReview;
    this.recyclerView = recyclerView;
    this.tvBubble = tvBubble;
    this.tvComplete = tvComplete;
    this.tvContents = tvContents;
    this.tvMerchantName = tvMerchantName;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DeliveryHistoryReviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DeliveryHistoryReviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own root rather than parent. Any attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delivery_history_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DeliveryHistoryReviewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // id holds the id being looked up, so after a break it names the first child that was null.
    // Children after that one are never checked.
    missingId: {
      id = R.id.groupBubble;
      Group bubbleGroup = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGroup == null) {
        break missingId;
      }

      id = R.id.ivBubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      ConstraintLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layoutReview;
      ConstraintLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvContents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten children are found; any other root
      // type throws a ClassCastException here.
      return new DeliveryHistoryReviewBinding((ConstraintLayout) rootView, bubbleGroup,
          ivBubble, layoutBack, layoutReview, recyclerView, tvBubble,
          tvComplete, tvContents, tvMerchantName, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tvTitle reads "Missing
    // required view with ID: <package>:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
