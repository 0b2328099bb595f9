package androidx.databinding;

/**
 * The component interface an Android build generates for the app's binding adapters. The app's
 * adapters are static methods, so it declares no getters.
 */
public interface DataBindingComponent {
}
