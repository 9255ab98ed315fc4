/*
 * Holds typed references to the views of the card-picker screen. inflate builds the layout
 * unattached, adds it to a parent if asked, and passes the root to bind. bind looks up fifteen
 * required children by ID in a fixed order and then calls the constructor. The contentLayout field
 * is not looked up: bind assigns the root view itself, so contentLayout and rootView are the same
 * object. The first missing child stops bind with a NullPointerException naming its resource.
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
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitchCardPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnOk;

  /**
   * Found under cardListGroup. Like emptyImage, cardInfoLayout, hintTitle, slash, statePosition,
   * totalCard and pager, its name differs from its layout ID, so ID changes must be made in bind.
   */
  @NonNull
  public final Group cardList;

  @NonNull
  public final CustomIndicatorView circleIndicator;

  @NonNull
  public final Group emptyListGroup;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ConstraintLayout cardInfoLayout;

  @NonNull
  public final ConstraintLayout layoutCountIndicator;

  /**
   * Same object as rootView, not a separate child; changing one's properties changes the other.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView slash;

  @NonNull
  public final TextView statePosition;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalCard;

  @NonNull
  public final ViewPager pager;

  /**
   * Stores arguments unchecked; bind passes the root twice, as rootView and as contentLayout.
   */
  public SwitchCardPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull TextView btnOk, @NonNull Group cardList,
      @NonNull CustomIndicatorView circleIndicator, @NonNull Group emptyListGroup,
      @NonNull ImageView emptyImage, @NonNull ConstraintLayout cardInfoLayout,
      @NonNull ConstraintLayout layoutCountIndicator, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView tvHint, @NonNull TextView hintTitle, @NonNull TextView slash,
      @NonNull TextView statePosition, @NonNull TextView title, @NonNull TextView totalCard,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.cardList = cardList;
    this.circleIndicator = circleIndicator;
    this.emptyListGroup = emptyListGroup;
    this.emptyImage = emptyImage;
    this.cardInfoLayout = cardInfoLayout;
    this.layoutCountIndicator = layoutCountIndicator;
    this.contentLayout = contentLayout;
    this.tvHint = tvHint;
    this.hintTitle = hintTitle;
    this.slash = slash;
    this.statePosition = statePosition;
    this.title = title;
    this.totalCard = totalCard;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCardPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and must be added to a hierarchy by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_switch_card_picker, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCardPickerBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error after the block names the missing view.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cardListGroup;
      // Group is ConstraintLayout's helper that acts on a set of referenced views; it still has to
      // exist as a child under this ID.
      Group cardList = (Group) ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CustomIndicatorView circleIndicator = (CustomIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.emptyListGroup;
      Group emptyListGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (emptyListGroup == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout cardInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.layoutCountIndicator;
      ConstraintLayout layoutCountIndicator = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCountIndicator == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup and no update of id. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException rather than the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TextView hintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.tvSlash;
      TextView slash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      id = R.id.tvStatePosition;
      TextView statePosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statePosition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTotalCard;
      TextView totalCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCard == null) {
        break missingId;
      }

      id = R.id.viewPagerMainContent;
      // ViewPager is the androidx.viewpager class, so the layout must use that class or a subclass
      // under this ID.
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new SwitchCardPickerBinding((ConstraintLayout) rootView, btnNext, btnOk,
          cardList, circleIndicator, emptyListGroup, emptyImage, cardInfoLayout,
          layoutCountIndicator, contentLayout, tvHint, hintTitle, slash, statePosition, title,
          totalCard, pager);
    }
    // For example, a missing tvSlash yields a message ending in id/tvSlash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
