/*
 * Opens one found folder. The tapped group is put into the activity's single ScanFragment and the
 * title shows the group's title. The fragment then replaces whatever is in scan_container.
 */
package items;

import android.view.View;

import androidx.annotation.NonNull;

import app.storage.ui.ScanActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.game.fast.recycle.master.R;

import scan.ScanTypeModel;

/** A folder of found files: shows its files in the ScanFragment over the list. */
public final class ScanListClickListener implements OnItemClickListener {
    public final ScanActivity activity;

    public ScanListClickListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ScanTypeModel.Group group = (ScanTypeModel.Group) adapter.getItem(position);
        // Set before the transaction so the fragment's onCreateView, which reads group.files,
        // finds the new group.
        activity.fragment.group = group;
        activity.binding.titleText.setText(group.title);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.scan_container, activity.fragment)
                .commit();
        // Set at once, although commit carries out the replace later.
        activity.fragmentVisible = true;
    }
}
