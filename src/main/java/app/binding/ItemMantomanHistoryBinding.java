/*
 * Binds the item_mantoman_history layout, whose root is a RelativeLayout rather than the
 * ConstraintLayout used by the other item bindings. The tree holds six CustomTextViews, one image
 * and three containers: two RelativeLayouts and a LinearLayout. inflate creates the view detached,
 * attaches it only when asked and hands it to bind. bind finds all ten children by ID before
 * building the binding; the first absent ID ends in a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ItemMantomanHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView historyAnswerDateTextView;

  @NonNull
  public final LinearLayout historyAnswerItemLayout;

  /**
   * Outer answer container, a RelativeLayout found under the ID historAnswer_layout.
   * historyAnswerItemLayout is a separate LinearLayout.
   */
  @NonNull
  public final RelativeLayout historyAnswerLayout;

  @NonNull
  public final CustomTextView historyAnswerTextView;

  @NonNull
  public final ImageView historyMoreImageView;

  @NonNull
  public final CustomTextView historyQuestionContentDateTextView;

  @NonNull
  public final CustomTextView historyQuestionContentTextView;

  @NonNull
  public final RelativeLayout historyQuestionItemLayout;

  @NonNull
  public final CustomTextView historyQuestionStateTextView;

  @NonNull
  public final CustomTextView historyQuestionTextView;

  /**
   * historyAnswerLayout comes second here, ahead of the answer date view, unlike the field order,
   * because bind passes views this way. Six parameters are CustomTextView, so a reordered call
   * compiles and silently fills the wrong fields.
   */
  public ItemMantomanHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout historyAnswerLayout,
      @NonNull CustomTextView historyAnswerDateTextView,
      @NonNull LinearLayout historyAnswerItemLayout,
      @NonNull CustomTextView historyAnswerTextView,
      @NonNull ImageView historyMoreImageView,
      @NonNull CustomTextView historyQuestionContentDateTextView,
      @NonNull CustomTextView historyQuestionContentTextView,
      @NonNull RelativeLayout historyQuestionItemLayout,
      @NonNull CustomTextView historyQuestionStateTextView,
      @NonNull CustomTextView historyQuestionTextView) {
    this.rootView = rootView;
    this.historyAnswerDateTextView = historyAnswerDateTextView;
    this.historyAnswerItemLayout = historyAnswerItemLayout;
    this.historyAnswerLayout = historyAnswerLayout;
    this.historyAnswerTextView = historyAnswerTextView;
    this.historyMoreImageView = historyMoreImageView;
    this.historyQuestionContentDateTextView = historyQuestionContentDateTextView;
    this.historyQuestionContentTextView = historyQuestionContentTextView;
    this.historyQuestionItemLayout = historyQuestionItemLayout;
    this.historyQuestionStateTextView = historyQuestionStateTextView;
    this.historyQuestionTextView = historyQuestionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed RelativeLayout, narrower than the View the interface declares, and different from the
    // ConstraintLayout roots of the other item bindings.
    return rootView;
  }

  @NonNull
  public static ItemMantomanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mantoman_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMantomanHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Every break exits with id naming the failed lookup, skipping the return and reaching the
    // throw.
    missingId: {
      // The lookup uses the resource name historAnswer_layout as it stands. The layout and this
      // line must use the same name for the view to be found.
      id = R.id.historAnswer_layout;
      RelativeLayout historyAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyAnswerLayout == null) {
        break missingId;
      }

      id = R.id.historyAnswerDate_textView;
      CustomTextView historyAnswerDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyAnswerDateTextView == null) {
        break missingId;
      }

      id = R.id.historyAnswerItem_layout;
      LinearLayout historyAnswerItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyAnswerItemLayout == null) {
        break missingId;
      }

      id = R.id.historyAnswer_textView;
      CustomTextView historyAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyAnswerTextView == null) {
        break missingId;
      }

      // If the view under this ID is not an ImageView, the generic assignment throws
      // ClassCastException rather than taking the missing-ID path.
      id = R.id.historyMore_imageView;
      ImageView historyMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (historyMoreImageView == null) {
        break missingId;
      }

      id = R.id.historyQuestionContentDate_textView;
      CustomTextView historyQuestionContentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyQuestionContentDateTextView == null) {
        break missingId;
      }

      id = R.id.historyQuestionContent_textView;
      CustomTextView historyQuestionContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyQuestionContentTextView == null) {
        break missingId;
      }

      id = R.id.historyQuestionItem_layout;
      RelativeLayout historyQuestionItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyQuestionItemLayout == null) {
        break missingId;
      }

      id = R.id.historyQuestionState_textView;
      CustomTextView historyQuestionStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyQuestionStateTextView == null) {
        break missingId;
      }

      id = R.id.historyQuestion_textView;
      CustomTextView historyQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyQuestionTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all ten lookups succeed, so a root of another class
      // throws ClassCastException, not the missing-view message.
      return new ItemMantomanHistoryBinding((RelativeLayout) rootView, historyAnswerLayout,
          historyAnswerDateTextView, historyAnswerItemLayout, historyAnswerTextView,
          historyMoreImageView, historyQuestionContentDateTextView, historyQuestionContentTextView,
          historyQuestionItemLayout, historyQuestionStateTextView, historyQuestionTextView);
    }
    // getResourceName gives the package:type/entry form, for instance a name ending in
    // :id/historyQuestion_textView when the final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
