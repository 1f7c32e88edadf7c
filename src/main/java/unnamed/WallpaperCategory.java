package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** One category of /wall/twice/team/: its names, three preview images, count and walls. */
public final class WallpaperCategory {
    public String name;
    @SerializedName("name_ko")
    public String koreanName;
    public String image1;
    public String image2;
    public String image3;
    public int count;
    public List<WallItem> walls = new ArrayList<>();
}
