/*
 * Binds the activity_popup layout, collecting clickable containers, icons, nested
 * ConstraintLayouts, a ScrollView, several TextViews and a ViewPager2 into final fields. Both
 * inflate overloads inflate without attaching, add the root to the parent themselves when asked,
 * and pass it to bind. bind resolves each child id in a fixed order inside one labeled block. The
 * first lookup that returns null breaks out with that id still set, and the code after the block
 * turns it into a NullPointerException. A returned PopupBinding therefore has every field set, and
 * rootView and containerLayout hold the same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;

public final class PopupBinding implements ViewBinding {
  /**
   * The inflated root; containerLayout refers to this same object, so both names reach one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout controlButton;

  @NonNull
  public final ConstraintLayout extraService1Button;

  @NonNull
  public final ConstraintLayout extraService2Button;

  /**
   * negativeButton and positiveButton are typed as TextView and outsideButton as ConstraintLayout,
   * so only those classes' methods are available on them without a cast.
   */
  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final ConstraintLayout outsideButton;

  @NonNull
  public final TextView positiveButton;

  /**
   * Field names differ from their ids in places; for example, controlCard is looked up as cardView
   * and outsideButton as btnOutSide, so match fields to the layout through the constants in bind.
   */
  @NonNull
  public final CardView controlCard;

  @NonNull
  public final ImageView controlIcon;

  @NonNull
  public final ImageView controlLine;

  @NonNull
  public final ImageView extraService1Icon;

  @NonNull
  public final ImageView extraService1IconBg;

  @NonNull
  public final ImageView extraService2Icon;

  @NonNull
  public final ImageView extraService2IconBg;

  /**
   * Not found by id: bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final ConstraintLayout extraServiceLayout;

  @NonNull
  public final ConstraintLayout navigationLayout;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final ScrollView scrollViewText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView countMaxText;

  @NonNull
  public final TextView extraService1NameText;

  @NonNull
  public final TextView extraService2NameText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView slashText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPagerPopup;

  /**
   * All 30 parameters are positional, and long runs of them share a type (ConstraintLayout,
   * ImageView, TextView), so a swapped pair still compiles. Keep the call in bind in exactly this
   * order.
   */
  public PopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controlButton, @NonNull ConstraintLayout extraService1Button,
      @NonNull ConstraintLayout extraService2Button, @NonNull TextView negativeButton,
      @NonNull ConstraintLayout outsideButton, @NonNull TextView positiveButton,
      @NonNull CardView controlCard, @NonNull ImageView controlIcon, @NonNull ImageView controlLine,
      @NonNull ImageView extraService1Icon, @NonNull ImageView extraService1IconBg,
      @NonNull ImageView extraService2Icon, @NonNull ImageView extraService2IconBg,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout buttonLayout,
      @NonNull ConstraintLayout centerLayout, @NonNull ConstraintLayout contentsLayout,
      @NonNull ConstraintLayout extraServiceLayout, @NonNull ConstraintLayout navigationLayout,
      @NonNull ConstraintLayout textLayout, @NonNull ScrollView scrollViewText,
      @NonNull TextView countText, @NonNull TextView countMaxText,
      @NonNull TextView extraService1NameText, @NonNull TextView extraService2NameText,
      @NonNull TextView messageText, @NonNull TextView slashText, @NonNull TextView titleText,
      @NonNull ViewPager2 viewPagerPopup) {
    this.rootView = rootView;
    this.controlButton = controlButton;
    this.extraService1Button = extraService1Button;
    this.extraService2Button = extraService2Button;
    this.negativeButton = negativeButton;
    this.outsideButton = outsideButton;
    this.positiveButton = positiveButton;
    this.controlCard = controlCard;
    this.controlIcon = controlIcon;
    this.controlLine = controlLine;
    this.extraService1Icon = extraService1Icon;
    this.extraService1IconBg = extraService1IconBg;
    this.extraService2Icon = extraService2Icon;
    this.extraService2IconBg = extraService2IconBg;
    this.containerLayout = containerLayout;
    this.buttonLayout = buttonLayout;
    this.centerLayout = centerLayout;
    this.contentsLayout = contentsLayout;
    this.extraServiceLayout = extraServiceLayout;
    this.navigationLayout = navigationLayout;
    this.textLayout = textLayout;
    this.scrollViewText = scrollViewText;
    this.countText = countText;
    this.countMaxText = countMaxText;
    this.extraService1NameText = extraService1NameText;
    this.extraService2NameText = extraService2NameText;
    this.messageText = messageText;
    this.slashText = slashText;
    this.titleText = titleText;
    this.viewPagerPopup = viewPagerPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from the root's layout_ attributes at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the call returns the popup root itself; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. If btnControl and tvTitle were both
      // absent, the exception would name btnControl, so reordering these steps changes which id is
      // reported.
      id = R.id.btnControl;
      ConstraintLayout controlButton = ViewBindings.findChildViewById(rootView, id);
      if (controlButton == null) {
        break missingId;
      }

      id = R.id.btnExtraService1;
      ConstraintLayout extraService1Button = ViewBindings.findChildViewById(rootView, id);
      if (extraService1Button == null) {
        break missingId;
      }

      id = R.id.btnExtraService2;
      ConstraintLayout extraService2Button = ViewBindings.findChildViewById(rootView, id);
      if (extraService2Button == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.btnOutSide;
      ConstraintLayout outsideButton = ViewBindings.findChildViewById(rootView, id);
      if (outsideButton == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      // findChildViewById returns whatever class the layout declares, and the assignment casts it.
      // If cardView were not a CardView, this line would throw ClassCastException rather than the
      // missing-id exception, and the same holds for every typed lookup here.
      CardView controlCard = ViewBindings.findChildViewById(rootView, id);
      if (controlCard == null) {
        break missingId;
      }

      id = R.id.ivControl;
      ImageView controlIcon = ViewBindings.findChildViewById(rootView, id);
      if (controlIcon == null) {
        break missingId;
      }

      id = R.id.ivControlLine;
      ImageView controlLine = ViewBindings.findChildViewById(rootView, id);
      if (controlLine == null) {
        break missingId;
      }

      id = R.id.ivExtraService1Icon;
      ImageView extraService1Icon = ViewBindings.findChildViewById(rootView, id);
      if (extraService1Icon == null) {
        break missingId;
      }

      id = R.id.ivExtraService1IconBg;
      ImageView extraService1IconBg = ViewBindings.findChildViewById(rootView, id);
      if (extraService1IconBg == null) {
        break missingId;
      }

      id = R.id.ivExtraService2Icon;
      ImageView extraService2Icon = ViewBindings.findChildViewById(rootView, id);
      if (extraService2Icon == null) {
        break missingId;
      }

      id = R.id.ivExtraService2IconBg;
      ImageView extraService2IconBg = ViewBindings.findChildViewById(rootView, id);
      if (extraService2IconBg == null) {
        break missingId;
      }

      // The root becomes containerLayout without a lookup. The cast sits after the first thirteen
      // lookups, so a root that is not a ConstraintLayout reports a missing id if one of those
      // fails first, and a ClassCastException otherwise.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.layoutBtn;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.layoutExtraService;
      ConstraintLayout extraServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceLayout == null) {
        break missingId;
      }

      id = R.id.layoutNavigation;
      ConstraintLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.layoutText;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.scrollViewText;
      ScrollView scrollViewText = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewText == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvCountMax;
      TextView countMaxText = ViewBindings.findChildViewById(rootView, id);
      if (countMaxText == null) {
        break missingId;
      }

      id = R.id.tvExtraService1Name;
      TextView extraService1NameText = ViewBindings.findChildViewById(rootView, id);
      if (extraService1NameText == null) {
        break missingId;
      }

      id = R.id.tvExtraService2Name;
      TextView extraService2NameText = ViewBindings.findChildViewById(rootView, id);
      if (extraService2NameText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvSlash;
      TextView slashText = ViewBindings.findChildViewById(rootView, id);
      if (slashText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPagerPopup;
      // This is the last lookup, so a layout missing only this view fails after every other child
      // was found, and none of those references are kept.
      ViewPager2 viewPagerPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPopup == null) {
        break missingId;
      }

      // The arguments must line up with the constructor position by position; containerLayout is
      // passed as the same object as the first argument.
      return new PopupBinding((ConstraintLayout) rootView, controlButton, extraService1Button,
          extraService2Button, negativeButton, outsideButton, positiveButton, controlCard,
          controlIcon, controlLine, extraService1Icon, extraService1IconBg, extraService2Icon,
          extraService2IconBg, containerLayout, buttonLayout, centerLayout, contentsLayout,
          extraServiceLayout, navigationLayout, textLayout, scrollViewText, countText, countMaxText,
          extraService1NameText, extraService2NameText, messageText, slashText, titleText,
          viewPagerPopup);
    }
    // Reached only through a break, so id holds the failing constant. For example, a missing
    // btnOutSide gives a message ending in :id/btnOutSide, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
