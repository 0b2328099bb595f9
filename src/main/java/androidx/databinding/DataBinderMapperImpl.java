package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; an Android build generates it in the app. It merges
 * the app's mapper, whose dependencies are added through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calsalix.sjjkmfzs.DataBinderMapperImpl());
    }
}
