/*
 * Binds each ScanTypeModel.Group to an item_scan_sort row with its title and file count. It fills
 * the four thumbnail slots in order from the group's first files, but only when the model's type
 * starts with "photo" or equals "videoType".
 */
package adapters;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.fast.recycle.master.R;

import scan.ScanTypeModel;

/** The scan result list: one row per folder, with its file count and up to four thumbnails. */
public class ScanAdapter extends BaseQuickAdapter<ScanTypeModel.Group, BaseViewHolder> {
    static final int[] IMAGES = {R.id.sort_item_img1, R.id.sort_item_img2, R.id.sort_item_img3, R.id.sort_item_img4};
    public final ScanTypeModel model;

    public ScanAdapter(ScanTypeModel model) {
        super(R.layout.item_scan_sort);
        this.model = model;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ScanTypeModel.Group group) {
        holder.setText(R.id.sort_title, group.title);
        holder.setText(R.id.sort_count, String.valueOf(group.files.size()));
        boolean thumbs = model.type.startsWith("photo") || model.type.equals("videoType");
        for (int i = 0; i < IMAGES.length; i++) {
            ImageView image = holder.getView(IMAGES[i]);
            if (thumbs && i < group.files.size()) {
                Glide.with(image).load(group.files.get(i).path).into(image);
            } else {
                // Rows are recycled, so unused slots must be cleared; without this, a group with
                // two files would keep thumbnails 3 and 4 from an earlier row.
                image.setImageDrawable(null);
            }
        }
    }
}
