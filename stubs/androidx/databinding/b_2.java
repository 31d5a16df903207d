package androidx.databinding;

/** Stand-in for DataBindingUtil under its shortened name (not served): a holds the app's layout-to-binding mapper. */
public class b_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}
