package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elnovo.twice.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit APIs of the wallpaper server. Its base URL is the "server_url" setting in the
 * "app_settings" preferences, or R.string.server_url when that is not set; callbacks run on the
 * main thread.
 */
public final class ServiceLocator {
    public static Retrofit retrofit;

    public static synchronized <T> T get(Class<T> api) {
        if (retrofit == null) {
            Context context = ObjectHolder.appContext;
            String baseUrl = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("server_url", context.getString(R.string.server_url));
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit.create(api);
    }
}
