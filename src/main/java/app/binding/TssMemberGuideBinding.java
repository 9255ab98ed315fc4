/*
 * Binds the activity_tss_member_guide layout to typed fields. inflate creates the view tree and
 * gives its root to bind. bind looks up twelve child views by id, in the order the fields are
 * declared, and builds the binding only if every lookup succeeds. Otherwise it throws an exception
 * naming the first missing id. The class sets no state on the views, such as the checkbox's
 * checked value; code that holds the binding does that.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TssMemberGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Its checked state is neither read nor set here.
   */
  @NonNull
  public final CheckBox checkPolicy;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCase;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final ConstraintLayout layoutPolicyDetail;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * The view with this id must be a ScrollView, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvPolicyTitle;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with this id passes bind.
   */
  @NonNull
  public final View viewPolicyDottedLine;

  /**
   * Stores the given views without checks; bind is the path that guarantees each one exists.
   */
  public TssMemberGuideBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkPolicy,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutCase,
      @NonNull ConstraintLayout layoutPolicy, @NonNull ConstraintLayout layoutPolicyDetail,
      @NonNull ConstraintLayout layoutTitle, @NonNull ScrollView scrollView,
      @NonNull TextView tvPolicyTitle, @NonNull TextView tvPositive,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewPolicyDottedLine) {
    this.rootView = rootView;
    this.checkPolicy = checkPolicy;
    this.layoutBottom = layoutBottom;
    this.layoutCase = layoutCase;
    this.layoutPolicy = layoutPolicy;
    this.layoutPolicyDetail = layoutPolicyDetail;
    this.layoutTitle = layoutTitle;
    this.scrollView = scrollView;
    this.tvPolicyTitle = tvPolicyTitle;
    this.tvPositive = tvPositive;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewPolicyDottedLine = viewPolicyDottedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TssMemberGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TssMemberGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_tss_member_guide, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TssMemberGuideBinding bind(@NonNull View rootView) {
    // After any break, id holds the id of the view that was missing.
    int id;
    // Lookups search rootView's children in a fixed order. The first null leaves the block,
    // skipping the constructor and reaching the exception.
    missingId: {
      id = R.id.checkPolicy;
      CheckBox checkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCase;
      LinearLayout layoutCase = ViewBindings.findChildViewById(rootView, id);
      if (layoutCase == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutPolicyDetail;
      ConstraintLayout layoutPolicyDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyDetail == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitle;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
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

      id = R.id.viewPolicyDottedLine;
      View viewPolicyDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicyDottedLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new TssMemberGuideBinding((ConstraintLayout) rootView, checkPolicy, layoutBottom,
          layoutCase, layoutPolicy, layoutPolicyDetail, layoutTitle, scrollView, tvPolicyTitle,
          tvPositive, tvSubTitle, tvTitle, viewPolicyDottedLine);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller receives a binding with a null @NonNull
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
