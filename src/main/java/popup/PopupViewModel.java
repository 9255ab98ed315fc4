package popup;

import androidx.lifecycle.ViewModel;

/**
 * The view model that PopupViewModelBinding (layout activity_walk_my_active) holds as its data-binding variable.
 */
public class PopupViewModel extends ViewModel {
}
