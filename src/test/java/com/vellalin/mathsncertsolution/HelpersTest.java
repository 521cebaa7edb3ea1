/*
 * Robolectric checks the helpers on their own: the Context and SharedPreferences extensions
 * through their Java face ContextUtilsKt, StringAdapter bound to a bare RecyclerView, and the
 * Parcelable round trip of PlaylistVideos. Each test builds its own objects and shares nothing but
 * the application context.
 */
package com.vellalin.mathsncertsolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.Video;
import com.vellalin.mathsncertsolution.adapter.StringAdapter;
import com.vellalin.mathsncertsolution.model.PlaylistVideos;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void contextUtils() {
        // Kotlin extensions appear to Java as static ContextUtilsKt methods that take the receiver
        // as the first argument.
        assertEquals("Maths", ContextUtilsKt.formatString(context, "mATHS"));

        SharedPreferences preferences = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        // putIntArray returns the editor, so apply chains onto it; the read keeps the order 3, 1,
        // 2.
        ContextUtilsKt.putIntArray(preferences.edit(), "chapters", new ArrayList<>(Arrays.asList(3, 1, 2))).apply();
        assertEquals(Arrays.asList(3, 1, 2), ContextUtilsKt.getIntArray(preferences, "chapters"));
        assertTrue(ContextUtilsKt.getIntArray(preferences, "missing").isEmpty());

        // Robolectric starts with a connected active network; clearing it makes the property
        // false.
        assertTrue(ContextUtilsKt.isNetworkAvailable(context));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(ContextUtilsKt.isNetworkAvailable(context));
    }

    @Test
    public void stringAdapterShowsItsRowsAndReportsTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda record the position, since captured locals must be
        // effectively final.
        int[] tapped = {-1};
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new StringAdapter(new ArrayList<>(Arrays.asList("Algebra", "Geometry")), activity,
                (view, position) -> tapped[0] = position));
        activity.setContentView(list);
        // A manual measure and layout create the holders that findViewHolderForAdapterPosition
        // returns.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals("Geometry", ((TextView) second.itemView.findViewById(R.id.main_text)).getText().toString());
        second.itemView.performClick();
        // The listener gets the adapter position, 1 for the second row.
        assertEquals(1, tapped[0]);
    }

    @Test
    public void playlistVideosParcelKeepsIdAndTokenOnly() {
        PlaylistVideos videos = new PlaylistVideos("PLc9mathsCh01A");
        videos.setNextPageToken("20");
        videos.add(new Video().setId("c9m01Av001"));
        Parcel parcel = Parcel.obtain();
        videos.writeToParcel(parcel, 0);
        // The parcel is rewound to 0 before reading; otherwise createFromParcel would start past
        // the data just written.
        parcel.setDataPosition(0);
        PlaylistVideos copy = PlaylistVideos.CREATOR.createFromParcel(parcel);
        assertEquals("PLc9mathsCh01A", copy.playlistId);
        assertEquals("20", copy.getNextPageToken());
        // Only the playlist id and the next-page token survive; the video added before writing
        // does not.
        assertTrue(copy.isEmpty());
    }
}
