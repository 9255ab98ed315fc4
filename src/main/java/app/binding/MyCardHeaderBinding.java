/*
 * Holds typed references to the views of the item_op_my_card_header layout, so callers reach them
 * as fields instead of repeating ID lookups. The static inflate method builds the view tree from
 * that layout and hands its root to bind. bind finds each required child by ID, wraps the two
 * included sub-layouts in AvailableAmountInfoBinding objects, and passes everything to the
 * constructor. Every field is final and set once, so a binding stays tied to the single view tree
 * it was built from; binding another tree means calling bind again.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets code that accepts any binding reach this layout's root through
 * getRoot.
 */
public final class MyCardHeaderBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's top element must be one, or
   * the cast fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnLeft2;

  @NonNull
  public final TextView btnMiddle;

  @NonNull
  public final TextView btnMiddle2;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView btnRight2;

  @NonNull
  public final ConstraintLayout clTooltip3;

  @NonNull
  public final AppCompatImageView ivCardCurrentSlash;

  /**
   * bind assigns the found view to this type, so if the layout has a different class under this ID
   * the assignment there fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTipArr3;

  @NonNull
  public final ImageView ivUsageBalance;

  @NonNull
  public final ImageView ivUsageBalanceBtn;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutFavoriteCard;

  @NonNull
  public final ConstraintLayout layoutIndicator;

  @NonNull
  public final ConstraintLayout layoutItem1;

  @NonNull
  public final ConstraintLayout layoutItem2;

  /**
   * A nested binding rather than a view. bind finds the included layout's root by this ID and
   * binds its children through AvailableAmountInfoBinding, whose views are reached from here.
   */
  @NonNull
  public final AvailableAmountInfoBinding layoutItemOpCardList1;

  /**
   * Bound by the same class from its own root, so its child fields point at views under this root
   * and not at those under layoutItemOpCardList1.
   */
  @NonNull
  public final AvailableAmountInfoBinding layoutItemOpCardList2;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutMore;

  @NonNull
  public final ConstraintLayout layoutUsage;

  @NonNull
  public final ConstraintLayout layoutUsageBalance;

  @NonNull
  public final LinearLayout linearLayoutCash;

  @NonNull
  public final ConstraintLayout toolTipByReturned;

  @NonNull
  public final ConstraintLayout toolTipByReturnedTv;

  /**
   * A ConstraintLayout Group draws nothing itself; a visibility change on it is applied to the
   * views it references in the layout.
   */
  @NonNull
  public final Group toolTipGroup3;

  @NonNull
  public final TextView tvCardCurrent;

  @NonNull
  public final TextView tvCardSum;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMsg3;

  @NonNull
  public final TextView tvUsageBalance;

  @NonNull
  public final TextView tvUsageBalanceLabel;

  @NonNull
  public final TextView tvUsageDeposit;

  @NonNull
  public final View viewCard;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPagerCard;

  @NonNull
  public final View viewTest2;

  public MyCardHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnLeft2, @NonNull TextView btnMiddle, @NonNull TextView btnMiddle2,
      @NonNull TextView btnRight, @NonNull TextView btnRight2, @NonNull ConstraintLayout clTooltip3,
      @NonNull AppCompatImageView ivCardCurrentSlash, @NonNull LottieAnimationView ivLottie,
      @NonNull ImageView ivMore, @NonNull ImageView ivTipArr3, @NonNull ImageView ivUsageBalance,
      @NonNull ImageView ivUsageBalanceBtn, @NonNull ConstraintLayout layoutButton,
      @NonNull ConstraintLayout layoutFavoriteCard, @NonNull ConstraintLayout layoutIndicator,
      @NonNull ConstraintLayout layoutItem1, @NonNull ConstraintLayout layoutItem2,
      @NonNull AvailableAmountInfoBinding layoutItemOpCardList1,
      @NonNull AvailableAmountInfoBinding layoutItemOpCardList2,
      @NonNull ConstraintLayout layoutMain, @NonNull ConstraintLayout layoutMore,
      @NonNull ConstraintLayout layoutUsage, @NonNull ConstraintLayout layoutUsageBalance,
      @NonNull LinearLayout linearLayoutCash, @NonNull ConstraintLayout toolTipByReturned,
      @NonNull ConstraintLayout toolTipByReturnedTv, @NonNull Group toolTipGroup3,
      @NonNull TextView tvCardCurrent, @NonNull TextView tvCardSum, @NonNull TextView tvMore,
      @NonNull TextView tvMsg3, @NonNull TextView tvUsageBalance,
      @NonNull TextView tvUsageBalanceLabel, @NonNull TextView tvUsageDeposit,
      @NonNull View viewCard, @NonNull View viewLine, @NonNull ViewPager2 viewPagerCard,
      @NonNull View viewTest2) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnLeft2 = btnLeft2;
    this.btnMiddle = btnMiddle;
    this.btnMiddle2 = btnMiddle2;
    this.btnRight = btnRight;
    this.btnRight2 = btnRight2;
    this.clTooltip3 = clTooltip3;
    this.ivCardCurrentSlash = ivCardCurrentSlash;
    this.ivLottie = ivLottie;
    this.ivMore = ivMore;
    this.ivTipArr3 = ivTipArr3;
    this.ivUsageBalance = ivUsageBalance;
    this.ivUsageBalanceBtn = ivUsageBalanceBtn;
    this.layoutButton = layoutButton;
    this.layoutFavoriteCard = layoutFavoriteCard;
    this.layoutIndicator = layoutIndicator;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItemOpCardList1 = layoutItemOpCardList1;
    this.layoutItemOpCardList2 = layoutItemOpCardList2;
    this.layoutMain = layoutMain;
    this.layoutMore = layoutMore;
    this.layoutUsage = layoutUsage;
    this.layoutUsageBalance = layoutUsageBalance;
    this.linearLayoutCash = linearLayoutCash;
    this.toolTipByReturned = toolTipByReturned;
    this.toolTipByReturnedTv = toolTipByReturnedTv;
    this.toolTipGroup3 = toolTipGroup3;
    this.tvCardCurrent = tvCardCurrent;
    this.tvCardSum = tvCardSum;
    this.tvMore = tvMore;
    this.tvMsg3 = tvMsg3;
    this.tvUsageBalance = tvUsageBalance;
    this.tvUsageBalanceLabel = tvUsageBalanceLabel;
    this.tvUsageDeposit = tvUsageDeposit;
    this.viewCard = viewCard;
    this.viewLine = viewLine;
    this.viewPagerCard = viewPagerCard;
    this.viewTest2 = viewTest2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the return type of ViewBinding's getRoot to ConstraintLayout, so callers can use
    // layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static MyCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply the root's
    // layout parameters, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_op_my_card_header, parent, false);
    // parent is annotated nullable, yet it must be non-null when attachToParent is true, otherwise
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same root that was just
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MyCardHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block acts as a single exit. Each failed lookup breaks out with id still
    // holding the ID it just tried, and only the full success path returns from inside it.
    // Example: if btnLeft and btnLeft2 are found but btnMiddle is not, id is R.id.btnMiddle when
    // control lands after the block.
    missingId: {
      id = R.id.btnLeft;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // instead of throwing when the ID is absent.
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnLeft2;
      TextView btnLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft2 == null) {
        break missingId;
      }

      id = R.id.btnMiddle;
      TextView btnMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = R.id.btnMiddle2;
      TextView btnMiddle2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMiddle2 == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnRight2;
      TextView btnRight2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRight2 == null) {
        break missingId;
      }

      id = R.id.clTooltip3;
      ConstraintLayout clTooltip3 = ViewBindings.findChildViewById(rootView, id);
      if (clTooltip3 == null) {
        break missingId;
      }

      id = R.id.ivCardCurrentSlash;
      AppCompatImageView ivCardCurrentSlash = ViewBindings.findChildViewById(rootView, id);
      if (ivCardCurrentSlash == null) {
        break missingId;
      }

      id = R.id.ivLottie;
      LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivTipArr3;
      ImageView ivTipArr3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTipArr3 == null) {
        break missingId;
      }

      id = R.id.ivUsageBalance;
      ImageView ivUsageBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivUsageBalance == null) {
        break missingId;
      }

      id = R.id.ivUsageBalanceBtn;
      ImageView ivUsageBalanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivUsageBalanceBtn == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutFavoriteCard;
      ConstraintLayout layoutFavoriteCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteCard == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      ConstraintLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layoutItem1;
      ConstraintLayout layoutItem1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem1 == null) {
        break missingId;
      }

      id = R.id.layoutItem2;
      ConstraintLayout layoutItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem2 == null) {
        break missingId;
      }

      id = R.id.layoutItemOpCardList1;
      View layoutItemOpCardList1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemOpCardList1 == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and then bound through
      // AvailableAmountInfoBinding, so the check of its own children happens inside that call and
      // not through the missingId exit here.
      AvailableAmountInfoBinding binding_layoutItemOpCardList1 = AvailableAmountInfoBinding.bind(layoutItemOpCardList1);

      id = R.id.layoutItemOpCardList2;
      View layoutItemOpCardList2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemOpCardList2 == null) {
        break missingId;
      }
      // The same two-step binding as for the first include, done against the second include's
      // root.
      AvailableAmountInfoBinding binding_layoutItemOpCardList2 = AvailableAmountInfoBinding.bind(layoutItemOpCardList2);

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      ConstraintLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layoutUsage;
      ConstraintLayout layoutUsage = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsage == null) {
        break missingId;
      }

      id = R.id.layoutUsageBalance;
      ConstraintLayout layoutUsageBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageBalance == null) {
        break missingId;
      }

      id = R.id.linearLayoutCash;
      LinearLayout linearLayoutCash = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCash == null) {
        break missingId;
      }

      id = R.id.toolTipByReturned;
      ConstraintLayout toolTipByReturned = ViewBindings.findChildViewById(rootView, id);
      if (toolTipByReturned == null) {
        break missingId;
      }

      id = R.id.toolTipByReturnedTv;
      ConstraintLayout toolTipByReturnedTv = ViewBindings.findChildViewById(rootView, id);
      if (toolTipByReturnedTv == null) {
        break missingId;
      }

      id = R.id.toolTipGroup3;
      Group toolTipGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (toolTipGroup3 == null) {
        break missingId;
      }

      id = R.id.tvCardCurrent;
      TextView tvCardCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCurrent == null) {
        break missingId;
      }

      id = R.id.tvCardSum;
      TextView tvCardSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSum == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMsg3;
      TextView tvMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg3 == null) {
        break missingId;
      }

      id = R.id.tvUsageBalance;
      TextView tvUsageBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageBalance == null) {
        break missingId;
      }

      id = R.id.tvUsageBalanceLabel;
      TextView tvUsageBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvUsageDeposit;
      TextView tvUsageDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageDeposit == null) {
        break missingId;
      }

      id = R.id.viewCard;
      View viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPagerCard;
      ViewPager2 viewPagerCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCard == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, no path through the missingId exit remains.
      id = R.id.viewTest2;
      View viewTest2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTest2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The argument order must match the
      // constructor's parameter order, because many neighbouring parameters share a type and a
      // swap would still compile.
      return new MyCardHeaderBinding((ConstraintLayout) rootView, btnLeft, btnLeft2, btnMiddle,
          btnMiddle2, btnRight, btnRight2, clTooltip3, ivCardCurrentSlash, ivLottie, ivMore,
          ivTipArr3, ivUsageBalance, ivUsageBalanceBtn, layoutButton, layoutFavoriteCard,
          layoutIndicator, layoutItem1, layoutItem2, binding_layoutItemOpCardList1,
          binding_layoutItemOpCardList2, layoutMain, layoutMore, layoutUsage, layoutUsageBalance,
          linearLayoutCash, toolTipByReturned, toolTipByReturnedTv, toolTipGroup3, tvCardCurrent,
          tvCardSum, tvMore, tvMsg3, tvUsageBalance, tvUsageBalanceLabel, tvUsageDeposit, viewCard,
          viewLine, viewPagerCard, viewTest2);
    }
    // getResourceName turns the numeric ID into its readable package:id/name form, so the message
    // names the missing view; for the case above it ends in id/btnMiddle.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view makes binding fail outright with NullPointerException, and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
