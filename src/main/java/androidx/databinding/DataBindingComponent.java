package androidx.databinding;

/**
 * The app's binding-adapter component. The data-binding compiler generates it for each app; this app
 * declares no binding adapter, so it has no member.
 */
public interface DataBindingComponent {
}
