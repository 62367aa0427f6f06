// Stand-in for the data-binding runtime (com.android.databinding:library 3.1.x, not served): the mapper type
// that the generated DataBinderMapperImpl extends.
package android.databinding;

import android.view.View;

abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
