package androidx.databinding;

/**
 * Stand-in for the data binding runtime's DataBindingComponent (not served): the bindings here use
 * no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
