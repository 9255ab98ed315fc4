/*
 * Wraps the views of the activity_couponshop_select_card layout so callers reach them as typed
 * final fields instead of repeated id lookups. A caller gets an instance from inflate, which
 * builds the view tree and hands its root to bind, or from bind directly when the tree already
 * exists. bind looks up every required child by id in a fixed order and builds the binding only
 * when all of them are found. Otherwise it throws, naming the first id it could not find. The
 * binding keeps no state beyond these references, and getRoot returns the same root view on every
 * call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDepositAmountView;
import com.dorletec.konamoney.custom.CustomHoldingAmountView;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Fields are final and set once by the constructor, so a binding stays tied to the view tree it
 * was built from; inflating the layout again needs a new binding.
 */
public final class CouponShopSelectCardBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout for this field, so a tree whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only View members are available here without a cast.
   */
  @NonNull
  public final View amountView;

  /**
   * Filled from R.id.btnClose through the constructor parameter closeButton.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CustomDepositAmountView depositAmountView;

  @NonNull
  public final CustomHoldingAmountView holdingAmountView;

  /**
   * arrowImage, cardImage and emptySubCardImage are filled from R.id.ivArrow, R.id.ivCard and
   * R.id.ivEmptySubCard; search the layout by those ids, not by the field names.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView emptySubCardImage;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCardInfo;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final LinearLayout layoutEmptyContent;

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Filled from R.id.mainContent_rl.
   */
  @NonNull
  public final RelativeLayout mainContentRl;

  @NonNull
  public final CustomTextView tvAutoReloadStatus;

  @NonNull
  public final CustomTextView tvCardBalance;

  @NonNull
  public final CustomTextView tvCardName;

  @NonNull
  public final CustomTextView tvCardNumber;

  @NonNull
  public final CustomTextView tvSelecCard;

  @NonNull
  public final CustomTextView tvWon;

  /**
   * viewPagerContent and viewPagerIndicator come from separate ids and are separate instances;
   * nothing in this class links their pages.
   */
  @NonNull
  public final ViewPager viewPagerContent;

  @NonNull
  public final ViewPager viewPagerIndicator;

  public CouponShopSelectCardBinding(@NonNull RelativeLayout rootView, @NonNull View amountView,
      @NonNull ImageButton closeButton, @NonNull CustomDepositAmountView depositAmountView,
      @NonNull CustomHoldingAmountView holdingAmountView, @NonNull ImageView arrowImage,
      @NonNull ImageView cardImage, @NonNull ImageView emptySubCardImage,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCardInfo,
      @NonNull RelativeLayout layoutClose, @NonNull LinearLayout layoutEmptyContent,
      @NonNull LinearLayout layoutIndicator, @NonNull LinearLayout layoutTop,
      @NonNull RelativeLayout mainContentRl, @NonNull CustomTextView tvAutoReloadStatus,
      @NonNull CustomTextView tvCardBalance, @NonNull CustomTextView tvCardName,
      @NonNull CustomTextView tvCardNumber, @NonNull CustomTextView tvSelecCard,
      @NonNull CustomTextView tvWon, @NonNull ViewPager viewPagerContent,
      @NonNull ViewPager viewPagerIndicator) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.btnClose = closeButton;
    this.depositAmountView = depositAmountView;
    this.holdingAmountView = holdingAmountView;
    this.arrowImage = arrowImage;
    this.cardImage = cardImage;
    this.emptySubCardImage = emptySubCardImage;
    this.layoutBottom = layoutBottom;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutClose = layoutClose;
    this.layoutEmptyContent = layoutEmptyContent;
    this.layoutIndicator = layoutIndicator;
    this.layoutTop = layoutTop;
    this.mainContentRl = mainContentRl;
    this.tvAutoReloadStatus = tvAutoReloadStatus;
    this.tvCardBalance = tvCardBalance;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvSelecCard = tvSelecCard;
    this.tvWon = tvWon;
    this.viewPagerContent = viewPagerContent;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left detached, and no parent is used to
   * build its layout parameters.
   */
  @NonNull
  public static CouponShopSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponShopSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a given parent still supplies the root's layout parameters. Passing
    // attachToParent as true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_couponshop_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a required view is missing, the exception leaves
    // the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static CouponShopSelectCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Every failed lookup breaks out of this block to the error path below, and the success path
    // returns from inside it, so the code after the block runs only when a view is missing.
    // Lookups run in this order and stop at the first miss: if both ivCard and tvWon are absent,
    // the message names ivCard.
    missingId: {
      id = R.id.amountView;
      // findChildViewById returns null when no view with the id is found. Its generic result is
      // cast at the assignment, so an id that matches a view of another type throws
      // ClassCastException instead of breaking out.
      View amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.depositAmountView;
      CustomDepositAmountView depositAmountView = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountView == null) {
        break missingId;
      }

      id = R.id.holdingAmountView;
      CustomHoldingAmountView holdingAmountView = ViewBindings.findChildViewById(rootView, id);
      if (holdingAmountView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivEmptySubCard;
      ImageView emptySubCardImage = ViewBindings.findChildViewById(rootView, id);
      if (emptySubCardImage == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      LinearLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      RelativeLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layoutEmptyContent;
      LinearLayout layoutEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyContent == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.mainContent_rl;
      RelativeLayout mainContentRl = ViewBindings.findChildViewById(rootView, id);
      if (mainContentRl == null) {
        break missingId;
      }

      id = R.id.tvAutoReloadStatus;
      CustomTextView tvAutoReloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoReloadStatus == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      CustomTextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      CustomTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      CustomTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvSelecCard;
      CustomTextView tvSelecCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSelecCard == null) {
        break missingId;
      }

      id = R.id.tvWon;
      CustomTextView tvWon = ViewBindings.findChildViewById(rootView, id);
      if (tvWon == null) {
        break missingId;
      }

      id = R.id.viewPagerContent;
      ViewPager viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      ViewPager viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type such as
      // CustomTextView, so swapping two of them still compiles but puts the wrong view in a field.
      return new CouponShopSelectCardBinding((RelativeLayout) rootView, amountView, closeButton,
          depositAmountView, holdingAmountView, arrowImage, cardImage, emptySubCardImage,
          layoutBottom, layoutCardInfo, layoutClose, layoutEmptyContent, layoutIndicator, layoutTop,
          mainContentRl, tvAutoReloadStatus, tvCardBalance, tvCardName, tvCardNumber, tvSelecCard,
          tvWon, viewPagerContent, viewPagerIndicator);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
