package com.vellalin.mathsncertsolution.youtube;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.strings.EncodedStrings;

import com.vellalin.mathsncertsolution.ExtraKeys;
import com.vellalin.mathsncertsolution.R;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.b_2;
import com.google.android.youtube.player.c_2;
import com.google.android.youtube.player.d_2;

public class FullScreenYoutube extends b_2 implements d_2.a_2 {
  private YouTubePlayerView playerView;
  
  String videoId;
  
  private d_2.b_2 getPlayerView() {
    return (YouTubePlayerView)findViewById(R.id.youtube_view);
  }
  
  @Override
  public void a(d_2.b_2 provider, c_2 youTubeInitializationResult) {
    // Both branches return without any UI once the activity is finishing, so no dialog or toast is
    // shown on a closing window.
    if (youTubeInitializationResult.e()) {
      if (isFinishing())
        return; 
      youTubeInitializationResult.c(this, 1).show();
    } else {
      if (isFinishing())
        return; 
      Toast.makeText((Context)this, youTubeInitializationResult.toString(), 1).show();
    } 
  }
  
  @Override
  public void b(d_2.b_2 provider, d_2 youTubePlayer, boolean wasRestored) {
    // Skipped when wasRestored is true, so a restored player is not handed videoId a second time.
    if (!wasRestored)
      youTubePlayer.a(this.videoId); 
  }
  
  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 1 is the request code passed with the dialog in a(). The result code is not checked.
    if (requestCode == 1) {
      getPlayerView().a(EncodedStrings.lookupString(-345946172184L), this);
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before setContentView. 1 is Window.FEATURE_NO_TITLE and 1024 is FLAG_FULLSCREEN.
    requestWindowFeature(1);
    getWindow().setFlags(1024, 1024);
    setContentView(R.layout.youtubefullscreen);
    this.playerView = (YouTubePlayerView)findViewById(R.id.youtube_view);
    String str = EncodedStrings.lookupString(-174147480344L);
    this.videoId = getIntent().getStringExtra(ExtraKeys.VIDEO_ID);
    this.playerView.a(str, this);
  }
}
