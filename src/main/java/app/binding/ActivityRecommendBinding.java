/*
 * Holds typed references to the views of the activity_recommend layout so callers can reach them
 * without repeated lookups. The inflate overloads build the layout and pass its root to bind. bind
 * finds each child by id, casts the root to ScrollView and creates the holder, whose fields are
 * then fixed. getRoot returns that root. bind fails fast with a NullPointerException naming the
 * first id it cannot find, so a layout without any one of these nine children never yields a
 * partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ActivityRecommendBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind gets it by casting the view it was given, so the layout's
   * top element must be a ScrollView or a ClassCastException is thrown.
   */
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final CustomTextView myRecommendTextView;

  @NonNull
  public final CustomTextView recommend06TextView;

  @NonNull
  public final LinearLayout recommendButton;

  @NonNull
  public final TextView recommendCodeCopy;

  @NonNull
  public final CustomTextView recommendCodeTextView;

  @NonNull
  public final ConstraintLayout recommendView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as passed, with no checks; bind calls this only after every lookup has
   * succeeded.
   */
  public ActivityRecommendBinding(@NonNull ScrollView rootScrollView, @NonNull ImageView ivAlert,
          @NonNull ImageView ivRecommend, @NonNull CustomTextView myRecommendTextView,
          @NonNull CustomTextView recommend06TextView, @NonNull LinearLayout recommendButton,
          @NonNull TextView recommendCodeCopy, @NonNull CustomTextView recommendCodeTextView,
          @NonNull ConstraintLayout recommendView, @NonNull TextView tvTitle) {
    this.rootScrollView = rootScrollView;
    this.ivAlert = ivAlert;
    this.ivRecommend = ivRecommend;
    this.myRecommendTextView = myRecommendTextView;
    this.recommend06TextView = recommend06TextView;
    this.recommendButton = recommendButton;
    this.recommendCodeCopy = recommendCodeCopy;
    this.recommendCodeTextView = recommendCodeTextView;
    this.recommendView = recommendView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached (false) and attaches by hand afterwards, so bind receives the
    // layout's own root rather than the parent; with attachToParent true the parent must not be
    // null, or addView fails.
    View root = inflater.inflate(R.layout.activity_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labelled block used as a jump target: each failed lookup breaks out with id still holding
    // the id that failed. Example: if ivAlert is found but ivRecommend is not, id equals
    // R.id.ivRecommend when the block exits.
    missingId: {
      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.myRecommendTextView;
      CustomTextView myRecommendTextView = ViewBindings.findChildViewById(rootView, id);
      if (myRecommendTextView == null) {
        break missingId;
      }

      id = R.id.recommend06TextView;
      CustomTextView recommend06TextView = ViewBindings.findChildViewById(rootView, id);
      if (recommend06TextView == null) {
        break missingId;
      }

      id = R.id.recommendButton;
      LinearLayout recommendButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendButton == null) {
        break missingId;
      }

      id = R.id.recommendCodeCopy;
      TextView recommendCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (recommendCodeCopy == null) {
        break missingId;
      }

      id = R.id.recommendCodeTextView;
      CustomTextView recommendCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendCodeTextView == null) {
        break missingId;
      }

      id = R.id.recommendView;
      ConstraintLayout recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivityRecommendBinding((ScrollView) rootView, ivAlert, ivRecommend,
          myRecommendTextView, recommend06TextView, recommendButton, recommendCodeCopy,
          recommendCodeTextView, recommendView, tvTitle);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so the
    // exception message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
