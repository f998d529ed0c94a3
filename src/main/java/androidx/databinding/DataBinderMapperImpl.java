package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this exact name. The data-binding compiler writes it
 * for each app; here it is written by hand. It merges the app's own mapper, which in turn lists the
 * library mappers it depends on (see com.gartelin.weather.DataBinderMapperImpl.collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gartelin.weather.DataBinderMapperImpl());
  }
}
