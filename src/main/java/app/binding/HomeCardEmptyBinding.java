/*
 * Binds the card layout. bind looks up six required children of a ConstraintLayout root, and
 * inflate creates the view from R.layout.item_main_op_home_contents_card_empty before binding it.
 * Callers reach the views through public final fields. An instance exists only if every lookup
 * succeeded; otherwise bind throws, naming the first missing id.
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

import com.dorletec.konamoney.R;

/**
 * A view binding class for the view R.layout.item_main_op_home_contents_card_empty.xml
 */
public final class HomeCardEmptyBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	/**
	 * Typed as TextView rather than Button, so only TextView methods are available without a cast;
	 * btnAction2 is the same.
	 */
	@NonNull
	public final TextView btnAction1;

	@NonNull
	public final TextView btnAction2;

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final ConstraintLayout layoutContents;

	@NonNull
	public final TextView tvMessage;

	@NonNull
	public final TextView tvTitle;

	/**
	 * Takes the views as given; the annotations do not reject nulls at runtime.
	 */
	public HomeCardEmptyBinding(@NonNull ConstraintLayout root, @NonNull TextView btnAction1,
			@NonNull TextView btnAction2, @NonNull ImageView ivIcon,
			@NonNull ConstraintLayout layoutContents, @NonNull TextView tvMessage,
			@NonNull TextView tvTitle) {
		this.root = root;
		this.btnAction1 = btnAction1;
		this.btnAction2 = btnAction2;
		this.ivIcon = ivIcon;
		this.layoutContents = layoutContents;
		this.tvMessage = tvMessage;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@SuppressWarnings("unused")
	@NonNull
	public static HomeCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_main_op_home_contents_card_empty, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@SuppressWarnings("unused")
	@NonNull
	public static HomeCardEmptyBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.btnAction1;
			TextView btnAction1 = ViewBindings.findChildViewById(rootView, id);
			if (btnAction1 == null) {
				break missingId;
			}

			id = R.id.btnAction2;
			TextView btnAction2 = ViewBindings.findChildViewById(rootView, id);
			if (btnAction2 == null) {
				break missingId;
			}

			id = R.id.ivIcon;
			ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivIcon == null) {
				break missingId;
			}

			id = R.id.layoutContents;
			ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
			if (layoutContents == null) {
				break missingId;
			}

			id = R.id.tvMessage;
			TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
			if (tvMessage == null) {
				break missingId;
			}

			id = R.id.tvTitle;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			return new HomeCardEmptyBinding((ConstraintLayout) rootView, btnAction1, btnAction2,
					ivIcon, layoutContents, tvMessage, tvTitle);
		}
		// Reached only through a break, so id here is always the id of the failed lookup.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
