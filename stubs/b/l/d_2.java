package b.l;

/**
 * Stand-in for the data binding runtime's DataBindingComponent (not served) under its shortened
 * name: the bindings here use no binding adapters, so it declares nothing.
 */
public interface d_2 {
}
