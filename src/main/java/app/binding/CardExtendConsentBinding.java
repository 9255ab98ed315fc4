/*
 * Holds typed references to the views of the R.layout.activity_card_extend_consent layout so
 * callers can reach them without repeated lookups. Callers get an instance from inflate, which
 * builds the view tree and passes its root to bind, or they call bind directly on a tree that
 * already exists. bind looks up twenty-three child views by ID in a fixed order. It stops at the
 * first one that is absent and throws with that ID's resource name; otherwise it passes every view
 * to the constructor. The instance keeps only final references, so it holds no state beyond the
 * views it was built from.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

/**
 * Implements ViewBinding, so code that accepts any binding can get this layout's root through
 * getRoot.
 */
public final class CardExtendConsentBinding implements ViewBinding {
  /**
   * This is the layout's top-level view; bind casts whatever view it receives to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The remaining fields are the children bind found by ID. When an instance comes from bind, each
   * one is non-null, because bind returns only after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout btnCardChange;

  @NonNull
  public final ConstraintLayout btnEmptyBack;

  @NonNull
  public final TextView btnEmptyConfirm;

  @NonNull
  public final TextView btnEmptyInfo;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final CustomInfoContentsView cicvFContents00;

  @NonNull
  public final CustomInfoContentsView cicvFContents01;

  @NonNull
  public final CustomIndicatorView circleIndicator;

  @NonNull
  public final ImageView ivCardChangeArrow;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutEmptyTitle;

  @NonNull
  public final ConstraintLayout layoutList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvNoticeCheck;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public CardExtendConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCardChange, @NonNull ConstraintLayout btnEmptyBack,
      @NonNull TextView btnEmptyConfirm, @NonNull TextView btnEmptyInfo, @NonNull TextView btnInfo,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull CustomInfoContentsView cicvFContents00,
      @NonNull CustomInfoContentsView cicvFContents01, @NonNull CustomIndicatorView circleIndicator,
      @NonNull ImageView ivCardChangeArrow, @NonNull ImageView ivEmptyIcon,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutCount,
      @NonNull ConstraintLayout layoutEmpty, @NonNull ConstraintLayout layoutEmptyTitle,
      @NonNull ConstraintLayout layoutList, @NonNull TextView tvCount,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvNoticeCheck,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCardChange = btnCardChange;
    this.btnEmptyBack = btnEmptyBack;
    this.btnEmptyConfirm = btnEmptyConfirm;
    this.btnEmptyInfo = btnEmptyInfo;
    this.btnInfo = btnInfo;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cicvFContents00 = cicvFContents00;
    this.cicvFContents01 = cicvFContents01;
    this.circleIndicator = circleIndicator;
    this.ivCardChangeArrow = ivCardChangeArrow;
    this.ivEmptyIcon = ivEmptyIcon;
    this.layoutBottom = layoutBottom;
    this.layoutCount = layoutCount;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyTitle = layoutEmptyTitle;
    this.layoutList = layoutList;
    this.tvCount = tvCount;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvNoticeCheck = tvNoticeCheck;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same ConstraintLayout passed as rootView. Its type is narrower than the View that
   * the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout parameters on the root are not
   * resolved against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static CardExtendConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardExtendConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters;
    // a caller that passes attachToParent as true must also pass a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_card_extend_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a tree missing a required ID throws even
    // after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static CardExtendConsentBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the error below.
    int id;
    // The labeled block gives every failed lookup one shared exit. id is reassigned before each
    // lookup, so when a break happens it still holds the ID that was just not found.
    missingId: {
      // Lookups run in this order, and only the first missing ID is reported: if btnCardChange and
      // btnEmptyBack exist but btnEmptyConfirm does not, the block breaks at the third check and
      // the message names btnEmptyConfirm, even if later views are missing too.
      id = R.id.btnCardChange;
      // findChildViewById searches beneath rootView and returns null instead of throwing when
      // nothing matches, which is what sends each null check to the error path.
      ConstraintLayout btnCardChange = ViewBindings.findChildViewById(rootView, id);
      if (btnCardChange == null) {
        break missingId;
      }

      id = R.id.btnEmptyBack;
      ConstraintLayout btnEmptyBack = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyBack == null) {
        break missingId;
      }

      id = R.id.btnEmptyConfirm;
      TextView btnEmptyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyConfirm == null) {
        break missingId;
      }

      id = R.id.btnEmptyInfo;
      TextView btnEmptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyInfo == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cicvFContents00;
      // cicvFContents00 and cicvFContents01 share a type but have separate IDs, so each is
      // checked, and reported if missing, on its own.
      CustomInfoContentsView cicvFContents00 = ViewBindings.findChildViewById(rootView, id);
      if (cicvFContents00 == null) {
        break missingId;
      }

      id = R.id.cicvFContents01;
      CustomInfoContentsView cicvFContents01 = ViewBindings.findChildViewById(rootView, id);
      if (cicvFContents01 == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CustomIndicatorView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.ivCardChangeArrow;
      ImageView ivCardChangeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCardChangeArrow == null) {
        break missingId;
      }

      id = R.id.ivEmptyIcon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCount;
      ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmptyTitle;
      ConstraintLayout layoutEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyTitle == null) {
        break missingId;
      }

      id = R.id.layoutList;
      ConstraintLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvNoticeCheck;
      TextView tvNoticeCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCheck == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last lookup; it is reached only when all twenty-two before it succeeded.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, after the lookups. A root of another type that
      // has all its children present therefore fails with ClassCastException rather than the
      // missing-view error.
      return new CardExtendConsentBinding((ConstraintLayout) rootView, btnCardChange, btnEmptyBack,
          btnEmptyConfirm, btnEmptyInfo, btnInfo, btnNegative, btnPositive, cicvFContents00,
          cicvFContents01, circleIndicator, ivCardChangeArrow, ivEmptyIcon, layoutBottom,
          layoutCount, layoutEmpty, layoutEmptyTitle, layoutList, tvCount, tvEmptyTitle,
          tvNoticeCheck, tvNoticeTitle, tvTitle, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, and it throws Resources.NotFoundException instead if the ID has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so a missing btnEmptyBack yields a
    // message ending in id/btnEmptyBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
