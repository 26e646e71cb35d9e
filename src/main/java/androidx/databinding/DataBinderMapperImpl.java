package androidx.databinding;

/** Normally generated; DataBindingUtil does `new DataBinderMapperImpl()` and delegates to the app mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registers the app module's mapper so its layouts' bindings resolve.
     */
    DataBinderMapperImpl() {
        addMapper(new com.app.flowlauncher.DataBinderMapperImpl());
    }
}
