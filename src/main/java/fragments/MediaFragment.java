/*
 * Reads a file path from the "key_media_data" argument, has Glide load it into the photo view and
 * shows the path's last segment as the caption. requireArguments throws when the fragment has no
 * arguments, so it must be created with a bundle holding that key.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.game.fast.recycle.master.R;

import java.io.File;

/** One found file: its picture (images and video frames) and its name. */
public class MediaFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preview, container, false);
        String path = requireArguments().getString("key_media_data");
        ImageView photo = view.findViewById(R.id.photo_view);
        Glide.with(photo).load(path).into(photo);
        TextView name = view.findViewById(R.id.media_name);
        name.setText(new File(path).getName());
        return view;
    }
}
