/*
 * Binds the item_main_op2_participant_news layout, whose root is a CardView, to its ivContents
 * image and its tvNewsDate and tvNewsTitle texts. inflate creates the card detached and passes it
 * to bind. bind resolves the three children in that order and throws at the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ParticipantNewsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivContents;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsTitle;

  public ParticipantNewsBinding(@NonNull CardView rootView, @NonNull ImageView ivContents,
      @NonNull TextView tvNewsDate, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivContents = ivContents;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the card itself, which bind later casts to CardView.
    // Adding it to the parent is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_op2_participant_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivContents;
      ImageView ivContents = ViewBindings.findChildViewById(rootView, id);
      if (ivContents == null) {
        break missingId;
      }

      id = R.id.tvNewsDate;
      TextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all three lookups have
      // passed.
      return new ParticipantNewsBinding((CardView) rootView, ivContents, tvNewsDate, tvNewsTitle);
    }
    // The message names the view whose id was last assigned, such as tvNewsDate when the image is
    // found but the date is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
