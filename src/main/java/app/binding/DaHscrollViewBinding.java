/*
 * Wraps the horizontal-scroll layout's root and six child views, among them a RecyclerView, as
 * final fields for direct access. inflate builds the layout and passes its root to bind; bind can
 * also be called on an existing tree. bind finds all six children in order and builds the object
 * only when none is missing, otherwise it throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DaHscrollViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEsTitle;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final RecyclerView rvExtraService;

  @NonNull
  public final AppCompatTextView tvEsTitle;

  @NonNull
  public final AppCompatTextView tvMore;

  public DaHscrollViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEsTitle, @NonNull ConstraintLayout clMore,
      @NonNull AppCompatImageView ivTitle, @NonNull RecyclerView rvExtraService,
      @NonNull AppCompatTextView tvEsTitle, @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.clEsTitle = clEsTitle;
    this.clMore = clMore;
    this.ivTitle = ivTitle;
    this.rvExtraService = rvExtraService;
    this.tvEsTitle = tvEsTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaHscrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root while still
    // taking layout params from parent; attaching happens in the next step.
    View root = inflater.inflate(R.layout.view_da_hscroll, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaHscrollViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before every search, so whichever lookup returns null leaves its own id in place
    // for the message after the block; with several missing, the earliest in this order wins.
    missingId: {
      id = R.id.clEsTitle;
      ConstraintLayout clEsTitle = ViewBindings.findChildViewById(rootView, id);
      if (clEsTitle == null) {
        break missingId;
      }

      id = R.id.clMore;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rvExtraService;
      RecyclerView rvExtraService = ViewBindings.findChildViewById(rootView, id);
      if (rvExtraService == null) {
        break missingId;
      }

      id = R.id.tvEsTitle;
      AppCompatTextView tvEsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEsTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root of another type passes
      // every lookup and then fails here with ClassCastException.
      return new DaHscrollViewBinding((ConstraintLayout) rootView, clEsTitle, clMore, ivTitle,
          rvExtraService, tvEsTitle, tvMore);
    }
    // Converts the id into its package:type/entry name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
