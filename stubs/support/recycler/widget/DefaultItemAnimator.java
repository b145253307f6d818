// Stand-in for the list widget's default item animator; the stand-in RecyclerView animates nothing.
package support.recycler.widget;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
