/*
 * StartApp asserts nothing: it passes unless a step throws, and its output is the PNG file and the
 * printed texts.
 */
package com.vellalin.mathsncertsolution;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import youtubeapi.YouTubeDataApiStandIn;

/**
 * Starts the app in its host, Robolectric, as a person would find it: with the YouTube Data API
 * stand-in serving the sample data, it launches MainActivity, writes the screen to
 * target/screen.png and prints the texts on it. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws IOException {
        // The property must be set before MainActivity is built, so it is already in place when
        // the launch runs.
        YouTubeDataApiStandIn standIn = YouTubeDataApiStandIn.start(Paths.get("stubs", "youtube-data.json"));
        System.setProperty("youtube.rootUrl", standIn.rootUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // The qualifiers give 360x640 dp at xhdpi, a density of 2, so the bitmap is 720x1280
        // pixels; GraphicsMode NATIVE makes draw paint real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Screen written to target/screen.png");
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        RecyclerView chapters = activity.findViewById(R.id.recyclerView);
        // getChildCount counts only the rows laid out on screen, so only the chapters that fit are
        // printed, not all 15.
        for (int i = 0; i < chapters.getChildCount(); i++) {
            View row = chapters.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.main_number)).getText() + " "
                    + ((TextView) row.findViewById(R.id.main_text)).getText());
        }
        // Stops the server and frees its port.
        standIn.stop();
    }
}
