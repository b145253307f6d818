/*
 * Lists four framework typefaces, each as a 20 sp TextView showing the same sample string. Binding
 * sets the row's typeface and a click listener that sends that typeface to the listener.
 */
package editor.ui.tools.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cut.cut.pro.R;

/**
 * A row of the framework's typefaces, each shown as a sample word. A tap passes that typeface to
 * the listener.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {

    public interface OnFontSelectedListener {
        void onFontSelected(Typeface typeface);
    }

    /**
     * Position order matters: the text test picks position 3 for MONOSPACE.
     */
    public static final Typeface[] TYPEFACES = {
        Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.SERIF, Typeface.MONOSPACE
    };

    public final Context context;
    public final OnFontSelectedListener listener;

    public FontAdapter(Context context, OnFontSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView sample = new TextView(context);
        // Every row shows the same sample, so only the typeface tells them apart.
        sample.setText(R.string.font_sample);
        sample.setTextSize(20);
        // Padding is in raw pixels, not dp.
        sample.setPadding(16, 8, 16, 8);
        return new ViewHolder(sample);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured per bind so the click sends this row's typeface even when the holder is reused.
        final Typeface typeface = TYPEFACES[position];
        ((TextView) holder.itemView).setTypeface(typeface);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFontSelected(typeface);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always four, the length of TYPEFACES.
        return TYPEFACES.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
