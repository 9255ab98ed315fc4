/*
 * Holds typed references to a header layout's views: a custom tab, three icons, four sub-layouts
 * and seven text views. inflate builds the tree from the header layout and hands its root to bind.
 * bind looks up fifteen children by ID in a fixed order and throws, naming the first missing ID,
 * if any is absent. The root is stored twice, as root and rootLayout, and both come from the one
 * view that bind receives, so they are the same object.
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

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTab;

public final class CouponHeaderItemBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. bind casts it rather than looking it up, so a root
   * of any other type fails with ClassCastException.
   */
  public final ConstraintLayout root;

  public final CustomTab customTab;

  public final ImageView emptyIcon;

  public final ImageView newIcon;

  public final ImageView registerArrowIcon;

  public final ConstraintLayout countLayout;

  public final ConstraintLayout emptyLayout;

  public final ConstraintLayout giftLayout;

  public final ConstraintLayout registerLayout;

  /**
   * Refers to the same ConstraintLayout as root, because both come from the single cast in bind. A
   * change made through either one affects the one view.
   */
  public final ConstraintLayout rootLayout;

  public final TextView countText;

  public final TextView countLabelText;

  public final TextView emptyText;

  public final TextView giftHistoryText;

  public final TextView giftMessageText;

  public final TextView giftTitleText;

  public final TextView registerText;

  public CouponHeaderItemBinding(@NonNull ConstraintLayout root, @NonNull CustomTab customTab,
      @NonNull ImageView emptyIcon, @NonNull ImageView newIcon,
      @NonNull ImageView registerArrowIcon, @NonNull ConstraintLayout countLayout,
      @NonNull ConstraintLayout emptyLayout, @NonNull ConstraintLayout giftLayout,
      @NonNull ConstraintLayout registerLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView countText, @NonNull TextView countLabelText, @NonNull TextView emptyText,
      @NonNull TextView giftHistoryText, @NonNull TextView giftMessageText,
      @NonNull TextView giftTitleText, @NonNull TextView registerText) {
    this.root = root;
    this.customTab = customTab;
    this.emptyIcon = emptyIcon;
    this.newIcon = newIcon;
    this.registerArrowIcon = registerArrowIcon;
    this.countLayout = countLayout;
    this.emptyLayout = emptyLayout;
    this.giftLayout = giftLayout;
    this.registerLayout = registerLayout;
    this.rootLayout = rootLayout;
    this.countText = countText;
    this.countLabelText = countLabelText;
    this.emptyText = emptyText;
    this.giftHistoryText = giftHistoryText;
    this.giftMessageText = giftMessageText;
    this.giftTitleText = giftTitleText;
    this.registerText = registerText;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's layout
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CouponHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the header root rather than parent, which bind
    // needs; parent only supplies layout parameters. With attachToParent true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_coupon_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponHeaderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The order of lookups matters only for error reporting: when several IDs are missing, the one
    // checked first is named. For example, if ivEmpty and tvGiftTitle are both missing, the block
    // breaks at ivEmpty and the message names it.
    missingId: {
      id = R.id.customTab;
      CustomTab customTab = ViewBindings.findChildViewById(rootView, id);
      if (customTab == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.ivNewIcon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.ivRegisterArrow;
      ImageView registerArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (registerArrowIcon == null) {
        break missingId;
      }

      id = R.id.layoutCount;
      ConstraintLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.layoutGift;
      ConstraintLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.layoutRegister;
      ConstraintLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, so this step never causes a break. If tvCount
      // fails right after it, the message still reports tvCount.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvCountLabel;
      TextView countLabelText = ViewBindings.findChildViewById(rootView, id);
      if (countLabelText == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvGiftHistory;
      TextView giftHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (giftHistoryText == null) {
        break missingId;
      }

      id = R.id.tvGiftMessage;
      TextView giftMessageText = ViewBindings.findChildViewById(rootView, id);
      if (giftMessageText == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView giftTitleText = ViewBindings.findChildViewById(rootView, id);
      if (giftTitleText == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      return new CouponHeaderItemBinding((ConstraintLayout) rootView, customTab, emptyIcon, newIcon,
          registerArrowIcon, countLayout, emptyLayout, giftLayout, registerLayout, rootLayout,
          countText, countLabelText, emptyText, giftHistoryText, giftMessageText, giftTitleText,
          registerText);
    }
    // Reached only through a break, so id always holds an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
