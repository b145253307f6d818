/*
 * Shows filter thumbnails in a horizontal list and passes the chosen filter on. getInstance stores
 * a bitmap in a static field and returns one shared fragment. onCreateView gives an empty list to
 * FilterAdapter, sets up the RecyclerView, and starts FilterLoader on a new thread with this
 * fragment and that bitmap. The adapter reports taps through onFilterSelected, which relays them
 * to mListener.
 */
package app.cut.pro.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cut.cut.pro.R;

import java.util.ArrayList;
import java.util.List;

import lib.ui.fragment.core.base.BaseFragment;
import lib.imagefilters.core.processors.ImageFilter;
import lib.imagefilters.core.utils.FilterThumbnail;
import photo.editor.ui.listener.FilterSelectedListener;
import photo.editor.ui.adapter.FilterAdapter;
import photo.editor.ui.decoration.SpacingDecoration;
import support.recycler.widget.DefaultItemAnimator;

public class FilterListFragment extends BaseFragment implements FilterSelectedListener {
    public static FilterListFragment mInstance;
    /**
     * Because this field is static, it holds the bitmap from the latest getInstance call, and
     * onCreateView reads it when the view is built.
     */
    public static Bitmap sourceBitmap;
    public FilterAdapter mAdapter;
    public List<FilterThumbnail> mFilters;
    public FilterSelectedListener mListener;
    public RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_filter_list, viewGroup, false);
        // A new list is created on every view creation and shared with the adapter, so items added
        // to it show up through mAdapter.
        this.mFilters = new ArrayList<>();
        this.mAdapter = new FilterAdapter(this.mFilters, this, getHostActivity());
        this.mRecyclerView = view.findViewById(R.id.recyclerView);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity(), RecyclerView.HORIZONTAL, false));
        this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Items are spaced 8dp apart, which is 16 px at density 2.0.
        this.mRecyclerView.addItemDecoration(new SpacingDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, getResources().getDisplayMetrics())));
        this.mRecyclerView.setAdapter(this.mAdapter);
        // Build the filter thumbnails off the main thread.
        new Thread(new FilterLoader(this, sourceBitmap)).start();
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * The fragment is created only on the first call, and later calls replace sourceBitmap and
     * return the same instance.
     */
    public static FilterListFragment getInstance(Bitmap bitmap) {
        sourceBitmap = bitmap;
        if (mInstance == null) {
            mInstance = new FilterListFragment();
        }
        return mInstance;
    }

    @Override
    public void onFilterSelected(ImageFilter imageFilter) {
        // Selections are dropped while no listener is set.
        if (this.mListener != null) {
            this.mListener.onFilterSelected(imageFilter);
        }
    }
}
