package com.braravik.ye.adapter;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gallery: a linear list whose first and last items can reach the centre, where a scroll
 * settles the nearest item. As items move, the transformer gets each item's signed distance from
 * the centre in item sizes (0 at the centre, -1 / +1 one item before / after it).
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    private ItemTransformer mItemTransformer;

    public GalleryLayoutManager(int orientation) {
        // The last argument false keeps items in adapter order instead of reversing them.
        super(null, orientation, false);
    }

    /**
     * Makes this the RecyclerView's layout manager, with the given item at the centre.
     */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        // Call attach only once per RecyclerView. A second call adds another decoration, and
        // LinearSnapHelper will not attach to a view that already has a fling listener.
        recyclerView.setLayoutManager(this);
        recyclerView.addItemDecoration(new CenterEdgesDecoration());
        // The snap helper settles the item nearest the centre after a scroll.
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        scrollToPosition(selectedPosition);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Transforms run after every layout as well, so items are shaped before the first scroll
        // and after data changes.
        transformItems();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        // This runs after super has moved the children, so item positions are current.
        transformItems();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformItems();
        return scrolled;
    }

    /**
     * Gives each child its fraction. There is no clamping, so items far off centre get fractions
     * beyond ±1.
     */
    private void transformItems() {
        if (mItemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        // The centre of the content area, between the paddings. Example: width 1080 with no
        // padding gives 540.
        float center = horizontal
                ? (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f
                : (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            int size = horizontal ? item.getWidth() : item.getHeight();
            // An unmeasured item would cause a division by zero, so it is skipped.
            if (size == 0) {
                continue;
            }
            float itemCenter = horizontal
                    ? (item.getLeft() + item.getRight()) / 2f
                    : (item.getTop() + item.getBottom()) / 2f;
            // Example: centre 540, item 300 wide with its centre at 840, gives (840 - 540) / 300 =
            // 1.0, one item after the centre.
            mItemTransformer.transformItem(this, item, (itemCenter - center) / size);
        }
    }

    /**
     * Room before the first item and after the last, so that each can stand at the centre.
     */
    private class CenterEdgesDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            boolean horizontal = getOrientation() == HORIZONTAL;
            // This uses the layout param size, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) items
            // get no edges. Only fixed sizes can be centred.
            int itemSize = horizontal ? view.getLayoutParams().width : view.getLayoutParams().height;
            int parentSize = horizontal ? parent.getWidth() : parent.getHeight();
            // An item as large as the parent has no room to move, so it gets no edge.
            if (itemSize <= 0 || parentSize <= itemSize) {
                return;
            }
            // Example: parent 1080, item 300 gives an edge of 390. The first item's centre is then
            // 390 + 150 = 540.
            int edge = (parentSize - itemSize) / 2;
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                if (horizontal) outRect.left = edge; else outRect.top = edge;
            }
            // A lone item is both first and last, so it gets both edges.
            if (position == state.getItemCount() - 1) {
                if (horizontal) outRect.right = edge; else outRect.bottom = edge;
            }
        }
    }

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }
}
