/*
 * Lists FilterThumbnail items, binding each row's image and name from the item at its position.
 * The list is held as given, not copied, so items added to it later appear once
 * notifyDataSetChanged is called. A tap calls the listener with that row's filter.
 */
package photo.editor.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cut.cut.pro.R;

import java.util.List;

import lib.imagefilters.core.utils.FilterThumbnail;
import photo.editor.ui.listener.FilterSelectedListener;

/**
 * One row a filter: its thumbnail and name. A tap passes that filter to the listener.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    /**
     * Read on each call of getItemCount and onBindViewHolder, so its current size decides the
     * rows.
     */
    public final List<FilterThumbnail> mItems;
    public final FilterSelectedListener mListener;
    public final Activity mActivity;

    public FilterAdapter(List<FilterThumbnail> items, FilterSelectedListener listener, Activity activity) {
        this.mItems = items;
        this.mListener = listener;
        this.mActivity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false uses the parent's layout params without attaching;
        // RecyclerView attaches the row itself.
        return new ViewHolder(mActivity.getLayoutInflater().inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured so a tap sends this row's filter, whatever the holder shows next.
        final FilterThumbnail item = mItems.get(position);
        holder.thumbnail.setImageBitmap(item.image);
        holder.name.setText(item.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onFilterSelected(item.filter);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            // The lookups run once per holder instead of on every bind.
            thumbnail = itemView.findViewById(R.id.thumbnail);
            name = itemView.findViewById(R.id.filter_name);
        }
    }
}
