package app.cleaner;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/** Base of the main tabs: keeps the activity and context it is attached to. */
public class BaseCleanFragment extends Fragment {
    public Activity mActivity;
    public Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // requireActivity throws if the fragment is not hosted by an activity. This class never
        // clears either field.
        mActivity = requireActivity();
    }
}
