/*
 * Base for the app's Robolectric tests. Before each test it copies the stub server's data to a
 * temp folder and starts a StubServer on it. It then points the app at that server through
 * preferences and resets the app's static singletons and fake SDK state, so no test sees state
 * left by another. Helpers run the main looper, poll for a condition, read visible text and
 * simulate a pull to refresh.
 */
package com.elnovo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.elnovo.activities.MainActivity;
import com.elnovo.database.AppDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import server.StubServer;
import unnamed.ObjectHolder;
import unnamed.PremiumStore;
import unnamed.ServiceLocator;

/** Each test gets a fresh copy of the stub server's data, served on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public Context context;
    public StubServer server;
    public Path data;

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        data = Files.createTempDirectory("stub-data");
        Path source = Paths.get("stubs/server/data");
        // Files.walk lists each directory before its entries, so directories are created before
        // the files under them, and try-with-resources closes the stream.
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = data.resolve(source.relativize(file).toString());
                // The exists check skips the source root, which resolves to the temp folder that
                // already exists.
                if (!Files.exists(target)) Files.copy(file, target);
            }
        }
        server = new StubServer(0, data);
        // commit writes synchronously, so the URL is stored before any activity reads it.
        context.getSharedPreferences("app_settings", 0).edit().putString("server_url", server.baseUrl()).commit();
        // Clearing the cached Retrofit and database instances makes them rebuild with this test's
        // server URL.
        ServiceLocator.retrofit = null;
        AppDatabase.instance = null;
        ObjectHolder.sharedInstance = null;
        // Zeroes the shared show count and sets the last show time to -1, so the interstitial gate
        // starts over in each test.
        ObjectHolder.shownCount = 0;
        ObjectHolder.lastShownTime = -1L;
        ObjectHolder.appContext = context;
        PremiumStore.instance = null;
        BillingClient.owned.clear();
        BillingClient.nextAnswer = null;
        FirebaseFirestore.instance.collections.clear();
    }

    @After
    public void stopServer() {
        // The null check covers a setup that failed before the server was created.
        if (server != null) server.stop();
    }

    public MainActivity startApp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; background threads and the server work meanwhile. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Gives up after 10 seconds of wall-clock time, polling every 20 ms so background threads
        // can progress.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static boolean shown(View view) {
        return view != null && view.isShown();
    }

    /** The text of every shown TextView under root, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        // isShown also fails under a hidden ancestor, so hidden subtrees add nothing, and children
        // are visited in order, so the text follows layout order.
        if (root instanceof TextView && root.isShown()) out.append(((TextView) root).getText()).append('\n');
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out.toString();
    }

    /** Drags a finger down over the layout, as a user pulls to refresh. */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        // Sends four events 10 ms apart: down at y=10, moves to 40 and 600, then up at 600; the
        // action codes 0, 2 and 1 are ACTION_DOWN, ACTION_MOVE and ACTION_UP.
        int[] ys = {10, 40, 600, 600};
        for (int i = 0; i < 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, i == 0 ? 0 : i == 3 ? 1 : 2, 10, ys[i], 0));
        }
        idle();
        // Robolectric plays the spinner's animation but not the view's end callback, which starts the refresh.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Matches the spinner by its simple class name, so its class never has to be
            // referenced directly.
            if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) end.invoke(layout.getChildAt(i));
        }
    }
}
