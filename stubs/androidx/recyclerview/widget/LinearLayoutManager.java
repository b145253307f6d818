// Stand-in for androidx's LinearLayoutManager: tells the stand-in RecyclerView to lay its items out
// in one row or column, in order or reversed.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }
}
