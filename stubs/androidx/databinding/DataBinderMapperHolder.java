package androidx.databinding;

/** Holds the app's layout-to-binding mapper (a) for BindingBase.n (data binding is not served). */
public class DataBinderMapperHolder {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}
