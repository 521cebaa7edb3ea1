/*
 * Starts loading the next page when more videos are requested. It shows the bottom spinner and
 * subscribes a PageResultObserver to the first load's source, with the work on an I/O thread and
 * the results on the main thread. It then hands that subscription to the activity so that
 * onDestroy can dispose it.
 */
package com.vellalin.mathsncertsolution.youtube;

import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import com.google.api.services.youtube.model.Video;

import com.vellalin.mathsncertsolution.ViewIds;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class PageRequestListener implements Youtube12_video_Activity.PageLoadListener {
    final InitialPlaylistObserver initialObserver;

    PageRequestListener(InitialPlaylistObserver initialObserver) {
        this.initialObserver = initialObserver;
    }

    @Override
    public void onLoadMore(int position, String nextPageToken) {
        // PageResultObserver.onComplete hides this again.
        ProgressBar progressBar = (ProgressBar) initialObserver.activity.findCachedViewById(ViewIds.loadMoreProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        Youtube12_video_Activity activity = initialObserver.activity;
        // The source reads the next page token from the playlist itself
        Observable<Pair<String, List<Video>>> scheduled = initialObserver.source.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        PageResultObserver observer = new PageResultObserver(this);
        scheduled.subscribe(observer);
        activity.setNextPageSubscription(observer);
    }
}
