/*
 * Robolectric drives the chapter flow end to end: MainActivity's chapter list starts
 * ExerciseActivity with a position and a name, ExerciseActivity builds its rows from that
 * position, and an exercise row starts Youtube12_playlist_Activity. Started Intents are caught
 * with getNextStartedActivity instead of being run. Rows are reached by laying the RecyclerView
 * out by hand.
 */
package com.vellalin.mathsncertsolution;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.vellalin.mathsncertsolution.youtube.Youtube12_playlist_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {
    /**
     * The position goes in as a String, the way MainActivity sends it; setup() runs the activity
     * through create, start and resume.
     */
    private static ExerciseActivity openExercises(String chapterName, String position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class)
                .putExtra(ExtraKeys.INSTANCE.getChapterNameKey(), chapterName)
                .putExtra(ExtraKeys.INSTANCE.getPositionKey(), position);
        return Robolectric.buildActivity(ExerciseActivity.class, intent).setup().get();
    }

    private static RecyclerView laidOutList(android.app.Activity activity) {
        // Idles the main looper so posted work finishes, then measures and lays out at 1080x1920
        // so findViewHolderForAdapterPosition finds holders for the visible rows.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void tappingAChapterOpensItsExercises() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        laidOutList(activity).findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), intent.getComponent().getClassName());
        // Row 2 sends "2": the position is zero-based, so this is the third chapter.
        assertEquals("2", intent.getStringExtra(ExtraKeys.INSTANCE.getPositionKey()));
        assertEquals("Coordinate Geometry", intent.getStringExtra(ExtraKeys.INSTANCE.getChapterNameKey()));
    }

    @Test
    public void eachChapterListsItsOwnExercises() {
        ExerciseActivity triangles = openExercises("Triangles ", "6");
        // The title is the name extra unchanged, trailing space included.
        assertEquals("Triangles ", triangles.getTitle().toString());
        assertEquals(5, laidOutList(triangles).getAdapter().getItemCount());
        // Positions 6, 12 and 14 give 5, 9 and 1 rows, each chapter's own exercise count.
        assertEquals(9, laidOutList(openExercises("Surface Areas and Volumes", "12")).getAdapter().getItemCount());
        assertEquals(1, laidOutList(openExercises("Probability", "14")).getAdapter().getItemCount());
    }

    @Test
    public void tappingAnExerciseOpensTheChaptersPlaylists() {
        ExerciseActivity activity = openExercises("Number Systems ", "0");
        RecyclerView.ViewHolder row = laidOutList(activity).findViewHolderForAdapterPosition(1);
        String name = ((android.widget.TextView) row.itemView.findViewById(R.id.main_text)).getText().toString();
        assertFalse(name.isEmpty());
        row.itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Youtube12_playlist_Activity.class.getName(), intent.getComponent().getClassName());
        // An exercise of chapter 1 carries videosChapter1's ids, and the playlist screen's title
        // is the tapped row's name.
        assertArrayEquals(ExtraKeys.INSTANCE.videosChapter1(), intent.getStringArrayExtra(ExtraKeys.INSTANCE.getIdsKey()));
        assertEquals(name, intent.getStringExtra(ExtraKeys.INSTANCE.getTitleKey()));
    }
}
