/*
 * Wraps the activity_remittance_send_message layout by resolving its ten required child views once
 * and keeping them in final fields. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing tree to bind. bind fails fast on the first missing id, so an
 * instance returned from bind or inflate has every field set, and getRoot exposes the
 * ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;

public final class RemittanceMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ViewPager cardselectViewPager;

  @NonNull
  public final CustomIndicatorView circleIndicator;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutMessage;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup and no cast can
   * fail for this field.
   */
  @NonNull
  public final View maxAlertIv;

  @NonNull
  public final TextView requestBtn;

  @NonNull
  public final EditText sendMessageEt;

  @NonNull
  public final TextView tvHeader;

  public RemittanceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull ViewPager cardselectViewPager,
      @NonNull CustomIndicatorView circleIndicator, @NonNull TextView countTextView,
      @NonNull LinearLayout layoutBtn, @NonNull ConstraintLayout layoutMessage,
      @NonNull View maxAlertIv, @NonNull TextView requestBtn, @NonNull EditText sendMessageEt,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cardselectViewPager = cardselectViewPager;
    this.circleIndicator = circleIndicator;
    this.countTextView = countTextView;
    this.layoutBtn = layoutBtn;
    this.layoutMessage = layoutMessage;
    this.maxAlertIv = maxAlertIv;
    this.requestBtn = requestBtn;
    this.sendMessageEt = sendMessageEt;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemittanceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemittanceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind needs
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_remittance_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemittanceMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, id holds the missing view.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // The view type is inferred from the variable being assigned instead of written as a cast,
      // yet a view of the wrong class with this id still fails with a ClassCastException at this
      // assignment.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cardselect_viewPager;
      ViewPager cardselectViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cardselectViewPager == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CustomIndicatorView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.count_textView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.maxAlertIv;
      View maxAlertIv = ViewBindings.findChildViewById(rootView, id);
      if (maxAlertIv == null) {
        break missingId;
      }

      id = R.id.request_btn;
      TextView requestBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestBtn == null) {
        break missingId;
      }

      id = R.id.send_message_et;
      EditText sendMessageEt = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageEt == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is the only check on its type.
      return new RemittanceMessageBinding((ConstraintLayout) rootView, cancelBtn,
          cardselectViewPager, circleIndicator, countTextView, layoutBtn, layoutMessage, maxAlertIv,
          requestBtn, sendMessageEt, tvHeader);
    }
    // After a break, id still holds the value set just before the failed lookup, so the message
    // names the first missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
