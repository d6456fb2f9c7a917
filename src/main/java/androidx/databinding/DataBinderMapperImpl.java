package androidx.databinding;

/**
 * The data-binding compiler's mapper of the whole app, which DataBindingUtil builds by this name: it
 * merges the app module's mapper (com.alveno.portal.DataBinderMapperImpl, the layouts with bindings).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alveno.portal.DataBinderMapperImpl());
    }
}
