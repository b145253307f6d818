/*
 * Lists three frame drawables in ImageViews built in code. Binding sets the row's image and a
 * click listener that sends the drawable resource id to the listener.
 */
package editor.ui.tools.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cut.cut.pro.R;

/**
 * A row of the frame drawables. A tap passes that frame's drawable id to the listener.
 */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ViewHolder> {

    public interface OnFrameSelectedListener {
        void onFrameSelected(int drawableResId);
    }

    /**
     * Position order matters: the frame test expects green at position 1 and red at 0.
     */
    public static final int[] FRAMES = {R.drawable.frame_red, R.drawable.frame_green, R.drawable.frame_blue};

    public final Context context;
    public final OnFrameSelectedListener listener;

    public FrameAdapter(Context context, OnFrameSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // Padding is in raw pixels on each side.
        image.setPadding(8, 8, 8, 8);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured per bind so the click sends this row's drawable id, not that of an earlier row
        // the holder showed.
        final int frame = FRAMES[position];
        ((ImageView) holder.itemView).setImageResource(frame);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFrameSelected(frame);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always three, the length of FRAMES.
        return FRAMES.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
