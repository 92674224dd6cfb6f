package androidx.databinding;

/**
 * Data binding's compiler writes this interface in a full build; this app part has no binding
 * adapters that take instances, so it is empty.
 */
public interface DataBindingComponent {
}
