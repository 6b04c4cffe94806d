package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (the data-binding compiler would generate it):
 * the app's own layouts and the pixel-art library's.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Mappers are asked in the order added, and the first non-null binding wins.
     */
    public DataBinderMapperImpl() {
        addMapper(new dunwei.bei.chuanshu.DataBinderMapperImpl());
        addMapper(new com.valtaza.jalnonor.lib.DataBinderMapperImpl());
    }
}
