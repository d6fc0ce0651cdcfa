/*
 * Merges AppDataBinderMapper into the mapper that data binding looks up.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new app.databinding.AppDataBinderMapper());
    }
}
