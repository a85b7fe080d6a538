package scan;

import com.game.fast.recycle.master.main.model.ScanFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The files a scan of one type has found, grouped by the folder that holds them. */
public class ScanTypeModel {
    public final String type;
    public final List<Group> items = new ArrayList<>();
    public int count;

    public ScanTypeModel(String type) {
        this.type = type;
    }

    /** Adds the file to its folder's group; returns the group. */
    public Group add(ScanFileBean file) {
        count++;
        // Grouped by folder name only, so same-named folders in different places share one group.
        // A path with no parent throws.
        String folder = new File(file.path).getParentFile().getName();
        // Linear search: n files across g groups cost up to n × g comparisons.
        for (Group group : items) {
            if (group.title.equals(folder)) {
                group.files.add(file);
                return group;
            }
        }
        Group group = new Group(folder);
        group.files.add(file);
        items.add(group);
        return group;
    }

    public static class Group {
        public final String title;
        public final List<ScanFileBean> files = new ArrayList<>();

        public Group(String title) {
            this.title = title;
        }
    }
}
