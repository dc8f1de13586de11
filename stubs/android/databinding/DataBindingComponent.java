// Stands in for the data binding runtime's DataBindingComponent; the runtime (an aar) is not
// served here. The app sets no binding adapters, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
