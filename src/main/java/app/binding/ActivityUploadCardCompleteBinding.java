/*
 * Wraps the inflated upload-card-complete layout so callers reach each of its 36 child views
 * through a typed final field instead of repeated lookups. A caller either inflates the layout
 * through inflate or hands an already inflated root to bind. Both paths end in bind, which finds
 * every child under the root and passes them all to the constructor. If any child is missing, bind
 * throws with the resource name of the first one it could not find. Once built, the object holds
 * no other state and does nothing beyond returning those references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

/**
 * Every field is public and final, so the set of views is fixed at construction; callers can
 * change what the views show, never which views the binding points to.
 */
public final class ActivityUploadCardCompleteBinding implements ViewBinding {
  /**
   * The root of the layout, the same object bind received, cast to ConstraintLayout; getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field even though the
   * name reads as a button.
   */
  @NonNull
  public final TextView btnNext;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, so a visibility set directly on a referenced view can be overridden when the
   * group's visibility is applied again.
   */
  @NonNull
  public final Group groupTooltip;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  /**
   * A LottieAnimationView despite the iv prefix; it extends ImageView, so image calls still work,
   * and it can also play Lottie animations.
   */
  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final ImageView ivIncentiveToolTip;

  @NonNull
  public final ImageView ivMobileCard;

  @NonNull
  public final ImageView ivMobileCardZalbenix;

  @NonNull
  public final ImageView ivToolTip;

  @NonNull
  public final ConstraintLayout layoutBadge;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutCardArea;

  @NonNull
  public final LinearLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutCheckCard;

  @NonNull
  public final ConstraintLayout layoutCheckCardToolTip;

  @NonNull
  public final ConstraintLayout layoutCheckCardTop;

  @NonNull
  public final ConstraintLayout layoutIncentiveToolTip;

  @NonNull
  public final ConstraintLayout layoutMobileCardContents;

  @NonNull
  public final ConstraintLayout layoutMobileCardInfo;

  @NonNull
  public final LinearLayout layoutMobileCardInfoContents;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutUniqueCard;

  @NonNull
  public final LinearLayout layoutUsedInfoListItems;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuide2;

  @NonNull
  public final TextView tvIncentiveToolTip;

  @NonNull
  public final TextView tvMobileSubTitle2;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvTooltip;

  /**
   * A plain View with no narrower type, so only View methods such as visibility and background are
   * available through it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Typed as ConstraintLayout, not a pager, so no paging methods are reachable through this field.
   */
  @NonNull
  public final ConstraintLayout viewPagerCheckCard;

