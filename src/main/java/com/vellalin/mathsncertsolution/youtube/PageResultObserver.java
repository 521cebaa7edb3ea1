/*
 * Receives one further page of videos and appends it to the shared PlaylistVideos through the
 * activity. The append advances the stored page token and notifies the adapter. On completion or
 * on error it hides the bottom spinner that PageRequestListener showed.
 */
package com.vellalin.mathsncertsolution.youtube;

import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import com.google.api.services.youtube.model.Video;

import com.vellalin.mathsncertsolution.ViewIds;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

public final class PageResultObserver extends DisposableObserver<Pair<String, List<Video>>> {
    final PageRequestListener requestListener;

    PageResultObserver(PageRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void onError(Throwable e) {
        // A failed page leaves the list as it was; the spinner that onLoadMore showed is hidden.
        ProgressBar progressBar = (ProgressBar) requestListener.initialObserver.activity.findCachedViewById(ViewIds.loadMoreProgressBar);
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onComplete() {
        ProgressBar progressBar = (ProgressBar) requestListener.initialObserver.activity.findCachedViewById(ViewIds.loadMoreProgressBar);
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onNext(Pair<String, List<Video>> page) {
        // The playlist and the activity are reached through the listener and the first observer,
        // so every page lands in the same list.
        InitialPlaylistObserver initialObserver = requestListener.initialObserver;
        initialObserver.activity.appendVideos(initialObserver.videos, page);
    }
}
