/*
 * Wraps one inflated da_feed_item view tree in typed references. inflate builds the tree and
 * passes it to bind, which checks ten required children in order and wraps the vCommon child in a
 * WebViewImageBinding. The constructor is private, so bind or inflate is the only way to get an
 * instance, and each instance holds non-null views taken from a single root. Callers read the
 * children through the public fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Views of one DA feed item (R.layout.da_feed_item): its title block, the shared webview/image
 * block and the "more" button.
 */
public final class DaFeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clDateTag;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * A nested binding over the vCommon child, not a single view; its own children are resolved by
   * WebViewImageBinding.bind.
   */
  @NonNull
  public final WebViewImageBinding commonView;

  private DaFeedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clDateTag, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout clMore, @NonNull AppCompatTextView tvMore, @NonNull AppCompatImageView ivMore, @NonNull WebViewImageBinding commonView) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clTitle = clTitle;
    this.clDateTag = clDateTag;
    this.tvDate = tvDate;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.clMore = clMore;
    this.tvMore = tvMore;
    this.ivMore = ivMore;
    this.commonView = commonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // it without adding the view. The view is added on the next lines only when asked, and then
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.da_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaFeedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id names the child that was
    // absent. For example, if tvTag is missing, tvTitle and the later children are never searched
    // and the message names R.id.tvTag.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clDateTag;
      ConstraintLayout clDateTag = ViewBindings.findChildViewById(rootView, id);
      if (clDateTag == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.clMore;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.vCommon;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // happens on the next line.
      View vCommon = ViewBindings.findChildViewById(rootView, id);
      if (vCommon == null) {
        break missingId;
      }
      WebViewImageBinding commonView = WebViewImageBinding.bind(vCommon);

      return new DaFeedItemBinding((ConstraintLayout) rootView, clContainer, clTitle, clDateTag, tvDate, tvTag, tvTitle, clMore, tvMore, ivMore, commonView);
    }
    // The local String can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
