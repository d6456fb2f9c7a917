package androidx.databinding;

/**
 * The app's merged mapper, which the data-binding compiler generates and DataBindingUtil
 * instantiates by this name: it hands each layout to the app's com.alveno.portal.DataBinderMapperImpl
 * (which falls back to the library adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alveno.portal.DataBinderMapperImpl());
    }
}
