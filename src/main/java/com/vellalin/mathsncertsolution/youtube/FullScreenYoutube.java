/*
 * Plays one video full screen with the YouTube player view. onCreate makes the window title-less
 * and full screen, reads the video id from the intent, and starts the player with a looked-up key,
 * with this activity as the listener. On success the video is cued. On failure, a recoverable
 * error shows the library's dialog with request code 1, and any other error shows a toast. When
 * that dialog returns, onActivityResult starts the player again.
 */
package com.vellalin.mathsncertsolution.youtube;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.strings.EncodedStrings;

import com.vellalin.mathsncertsolution.ExtraKeys;
import com.vellalin.mathsncertsolution.R;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public class FullScreenYoutube extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
  private YouTubePlayerView playerView;
  
  String videoId;
  
  private YouTubePlayer.Provider getPlayerView() {
    return (YouTubePlayerView)findViewById(R.id.youtube_view);
  }
  
  @Override
  public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    if (youTubeInitializationResult.isUserRecoverableError()) {
      // A finishing activity can no longer show a dialog or toast, so both branches stop early in
      // that case.
      if (isFinishing())
        return; 
      youTubeInitializationResult.getErrorDialog(this, 1).show();
    } else {
      if (isFinishing())
        return; 
      Toast.makeText(this, youTubeInitializationResult.toString(), Toast.LENGTH_LONG).show();
    } 
  }
  
  @Override
  public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
    // wasRestored is true when the player brought back its own state, for example after a
    // configuration change. Cueing again would reset it, so the video is cued only on a fresh
    // start, which loads it without playing.
    if (!wasRestored)
      youTubePlayer.cueVideo(this.videoId); 
  }
  
  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 1 is the request code passed with the dialog in onInitializationFailure(). The result code is not checked.
    if (requestCode == 1) {
      // The view is found again by id rather than taken from the playerView field. Both refer to
      // the same layout view once onCreate has run.
      getPlayerView().initialize(EncodedStrings.lookupString(-345946172184L), this);
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.youtubefullscreen);
    this.playerView = findViewById(R.id.youtube_view);
    String developerKey = EncodedStrings.lookupString(-174147480344L);
    // This must be read before initialize, because onInitializationSuccess cues this value. It is
    // null if the intent lacks the extra.
    this.videoId = getIntent().getStringExtra(ExtraKeys.VIDEO_ID);
    this.playerView.initialize(developerKey, this);
  }
}
