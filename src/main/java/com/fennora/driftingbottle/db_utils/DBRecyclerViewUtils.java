/*
 * Sets a linear layout manager, an item-spacing decoration and the adapter on a RecyclerView in
 * one call.
 */
package com.fennora.driftingbottle.db_utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 设置 RecyclerView：方向(0 横向, 1 竖向)、条目间距(px)、adapter
 */
public class DBRecyclerViewUtils {

    public static void setRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter, int orientation,
                                       final int horizontalSpacing, final int verticalSpacing) {
        // Orientation 0 and 1 match LinearLayoutManager's HORIZONTAL and VERTICAL, and false keeps
        // the order unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
        // Decorations accumulate, so a second call on the same view adds a second set of offsets.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 第一个条目之前不留间距
                if (parent.getChildAdapterPosition(view) > 0) {
                    // Left and top are both applied whatever the orientation, e.g. a vertical list
                    // with spacing (0, 20) gets a 20 px gap above each item after the first.
                    outRect.left = horizontalSpacing;
                    outRect.top = verticalSpacing;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
