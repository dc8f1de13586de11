// Stands in for the support library's RecyclerView, which no registry here serves (Google's
// repository only). A LinearLayout holding one row per adapter item; nothing is recycled, and rows
// that do not fit scroll by dragging in the layout manager's direction.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's RecyclerView, which extends ViewGroup directly, this one is a LinearLayout,
 * so LinearLayout's orientation and methods apply to it.
 */
public class RecyclerView extends LinearLayout {
    private Adapter mAdapter;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private int mContentLength;
    private boolean mDragging;
    private final GestureDetector mDragDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
            mDragging = true;
            scrollTo(Math.max(0, Math.min(getScrollX() + Math.round(distanceX), computeHorizontalScrollRange() - getWidth())),
                    Math.max(0, Math.min(getScrollY() + Math.round(distanceY), computeVerticalScrollRange() - getHeight())));
            return true;
        }
    });

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Lays the rows out at their full length in the scrolling direction, within the size given.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean vertical = getOrientation() == VERTICAL;
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        super.onMeasure(vertical ? widthMeasureSpec : free, vertical ? free : heightMeasureSpec);
        mContentLength = vertical ? getMeasuredHeight() : getMeasuredWidth();
        setMeasuredDimension(vertical ? getMeasuredWidth() : resolveSize(mContentLength, widthMeasureSpec),
                vertical ? resolveSize(mContentLength, heightMeasureSpec) : getMeasuredHeight());
    }

    @Override
    protected int computeVerticalScrollRange() {
        return getOrientation() == VERTICAL ? mContentLength : getHeight();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return getOrientation() == HORIZONTAL ? mContentLength : getWidth();
    }

    /**
     * Takes the touch from the rows once it becomes a drag.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDragging = false;
        }
        mDragDetector.onTouchEvent(event);
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragDetector.onTouchEvent(event);
        return true;
    }

    public void setLayoutManager(LayoutManager layout) {
        layout.setRecyclerView(this);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerView = null;
        }
        removeAllViews();
        mHolders.clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerView = this;
        }
        // Rows are made and bound here at once, where the library only requests a layout and binds
        // rows during that pass.
        fill();
    }

    /**
     * Makes one row per item, adding or dropping rows when the count changed, and binds them all.
     */
    @SuppressWarnings("unchecked")
    private void fill() {
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        while (mHolders.size() > count) {
            removeView(mHolders.remove(mHolders.size() - 1).itemView);
        }
        while (mHolders.size() < count) {
            // The view type is always 0 here because this Adapter has no getItemViewType, whereas
            // the library passes that method's value for the position.
            ViewHolder holder = mAdapter.onCreateViewHolder(this, 0);
            mHolders.add(holder);
            addView(holder.itemView);
        }
        for (int i = 0; i < count; i++) {
            ViewHolder holder = mHolders.get(i);
            holder.mPosition = i;
            mAdapter.onBindViewHolder(holder, i);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                // Every row is rebound now, not on a later layout pass as in the library.
                mRecyclerView.fill();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private int mPosition = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /**
         * The row's index, or -1 before it is bound.
         */
        public final int getAdapterPosition() {
            return mPosition;
        }
    }

    public abstract static class LayoutManager {
        void setRecyclerView(RecyclerView recyclerView) {
        }
    }
}
