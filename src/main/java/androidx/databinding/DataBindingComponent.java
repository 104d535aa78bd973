package androidx.databinding;

/**
 * The app's binding component. The data-binding build writes this interface with one getter per class that holds
 * instance binding adapters; this app has none, so it is empty.
 */
public interface DataBindingComponent {
}
