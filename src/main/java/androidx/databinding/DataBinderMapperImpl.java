package androidx.databinding;

/**
 * What the data binding compiler generates for the app: DataBindingUtil creates it to find the
 * binding class of a layout. The app's mapper names the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only classes of androidx.databinding can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new mini.tools.minecraftaddons.DataBinderMapperImpl());
  }
}
