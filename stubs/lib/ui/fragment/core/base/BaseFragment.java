// Stand-in for a fragment base class library, built on the framework's Fragment.
package lib.ui.fragment.core.base;

import android.app.Activity;
import android.app.Fragment;

public class BaseFragment extends Fragment {
    public Activity getHostActivity() {
        return getActivity();
    }
}
