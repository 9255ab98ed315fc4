/*
 * Binds the header layout item_usage_op_lost_card_header to four text fields for card number,
 * expiry, expiry title and usage day. The only inflate variant takes a parent and an attach flag:
 * it inflates detached, optionally adds the view to the parent, and calls bind. bind resolves the
 * four children in order and throws, naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemUsageOpLostCardHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardExpire;

  @NonNull
  public final TextView tvCardExpireTitle;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardUsingDay;

  public ItemUsageOpLostCardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCardExpire, @NonNull TextView tvCardExpireTitle,
      @NonNull TextView tvCardNum, @NonNull TextView tvCardUsingDay) {
    this.rootView = rootView;
    this.tvCardExpire = tvCardExpire;
    this.tvCardExpireTitle = tvCardExpireTitle;
    this.tvCardNum = tvCardNum;
    this.tvCardUsingDay = tvCardUsingDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageOpLostCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the header root itself, which bind casts.
    // Attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_usage_op_lost_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageOpLostCardHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the absent child. For
    // example, with tvCardNum absent, the two expiry views resolve and the message reports
    // tvCardNum.
    int id;
    missingId: {
      id = R.id.tvCardExpire;
      TextView tvCardExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpire == null) {
        break missingId;
      }

      id = R.id.tvCardExpireTitle;
      TextView tvCardExpireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpireTitle == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvCardUsingDay;
      TextView tvCardUsingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUsingDay == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemUsageOpLostCardHeaderBinding((ConstraintLayout) rootView, tvCardExpire,
          tvCardExpireTitle, tvCardNum, tvCardUsingDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
