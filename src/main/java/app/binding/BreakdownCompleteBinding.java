/*
 * Binds the views of the activity_breakdown_complete layout to typed final fields, so callers
 * reach each view without repeated lookups. Both inflate methods build the view tree and then pass
 * the root to bind. Callers that already hold an inflated root can call bind directly. bind looks
 * up each required child in a fixed order and throws on the first one that is missing, so any
 * instance it returns has every field set. The root must be a ConstraintLayout, because bind casts
 * it when it builds the instance.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomResultView2;
import com.dorletec.konamoney.custom.CustomTextView;

public final class BreakdownCompleteBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; every other field is a view found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final CustomResultView2 tvInfoCardNumber;

  @NonNull
  public final CustomResultView2 tvInfoDate;

  @NonNull
  public final CustomResultView2 tvInfoEmail;

  @NonNull
  public final CustomResultView2 tvInfoFile;

  @NonNull
  public final CustomInfoContentsView tvNoticeMsg1;

  @NonNull
  public final CustomInfoContentsView tvNoticeMsg2;

  @NonNull
  public final CustomTextView tvNoticeTitle;

  @NonNull
  public final CustomTextView tvSubMessage;

  @NonNull
  public final CustomTextView tvSubTitle;

  @NonNull
  public final ImageView viewLine2;

  /**
   * Stores the views as given and checks nothing. Only bind guarantees that no view is missing, so
   * a caller using this constructor directly must supply matching views from the same layout
   * itself.
   */
  public BreakdownCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LottieAnimationView ivIcon,
      @NonNull ConstraintLayout layoutResult, @NonNull CustomResultView2 tvInfoCardNumber,
      @NonNull CustomResultView2 tvInfoDate, @NonNull CustomResultView2 tvInfoEmail,
      @NonNull CustomResultView2 tvInfoFile, @NonNull CustomInfoContentsView tvNoticeMsg1,
      @NonNull CustomInfoContentsView tvNoticeMsg2, @NonNull CustomTextView tvNoticeTitle,
      @NonNull CustomTextView tvSubMessage, @NonNull CustomTextView tvSubTitle,
      @NonNull ImageView viewLine2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.layoutResult = layoutResult;
    this.tvInfoCardNumber = tvInfoCardNumber;
    this.tvInfoDate = tvInfoDate;
    this.tvInfoEmail = tvInfoEmail;
    this.tvInfoFile = tvInfoFile;
    this.tvNoticeMsg1 = tvNoticeMsg1;
    this.tvNoticeMsg2 = tvNoticeMsg2;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvSubMessage = tvSubMessage;
    this.tvSubTitle = tvSubTitle;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this is the same
   * as calling the three-argument form with null and false.
   */
  @NonNull
  public static BreakdownCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakdownCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params. When
    // asked, the root is attached by hand below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_breakdown_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Checks each view ID under the root in declaration order. The first lookup that returns null
   * leaves the labelled block with id still holding that view's ID.
   */
  @NonNull
  public static BreakdownCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and returns null when nothing with the
      // ID is found. It never throws for a missing view; the check on the next lines turns null
      // into a failure.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      ConstraintLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.tvInfoCardNumber;
      CustomResultView2 tvInfoCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCardNumber == null) {
        break missingId;
      }

      id = R.id.tvInfoDate;
      CustomResultView2 tvInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDate == null) {
        break missingId;
      }

      id = R.id.tvInfoEmail;
      CustomResultView2 tvInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoEmail == null) {
        break missingId;
      }

      id = R.id.tvInfoFile;
      CustomResultView2 tvInfoFile = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoFile == null) {
        break missingId;
      }

      id = R.id.tvNoticeMsg1;
      CustomInfoContentsView tvNoticeMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMsg1 == null) {
        break missingId;
      }

      id = R.id.tvNoticeMsg2;
      CustomInfoContentsView tvNoticeMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMsg2 == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      CustomTextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvSubMessage;
      CustomTextView tvSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMessage == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      CustomTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      ImageView viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new BreakdownCompleteBinding((ConstraintLayout) rootView, btnConfirm, ivIcon,
          layoutResult, tvInfoCardNumber, tvInfoDate, tvInfoEmail, tvInfoFile, tvNoticeMsg1,
          tvNoticeMsg2, tvNoticeTitle, tvSubMessage, tvSubTitle, viewLine2);
    }
    // Reached only through a break, so id names the first missing view. For example, if btnConfirm
    // is found but ivIcon is not, id is R.id.ivIcon, and getResourceName gives it in
    // package:type/entry form ending in id/ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract on bind and on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
