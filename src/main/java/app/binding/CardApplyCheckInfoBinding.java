/*
 * Gives typed access to the views of the activity_cardapply_check_info layout. inflate builds the
 * layout and passes its root to bind. bind resolves nineteen child views by id, in declaration
 * order, and then casts the root to ConstraintLayout for the constructor. The first id with no
 * matching view ends binding with a NullPointerException that names it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

/**
 * All of its view fields are public, final and non-null, so after construction callers can use
 * them without null checks.
 */
public final class CardApplyCheckInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLanding1;

  @NonNull
  public final TextView btnLanding2;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  /**
   * Declared as a LottieAnimationView, not ImageView. The view found under this id must be that
   * class, or bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final CustomInfoContentsView tvContents1;

  @NonNull
  public final CustomInfoContentsView tvContents2;

  @NonNull
  public final CustomInfoContentsView tvContents3;

  @NonNull
  public final TextView tvCopyCardNum;

  @NonNull
  public final TextView tvGuide;

  /**
   * Declared as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewDottedLine;

  /**
   * Stores each argument without checking it. Callers other than bind must keep this exact
   * parameter order.
   */
  public CardApplyCheckInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLanding1, @NonNull TextView btnLanding2, @NonNull TextView btnNext,
      @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix,
      @NonNull LottieAnimationView ivIcon, @NonNull ConstraintLayout layoutBtn,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutCardInfo,
      @NonNull ConstraintLayout layoutTop, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNum, @NonNull CustomInfoContentsView tvContents1,
      @NonNull CustomInfoContentsView tvContents2, @NonNull CustomInfoContentsView tvContents3,
      @NonNull TextView tvCopyCardNum, @NonNull TextView tvGuide, @NonNull View viewDottedLine) {
    this.rootView = rootView;
    this.btnLanding1 = btnLanding1;
    this.btnLanding2 = btnLanding2;
    this.btnNext = btnNext;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivIcon = ivIcon;
    this.layoutBtn = layoutBtn;
    this.layoutCard = layoutCard;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutTop = layoutTop;
    this.tvCardName = tvCardName;
    this.tvCardNum = tvCardNum;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvContents3 = tvContents3;
    this.tvCopyCardNum = tvCopyCardNum;
    this.tvGuide = tvGuide;
    this.viewDottedLine = viewDottedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static CardApplyCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardApplyCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent. parent is
    // passed only to produce fitting LayoutParams.
    View root = inflater.inflate(R.layout.activity_cardapply_check_info, parent, false);
    // Setting attachToParent to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree that holds every id looked up below and whose root is a ConstraintLayout.
   */
  @NonNull
  public static CardApplyCheckInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A break leaves the block with id still set to the lookup that failed, and skips the return.
    missingId: {
      // Lookups follow this fixed order, so when several ids are missing, the one earliest in the
      // sequence is reported.
      id = R.id.btnLanding1;
      TextView btnLanding1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLanding1 == null) {
        break missingId;
      }

      id = R.id.btnLanding2;
      TextView btnLanding2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLanding2 == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.ivIcon;
      // The generic lookup casts to LottieAnimationView. A different view class under ivIcon
      // throws ClassCastException before the null check.
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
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

      id = R.id.tvContents1;
      CustomInfoContentsView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      CustomInfoContentsView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvContents3;
      CustomInfoContentsView tvContents3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents3 == null) {
        break missingId;
      }

      id = R.id.tvCopyCardNum;
      TextView tvCopyCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCardNum == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.viewDottedLine;
      // Unlike the typed lookups above, no class cast can fail here; only absence stops binding.
      View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLine == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A missing child is reported first, and
      // a non-ConstraintLayout root then throws ClassCastException here.
      return new CardApplyCheckInfoBinding((ConstraintLayout) rootView, btnLanding1, btnLanding2,
          btnNext, ivCard, ivZalbenix, ivIcon, layoutBtn, layoutCard, layoutCardInfo, layoutTop,
          tvCardName, tvCardNum, tvContents1, tvContents2, tvContents3, tvCopyCardNum, tvGuide,
          viewDottedLine);
    }
    // Turns the failing numeric id into its resource name for the message. Unknown ids make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
