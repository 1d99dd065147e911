package androidx.databinding;

/**
 * What the data binding compiler generates for the app: one getter per BindingAdapter class with
 * instance methods. The app's binding adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
