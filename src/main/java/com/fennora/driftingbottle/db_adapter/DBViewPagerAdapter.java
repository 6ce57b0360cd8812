/*
 * Pages through a fixed list of prebuilt views: each page's view is added to the container when
 * instantiated and returned as its key, which isViewFromObject matches by identity, and is removed
 * again on destroy.
 */
package com.fennora.driftingbottle.db_adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class DBViewPagerAdapter extends PagerAdapter {

    private List<View> list;

    public DBViewPagerAdapter(List<View> list){
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero pages.
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(list.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
