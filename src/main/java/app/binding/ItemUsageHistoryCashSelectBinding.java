/*
 * Inflates a layout with a ConstraintLayout root and binds a CheckBox, an ImageView and two
 * TextViews by id, plus a layout field that is the root itself. inflate delegates to bind, which
 * throws NullPointerException naming the first missing id and otherwise passes all references to
 * the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemUsageHistoryCashSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup, so it never
   * triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView expireIcon;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView titleText;

  public ItemUsageHistoryCashSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout layout, @NonNull ImageView expireIcon,
      @NonNull TextView pointText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.layout = layout;
    this.expireIcon = expireIcon;
    this.pointText = pointText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageHistoryCashSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true; a null parent with
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_usage_history_cash_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageHistoryCashSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cbCheck;
      // The CheckBox type means a different widget class under cbCheck fails with
      // ClassCastException on this assignment rather than at the null check.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, after only cbCheck is found, so a root of
      // another type throws ClassCastException before ivExpire, tvPoint and tvTitle are looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ivExpire;
      ImageView expireIcon = ViewBindings.findChildViewById(rootView, id);
      if (expireIcon == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemUsageHistoryCashSelectBinding((ConstraintLayout) rootView, checkBox, layout,
          expireIcon, pointText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
