/*
 * Wraps the cash expiry dialog's view tree, exposing a guide layout and text, an info icon, a
 * scroll view, a select container, a confirm text and a title. inflate builds the tree and bind
 * resolves seven children by id in order, throwing on the first one missing, so an instance always
 * holds every view. bind casts the root to ConstraintLayout.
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
 * View binding for `dialog_usage_history_cash_expiry` layout.
 */
public final class UsageHistoryCashExpiryDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout guideLayout;

  /**
   * Bound to id clSelect but typed as LinearLayout; the field type, not the id, decides what the
   * layout must declare there.
   */
  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final ImageView infoIcon;

  /**
   * Bound to id nsFilterList.
   */
  @NonNull
  public final NestedScrollView filterListScroll;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView tvTitle;

  public UsageHistoryCashExpiryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guideLayout, @NonNull LinearLayout selectLayout,
      @NonNull ImageView infoIcon, @NonNull NestedScrollView filterListScroll,
      @NonNull TextView confirmText, @NonNull TextView guideText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.selectLayout = selectLayout;
    this.infoIcon = infoIcon;
    this.filterListScroll = filterListScroll;
    this.confirmText = confirmText;
    this.guideText = guideText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageHistoryCashExpiryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageHistoryCashExpiryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation and done below by hand, so the parent still shapes layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_usage_history_cash_expiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static UsageHistoryCashExpiryDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id for the message.
    missingId: {
      id = R.id.clGuide;
      ConstraintLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.clSelect;
      // A view of a different class at clSelect fails with ClassCastException here, not with the
      // missing-view exception.
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.nsFilterList;
      NestedScrollView filterListScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterListScroll == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UsageHistoryCashExpiryDialogBinding((ConstraintLayout) rootView, guideLayout,
          selectLayout, infoIcon, filterListScroll, confirmText, guideText, tvTitle);
    }
    // Reached only through a break; e.g. a layout without nsFilterList, with the earlier three
    // present, yields a message ending in id/nsFilterList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
