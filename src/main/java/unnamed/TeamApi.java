/*
 * Retrofit API: getWalls fetches a category list from a per-call URL.
 */
package unnamed;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface TeamApi {
    @GET
    Call<List<WallpaperCategory>> getWalls(@Url String path);
}
