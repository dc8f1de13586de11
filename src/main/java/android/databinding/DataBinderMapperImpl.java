package android.databinding;

/**
 * The mapper DataBindingUtil asks: this module's mapper, which brings in the mappers of its
 * dependencies.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's own mapper, which builds the bindings for its layouts.
        addMapper(new com.sytenia.note.s10camera.DataBinderMapperImpl());
    }
}
