package androidx.databinding;

/**
 * Provider of the binding adapters that need an instance; the app's adapters are all static, so
 * there is none to provide.
 */
public interface DataBindingComponent {
}
