package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: the app's own layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new sm.eleven.sensus.DataBinderMapperImpl());
  }
}
