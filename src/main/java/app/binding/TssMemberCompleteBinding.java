/*
 * Binds the member-complete screen layout, exposing its animation view, alert and tooltip icons,
 * title, deduction and case sections, buttons and scroll container as typed fields. inflate
 * creates the tree from the layout resource and hands it to bind. bind checks fifteen child views
 * under the root in the order the fields are declared, and the first missing one ends the search
 * with an exception naming it. A binding from bind therefore always holds every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TssMemberCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlert;

  /**
   * A Lottie animation view despite the iv prefix; bind requires this class for the id, and
   * playback is left to the caller.
   */
  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ImageView ivToolTip;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final LinearLayout layoutCase;

  @NonNull
  public final ConstraintLayout layoutDeduction;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutToolTip;

  /**
   * Looked up by id like the others; being a ScrollView, it can hold only one direct child under
   * Android's rules.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolTip;

  /**
   * Stores the sixteen views as passed; it performs no lookup, so null arguments are not caught
   * here.
   */
  public TssMemberCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAlert,
      @NonNull LottieAnimationView ivLottie, @NonNull ImageView ivToolTip,
      @NonNull ConstraintLayout layoutButton, @NonNull LinearLayout layoutCase,
      @NonNull ConstraintLayout layoutDeduction, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutToolTip, @NonNull ScrollView scrollView,
      @NonNull TextView tvDeduction, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvToolTip) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.ivLottie = ivLottie;
    this.ivToolTip = ivToolTip;
    this.layoutButton = layoutButton;
    this.layoutCase = layoutCase;
    this.layoutDeduction = layoutDeduction;
    this.layoutTitle = layoutTitle;
    this.layoutToolTip = layoutToolTip;
    this.scrollView = scrollView;
    this.tvDeduction = tvDeduction;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvToolTip = tvToolTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root so callers can set it as content or add it to a parent.
    return rootView;
  }

  @NonNull
  public static TssMemberCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TssMemberCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by the flag below rather than by the inflater, so a true flag with a
    // null parent throws when addView runs.
    View root = inflater.inflate(R.layout.activity_tss_member_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TssMemberCompleteBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup; the code after the labeled block reads it to build the
    // error message.
    int id;
    missingId: {
      // First of fifteen lookups; the order decides which view is reported when several are
      // missing, and ivAlert would be reported first.
      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivLottie;
      // The generic lookup casts to LottieAnimationView on assignment, so a plain view under this
      // id throws a ClassCastException instead of breaking out.
      LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.ivToolTip;
      ImageView ivToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ivToolTip == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutCase;
      LinearLayout layoutCase = ViewBindings.findChildViewById(rootView, id);
      if (layoutCase == null) {
        break missingId;
      }

      id = R.id.layoutDeduction;
      ConstraintLayout layoutDeduction = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeduction == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutToolTip;
      ConstraintLayout layoutToolTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolTip == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Found in the same search as the others, so views placed inside the scroll container are
      // still reachable by their ids.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDeduction;
      TextView tvDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolTip;
      TextView tvToolTip = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTip == null) {
        // Breaking here leaves id at R.id.tvToolTip, the last id the block can report.
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout, which must
      // be the layout's top view class.
      return new TssMemberCompleteBinding((ConstraintLayout) rootView, ivAlert, ivLottie, ivToolTip,
          layoutButton, layoutCase, layoutDeduction, layoutTitle, layoutToolTip, scrollView,
          tvDeduction, tvNegative, tvPositive, tvSubTitle, tvTitle, tvToolTip);
    }
    // Looks up the readable resource name for the missing id so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
