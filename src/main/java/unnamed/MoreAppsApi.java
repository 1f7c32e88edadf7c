/*
 * Retrofit endpoint: a GET of /more/apps/ returns the list of more-apps items.
 */
package unnamed;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MoreAppsApi {
    @GET("/more/apps/")
    Call<List<MoreAppItem>> getApps();
}
