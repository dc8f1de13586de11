// Stands in for the support library's LinearLayoutManager, which no registry here serves
// (Google's repository only): it only gives the RecyclerView stand-in its direction.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int mOrientation;

    /**
     * reverseLayout is not supported: rows always follow the adapter's order.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
    }

    @Override
    void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setOrientation(mOrientation);
    }
}
