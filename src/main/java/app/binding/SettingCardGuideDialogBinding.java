/*
 * Wraps the card guide dialog's view tree: a notice icon and layout, a card number layout, a
 * scroll view, close and confirm texts, a title and three notices, the last two being app-defined
 * info views. inflate builds the tree and bind resolves ten children by id in order, throwing on
 * the first one absent so a binding never holds partial views. bind casts the root to
 * ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

/**
 * View binding for `dialog_setting_card_guide` layout.
 */
public final class SettingCardGuideDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final ConstraintLayout cardNumberLayout;

  @NonNull
  public final ConstraintLayout noticeLayout;

  /**
   * Bound to id scrollView as a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView notice1Text;

  /**
   * Bound to id tvNotice2 but typed as CustomInfoContentsView; the declared type is what the
   * lookup must match.
   */
  @NonNull
  public final CustomInfoContentsView notice2View;

  /**
   * Same type rule as notice2View, with id tvNotice3.
   */
  @NonNull
  public final CustomInfoContentsView notice3View;

  @NonNull
  public final TextView titleText;

  /**
   * Stores arguments as given; notice2View and notice3View are adjacent parameters of one type, so
   * call order matters.
   */
  public SettingCardGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noticeIcon, @NonNull ConstraintLayout cardNumberLayout,
      @NonNull ConstraintLayout noticeLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView closeText, @NonNull TextView confirmText, @NonNull TextView notice1Text,
      @NonNull CustomInfoContentsView notice2View, @NonNull CustomInfoContentsView notice3View,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.noticeIcon = noticeIcon;
    this.cardNumberLayout = cardNumberLayout;
    this.noticeLayout = noticeLayout;
    this.scrollView = scrollView;
    this.closeText = closeText;
    this.confirmText = confirmText;
    this.notice1Text = notice1Text;
    this.notice2View = notice2View;
    this.notice3View = notice3View;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingCardGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingCardGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; the manual attach below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_setting_card_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingCardGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break carries the failing id out of the block.
    missingId: {
      id = R.id.ivNotice;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.layoutCardNumber;
      ConstraintLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ConstraintLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvNotice1;
      TextView notice1Text = ViewBindings.findChildViewById(rootView, id);
      if (notice1Text == null) {
        break missingId;
      }

      id = R.id.tvNotice2;
      CustomInfoContentsView notice2View = ViewBindings.findChildViewById(rootView, id);
      if (notice2View == null) {
        break missingId;
      }

      id = R.id.tvNotice3;
      CustomInfoContentsView notice3View = ViewBindings.findChildViewById(rootView, id);
      if (notice3View == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new SettingCardGuideDialogBinding((ConstraintLayout) rootView, noticeIcon,
          cardNumberLayout, noticeLayout, scrollView, closeText, confirmText, notice1Text,
          notice2View, notice3View, titleText);
    }
    // Builds the message from the resource name, e.g. if tvConfirm is the first missing view the
    // message ends in id/tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
