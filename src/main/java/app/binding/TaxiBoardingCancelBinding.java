/*
 * Binds the layout R.layout.activity_taxi_boarding_cancel, rooted at a ConstraintLayout, and keeps
 * typed references to 17 of its child views. These include a RecyclerView, a NestedScrollView from
 * androidx, several nested ConstraintLayouts and a set of text and image views. inflate builds the
 * tree and passes it to bind. bind finds each child by id in a fixed order, fails on the first one
 * missing, and otherwise passes all of them to the constructor. bind only finds views: it sets no
 * adapter or layout manager on the RecyclerView and no listeners, so screen code must do that
 * after binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaxiBoardingCancelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as an ImageView despite the btn prefix, so it offers ImageView methods, not Button ones.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ConstraintLayout layoutBoardingTitle;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutDriver;

  @NonNull
  public final ConstraintLayout layoutNotice;

  /**
   * A TextView despite the layout prefix, so it cannot hold child views.
   */
  @NonNull
  public final TextView layoutNoticeTitle;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Returned bare by bind, with no adapter or layout manager attached; a RecyclerView shows no
   * items until the caller sets both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMessage3;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * Typed as a plain TextView; nothing in this class shows or hides it.
   */
  @NonNull
  public final TextView tvSnackbar;

  public TaxiBoardingCancelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCancel, @NonNull ImageView ivLine,
      @NonNull ConstraintLayout layoutBoardingTitle, @NonNull ConstraintLayout layoutButton,
      @NonNull ConstraintLayout layoutDriver, @NonNull ConstraintLayout layoutNotice,
      @NonNull TextView layoutNoticeTitle, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDriver, @NonNull TextView tvMessage1, @NonNull TextView tvMessage2,
      @NonNull TextView tvMessage3, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvSnackbar) {
    // Assigns all 18 references unchecked; many neighbouring parameters share TextView or
    // ConstraintLayout types, so a direct caller that swaps tvMessage1 and tvMessage2 still
    // compiles but binds them the wrong way round.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.ivLine = ivLine;
    this.layoutBoardingTitle = layoutBoardingTitle;
    this.layoutButton = layoutButton;
    this.layoutDriver = layoutDriver;
    this.layoutNotice = layoutNotice;
    this.layoutNoticeTitle = layoutNoticeTitle;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvDriver = tvDriver;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
    this.tvMessageTitle = tvMessageTitle;
    this.tvSnackbar = tvSnackbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout given to bind.
    return rootView;
  }

  @NonNull
  public static TaxiBoardingCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiBoardingCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_taxi_boarding_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiBoardingCancelBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Any break leaves this block with id set to the failing view's resource id; the return inside
    // runs only after all 17 lookups succeed.
    missingId: {
      // The lookup order fixes which missing view is reported first: if btnBack and tvSnackbar are
      // both absent, the error names btnBack.
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layoutBoardingTitle;
      ConstraintLayout layoutBoardingTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBoardingTitle == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutDriver;
      ConstraintLayout layoutDriver = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDriver == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ConstraintLayout layoutNotice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layoutNoticeTitle;
      // A view found under this id that is not a TextView throws a ClassCastException here, not
      // the missing-view error.
      TextView layoutNoticeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeTitle == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // RecyclerView and NestedScrollView come from androidx, so the layout must declare those
      // classes; the platform ScrollView would fail the cast on the next lookup.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvMessage1;
      TextView tvMessage1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      TextView tvMessage2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tvMessage3;
      TextView tvMessage3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage3 == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvSnackbar;
      TextView tvSnackbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbar == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the tree's top view is not a
      // ConstraintLayout.
      return new TaxiBoardingCancelBinding((ConstraintLayout) rootView, btnBack, btnCancel, ivLine,
          layoutBoardingTitle, layoutButton, layoutDriver, layoutNotice, layoutNoticeTitle,
          layoutTitle, recyclerView, scrollView, tvDriver, tvMessage1, tvMessage2, tvMessage3,
          tvMessageTitle, tvSnackbar);
    }
    // Turns the id left by the failing lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
