/*
 * Binds the dialog_main_op_wallet_link layout to 27 typed child references plus the root. These
 * include a title and subtitle, a RecyclerView, two numbered notice groups split into _1 and _2
 * parts with their own layouts, images and texts, and a tooltip group of two layouts and a text.
 * The rest are the ImageView ivInputMaxIncentiveTipArrow and negative and positive action texts.
 * inflate creates the view tree and passes its root to bind, which resolves every child by id in a
 * fixed order. bind returns the holder only if all are found and otherwise throws with the
 * resource name of the first missing id. The holder adds no behaviour or state of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MainOpWalletLinkDialogBinding implements ViewBinding {
  /**
   * Same object passed to bind and returned by getRoot; the cast in bind means the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivInputMaxIncentiveTipArrow;

  /**
   * The four ivNotice fields and six layoutNotice fields are each a separate required lookup, so
   * removing any single one from the layout makes bind throw even if the rest of its group is
   * intact.
   */
  @NonNull
  public final ImageView ivNotice1_1;

  @NonNull
  public final ImageView ivNotice1_2;

  @NonNull
  public final ImageView ivNotice2_1;

  @NonNull
  public final ImageView ivNotice2_2;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutNotice1;

  @NonNull
  public final ConstraintLayout layoutNotice1_1;

  @NonNull
  public final ConstraintLayout layoutNotice1_2;

  @NonNull
  public final ConstraintLayout layoutNotice2;

  @NonNull
  public final ConstraintLayout layoutNotice2_1;

  @NonNull
  public final ConstraintLayout layoutNotice2_2;

  @NonNull
  public final ConstraintLayout layoutScroll;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutToolTip;

  @NonNull
  public final ConstraintLayout layoutToolTipText;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so the list shows
   * nothing until the caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent1_1;

  @NonNull
  public final TextView tvContent1_2;

  @NonNull
  public final TextView tvContent1Sub;

  @NonNull
  public final TextView tvContent2_1;

  @NonNull
  public final TextView tvContent2_2;

  /**
   * tvNegative and tvPositive are plain TextViews with no click handlers attached here; their
   * behaviour is set by the code using the holder.
   */
  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolTip;

  /**
   * Argument order must match the call in bind exactly: there are eleven ConstraintLayouts besides
   * root, ten TextViews and five ImageViews, so a swapped pair of the same type would still
   * compile and bind the wrong view to a field.
   */
  public MainOpWalletLinkDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivInputMaxIncentiveTipArrow, @NonNull ImageView ivNotice1_1,
      @NonNull ImageView ivNotice1_2, @NonNull ImageView ivNotice2_1,
      @NonNull ImageView ivNotice2_2, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutNotice1, @NonNull ConstraintLayout layoutNotice1_1,
      @NonNull ConstraintLayout layoutNotice1_2, @NonNull ConstraintLayout layoutNotice2,
      @NonNull ConstraintLayout layoutNotice2_1, @NonNull ConstraintLayout layoutNotice2_2,
      @NonNull ConstraintLayout layoutScroll, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutToolTip, @NonNull ConstraintLayout layoutToolTipText,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContent1_1,
      @NonNull TextView tvContent1_2, @NonNull TextView tvContent1Sub,
      @NonNull TextView tvContent2_1, @NonNull TextView tvContent2_2,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvToolTip) {
    this.root = root;
    this.ivInputMaxIncentiveTipArrow = ivInputMaxIncentiveTipArrow;
    this.ivNotice1_1 = ivNotice1_1;
    this.ivNotice1_2 = ivNotice1_2;
    this.ivNotice2_1 = ivNotice2_1;
    this.ivNotice2_2 = ivNotice2_2;
    this.layoutContent = layoutContent;
    this.layoutNotice1 = layoutNotice1;
    this.layoutNotice1_1 = layoutNotice1_1;
    this.layoutNotice1_2 = layoutNotice1_2;
    this.layoutNotice2 = layoutNotice2;
    this.layoutNotice2_1 = layoutNotice2_1;
    this.layoutNotice2_2 = layoutNotice2_2;
    this.layoutScroll = layoutScroll;
    this.layoutTitle = layoutTitle;
    this.layoutToolTip = layoutToolTip;
    this.layoutToolTipText = layoutToolTipText;
    this.recyclerView = recyclerView;
    this.tvContent1_1 = tvContent1_1;
    this.tvContent1_2 = tvContent1_2;
    this.tvContent1Sub = tvContent1Sub;
    this.tvContent2_1 = tvContent2_1;
    this.tvContent2_2 = tvContent2_2;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvToolTip = tvToolTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainOpWalletLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainOpWalletLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so attaching is done explicitly below; a given parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.dialog_main_op_wallet_link, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static MainOpWalletLinkDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, if only layoutNotice2 is absent, the nine lookups before it succeed and the
    // message names layoutNotice2; lookups after it never run, so a second missing id only shows
    // once the first is restored.
    missingId: {
      id = R.id.ivInputMaxIncentiveTipArrow;
      ImageView ivInputMaxIncentiveTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInputMaxIncentiveTipArrow == null) {
        break missingId;
      }

      id = R.id.ivNotice1_1;
      ImageView ivNotice1_1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice1_1 == null) {
        break missingId;
      }

      id = R.id.ivNotice1_2;
      ImageView ivNotice1_2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice1_2 == null) {
        break missingId;
      }

      id = R.id.ivNotice2_1;
      ImageView ivNotice2_1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice2_1 == null) {
        break missingId;
      }

      id = R.id.ivNotice2_2;
      ImageView ivNotice2_2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice2_2 == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutNotice1;
      ConstraintLayout layoutNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice1 == null) {
        break missingId;
      }

      id = R.id.layoutNotice1_1;
      ConstraintLayout layoutNotice1_1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice1_1 == null) {
        break missingId;
      }

      id = R.id.layoutNotice1_2;
      ConstraintLayout layoutNotice1_2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice1_2 == null) {
        break missingId;
      }

      id = R.id.layoutNotice2;
      ConstraintLayout layoutNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice2 == null) {
        break missingId;
      }

      id = R.id.layoutNotice2_1;
      ConstraintLayout layoutNotice2_1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice2_1 == null) {
        break missingId;
      }

      id = R.id.layoutNotice2_2;
      ConstraintLayout layoutNotice2_2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice2_2 == null) {
        break missingId;
      }

      id = R.id.layoutScroll;
      ConstraintLayout layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutToolTip;
      ConstraintLayout layoutToolTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolTip == null) {
        break missingId;
      }

      id = R.id.layoutToolTipText;
      ConstraintLayout layoutToolTipText = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolTipText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContent1_1;
      TextView tvContent1_1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1_1 == null) {
        break missingId;
      }

      id = R.id.tvContent1_2;
      TextView tvContent1_2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1_2 == null) {
        break missingId;
      }

      // The id here is tvContent1_sub while the field is tvContent1Sub, so an error for this view
      // names tvContent1_sub.
      id = R.id.tvContent1_sub;
      TextView tvContent1Sub = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1Sub == null) {
        break missingId;
      }

      id = R.id.tvContent2_1;
      TextView tvContent2_1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2_1 == null) {
        break missingId;
      }

      id = R.id.tvContent2_2;
      TextView tvContent2_2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2_2 == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolTip;
      TextView tvToolTip = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTip == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new MainOpWalletLinkDialogBinding((ConstraintLayout) rootView,
          ivInputMaxIncentiveTipArrow, ivNotice1_1, ivNotice1_2, ivNotice2_1, ivNotice2_2,
          layoutContent, layoutNotice1, layoutNotice1_1, layoutNotice1_2, layoutNotice2,
          layoutNotice2_1, layoutNotice2_2, layoutScroll, layoutTitle, layoutToolTip,
          layoutToolTipText, recyclerView, tvContent1_1, tvContent1_2, tvContent1Sub, tvContent2_1,
          tvContent2_2, tvNegative, tvPositive, tvSubTitle, tvTitle, tvToolTip);
    }
    // getResourceName gives the id's full package:type/entry name, which is appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
