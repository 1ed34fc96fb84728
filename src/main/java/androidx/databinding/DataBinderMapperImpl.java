package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks. The app's own mapper hands on the mappers of the modules
 * it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ewbgx.videoplayer.DataBinderMapperImpl());
  }
}
