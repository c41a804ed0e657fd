package androidx.databinding.library.baseAdapters;

import android.view.View;

import com.jalnenor.ItemBinder;
import com.solrovan.DataBinderMapper;

/** The mapper of the data-binding adapters library, which has no layouts of its own. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ItemBinder getDataBinder(View view, int layoutId) {
        return null;
    }

    @Override
    public ItemBinder getDataBinder(View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
