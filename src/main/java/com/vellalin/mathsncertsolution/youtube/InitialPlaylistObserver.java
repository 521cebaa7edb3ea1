/*
 * Handles the single result of the first playlist load. On the main thread it gives the video list
 * a linear layout manager, a new VideoAdapter and the loaded page, and it hides the full-screen
 * progress bar when the load completes or fails. It keeps the unscheduled source it was built
 * with. The PageRequestListener it creates for the adapter subscribes to that source again for
 * each further page, and each new subscription runs the page load again.
 */
package com.vellalin.mathsncertsolution.youtube;

import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.EncodedStrings;

import com.google.api.services.youtube.model.Video;

import com.vellalin.mathsncertsolution.ViewIds;
import com.vellalin.mathsncertsolution.adapter.VideoAdapter;
import com.vellalin.mathsncertsolution.model.PlaylistVideos;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public final class InitialPlaylistObserver extends DisposableObserver<Pair<String, List<Video>>> {
    final Youtube12_video_Activity activity;
    final PlaylistVideos videos;
    /**
     * This source has no schedulers attached, and each subscriber gets a fresh call of the
     * activity's page loader.
     */
    final Observable<Pair<String, List<Video>>> source;

    InitialPlaylistObserver(Youtube12_video_Activity activity, PlaylistVideos videos, Observable<Pair<String, List<Video>>> source) {
        this.activity = activity;
        this.videos = videos;
        this.source = source;
    }

    @Override
    public void onError(Throwable e) {
        Log.d(EncodedStrings.lookupString(-21949631671064L), e.toString());
        ProgressBar progressBar = (ProgressBar) activity.findCachedViewById(ViewIds.progressBar);
        progressBar.setVisibility(View.INVISIBLE);
        activity.isFinishing();
    }

    @Override
    public void onComplete() {
        Log.d(EncodedStrings.lookupString(-21777832979224L), EncodedStrings.lookupString(-21803602783000L));
        ProgressBar progressBar = (ProgressBar) activity.findCachedViewById(ViewIds.progressBar);
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onNext(Pair<String, List<Video>> page) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext());
        ((RecyclerView) activity.findCachedViewById(ViewIds.rvVideos)).setLayoutManager(layoutManager);
        ((RecyclerView) activity.findCachedViewById(ViewIds.rvVideos)).setHasFixedSize(true);
        // The adapter is assigned before appendVideos so that the append notifies it of the
        // inserted range, and it is attached to the RecyclerView only afterwards.
        activity.adapter = new VideoAdapter(videos, new PageRequestListener(this));
        activity.appendVideos(videos, page);
        ((RecyclerView) activity.findCachedViewById(ViewIds.rvVideos)).setAdapter(activity.adapter);
    }
}
