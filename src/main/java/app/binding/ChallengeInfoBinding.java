/*
 * Declares an abstract data-binding base for a layout with two CardViews, an image and two text
 * views, plus a public variable slot for challenge-info data. A concrete subclass supplies
 * ViewDataBinding's binding logic. The constructor passes bindingComponent, root and
 * localFieldCount to ViewDataBinding, then stores the six views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoDate;

public abstract class ChallengeInfoBinding extends ViewDataBinding {

	/**
	 * Public and non-final, unlike the view fields, so it can be replaced after construction.
	 * Nothing in this class reads it.
	 */
	public EmChallengeInfoDate mChallengeInfo;
	@NonNull
	public final CardView cardFirst;
	@NonNull
	public final CardView cardSecond;
	@NonNull
	public final AppCompatImageView imageView;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final AppCompatTextView textFirst;
	@NonNull
	public final AppCompatTextView textSecond;

	/**
	 * Argument order differs from field declaration order: rootLayout comes first, then the two
	 * cards, the image and the two texts, and subclass calls must pass them in that order.
	 */
	public ChallengeInfoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
	                               ConstraintLayout rootLayout, CardView cardFirst, CardView cardSecond, AppCompatImageView imageView, AppCompatTextView textFirst, AppCompatTextView textSecond
	) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.cardFirst = cardFirst;
		this.cardSecond = cardSecond;
		this.imageView = imageView;
		this.textFirst = textFirst;
		this.textSecond = textSecond;
	}
}
