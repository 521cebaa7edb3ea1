/*
 * Robolectric tests of the playlist and video screens against a YouTubeDataApiStandIn server
 * loaded from stubs/youtube-data.json. Requests finish off the main thread, so each test polls
 * with waitFor for a visible sign of completion, a hidden progress bar or a set adapter, before it
 * reads rows. Youtube12_video_Activity keeps its service and cachedVideos in companion state. The
 * last two tests set both directly and build the activity with no Intent; the others reach it
 * through a tap on the playlist screen.
 */
package com.vellalin.mathsncertsolution.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.android.material.R;
import com.google.android.youtube.player.YouTubePlayerView;
import com.vellalin.mathsncertsolution.ExtraKeys;
import com.vellalin.mathsncertsolution.ViewIds;
import com.vellalin.mathsncertsolution.model.PlaylistVideos;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import youtubeapi.YouTubeDataApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class YoutubeTest {
    /**
     * Static, so the one server outlives each test instance and serves the whole class.
     */
    private static YouTubeDataApiStandIn standIn;

    @BeforeClass
    public static void startStandIn() throws IOException {
        // The playlist screen builds its client once per process, so one stand-in serves every test.
        if (standIn == null) {
            standIn = YouTubeDataApiStandIn.start(Paths.get("stubs", "youtube-data.json"));
            // youtube.rootUrl points the app's requests at this server's root URL.
            System.setProperty("youtube.rootUrl", standIn.rootUrl());
        }
    }

    /** Lets the background requests finish and their results reach the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 200 rounds of an idle plus a 25 ms sleep, about 5 s, and stops early once
        // done holds. A timeout does not fail here; the assertions that follow do.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A last idle delivers results that arrived during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Scrolling before laying out again puts far rows such as 19 or 24 on screen so they have
        // holders.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static Youtube12_playlist_Activity openPlaylists(String... ids) throws InterruptedException {
        // The ids go in as one String[] extra, the form ExerciseActivity sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Youtube12_playlist_Activity.class)
                .putExtra(ExtraKeys.INSTANCE.getIdsKey(), ids)
                .putExtra(ExtraKeys.INSTANCE.getTitleKey(), "Exercise 1.1");
        Youtube12_playlist_Activity activity = Robolectric.buildActivity(Youtube12_playlist_Activity.class, intent).setup().get();
        // The progress bar leaving VISIBLE marks the playlist request as ended, whether or not it
        // succeeded.
        waitFor(() -> activity.findViewById(ViewIds.progressBar).getVisibility() != View.VISIBLE);
        return activity;
    }

    @Test
    public void playlistScreenListsEachPlaylist() throws InterruptedException {
        Youtube12_playlist_Activity activity = openPlaylists("PLc9mathsCh01A", "PLc9mathsCh01B");
        assertEquals("Exercise 1.1", activity.getSupportActionBar().getTitle().toString());
        RecyclerView list = laidOut(activity, ViewIds.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Number Systems", text(list, 0, ViewIds.main_text));
        // The text_count column shows the playlist's video count: 25 here, matching the 25 videos
        // paged in by the video test.
        assertEquals("25", text(list, 0, ViewIds.text_count));
        assertEquals("Class 9 Maths Lessons", text(list, 0, ViewIds.text_channel));
        assertEquals("Number Systems (Part 2)", text(list, 1, ViewIds.main_text));
        assertEquals("2", text(list, 1, ViewIds.text_count));
    }

    @Test
    public void tappedRowOpensItsOwnPlaylistWhenAnIdIsMissing() throws InterruptedException {
        Youtube12_playlist_Activity playlists = openPlaylists("PLremoved", "PLc9mathsCh01B");
        RecyclerView rows = laidOut(playlists, ViewIds.recyclerView);
        // The unknown id yields no row, so the list has one row, and row 0 now stands for
        // PLc9mathsCh01B.
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(playlists).getNextStartedActivity();
        Youtube12_video_Activity videos = Robolectric.buildActivity(Youtube12_video_Activity.class, intent).setup().get();
        waitFor(() -> videos.adapter != null);
        // The video screen shows the second playlist's lessons, so a tap follows the returned
        // rows, not the order of the ids sent.
        assertEquals("Number Systems (Part 2): Lesson 1", text(laidOut(videos, ViewIds.rvVideos), 0, ViewIds.main_text));
    }

    @Test
    public void offlinePlaylistScreenRequestsNothing() throws InterruptedException {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Youtube12_playlist_Activity activity = openPlaylists("PLc9mathsCh01A");
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, activity.findViewById(ViewIds.progressBar).getVisibility());
        // Offline, no adapter is set. The snackbar's text view is found under Material's R, which
        // is imported here in place of the app's.
        assertNull(((RecyclerView) activity.findViewById(ViewIds.recyclerView)).getAdapter());
        assertTrue(activity.findViewById(R.id.snackbar_text).isShown());
    }

    @Test
    public void videosLoadTwentyAtATimeAndPlayFullScreen() throws InterruptedException {
        Youtube12_playlist_Activity playlists = openPlaylists("PLc9mathsCh01A", "PLc9mathsCh01B");
        laidOut(playlists, ViewIds.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(playlists).getNextStartedActivity();
        assertEquals(Youtube12_video_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Number Systems", intent.getStringExtra(ExtraKeys.INSTANCE.getTitleKey()));

        Youtube12_video_Activity videos = Robolectric.buildActivity(Youtube12_video_Activity.class, intent).setup().get();
        waitFor(() -> videos.adapter != null);
        RecyclerView list = laidOut(videos, ViewIds.rvVideos);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("Number Systems: Lesson 1", text(list, 0, ViewIds.main_text));
        // Binding row 19, the last of the first 20, makes VideoAdapter ask for the next page; the
        // second page brings the total to 25.
        text(list, 19, ViewIds.main_text);
        waitFor(() -> list.getAdapter().getItemCount() > 20);
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals("Number Systems: Lesson 25", text(list, 24, ViewIds.main_text));

        list.findViewHolderForAdapterPosition(24).itemView.performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(FullScreenYoutube.class.getName(), play.getComponent().getClassName());
        // Row 24 plays the 25th video, whose id goes out under ExtraKeys.VIDEO_ID.
        assertEquals("c9m01Av025", play.getStringExtra(ExtraKeys.VIDEO_ID));
        FullScreenYoutube player = Robolectric.buildActivity(FullScreenYoutube.class, play).setup().get();
        // R here means Material's, so the app's R is written in full.
        assertEquals("c9m01Av025", ((YouTubePlayerView) player.findViewById(com.vellalin.mathsncertsolution.R.id.youtube_view)).getText().toString());
    }

    private static YouTube service(String rootUrl) {
        // No request initializer is given; the root URL alone decides where requests go.
        return new YouTube.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), null).setRootUrl(rootUrl).build();
    }

    private static YouTube closedService() throws IOException {
        // Port 0 gets a free port. Closing the socket at the end of the try leaves nothing
        // listening there, so requests to that port fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            return service("http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }

    @Test
    public void failingServerLeavesTheVideoListEmpty() throws IOException, InterruptedException {
        // Companion state survives between tests, so each test sets both service and cachedVideos
        // itself.
        Youtube12_video_Activity.Companion.setService(closedService());
        Youtube12_video_Activity.Companion.setCachedVideos(new PlaylistVideos("PLc9mathsCh01A"));
        // Built with no Intent, the activity loads the cachedVideos playlist set above.
        Youtube12_video_Activity videos = Robolectric.buildActivity(Youtube12_video_Activity.class).setup().get();
        waitFor(() -> videos.findViewById(ViewIds.progressBar).getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, videos.findViewById(ViewIds.progressBar).getVisibility());
        assertNull(((RecyclerView) videos.findViewById(ViewIds.rvVideos)).getAdapter());
    }

    @Test
    public void failingNextPageHidesTheLoadMoreSpinner() throws IOException, InterruptedException {
        Youtube12_video_Activity.Companion.setService(service(standIn.rootUrl()));
        Youtube12_video_Activity.Companion.setCachedVideos(new PlaylistVideos("PLc9mathsCh01A"));
        Youtube12_video_Activity videos = Robolectric.buildActivity(Youtube12_video_Activity.class).setup().get();
        waitFor(() -> videos.adapter != null);
        // Swapped after the first page has arrived, so only the next-page request fails.
        Youtube12_video_Activity.Companion.setService(closedService());
        RecyclerView list = laidOut(videos, ViewIds.rvVideos);
        text(list, 19, ViewIds.main_text);
        // The load-more spinner shows at once, while row 19 is bound, before the request ends.
        assertEquals(View.VISIBLE, videos.findViewById(ViewIds.loadMoreProgressBar).getVisibility());
        waitFor(() -> videos.findViewById(ViewIds.loadMoreProgressBar).getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, videos.findViewById(ViewIds.loadMoreProgressBar).getVisibility());
        // The failed page adds nothing, and the list keeps its 20 rows.
        assertEquals(20, list.getAdapter().getItemCount());
    }
}
