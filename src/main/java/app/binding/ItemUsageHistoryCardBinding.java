/*
 * Collects typed references to the views of the item_usage_history_card_op layout, so code can
 * fill in card details without calling findViewById itself. inflate builds the layout and passes
 * its root to bind, which looks up each required child in a fixed order. Only when all of them are
 * found does bind call the constructor, which just stores them. An absent child stops the process
 * with an exception naming that view's id, so a binding that exists always has every field set.
 * getRoot returns the root the children were looked up under.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Every field is final and public, so callers read views straight from the fields, and the binding
 * keeps no other state once constructed.
 */
public final class ItemUsageHistoryCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id clBtnLayout rather than an id matching this field's name, so searching the
   * layout for btnLayout finds nothing; an error from bind also reports clBtnLayout.
   */
  @NonNull
  public final ConstraintLayout btnLayout;

  /**
   * Typed as plain View, so the lookup accepts any widget carrying this id; only View methods such
   * as click listeners or visibility are available without a cast.
   */
  @NonNull
  public final View detailAmtTouchArea;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to each view the layout lists as its members, so toggling this one field shows or hides a
   * whole set together.
   */
  @NonNull
  public final Group groupCardInfo;

  /**
   * The same kind of helper as groupCardInfo, with its own member list; which views each group
   * covers is set in the layout, not here.
   */
  @NonNull
  public final Group groupPointInfo;

  @NonNull
  public final ImageView ivBalanceDot;

  @NonNull
  public final ImageView ivCardArrow;

  @NonNull
  public final ImageView ivCardImg;

  @NonNull
  public final ImageView ivZalbeNix;

  @NonNull
  public final ImageView ivCloseArrow;

  @NonNull
  public final ImageView ivOpenArrow;

  @NonNull
  public final ImageView ivSimpleCardImg;

  /**
   * bind requires both this container and layoutTypeCardSimple to exist, so code that switches
   * between them changes their visibility and never finds either one missing.
   */
  @NonNull
  public final ConstraintLayout layoutTypeCard;

  @NonNull
  public final ConstraintLayout layoutTypeCardSimple;

  @NonNull
  public final TextView tvAvailCardInfo;

  @NonNull
  public final TextView tvCardAmt;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardWon;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvExpireTag;

  @NonNull
  public final TextView tvExtensionTag;

  @NonNull
  public final TextView tvInfoBtn;

  @NonNull
  public final TextView tvLostCard;

  @NonNull
  public final TextView tvOldHistory;

  @NonNull
  public final TextView tvSimpleCardName;

  @NonNull
  public final TextView tvSimpleCardNum;

  @NonNull
  public final TextView tvSimpleExpireTag;

  @NonNull
  public final TextView tvSimpleExtensionTag;

  /**
   * The border fields are plain Views like detailAmtTouchArea, so any widget type with these ids
   * passes bind.
   */
  @NonNull
  public final View vArrowBorder;

  @NonNull
  public final View vArrowSimpleBorder;

  @NonNull
  public final View vInfoBorder;

  @NonNull
  public final View vTagBorder;

  @NonNull
  public final View vTagSimpleBorder;

  /**
   * Assigns each argument to its field and checks nothing. The call at the end of bind must keep
   * the same argument order: many arguments share a type, so a swap would still compile but wire
   * the wrong view to a field.
   */
  public ItemUsageHistoryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnLayout, @NonNull View detailAmtTouchArea,
      @NonNull Group groupCardInfo, @NonNull Group groupPointInfo, @NonNull ImageView ivBalanceDot,
      @NonNull ImageView ivCardArrow, @NonNull ImageView ivCardImg, @NonNull ImageView ivZalbeNix,
      @NonNull ImageView ivCloseArrow, @NonNull ImageView ivOpenArrow,
      @NonNull ImageView ivSimpleCardImg, @NonNull ConstraintLayout layoutTypeCard,
      @NonNull ConstraintLayout layoutTypeCardSimple, @NonNull TextView tvAvailCardInfo,
      @NonNull TextView tvCardAmt, @NonNull TextView tvCardName, @NonNull TextView tvCardNum,
      @NonNull TextView tvCardWon, @NonNull TextView tvExpire, @NonNull TextView tvExpireTag,
      @NonNull TextView tvExtensionTag, @NonNull TextView tvInfoBtn, @NonNull TextView tvLostCard,
      @NonNull TextView tvOldHistory, @NonNull TextView tvSimpleCardName,
      @NonNull TextView tvSimpleCardNum, @NonNull TextView tvSimpleExpireTag,
      @NonNull TextView tvSimpleExtensionTag, @NonNull View vArrowBorder,
      @NonNull View vArrowSimpleBorder, @NonNull View vInfoBorder, @NonNull View vTagBorder,
      @NonNull View vTagSimpleBorder) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.detailAmtTouchArea = detailAmtTouchArea;
    this.groupCardInfo = groupCardInfo;
    this.groupPointInfo = groupPointInfo;
    this.ivBalanceDot = ivBalanceDot;
    this.ivCardArrow = ivCardArrow;
    this.ivCardImg = ivCardImg;
    this.ivZalbeNix = ivZalbeNix;
    this.ivCloseArrow = ivCloseArrow;
    this.ivOpenArrow = ivOpenArrow;
    this.ivSimpleCardImg = ivSimpleCardImg;
    this.layoutTypeCard = layoutTypeCard;
    this.layoutTypeCardSimple = layoutTypeCardSimple;
    this.tvAvailCardInfo = tvAvailCardInfo;
    this.tvCardAmt = tvCardAmt;
    this.tvCardName = tvCardName;
    this.tvCardNum = tvCardNum;
    this.tvCardWon = tvCardWon;
    this.tvExpire = tvExpire;
    this.tvExpireTag = tvExpireTag;
    this.tvExtensionTag = tvExtensionTag;
    this.tvInfoBtn = tvInfoBtn;
    this.tvLostCard = tvLostCard;
    this.tvOldHistory = tvOldHistory;
    this.tvSimpleCardName = tvSimpleCardName;
    this.tvSimpleCardNum = tvSimpleCardNum;
    this.tvSimpleExpireTag = tvSimpleExpireTag;
    this.tvSimpleExtensionTag = tvSimpleExtensionTag;
    this.vArrowBorder = vArrowBorder;
    this.vArrowSimpleBorder = vArrowSimpleBorder;
    this.vInfoBorder = vInfoBorder;
    this.vTagBorder = vTagBorder;
    this.vTagSimpleBorder = vTagSimpleBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload, so callers always pass a parent, which may be null, and the
   * attach flag.
   */
  @NonNull
  public static ItemUsageHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Passing the parent with false lets the
    // inflater build the root's layout params from it without adding the view, and addView below
    // does the attaching. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_usage_history_card_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageHistoryCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A null result from any lookup breaks out of this labelled block, skipping the constructor
    // call and falling through to the throw below with id left at the id that failed.
    missingId: {
      // The id name differs from the field name it fills; see btnLayout.
      id = R.id.clBtnLayout;
      // findChildViewById searches the descendants of rootView but not rootView itself, and yields
      // null if rootView is not a ViewGroup, so in that case this first lookup already fails.
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.detailAmtTouchArea;
      View detailAmtTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (detailAmtTouchArea == null) {
        break missingId;
      }

      id = R.id.groupCardInfo;
      // A Group is found like any other child because it is itself a View placed in the
      // ConstraintLayout.
      Group groupCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupCardInfo == null) {
        break missingId;
      }

      id = R.id.groupPointInfo;
      Group groupPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupPointInfo == null) {
        break missingId;
      }

      id = R.id.ivBalanceDot;
      ImageView ivBalanceDot = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceDot == null) {
        break missingId;
      }

      id = R.id.ivCardArrow;
      ImageView ivCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCardArrow == null) {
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

      id = R.id.ivCloseArrow;
      ImageView ivCloseArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseArrow == null) {
        break missingId;
      }

      id = R.id.ivOpenArrow;
      ImageView ivOpenArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenArrow == null) {
        break missingId;
      }

      id = R.id.ivSimpleCardImg;
      ImageView ivSimpleCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSimpleCardImg == null) {
        break missingId;
      }

      id = R.id.layoutTypeCard;
      // Lookups start from the root, not from these containers, so where a view sits inside either
      // container does not matter to bind.
      ConstraintLayout layoutTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeCard == null) {
        break missingId;
      }

      id = R.id.layoutTypeCardSimple;
      ConstraintLayout layoutTypeCardSimple = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeCardSimple == null) {
        break missingId;
      }

      id = R.id.tvAvailCardInfo;
      TextView tvAvailCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailCardInfo == null) {
        break missingId;
      }

      id = R.id.tvCardAmt;
      // The order of lookups decides which id is reported: if both tvCardAmt and tvExpire were
      // missing, tvCardAmt is checked first, so only its name appears in the exception.
      TextView tvCardAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAmt == null) {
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

      id = R.id.tvCardWon;
      TextView tvCardWon = ViewBindings.findChildViewById(rootView, id);
      if (tvCardWon == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvExpireTag;
      TextView tvExpireTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTag == null) {
        break missingId;
      }

      id = R.id.tvExtensionTag;
      TextView tvExtensionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionTag == null) {
        break missingId;
      }

      id = R.id.tvInfoBtn;
      TextView tvInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBtn == null) {
        break missingId;
      }

      id = R.id.tvLostCard;
      TextView tvLostCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLostCard == null) {
        break missingId;
      }

      id = R.id.tvOldHistory;
      TextView tvOldHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvOldHistory == null) {
        break missingId;
      }

      id = R.id.tvSimpleCardName;
      TextView tvSimpleCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleCardName == null) {
        break missingId;
      }

      id = R.id.tvSimpleCardNum;
      TextView tvSimpleCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleCardNum == null) {
        break missingId;
      }

      id = R.id.tvSimpleExpireTag;
      TextView tvSimpleExpireTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleExpireTag == null) {
        break missingId;
      }

      id = R.id.tvSimpleExtensionTag;
      TextView tvSimpleExtensionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleExtensionTag == null) {
        break missingId;
      }

      id = R.id.vArrowBorder;
      View vArrowBorder = ViewBindings.findChildViewById(rootView, id);
      if (vArrowBorder == null) {
        break missingId;
      }

      id = R.id.vArrowSimpleBorder;
      View vArrowSimpleBorder = ViewBindings.findChildViewById(rootView, id);
      if (vArrowSimpleBorder == null) {
        break missingId;
      }

      id = R.id.vInfoBorder;
      View vInfoBorder = ViewBindings.findChildViewById(rootView, id);
      if (vInfoBorder == null) {
        break missingId;
      }

      id = R.id.vTagBorder;
      View vTagBorder = ViewBindings.findChildViewById(rootView, id);
      if (vTagBorder == null) {
        break missingId;
      }

      id = R.id.vTagSimpleBorder;
      View vTagSimpleBorder = ViewBindings.findChildViewById(rootView, id);
      if (vTagSimpleBorder == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is some other ViewGroup
      // passes all the checks above and then throws ClassCastException here.
      return new ItemUsageHistoryCardBinding((ConstraintLayout) rootView, btnLayout,
          detailAmtTouchArea, groupCardInfo, groupPointInfo, ivBalanceDot, ivCardArrow, ivCardImg,
          ivZalbeNix, ivCloseArrow, ivOpenArrow, ivSimpleCardImg, layoutTypeCard,
          layoutTypeCardSimple, tvAvailCardInfo, tvCardAmt, tvCardName, tvCardNum, tvCardWon,
          tvExpire, tvExpireTag, tvExtensionTag, tvInfoBtn, tvLostCard, tvOldHistory,
          tvSimpleCardName, tvSimpleCardNum, tvSimpleExpireTag, tvSimpleExtensionTag, vArrowBorder,
          vArrowSimpleBorder, vInfoBorder, vTagBorder, vTagSimpleBorder);
    }
    // getResourceName turns the numeric id into package:id/name form for the message, and itself
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
