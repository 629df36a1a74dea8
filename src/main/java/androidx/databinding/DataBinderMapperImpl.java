/*
 * Adds the app's own binding mapper to the merged mapper used for lookups.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new dk.evnelia.symero.DataBinderMapperImpl());
  }
}
