/*
 * Robolectric runs MainActivity in full: its chapter list, the navigation drawer's delayed
 * intents, the share menu item, the store fallback and the rating dialog. Started activities are
 * not run. shadowOf(activity).getNextStartedActivity pops them one at a time, so each check takes
 * the intent its own action made. The reset before each test makes every test count app launches
 * from zero.
 */
package com.vellalin.mathsncertsolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import hotchemi.android.rate.AppRate;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Prefix of the store URI that Gotomarket builds; each expected package id is appended to it.
     */
    private static final String STORE = "market://details?id=";

    /**
     * Without clearing it, launches from earlier tests would count toward the rating dialog's
     * threshold.
     */
    @Before
    public void freshProcess() {
        // AppRate keeps its settings in a static, as for the life of a process.
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
    }

    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs what the launch posted to the main looper before the test looks at views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String rowText(RecyclerView list, int position, int id) {
        // Scrolling, then laying out again, brings far rows such as position 14 on screen so they
        // get a holder.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTitleAndTheFifteenChapters() {
        MainActivity activity = launch();
        assertEquals("Class 9 Maths Ncert Solution", activity.getSupportActionBar().getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(15, list.getAdapter().getItemCount());
        // The number label is the one-based position followed by a dot: position 0 shows "1." and
        // position 14 shows "15.".
        assertEquals("1.", rowText(list, 0, R.id.main_number));
        assertEquals("Number Systems ", rowText(list, 0, R.id.main_text));
        assertEquals("15.", rowText(list, 14, R.id.main_number));
        assertEquals("Probability", rowText(list, 14, R.id.main_text));
    }

    private static Intent selectDrawerItem(MainActivity activity, int id) {
        NavigationView navigationView = activity.findViewById(R.id.navigationView);
        navigationView.getMenu().performIdentifierAction(id, 0);
        // 500 ms covers the drawer's delay before it starts the intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsStartTheirIntentsAfterTheDelay() {
        MainActivity activity = launch();
        NavigationView navigationView = activity.findViewById(R.id.navigationView);
        navigationView.getMenu().performIdentifierAction(R.id.class10math, 0);
        // After 400 ms nothing has started, and after 500 ms the store intent has, so the delay
        // lies above 400 ms and at most 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Uri.parse(STORE + "com.vellalin.sciencesolutions"), shadowOf(activity).getNextStartedActivity().getData());

        assertEquals(Uri.parse(STORE + "com.lakhmirsingh.solutions"), selectDrawerItem(activity, R.id.lakhmir_singh).getData());
        assertEquals(Uri.parse(STORE + "com.vellalin.mathsncertsolution"), selectDrawerItem(activity, R.id.rate_us).getData());
        // More apps opens a store search by publisher rather than a details page.
        assertEquals("market://search?q=pub:Example Publisher", selectDrawerItem(activity, R.id.more_apps).getData().toString());

        Intent chooser = selectDrawerItem(activity, R.id.correction);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real intent in EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("Class 9 Maths Ncert Solution", email.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent customTab = selectDrawerItem(activity, R.id.myprivacy);
        assertEquals(Uri.parse("https://privacy.example/home"), customTab.getData());
        // EXTRA_SESSION marks an Intent built by CustomTabsIntent, so the page opens as a custom
        // tab.
        assertTrue(customTab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    @Test
    public void storePageFallsBackToTheWebWithoutAStoreApp() {
        MainActivity activity = launch();
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for an Intent
        // that nothing resolves, as the market Intent here does. Only the web Intent has a
        // resolver, so Gotomarket's fallback starts it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.lakhmirsingh.solutions"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getData(), selectDrawerItem(activity, R.id.lakhmir_singh).getData());
    }

    @Test
    public void shareItemStartsAChooserWithTheStoreLink() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The link holds this app's package, which shareApp reads from the Context.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.vellalin.mathsncertsolution"));
    }

    @Test
    public void ratingDialogShowsOnTheThirdLaunch() {
        launch();
        launch();
        // Two launches show no dialog and the third shows one, since AppRate counts launches in
        // its static state.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
