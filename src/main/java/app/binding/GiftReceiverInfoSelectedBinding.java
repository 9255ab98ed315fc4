/*
 * Holds typed references to the root LinearLayout of one item layout and three of its child views.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind looks up
 * each required child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class GiftReceiverInfoSelectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final LinearLayout layoutPhoneNumber;

  @NonNull
  public final CustomTextView tvPhoneNumber;

  /**
   * Only stores the views it is given and checks nothing, so all four must come from the same
   * inflated tree.
   */
  public GiftReceiverInfoSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectIcon, @NonNull LinearLayout layoutPhoneNumber,
      @NonNull CustomTextView tvPhoneNumber) {
    this.rootView = rootView;
    this.ivSelectIcon = ivSelectIcon;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftReceiverInfoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater returns the new root rather than parent, while parent still
    // supplies layout parameters; attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_gift_receiver_info_selected, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftReceiverInfoSelectedBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // id keeps the id last tried, so after a break it names the missing view; if only
    // tvPhoneNumber is absent, the message ends with its resource name in package:id/tvPhoneNumber
    // form.
    missingId: {
      id = R.id.ivSelectIcon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.layoutPhoneNumber;
      LinearLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      CustomTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new GiftReceiverInfoSelectedBinding((LinearLayout) rootView, ivSelectIcon,
          layoutPhoneNumber, tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
