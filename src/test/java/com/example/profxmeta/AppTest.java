/*
 * Robolectric tests driving the launcher MainActivity and then Second. A test goes offline by
 * clearing the shadow connectivity manager's active network before launch, then advances the main
 * looper's clock to fire delayed work. Helpers check which views the splash shows, whether Second
 * was started together with the splash finishing, and what a connectivity broadcast hands to
 * ConnectionReceiver's static listener.
 */
package com.example.profxmeta;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Application;
import android.content.*;
import android.graphics.drawable.ColorDrawable;
import android.net.*;
import android.view.WindowManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    // Starts the manifest's launcher activity, then idles the given seconds.
    MainActivity launch(boolean online, int seconds) {
        // Online needs no setup, because the shadow manager starts with a connected active
        // network, which retryOnlineOpensSecond saves and later restores.
        if (!online) shadowOf(cm).setActiveNetworkInfo(null);
        Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher is not MainActivity.
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        MainActivity a = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        // Advances the paused main looper's clock, running delayed posts due within that time;
        // zero runs only what is already due.
        idleMainLooper(seconds, SECONDS);
        return a;
    }

    void assertRetryShown(MainActivity a, boolean retry) {
        // Retry shown means the button and second image are visible and the progress bar and
        // fourth image gone; the reverse otherwise.
        int on = retry ? VISIBLE : GONE, off = retry ? GONE : VISIBLE;
        assertEquals(List.of(on, on, off, off), List.of(a.Btn.getVisibility(), a.Iv2.getVisibility(),
                a.pg.getVisibility(), a.Iv4.getVisibility()));
    }

    void assertOpensSecond(MainActivity a, boolean second) {
        Intent i = shadowOf(a).peekNextStartedActivity();
        assertEquals(second, i != null && i.getComponent().getClassName().equals(Second.class.getName()));
        // Starting Second must coincide with finishing the splash.
        assertEquals(second, a.isFinishing());
    }

    @Test
    public void splashOnlineOpensSecondAfterOneSecond() {
        // After all later idling, this destroyed instance must still not be finishing, so its
        // delayed step must not act after destruction.
        MainActivity closed = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        MainActivity a = launch(true, 0);
        assertNotEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertRetryShown(a, false);
        assertOpensSecond(a, false);
        // One second after launch the delayed start of Second is due.
        idleMainLooper(1, SECONDS);
        assertOpensSecond(a, true);
        assertFalse(closed.isFinishing());
    }

    @Test
    public void splashOfflineShowsRetry() {
        MainActivity a = launch(false, 1);
        assertRetryShown(a, true);
        assertOpensSecond(a, false);
    }

    @Test
    public void retryOnlineOpensSecond() {
        NetworkInfo online = cm.getActiveNetworkInfo();
        MainActivity a = launch(false, 1);
        // Brings the network back after the offline launch, so the click finds a connection.
        shadowOf(cm).setActiveNetworkInfo(online);
        a.Btn.performClick();
        assertOpensSecond(a, true);
    }

    @Test
    public void retryOfflineChangesNothing() {
        MainActivity a = launch(false, 1);
        // Pins the button's background colour before the click.
        assertEquals(0xFF354739, ((ColorDrawable) a.Btn.getBackground()).getColor());
        a.Btn.performClick();
        assertRetryShown(a, true);
        assertOpensSecond(a, false);
    }

    // Broadcasts MainActivity's action; returns what reached its Listener.
    List<Boolean> networkChange(boolean online) {
        MainActivity a = launch(online, 0);
        assertSame(a, ConnectionReceiver.Listener);
        int registered = shadowOf(app).getRegisteredReceivers().size();
        List<Boolean> seen = new ArrayList<>();
        // Records each value while still forwarding it to the activity.
        ConnectionReceiver.Listener = c -> { seen.add(c); a.onNetworkChange(c); };
        a.sendBroadcast(new Intent("android.new.conn.CONNECTIVITY_CHANGE"));
        idleMainLooper(0, SECONDS);
        assertEquals(registered + 1, shadowOf(app).getRegisteredReceivers().size()); // state read again
        return seen;
    }

    @Test
    public void networkChangeOnlineHandsTrue() {
        assertEquals(List.of(true), networkChange(true));
    }

    @Test
    public void networkChangeOfflineHandsFalse() {
        assertEquals(List.of(false), networkChange(false));
    }

    @Test
    public void secondShowsSiteAndReloadsOnPull() {
        // Reuses the intent MainActivity started after one second online to build Second.
        Intent i = shadowOf(launch(true, 1)).getNextStartedActivity();
        Second s = Robolectric.buildActivity(Second.class, i).setup().get();
        assertTrue(s.web.getSettings().getJavaScriptEnabled());
        assertEquals(Second.URL, shadowOf(s.web).getLastLoadedUrl());
        s.refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(s.refresh, "mListener")).onRefresh();
        assertEquals(1, shadowOf(s.web).getReloadInvocations());
        // Simulates the reload finishing, which must clear the spinner.
        shadowOf(s.web).getWebViewClient().onPageFinished(s.web, Second.URL);
        assertFalse(s.refresh.isRefreshing());
    }
}
