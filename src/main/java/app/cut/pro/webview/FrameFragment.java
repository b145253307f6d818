package app.cut.pro.webview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cut.cut.pro.MainActivity;
import cut.cut.pro.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import editor.ui.tools.adapters.FrameAdapter;
import editor.ui.tools.listeners.FrameListener;

/**
 * Frame tool panel: the adapter reports the chosen frame, and the button hands that frame's bitmap
 * to the editor. The host activity must be a MainActivity, because the click handler casts to it.
 */
public class FrameFragment extends BottomSheetDialogFragment implements FrameAdapter.OnFrameSelectedListener {

    public static FrameFragment instance;

    public RecyclerView frameRecycler;

    public Button addFrameButton;
    // Drawable resource id of the frame to add
    public int frameResId = -1;

    public FrameListener activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_frame, container, false);

        frameRecycler = view.findViewById(R.id.recycler_frame);
        addFrameButton = view.findViewById(R.id.btn_add_frame);

        frameRecycler.setHasFixedSize(true);
        frameRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        FrameAdapter frameAdapter =
                new FrameAdapter(getActivity(), this);
        frameRecycler.setAdapter(frameAdapter);

        addFrameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity mainActivity = (MainActivity) activity;
                // frameResId is read at click time, so the last frame selected before the tap is the
                // one added.
                // BitmapFactory.decodeResource returns null when the id cannot be decoded, for
                // example -1 before any selection. That null is passed on unchanged.
                Bitmap bitmap = BitmapFactory.decodeResource(mainActivity.getResources(), frameResId);
                mainActivity.photoEditor.addImage(bitmap);

            }
        });

        return view;
    }

    @Override
    public void onFrameSelected(int drawableResId) {
        frameResId = drawableResId;
    }
}
