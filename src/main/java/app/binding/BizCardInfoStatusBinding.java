/*
 * Turns the fragment_biz_card_info_status layout into one object holding its root ConstraintLayout
 * and six child views: a RecyclerView, a count text, and an empty-state set of layout, image, text
 * and button. inflate builds the tree detached from any parent, adds it to parent only when asked,
 * and passes it to bind. bind resolves each child by ID and either returns a binding with every
 * field filled or throws an exception naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

final public class BizCardInfoStatusBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyButton;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  public BizCardInfoStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyButton,
      @NonNull ConstraintLayout emptyLayout, @NonNull TextView emptyText,
      @NonNull ImageView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizCardInfoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to the branch below so the root is added
    // at most once. parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_biz_card_info_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizCardInfoStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this block straight to the error path, with id already set to
    // that view's ID; only a run that finds all six children reaches the return.
    missingId: {
      id = R.id.emptyButton;
      // findChildViewById is generic, so its result is cast to TextView at this assignment; a view
      // with this ID but another class throws ClassCastException instead of taking the error path.
      TextView emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is some other class throws
      // ClassCastException here even after all six children were found.
      return new BizCardInfoStatusBinding((ConstraintLayout) rootView, emptyButton, emptyLayout,
          emptyText, emptyView, recyclerView, tvCount);
    }
    // For example, if emptyButton and emptyLayout exist but emptyText does not, id is
    // R.id.emptyText and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
