package androidx.databinding;

/**
 * The head of the app's mapper chain, which DataBindingUtil looks up: the app's own mapper, and
 * through it the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.rh.rosehome.DataBinderMapperImpl());
  }
}
