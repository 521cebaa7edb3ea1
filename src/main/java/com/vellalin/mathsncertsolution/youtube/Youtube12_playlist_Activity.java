/*
 * Lists the YouTube playlists whose ids arrive in the launching intent and opens a video list for
 * the one tapped. onCreate reads the ids, sets up the toolbar and builds the shared YouTube
 * client. If online, it calls loadPlaylists, which runs requestPlaylists on an io thread and
 * handles the response on the main thread. onNext fills items and attaches a PlaylistAdapter to
 * the RecyclerView. A tap hands a new PlaylistVideos and the client to Youtube12_video_Activity's
 * companion and starts that activity. Views come from findCachedView, and onDestroy disposes the
 * subscription.
 */
package com.vellalin.mathsncertsolution.youtube;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.EncodedStrings;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.Playlist;
import com.google.api.services.youtube.model.PlaylistListResponse;
import com.google.api.services.youtube.model.PlaylistSnippet;
import com.google.api.services.youtube.model.Thumbnail;
import com.google.api.services.youtube.model.ThumbnailDetails;

import com.vellalin.mathsncertsolution.ContextUtilsKt;
import com.vellalin.mathsncertsolution.ExtraKeys;
import com.vellalin.mathsncertsolution.R;
import com.vellalin.mathsncertsolution.ViewIds;
import com.vellalin.mathsncertsolution.adapter.PlaylistAdapter;
import com.vellalin.mathsncertsolution.model.PlaylistVideos;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class Youtube12_playlist_Activity extends AppCompatActivity {
  /**
   * Filled only by onNext and given to the adapter. Tap positions index into it, so it must stay
   * in the order the response listed the playlists.
   */
  private final ArrayList<Playlist> items = new ArrayList<Playlist>();
  
  /**
   * Static, so every instance of this activity shares it, and other code reads it through
   * getYouTubeService. The first onCreate that finds it null creates it.
   */
  private static YouTube youTubeService;
  
  private String[] playlistIds;
  
  /**
   * Replaced on each tap with a fresh object for the tapped playlist, then handed to the video
   * activity's companion.
   */
  private PlaylistVideos playlist;
  
  private Disposable playlistDisposable;
  
  private Disposable extraDisposable;
  
  private PlaylistAdapter adapter;
  
  /**
   * Created lazily by findCachedView and keyed by boxed view id.
   */
  private HashMap viewCache;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must come before setupToolbar and any findCachedView call, since the views exist only
    // once the layout is set.
    setContentView(R.layout.activityclass_youtube);
    // This is null if the intent carries no array. requestPlaylists joins these ids into a
    // single request.
    this.playlistIds = getIntent().getStringArrayExtra(ExtraKeys.INSTANCE.getIdsKey());
    setupToolbar();
    // Built once for all instances; youtube.rootUrl points it at another server, such as a stand-in.
    if (youTubeService == null)
      youTubeService = new YouTube.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
        .setApplicationName(getString(R.string.app_name))
        .setRootUrl(System.getProperty("youtube.rootUrl", YouTube.DEFAULT_ROOT_URL)).build();
    // Without a network no request is made. The progress bar is hidden and a snackbar is shown
    // instead.
    if (ContextUtilsKt.isNetworkAvailable(this)) {
      loadPlaylists();
    } else {
      ProgressBar progressBar = (ProgressBar)findCachedView(ViewIds.progressBar);
      Intrinsics.checkNotNullExpressionValue(progressBar, EncodedStrings.lookupString(-22026941082392L));
      progressBar.setVisibility(View.INVISIBLE);
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout)findCachedView(ViewIds.coordinatorLayout);
      Intrinsics.checkNotNullExpressionValue(coordinatorLayout, EncodedStrings.lookupString(-22078480689944L));
      ContextUtilsKt.showSnackbar(this, coordinatorLayout, EncodedStrings.lookupString(-22185854872344L));
    } 
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // playlistDisposable is set only in loadPlaylists, so on the offline path neither field
    // is touched.
    if (this.playlistDisposable != null) {
      this.playlistDisposable.dispose();
      Disposable extra = this.extraDisposable;
      if (extra != null)
        extra.dispose(); 
    } 
  }
  
  /**
   * Makes the toolbar the support action bar, routes its navigation click to onBackPressed, and
   * shows the up and home affordances. The getSupportActionBar calls are null-checked, as that
   * method may return null.
   */
  private final void setupToolbar() {
    int toolbarId = ViewIds.toolbar;
    setSupportActionBar((Toolbar)findCachedView(toolbarId));
    ((Toolbar)findCachedView(toolbarId)).setNavigationOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View it) {
            Youtube12_playlist_Activity.this.onBackPressed();
          }
        });
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null)
      actionBar.setDisplayHomeAsUpEnabled(true); 
    actionBar = getSupportActionBar();
    if (actionBar != null)
      actionBar.setDisplayShowHomeEnabled(true); 
    Toolbar toolbar = (Toolbar)findCachedView(toolbarId);
    Intrinsics.checkNotNullExpressionValue(toolbar, EncodedStrings.lookupString(-22611056634648L));
    // Set as the activity title: onPostCreate hands that to the action bar, which would replace a
    // title set on the toolbar alone.
    setTitle(getIntent().getStringExtra(ExtraKeys.INSTANCE.getTitleKey()));
  }
  
  private final void loadPlaylists() {
    // requestPlaylists runs inside this Callable and returns null when the request throws.
    Observable source = Observable.fromCallable(new Callable<PlaylistListResponse>() {
          @Override
          public final PlaylistListResponse call() {
            return Youtube12_playlist_Activity.this.requestPlaylists(Youtube12_playlist_Activity.this.playlistIds);
          }
        });
    Intrinsics.checkNotNullExpressionValue(source, EncodedStrings.lookupString(-22349063629592L));
    if (source == null) {
      ContextUtilsKt.showToast(this, EncodedStrings.lookupString(-22568106961688L));
    } else {
      // subscribeOn moves the blocking request onto the io scheduler wherever it sits in the
      // chain. observeOn delivers onNext, onComplete and onError on the main thread, which they
      // need because they touch views.
      Observable scheduled = source.observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io());
      DisposableObserver observer = new DisposableObserver<PlaylistListResponse>() {
          @Override
          public void onNext(PlaylistListResponse response) {
            Intrinsics.checkNotNullParameter(response, EncodedStrings.lookupString(-21051983506200L));
            // fromCallable emits at most one response, so this loop, the RecyclerView setup and
            // the adapter creation below run once per load.
            Iterator<Playlist> iterator = response.getItems().iterator();
            while (iterator.hasNext()) {
              Playlist playlist = iterator.next();
              Youtube12_playlist_Activity.this.items.add(playlist);
              String logTag = EncodedStrings.lookupString(-21142177819416L);
              Intrinsics.checkNotNullExpressionValue(playlist, EncodedStrings.lookupString(-21180832525080L));
              PlaylistSnippet snippet = playlist.getSnippet();
              Intrinsics.checkNotNullExpressionValue(snippet, EncodedStrings.lookupString(-21219487230744L));
              ThumbnailDetails thumbnails = snippet.getThumbnails();
              Intrinsics.checkNotNullExpressionValue(thumbnails, EncodedStrings.lookupString(-21292501674776L));
              // Each Intrinsics check throws a NullPointerException if a playlist has no snippet,
              // no thumbnails or no high thumbnail.
              Thumbnail thumbnail = thumbnails.getHigh();
              Intrinsics.checkNotNullExpressionValue(thumbnail, EncodedStrings.lookupString(-21412760759064L));
              Log.d(logTag, thumbnail.getUrl());
            } 
            Context context = Youtube12_playlist_Activity.this.getApplicationContext();
            // The application context is used for the layout manager and the adapter, not the
            // activity.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            ((RecyclerView)Youtube12_playlist_Activity.this.findCachedView(ViewIds.recyclerView)).setLayoutManager(linearLayoutManager);
            ((RecyclerView)Youtube12_playlist_Activity.this.findCachedView(ViewIds.recyclerView)).setHasFixedSize(true);
            ArrayList<Playlist> playlists = Youtube12_playlist_Activity.this.items;
            Context adapterContext = Youtube12_playlist_Activity.this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(adapterContext, EncodedStrings.lookupString(-21554494679832L));
            // The adapter reports the tapped position, and the listener looks up the playlist at
            // that position in items for its id and its title.
            PlaylistAdapter.PlaylistClickListener playlistClickListener = new PlaylistAdapter.PlaylistClickListener() {
                @Override
                public void onPlaylistClick(int position) {
                  // The id comes from the tapped item itself, since the response may leave out or
                  // reorder the ids asked for.
                  Intrinsics.checkNotNull(Youtube12_playlist_Activity.this.playlistIds);
                  String playlistId = Youtube12_playlist_Activity.this.items.get(position).getId();
                  Youtube12_playlist_Activity.this.playlist = new PlaylistVideos(playlistId);
                  Context applicationContext = Youtube12_playlist_Activity.this.getApplicationContext();
                  Intent intent = new Intent(applicationContext, Youtube12_video_Activity.class);
                  String titleKey = ExtraKeys.INSTANCE.getTitleKey();
                  Playlist item = Youtube12_playlist_Activity.this.items.get(position);
                  Intrinsics.checkNotNullExpressionValue(item, EncodedStrings.lookupString(-23130747677464L));
                  PlaylistSnippet snippet = item.getSnippet();
                  Intrinsics.checkNotNullExpressionValue(snippet, EncodedStrings.lookupString(-23212352056088L));
                  // Only the title travels as an intent extra. The PlaylistVideos and the service
                  // reach the next activity through its companion, so both must be set before
                  // startActivity.
                  intent.putExtra(titleKey, snippet.getTitle());
                  Youtube12_video_Activity.Companion companion = Youtube12_video_Activity.Companion;
                  companion.setCachedVideos(Youtube12_playlist_Activity.this.playlist);
                  YouTube service = Youtube12_playlist_Activity.getYouTubeService();
                  Intrinsics.checkNotNull(service);
                  companion.setService(service);
                  Youtube12_playlist_Activity.this.startActivity(intent);
                }
              };
            // The adapter is given the items list itself along with the tap listener.
            Youtube12_playlist_Activity.this.adapter = new PlaylistAdapter(playlists, adapterContext, playlistClickListener);
            ((RecyclerView)Youtube12_playlist_Activity.this.findCachedView(ViewIds.recyclerView)).setAdapter(Youtube12_playlist_Activity.this.adapter);
          }
          
          @Override
          public void onComplete() {
            // Hides the progress bar as onError() also does, so both callbacks leave it invisible.
            ProgressBar progressBar = (ProgressBar)Youtube12_playlist_Activity.this.findCachedView(ViewIds.progressBar);
            Intrinsics.checkNotNullExpressionValue(progressBar, EncodedStrings.lookupString(-21636099058456L));
            progressBar.setVisibility(View.INVISIBLE);
          }
          
          @Override
          public void onError(Throwable error) {
            Intrinsics.checkNotNullParameter(error, EncodedStrings.lookupString(-21687638666008L));
            ProgressBar progressBar = (ProgressBar)Youtube12_playlist_Activity.this.findCachedView(ViewIds.progressBar);
            Intrinsics.checkNotNullExpressionValue(progressBar, EncodedStrings.lookupString(-21696228600600L));
            progressBar.setVisibility(View.INVISIBLE);
            Log.d(EncodedStrings.lookupString(-21747768208152L), error.toString());
            // The toast is skipped once the activity is finishing, for example when the user left
            // before the response arrived.
            if (!Youtube12_playlist_Activity.this.isFinishing())
              Toast.makeText(Youtube12_playlist_Activity.this.getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show(); 
          }
        };
      scheduled.subscribe(observer);
      // The observer is kept so onDestroy can dispose it. That stops callbacks from touching the
      // views of a destroyed activity.
      this.playlistDisposable = observer;
    } 
  }
  
  /**
   * Runs on the io thread through loadPlaylists' callable and blocks until the reply arrives. For
   * ids {"a", "b"} setId receives "a", then the separator, then "b". This fetches both playlists
   * in one request, whose items then fill the list.
   */
  private final PlaylistListResponse requestPlaylists(String[] ids) {
    // part, the separator and the value passed to setKey are looked-up strings. All ids are
    // joined with the separator and passed to setId in one call.
    String part = EncodedStrings.lookupString(-22645416373016L);
    PlaylistListResponse response = null;
    try {
      YouTube service = youTubeService;
      Intrinsics.checkNotNull(service);
      YouTube.Playlists.List request = service.playlists().list(part);
      String separator = EncodedStrings.lookupString(-22744200620824L);
      // If the intent carried no ids, this throws a NullPointerException. The catch below swallows
      // it and the method returns null, so the load ends in onError.
      Intrinsics.checkNotNull(ids);
      request.setId(TextUtils.join(separator, ids));
      // execute makes the HTTP call on the current thread and parses the JSON reply into the
      // response.
      response = request.setKey(EncodedStrings.lookupString(-22752790555416L)).execute();
    } catch (IOException e) {
      // On IOException the stack trace is printed and null is returned.
      e.printStackTrace();
      return null;
    } catch (Exception exception) {}
    return response;
  }
  
  // Looks each view up once and keeps it by id.
  public View findCachedView(int id) {
    if (this.viewCache == null)
      this.viewCache = new HashMap<Object, Object>(); 
    View view = (View)this.viewCache.get(Integer.valueOf(id));
    // A lookup that found no view stores null, and null counts as not cached, so the next call
    // searches again.
    if (view == null) {
      view = findViewById(id);
      this.viewCache.put(Integer.valueOf(id), view);
    } 
    return view;
  }
  
  /**
   * Returns null until the first instance's onCreate has built the client. The tap listener reads
   * it here before passing it on.
   */
  public static final YouTube getYouTubeService() {
    return youTubeService;
  }
}
