package androidx.databinding;

/**
 * The mapper DataBindingUtil creates (the data-binding build writes it for the app): it hands on to the app's own
 * mapper, and through its collectDependencies to those of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zeus.stallion.vest.DataBinderMapperImpl());
    }
}
