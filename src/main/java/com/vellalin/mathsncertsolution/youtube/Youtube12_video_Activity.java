/*
 * Shows the videos of one YouTube playlist in a RecyclerView, fetching them in pages through the
 * YouTube Data API. The playlist and the YouTube client are handed in beforehand through the
 * static Companion setters. onCreate starts a load only when the network is available and a
 * playlist has been set, and shows a snackbar when the network is not available. loadVideos wraps
 * loadPlaylistPage in an Observable that runs on an I/O thread. InitialPlaylistObserver and then
 * PageResultObserver append each result with appendVideos, which keeps the playlist's next page
 * token current so the next subscription fetches the following page.
 */
package com.vellalin.mathsncertsolution.youtube;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.strings.EncodedStrings;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.PlaylistItemSnippet;
import com.google.api.services.youtube.model.ResourceId;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;

import com.vellalin.mathsncertsolution.ContextUtilsKt;
import com.vellalin.mathsncertsolution.ExtraKeys;
import com.vellalin.mathsncertsolution.R;
import com.vellalin.mathsncertsolution.ViewIds;
import com.vellalin.mathsncertsolution.adapter.VideoAdapter;
import com.vellalin.mathsncertsolution.model.PlaylistVideos;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class Youtube12_video_Activity extends AppCompatActivity {
    /**
     * This field is static and shared across instances; it is set through Companion before the
     * activity starts and read once in onCreate.
     */
    private static PlaylistVideos cachedVideos;
    /**
     * Stays null until Companion.setService is called, and while it is null loadPlaylistPage gets
     * no response and returns null.
     */
    private static YouTube service;
    public static final Companion Companion = new Companion();

    private static final String logTag = EncodedStrings.lookupString(-25342655834904L);
    /**
     * Items per playlist request; with at most two requests, one load yields at most 20 video IDs.
     */
    private static final long pageSize = 10L;
    private static final String PLAYLIST_PART = EncodedStrings.lookupString(-25432850148120L);
    private static final String PLAYLIST_FILTER = EncodedStrings.lookupString(-25467209886488L);
    private static final String VIDEO_PART = EncodedStrings.lookupString(-25729202891544L);
    private static final String VIDEO_FILTER = EncodedStrings.lookupString(-25875231779608L);

    /**
     * Disposed in onDestroy. nextPageSubscription is disposed only when this one is set too, which
     * holds whenever a page listener exists, since those listeners are created by the initial
     * observer.
     */
    private Disposable loadSubscription;
    VideoAdapter adapter;
    private Disposable nextPageSubscription;
    /**
     * Created lazily; it maps view IDs to views that findViewById has already found.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Called when more videos are wanted; the listener created in InitialPlaylistObserver loads
     * the page that follows the token stored in the playlist.
     */
    public interface PageLoadListener {
        void onLoadMore(int position, String nextPageToken);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityclass_youtube);
        setupToolbar();
        // No load starts when cachedVideos is null, and the progress bar is then left as it is.
        if (ContextUtilsKt.isNetworkAvailable(this)) {
            PlaylistVideos videos = cachedVideos;
            if (videos != null) {
                loadVideos(videos, true);
            }
        } else {
            ProgressBar progressBar = (ProgressBar) findCachedViewById(ViewIds.progressBar);
            progressBar.setVisibility(View.INVISIBLE);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findCachedViewById(ViewIds.coordinatorLayout);
            ContextUtilsKt.showSnackbar(this, coordinatorLayout, EncodedStrings.lookupString(-23719158197016L));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Disposable loadSubscription = this.loadSubscription;
        if (loadSubscription != null) {
            loadSubscription.dispose();
            Disposable nextPageSubscription = this.nextPageSubscription;
            if (nextPageSubscription != null) {
                nextPageSubscription.dispose();
            }
        }
    }

    /**
     * Must run on the main thread because it notifies the adapter. The start index is read before
     * addAll so that the notified range covers only the new items: with 20 videos held and a page
     * of 15, items 20 to 34 are reported as inserted. Without an adapter the list still grows and
     * the token still advances.
     */
    void appendVideos(PlaylistVideos videos, Pair<String, List<Video>> page) {
        /** A Pair where First = nextPageToken and Second = List of loaded videos  */

        if (page == null)
            return;
        int startIndex = videos.size();
        // Storing the token here is what makes the next subscription to the load source fetch the
        // following page.
        videos.setNextPageToken(page.first);
        videos.addAll(page.second);
        if (adapter != null) {
            adapter.notifyItemRangeInserted(startIndex, page.second.size());
        }
    }

    /**
     * Sets the toolbar as the action bar with an up arrow that finishes the activity; the title
     * from the intent extra is set on the toolbar last, after the action bar title.
     */
    private void setupToolbar() {
        setSupportActionBar((Toolbar) findCachedViewById(ViewIds.toolbar));
        ((Toolbar) findCachedViewById(ViewIds.toolbar)).setNavigationOnClickListener(view -> finish());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar homeActionBar = getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.setDisplayShowHomeEnabled(true);
        }
        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setTitle(EncodedStrings.lookupString(-23882366954264L));
        }
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        toolbar.setTitle(getIntent().getStringExtra(ExtraKeys.INSTANCE.getTitleKey()));
    }

    // Loads up to two playlist pages and then the details of their videos.
    Pair<String, List<Video>> loadPlaylistPage(String playlistId, String pageToken) {
        // Runs on an I/O thread and blocks on each request. It returns null when the service is
        // missing, when the first request fails, on an I/O error in the second request, or when
        // the details lookup fails. A null return reaches the subscriber as an error, because
        // RxJava's fromCallable does not accept null.
        PlaylistItemListResponse firstResponse = null;
        try {
            YouTube youTube = service;
            if (youTube != null) {
                YouTube.PlaylistItems playlistItems = youTube.playlistItems();
                if (playlistItems != null) {
                    YouTube.PlaylistItems.List request = playlistItems.list(PLAYLIST_PART);
                    if (request != null) {
                        request.setPlaylistId(playlistId);
                        request.setPageToken(pageToken);
                        YouTube.PlaylistItems.List filtered = request.setFields(PLAYLIST_FILTER);
                        if (filtered != null) {
                            filtered.setMaxResults(pageSize);
                            // An IOException ends the load at once, while any other exception only
                            // leaves the response null, which makes the method return null below.
                            AbstractGoogleClientRequest finalRequest = filtered.setKey(EncodedStrings.lookupString(-24260324076312L));
                            if (finalRequest != null) {
                                firstResponse = (PlaylistItemListResponse) finalRequest.execute();
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            firstResponse = null;
        }
        if (firstResponse == null) {
            Log.e(logTag, EncodedStrings.lookupString(-24432122768152L));
            return null;
        }
        List<String> videoIds = new ArrayList<>();
        for (PlaylistItem item : firstResponse.getItems()) {
            PlaylistItemSnippet snippet = item.getSnippet();
            ResourceId resource = snippet.getResourceId();
            videoIds.add(resource.getVideoId());
        }

        PlaylistItemListResponse secondResponse = null;
        // The second page is requested only when the first reports one; a null second response is
        // logged and the first page's IDs are used alone.
        if (firstResponse.getNextPageToken() != null) {
            try {
                YouTube youTube = service;
                if (youTube != null) {
                    YouTube.PlaylistItems playlistItems = youTube.playlistItems();
                    if (playlistItems != null) {
                        YouTube.PlaylistItems.List request = playlistItems.list(PLAYLIST_PART);
                        if (request != null) {
                            request.setPlaylistId(playlistId);
                            request.setPageToken(firstResponse.getNextPageToken());
                            YouTube.PlaylistItems.List filtered = request.setFields(PLAYLIST_FILTER);
                            if (filtered != null) {
                                filtered.setMaxResults(pageSize);
                                AbstractGoogleClientRequest finalRequest = filtered.setKey(EncodedStrings.lookupString(-24711295642392L));
                                if (finalRequest != null) {
                                    secondResponse = (PlaylistItemListResponse) finalRequest.execute();
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } catch (Exception e) {
                secondResponse = null;
            }
            if (secondResponse == null) {
                Log.e(logTag, EncodedStrings.lookupString(-24883094334232L));
            } else {
                for (PlaylistItem item : secondResponse.getItems()) {
                    PlaylistItemSnippet snippet = item.getSnippet();
                    ResourceId resource = snippet.getResourceId();
                    videoIds.add(resource.getVideoId());
                }
            }
        }

        VideoListResponse details = null;
        try {
            YouTube youTube = service;
            if (youTube != null) {
                YouTube.Videos videosResource = youTube.videos();
                if (videosResource != null) {
                    YouTube.Videos.List request = videosResource.list(VIDEO_PART);
                    if (request != null) {
                        YouTube.Videos.List filtered = request.setFields(VIDEO_FILTER);
                        if (filtered != null) {
                            YouTube.Videos.List configured = filtered.setKey(EncodedStrings.lookupString(-25162267208472L));
                            if (configured != null) {
                                // One videos.list call covers every collected ID, up to 20, joined
                                // into a single id parameter.
                                configured.setId(TextUtils.join(EncodedStrings.lookupString(-25334065900312L), videoIds));
                                details = configured.execute();
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            details = null;
        } catch (Exception e) {
            details = null;
        }

        // The returned token is the one after the last page fetched: the second page's token when
        // that page loaded, otherwise the first's.
        if (secondResponse != null) {
            if (details != null) {
                return new Pair<>(secondResponse.getNextPageToken(), details.getItems());
            }
        } else if (details != null) {
            return new Pair<>(firstResponse.getNextPageToken(), details.getItems());
        }
        return null;
    }

    /**
     * Hides the bottom spinner and, for a fresh load, subscribes an InitialPlaylistObserver. The
     * observer gets the unscheduled source so that later pages can subscribe again with their own
     * scheduling. With freshLoad false nothing happens beyond hiding the spinner.
     */
    private void loadVideos(PlaylistVideos videos, boolean freshLoad) {
        ProgressBar progressBar = (ProgressBar) findCachedViewById(ViewIds.loadMoreProgressBar);
        progressBar.setVisibility(View.INVISIBLE);
        if (freshLoad) {
            Observable<Pair<String, List<Video>>> source = Observable.fromCallable(new Callable<Pair<String, List<Video>>>() {
                @Override
                public Pair<String, List<Video>> call() {
                    // The token is read on each call, so every subscription loads the page after
                    // the last one appended.
                    return loadPlaylistPage(videos.playlistId, videos.getNextPageToken());
                }
            });
            if (source == null) {
                ContextUtilsKt.showToast(this, EncodedStrings.lookupString(-24217374403352L));
                return;
            }
            Observable<Pair<String, List<Video>>> scheduled = source.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
            InitialPlaylistObserver observer = new InitialPlaylistObserver(this, videos, source);
            scheduled.subscribe(observer);
            loadSubscription = observer;
        }
    }

    /**
     * A view is looked up once and then served from the map. A null lookup is stored too, but get
     * returns null for it, so the next call searches again.
     */
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    public final void setNextPageSubscription(Disposable subscription) {
        this.nextPageSubscription = subscription;
    }

    public static final class Companion {
        private Companion() {
        }

        public final void setCachedVideos(PlaylistVideos videos) {
            cachedVideos = videos;
        }

        public final void setService(YouTube youTube) {
            service = youTube;
        }

        /**
         * Has the same effect as setCachedVideos.
         */
        public final void setPlaylist(PlaylistVideos videos) {
            setCachedVideos(videos);
        }
    }
}
