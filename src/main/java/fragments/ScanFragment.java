/*
 * Lists the files of one ScanTypeModel.Group in a three-column grid, each cell showing the file's
 * size, name and a Glide thumbnail. The group comes in through the public group field, which must
 * be set before the view is created because onCreateView reads group.files at once. A tap hands
 * the file's path and image flag to MediaActivity through its static fields, then starts that
 * activity.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.screens.MediaActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.fast.recycle.master.R;
import com.game.fast.recycle.master.main.model.ScanFileBean;

import scan.ScanTypeModel;

/** The files of one found folder; a click opens the file's preview (MediaActivity). */
public class ScanFragment extends Fragment {
    /**
     * Set by ScanListClickListener before the fragment is shown; if it is still null, onCreateView
     * fails on group.files.
     */
    public ScanTypeModel.Group group;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan, container, false);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BaseQuickAdapter<ScanFileBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<ScanFileBean, BaseViewHolder>(R.layout.item_scan_file, group.files) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, ScanFileBean file) {
                        holder.setText(R.id.item_scan_size, ConvertUtils.byte2FitMemorySize(file.size, 1));
                        holder.setText(R.id.tv_name, file.name);
                        ImageView image = holder.getView(R.id.item_scan_image);
                        // Loading into the view replaces any earlier request for that view, so a
                        // recycled cell does not end up showing the previous file.
                        Glide.with(image).load(file.path).into(image);
                    }
                };
        adapter.setOnItemClickListener((a, v, position) -> {
            // Looks the file up by the tapped position in group.files, the list the adapter was
            // built from.
            ScanFileBean file = group.files.get(position);
            MediaActivity.mediaPath = file.path;
            MediaActivity.mediaIsImage = file.isImage();
            startActivity(new Intent(getContext(), MediaActivity.class));
        });
        list.setAdapter(adapter);
        return view;
    }
}
