package androidx.databinding;

/**
 * The app's binding component interface. The data-binding compiler adds a getter here for every
 * class that declares instance binding adapters; this app declares none, so it is empty.
 */
public interface DataBindingComponent {
}
