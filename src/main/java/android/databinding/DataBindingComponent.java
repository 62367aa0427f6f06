package android.databinding;

/**
 * The component handed to binding classes. A real build generates it per app; this app declares
 * no binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