  /**
   * Stores each reference as given and checks nothing; bind is the path that guarantees every
   * argument was found under the root, so calling this constructor directly skips that guarantee.
   */
  public ActivityUploadCardCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull Group groupTooltip, @NonNull ImageView ivBadge,
      @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix, @NonNull LottieAnimationView ivIcon,
      @NonNull ImageView ivIncentiveToolTip, @NonNull ImageView ivMobileCard,
      @NonNull ImageView ivMobileCardZalbenix, @NonNull ImageView ivToolTip,
      @NonNull ConstraintLayout layoutBadge, @NonNull ConstraintLayout layoutCard,
      @NonNull ConstraintLayout layoutCardArea, @NonNull LinearLayout layoutCardInfo,
      @NonNull ConstraintLayout layoutCheckCard, @NonNull ConstraintLayout layoutCheckCardToolTip,
      @NonNull ConstraintLayout layoutCheckCardTop,
      @NonNull ConstraintLayout layoutIncentiveToolTip,
      @NonNull ConstraintLayout layoutMobileCardContents,
      @NonNull ConstraintLayout layoutMobileCardInfo,
      @NonNull LinearLayout layoutMobileCardInfoContents, @NonNull ConstraintLayout layoutTop,
      @NonNull ConstraintLayout layoutUniqueCard, @NonNull LinearLayout layoutUsedInfoListItems,
      @NonNull TextView tvBadge, @NonNull TextView tvCardName, @NonNull TextView tvCardNum,
      @NonNull TextView tvConnect, @NonNull TextView tvGuide, @NonNull TextView tvGuide2,
      @NonNull TextView tvIncentiveToolTip, @NonNull TextView tvMobileSubTitle2,
      @NonNull TextView tvMobileTitle, @NonNull TextView tvTooltip, @NonNull View viewLine,
      @NonNull ConstraintLayout viewPagerCheckCard) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.groupTooltip = groupTooltip;
    this.ivBadge = ivBadge;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivIcon = ivIcon;
    this.ivIncentiveToolTip = ivIncentiveToolTip;
    this.ivMobileCard = ivMobileCard;
    this.ivMobileCardZalbenix = ivMobileCardZalbenix;
    this.ivToolTip = ivToolTip;
    this.layoutBadge = layoutBadge;
    this.layoutCard = layoutCard;
    this.layoutCardArea = layoutCardArea;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutCheckCard = layoutCheckCard;
    this.layoutCheckCardToolTip = layoutCheckCardToolTip;
    this.layoutCheckCardTop = layoutCheckCardTop;
    this.layoutIncentiveToolTip = layoutIncentiveToolTip;
    this.layoutMobileCardContents = layoutMobileCardContents;
    this.layoutMobileCardInfo = layoutMobileCardInfo;
    this.layoutMobileCardInfoContents = layoutMobileCardInfoContents;
    this.layoutTop = layoutTop;
    this.layoutUniqueCard = layoutUniqueCard;
    this.layoutUsedInfoListItems = layoutUsedInfoListItems;
    this.tvBadge = tvBadge;
    this.tvCardName = tvCardName;
    this.tvCardNum = tvCardNum;
    this.tvConnect = tvConnect;
    this.tvGuide = tvGuide;
    this.tvGuide2 = tvGuide2;
    this.tvIncentiveToolTip = tvIncentiveToolTip;
    this.tvMobileSubTitle2 = tvMobileSubTitle2;
    this.tvMobileTitle = tvMobileTitle;
    this.tvTooltip = tvTooltip;
    this.viewLine = viewLine;
    this.viewPagerCheckCard = viewPagerCheckCard;
  }

  /**
   * Returns the root through the ViewBinding interface, typed as ConstraintLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root view's own layout_ attributes are not resolved against
   * any container, and nothing is attached.
   */
  @NonNull
  public static ActivityUploadCardCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout parameters even though
   * attachment is handled separately below.
   */
  @NonNull
  public static ActivityUploadCardCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false so the inflater returns the layout root, not the
    // parent; with true, bind would receive the parent, and the child lookups and root cast would
    // then work on the wrong view.
    View root = inflater.inflate(R.layout.activity_upload_card_complete, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so a layout lacking any required id fails at inflation
    // time rather than later at first use.
    return bind(root);
  }

  /**
   * Binds an already inflated view tree; rootView must be a ConstraintLayout, and every listed id
   * must be found among its descendants with the declared view type, or this method throws.
   */
  @NonNull
  public static ActivityUploadCardCompleteBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // The block ends with a return, so the code after it runs only when some lookup breaks out.
    missingId: {
      // Lookups run in a fixed alphabetical id order, and the first missing one stops the scan, so
      // when several views are absent only the earliest is reported; with both tvGuide and
      // tvTooltip gone, the error names tvGuide.
      id = R.id.btnNext;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns a generic type; a view under this id that is not a TextView
      // throws ClassCastException at this assignment.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.groupTooltip;
      Group groupTooltip = ViewBindings.findChildViewById(rootView, id);
      if (groupTooltip == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbenix;
      ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      // The declared type here must match the layout element, or this assignment throws
      // ClassCastException even though the id is present.
      id = R.id.ivIcon;
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIncentiveToolTip;
      ImageView ivIncentiveToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ivIncentiveToolTip == null) {
        break missingId;
      }

      id = R.id.ivMobileCard;
      ImageView ivMobileCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileCard == null) {
        break missingId;
      }

      id = R.id.ivMobileCardZalbenix;
      ImageView ivMobileCardZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileCardZalbenix == null) {
        break missingId;
      }

      id = R.id.ivToolTip;
      ImageView ivToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ivToolTip == null) {
        break missingId;
      }

      id = R.id.layoutBadge;
      ConstraintLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutCardArea;
      ConstraintLayout layoutCardArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardArea == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      LinearLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutCheckCard;
      ConstraintLayout layoutCheckCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckCard == null) {
        break missingId;
      }

      id = R.id.layoutCheckCardToolTip;
      ConstraintLayout layoutCheckCardToolTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckCardToolTip == null) {
        break missingId;
      }

      id = R.id.layoutCheckCardTop;
      ConstraintLayout layoutCheckCardTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckCardTop == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveToolTip;
      ConstraintLayout layoutIncentiveToolTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentiveToolTip == null) {
        break missingId;
      }

      id = R.id.layoutMobileCardContents;
      ConstraintLayout layoutMobileCardContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileCardContents == null) {
        break missingId;
      }

      id = R.id.layoutMobileCardInfo;
      ConstraintLayout layoutMobileCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutMobileCardInfoContents;
      LinearLayout layoutMobileCardInfoContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileCardInfoContents == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutUniqueCard;
      ConstraintLayout layoutUniqueCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutUniqueCard == null) {
        break missingId;
      }

      id = R.id.layoutUsedInfoListItems;
      LinearLayout layoutUsedInfoListItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsedInfoListItems == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvGuide2;
      TextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tvIncentiveToolTip;
      TextView tvIncentiveToolTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveToolTip == null) {
        break missingId;
      }

      id = R.id.tvMobileSubTitle2;
      TextView tvMobileSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvMobileTitle;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tvTooltip;
      TextView tvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltip == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last lookup; only once it succeeds are all 36 locals known to be non-null.
      id = R.id.viewPagerCheckCard;
      ConstraintLayout viewPagerCheckCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCheckCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another kind of view. Arguments follow
      // the constructor's parameter order, so swapping two views of the same type here would still
      // compile but bind the wrong widgets.
      return new ActivityUploadCardCompleteBinding((ConstraintLayout) rootView, btnNext,
          groupTooltip, ivBadge, ivCard, ivZalbenix, ivIcon, ivIncentiveToolTip, ivMobileCard,
          ivMobileCardZalbenix, ivToolTip, layoutBadge, layoutCard, layoutCardArea, layoutCardInfo,
          layoutCheckCard, layoutCheckCardToolTip, layoutCheckCardTop, layoutIncentiveToolTip,
          layoutMobileCardContents, layoutMobileCardInfo, layoutMobileCardInfoContents, layoutTop,
          layoutUniqueCard, layoutUsedInfoListItems, tvBadge, tvCardName, tvCardNum, tvConnect,
          tvGuide, tvGuide2, tvIncentiveToolTip, tvMobileSubTitle2, tvMobileTitle, tvTooltip,
          viewLine, viewPagerCheckCard);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name; when btnNext is absent, it ends in
    // id/btnNext.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
