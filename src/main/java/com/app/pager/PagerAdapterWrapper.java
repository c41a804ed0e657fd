/*
 * Abstract adapter base that binds itself to a ViewPager with a kMR preview and reports its page
 * count. It also carries a DataSetObservable.
 */
package com.app.pager;

import android.database.DataSetObservable;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapterWrapper {
    public final DataSetObservable mObservable = new DataSetObservable();

    public abstract void updateAdapter(ViewPager viewPager, com.wgw.photo.preview.kMR preview);

    public abstract int getCount();

    public final void notifyDataSetChanged() {
        synchronized (this) {
            return;
        }
    }
}
