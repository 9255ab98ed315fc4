/*
 * Gives typed access to the views of the affiliate card switch picker layout, so callers read
 * fields instead of searching by id. Either inflate builds the layout and passes its root to bind,
 * or bind is called on a root inflated elsewhere. bind resolves all twelve required children
 * before calling the constructor, so an instance only exists once every field has been found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;

public final class AffiliateCardSwitchPickerBinding implements ViewBinding {
  /**
   * Top element of the layout, returned by getRoot; bind fills it by casting the view it receives,
   * so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View borderView;

  /**
   * Read from the layout id btnNext; several fields carry names that differ from their ids, such
   * as emptyIcon from ivEmpty and mainContentPager from viewPagerMainContent.
   */
  @NonNull
  public final Button nextButton;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references at once;
   * emptyListGroup below works the same way.
   */
  @NonNull
  public final Group cardListGroup;

  @NonNull
  public final Group emptyListGroup;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView allAmountText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager mainContentPager;

  /**
   * Stores the views as given with no null check; the non-null promise comes from bind, so direct
   * callers must supply real views.
   */
  public AffiliateCardSwitchPickerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View borderView, @NonNull Button nextButton, @NonNull Group cardListGroup,
      @NonNull Group emptyListGroup, @NonNull ImageView emptyIcon, @NonNull TextView allAmountText,
      @NonNull TextView amountText, @NonNull TextView cardNameText, @NonNull TextView cardNumberText,
      @NonNull TextView hintTitle, @NonNull TextView title, @NonNull ViewPager mainContentPager) {
    this.rootLayout = rootLayout;
    this.borderView = borderView;
    this.nextButton = nextButton;
    this.cardListGroup = cardListGroup;
    this.emptyListGroup = emptyListGroup;
    this.emptyIcon = emptyIcon;
    this.allAmountText = allAmountText;
    this.amountText = amountText;
    this.cardNameText = cardNameText;
    this.cardNumberText = cardNumberText;
    this.hintTitle = hintTitle;
    this.title = title;
    this.mainContentPager = mainContentPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AffiliateCardSwitchPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffiliateCardSwitchPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, since inflate would otherwise return parent
    // instead of this layout's root and bind would cast the wrong view; parent is still used to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_affiliate_card_switch_picker, parent,
        false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffiliateCardSwitchPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, which the code
    // after the block reports; lookups run in a fixed order, so if both btnNext and tvTitle are
    // absent, btnNext is named.
    missingId: {
      id = R.id.borderView;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // findChildViewById is generic, so this assignment casts the found view to Button; an
      // element of another type under this id throws ClassCastException instead of reaching the
      // null check.
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.cardListGroup;
      Group cardListGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardListGroup == null) {
        break missingId;
      }

      id = R.id.emptyListGroup;
      Group emptyListGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyListGroup == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.tvAllAmount;
      TextView allAmountText = ViewBindings.findChildViewById(rootView, id);
      if (allAmountText == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPagerMainContent;
      ViewPager mainContentPager = ViewBindings.findChildViewById(rootView, id);
      if (mainContentPager == null) {
        break missingId;
      }

      return new AffiliateCardSwitchPickerBinding((ConstraintLayout) rootView, borderView,
          nextButton, cardListGroup, emptyListGroup, emptyIcon, allAmountText, amountText,
          cardNameText, cardNumberText, hintTitle, title, mainContentPager);
    }
    // getResourceName gives the package-qualified form, such as package:id/btnNext, so the message
    // names the exact absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
