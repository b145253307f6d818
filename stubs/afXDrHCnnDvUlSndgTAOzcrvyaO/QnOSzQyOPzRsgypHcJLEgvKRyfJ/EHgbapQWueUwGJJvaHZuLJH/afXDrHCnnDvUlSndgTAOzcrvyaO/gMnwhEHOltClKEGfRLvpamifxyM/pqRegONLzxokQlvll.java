// Stand-in for a bottom-sheet dialog fragment library class, built on the framework's
// DialogFragment: its view is what NzaPjOllFRrwRT builds, and its window sits at the bottom of the
// screen, full width.
package afXDrHCnnDvUlSndgTAOzcrvyaO.QnOSzQyOPzRsgypHcJLEgvKRyfJ.EHgbapQWueUwGJJvaHZuLJH.afXDrHCnnDvUlSndgTAOzcrvyaO.gMnwhEHOltClKEGfRLvpamifxyM;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class pqRegONLzxokQlvll extends DialogFragment {

    /** Builds the sheet's content view. */
    public abstract View NzaPjOllFRrwRT(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return NzaPjOllFRrwRT(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public Context CKCikNyJxjWx() {
        return getContext();
    }

    public Activity AtzPTrNJdRJKvbBHYWhAL() {
        return getActivity();
    }
}
