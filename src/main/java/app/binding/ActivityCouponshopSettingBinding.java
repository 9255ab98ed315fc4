/*
 * Binds layout activity_couponshop_setting, whose root must be a LinearLayout, to four typed child
 * fields. inflate creates the tree detached, adds it to parent only when asked, and passes the
 * root to bind. bind finds each child by ID and either builds the binding or throws, naming the
 * first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ActivityCouponshopSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCheckAgreement;

  @NonNull
  public final CustomTextView serviceTermination;

  @NonNull
  public final CustomTextView guideContents;

  @NonNull
  public final CustomTextView guideTitle;

  public ActivityCouponshopSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCheckAgreement, @NonNull CustomTextView serviceTermination,
      @NonNull CustomTextView guideContents, @NonNull CustomTextView guideTitle) {
    this.rootView = rootView;
    this.layoutCheckAgreement = layoutCheckAgreement;
    this.serviceTermination = serviceTermination;
    this.guideContents = guideContents;
    this.guideTitle = guideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponshopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponshopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's own LinearLayout, not parent. An
    // attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_couponshop_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponshopSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.layoutCheckAgreement;
      LinearLayout layoutCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckAgreement == null) {
        break missingId;
      }

      // Field names differ from the layout IDs here: serviceTermination comes from
      // serviceTerminationTextView, guideContents from tvGuideContents1 and guideTitle from
      // tvGuideTitle. Renaming an ID means editing this lookup, and a failure message shows the ID
      // name, not the field name.
      id = R.id.serviceTerminationTextView;
      CustomTextView serviceTermination = ViewBindings.findChildViewById(rootView, id);
      if (serviceTermination == null) {
        break missingId;
      }

      id = R.id.tvGuideContents1;
      CustomTextView guideContents = ViewBindings.findChildViewById(rootView, id);
      if (guideContents == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      CustomTextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      // Argument order must match the constructor's parameters, because the three CustomTextView
      // arguments would swap without a compile error.
      return new ActivityCouponshopSettingBinding((LinearLayout) rootView, layoutCheckAgreement,
          serviceTermination, guideContents, guideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
