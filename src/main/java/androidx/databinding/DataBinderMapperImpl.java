package androidx.databinding;

/**
 * The app's entry mapper, as a data binding build generates it: hands on the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fennora.driftingbottle.DataBinderMapperImpl());
  }
}
