/*
 * Holds the views of the activity_card_extend_complete layout as typed final fields, so callers
 * reach each child without searching for it again. Both inflate overloads build the view tree and
 * hand it to bind. bind finds every required child by id and passes them to the constructor, and
 * code that already holds an inflated tree can call bind directly. bind stops at the first child
 * it cannot find and throws a NullPointerException naming that id, so a returned binding has all
 * eight child fields set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;

public final class ActivityCardExtendCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final CustomIndicatorView circleIndicator;

  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final ImageView ivMessage2Icon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityCardExtendCompleteBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout btnClose, @NonNull CustomIndicatorView circleIndicator,
      @NonNull LottieAnimationView ivIcon, @NonNull ImageView ivMessage2Icon,
      @NonNull TextView tvMessage, @NonNull TextView tvMessage2, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.btnClose = btnClose;
    this.circleIndicator = circleIndicator;
    this.ivIcon = ivIcon;
    this.ivMessage2Icon = ivMessage2Icon;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCardExtendCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardExtendCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added to parent separately below,
    // so bind always gets the layout's own root view. When attachToParent is true, parent must not
    // be null or addView fails.
    View root = inflater.inflate(R.layout.activity_card_extend_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardExtendCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labelled block sends every failed lookup to the shared error code after it, while id
    // still holds the id that was being searched for.
    missingId: {
      id = R.id.btnClose;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // For example, if btnClose is found but circleIndicator is not, the break leaves id equal to
      // R.id.circleIndicator, and the exception names that view rather than btnClose.
      id = R.id.circleIndicator;
      CustomIndicatorView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMessage2Icon;
      ImageView ivMessage2Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage2Icon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // type raises ClassCastException here, after all child lookups have passed.
      return new ActivityCardExtendCompleteBinding((ConstraintLayout) rootView, btnClose,
          circleIndicator, ivIcon, ivMessage2Icon, tvMessage, tvMessage2, tvTitle, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
