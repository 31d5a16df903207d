package androidx.databinding;

/** Holds the app's layout-to-binding mapper for BindingBase.inflateInternal (data binding is not served). */
public class DataBinderMapperHolder {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
}
