/*
 * Collects the many views of the charge-settings screen into one object: the card image and its
 * name and number texts, the hint texts, the user cash section, the point list and the close text.
 * inflate creates the whole tree and bind walks it, resolving each required view by ID. The
 * included user-cash block is handed to MainSetCashItemBinding.bind, so this binding owns a nested
 * binding whose fields point into the same tree. An absent view in this layout or in the included
 * one stops construction with an exception, so a returned binding never has a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * 충전 설정 스크린
 */
public final class MainSetCashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardCashHint;

  @NonNull
  public final ConstraintLayout clCardData;

  @NonNull
  public final ConstraintLayout clCardView;

  @NonNull
  public final ConstraintLayout clContents;

  @NonNull
  public final ConstraintLayout clMainCash;

  /**
   * This is not a separate view. bind assigns it the root itself, so clRoot and rootView refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clUserCash;

  /**
   * This field is a nested binding, not a view. Its getRoot() is the included layout's root, which
   * is found under the ID includeUserCash.
   */
  @NonNull
  public final MainSetCashItemBinding includeUserCash;

  @NonNull
  public final ImageView ivAutoDot;

  @NonNull
  public final ImageView ivCardImg;

  @NonNull
  public final ImageView ivZalbeNix;

  @NonNull
  public final ImageView ivSemiDot;

  @NonNull
  public final LinearLayout llPointList;

  @NonNull
  public final NestedScrollView nsFilterList;

  @NonNull
  public final TextView tvCardCashHint;

  @NonNull
  public final TextView tvCardCashHintAuto;

  @NonNull
  public final TextView tvCardCashHintSemi;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvClose;

  /**
   * vDot is typed as a plain View, so only View methods such as setVisibility apply without a
   * cast.
   */
  @NonNull
  public final View vDot;

  public MainSetCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardCashHint, @NonNull ConstraintLayout clCardData,
      @NonNull ConstraintLayout clCardView, @NonNull ConstraintLayout clContents,
      @NonNull ConstraintLayout clMainCash, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clUserCash,
      @NonNull MainSetCashItemBinding includeUserCash, @NonNull ImageView ivAutoDot,
      @NonNull ImageView ivCardImg, @NonNull ImageView ivZalbeNix, @NonNull ImageView ivSemiDot,
      @NonNull LinearLayout llPointList, @NonNull NestedScrollView nsFilterList,
      @NonNull TextView tvCardCashHint, @NonNull TextView tvCardCashHintAuto,
      @NonNull TextView tvCardCashHintSemi, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNum, @NonNull TextView tvClose, @NonNull View vDot) {
    this.rootView = rootView;
    this.clCardCashHint = clCardCashHint;
    this.clCardData = clCardData;
    this.clCardView = clCardView;
    this.clContents = clContents;
    this.clMainCash = clMainCash;
    this.clRoot = clRoot;
    this.clUserCash = clUserCash;
    this.includeUserCash = includeUserCash;
    this.ivAutoDot = ivAutoDot;
    this.ivCardImg = ivCardImg;
    this.ivZalbeNix = ivZalbeNix;
    this.ivSemiDot = ivSemiDot;
    this.llPointList = llPointList;
    this.nsFilterList = nsFilterList;
    this.tvCardCashHint = tvCardCashHint;
    this.tvCardCashHintAuto = tvCardCashHintAuto;
    this.tvCardCashHintSemi = tvCardCashHintSemi;
    this.tvCardName = tvCardName;
    this.tvCardNum = tvCardNum;
    this.tvClose = tvClose;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSetCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, the usual form for a whole screen whose root the
    // caller sets as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSetCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_set_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSetCashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.clCardCashHint;
      ConstraintLayout clCardCashHint = ViewBindings.findChildViewById(rootView, id);
      if (clCardCashHint == null) {
        break missingId;
      }

      id = R.id.clCardData;
      ConstraintLayout clCardData = ViewBindings.findChildViewById(rootView, id);
      if (clCardData == null) {
        break missingId;
      }

      id = R.id.clCardView;
      ConstraintLayout clCardView = ViewBindings.findChildViewById(rootView, id);
      if (clCardView == null) {
        break missingId;
      }

      id = R.id.clContents;
      ConstraintLayout clContents = ViewBindings.findChildViewById(rootView, id);
      if (clContents == null) {
        break missingId;
      }

      id = R.id.clMainCash;
      ConstraintLayout clMainCash = ViewBindings.findChildViewById(rootView, id);
      if (clMainCash == null) {
        break missingId;
      }

      // Like the final rootView cast, this throws ClassCastException if the root is another type.
      // It sits between lookups, so a missing clCardCashHint through clMainCash is reported before
      // the type is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clUserCash;
      ConstraintLayout clUserCash = ViewBindings.findChildViewById(rootView, id);
      if (clUserCash == null) {
        break missingId;
      }

      id = R.id.includeUserCash;
      // An include's ID is applied to the included layout's root, so this lookup returns that root
      // as a plain View for the nested bind below.
      View includeUserCash = ViewBindings.findChildViewById(rootView, id);
      if (includeUserCash == null) {
        break missingId;
      }
      // A missing child inside the included layout makes this call throw with that child's ID. The
      // message may then name a view that this screen's own layout does not declare. An included
      // root that is not a ConstraintLayout throws ClassCastException inside this call.
      MainSetCashItemBinding binding_includeUserCash = MainSetCashItemBinding.bind(includeUserCash);

      id = R.id.ivAutoDot;
      ImageView ivAutoDot = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoDot == null) {
        break missingId;
      }

      id = R.id.ivCardImg;
      ImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      id = R.id.ivZalbeNix;
      ImageView ivZalbeNix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbeNix == null) {
        break missingId;
      }

      id = R.id.ivSemiDot;
      ImageView ivSemiDot = ViewBindings.findChildViewById(rootView, id);
      if (ivSemiDot == null) {
        break missingId;
      }

      id = R.id.llPointList;
      LinearLayout llPointList = ViewBindings.findChildViewById(rootView, id);
      if (llPointList == null) {
        break missingId;
      }

      id = R.id.nsFilterList;
      NestedScrollView nsFilterList = ViewBindings.findChildViewById(rootView, id);
      if (nsFilterList == null) {
        break missingId;
      }

      id = R.id.tvCardCashHint;
      TextView tvCardCashHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCashHint == null) {
        break missingId;
      }

      id = R.id.tvCardCashHintAuto;
      TextView tvCardCashHintAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCashHintAuto == null) {
        break missingId;
      }

      id = R.id.tvCardCashHintSemi;
      TextView tvCardCashHintSemi = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCashHintSemi == null) {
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

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.vDot;
      // The included item layout also declares vDot. This lookup searches the tree depth-first in
      // child order and returns the first match, which may lie inside includeUserCash.
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. rootView and clRoot receive the same
      // object, and the nested binding is passed in place of the raw include view.
      return new MainSetCashBinding((ConstraintLayout) rootView, clCardCashHint, clCardData,
          clCardView, clContents, clMainCash, clRoot, clUserCash, binding_includeUserCash, ivAutoDot,
          ivCardImg, ivZalbeNix, ivSemiDot, llPointList, nsFilterList, tvCardCashHint,
          tvCardCashHintAuto, tvCardCashHintSemi, tvCardName, tvCardNum, tvClose, vDot);
    }
    // id still holds the last ID assigned before the break, so it names the view that failed.
    // Failures inside includeUserCash throw from the nested call and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
