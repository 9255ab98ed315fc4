/*
 * Wraps one inflated news item view and gives typed access to its image card, image, date text and
 * title text. inflate builds the view from its layout and hands it to bind. bind finds the four
 * children by id and throws an exception naming the id if one is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

public final class KaNewsItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView newsImageCard;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsTitle;

  public KaNewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView newsImageCard,
      @NonNull ImageView newsImage, @NonNull TextView newsDate, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsImageCard = newsImageCard;
    this.newsImage = newsImage;
    this.newsDate = newsDate;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and attaching is
    // done by addView below; if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_ka_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaNewsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cvNewsImg, ivNewsImg, tvKaNewsDate, tvKaNewsTitle; the first one
    // that returns null breaks out with id still set to it.
    missingId: {
      id = R.id.cvNewsImg;
      CardView newsImageCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (newsImageCard == null) {
        break missingId;
      }

      id = R.id.ivNewsImg;
      ImageView newsImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.tvKaNewsDate;
      TextView newsDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.tvKaNewsTitle;
      TextView newsTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast requires the layout's top view
      // to be a ConstraintLayout.
      return new KaNewsItemBinding((ConstraintLayout) rootView, newsImageCard, newsImage, newsDate,
          newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
