package androidx.databinding;

/**
 * The app's binding adapters are all static, so the component that would hand out adapter
 * instances has no methods.
 */
public interface DataBindingComponent {
}
