package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It only delegates to the app's mapper, which in
 * turn brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.rennerix.marathoner.DataBinderMapperImpl());
  }
}
