package com.vellalin.mathsncertsolution.youtube;

import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import c.b.c.b.a.c.u;

import com.vellalin.mathsncertsolution.ViewIds;

import e.b.b_2;

import java.util.List;

/**
 * Fetches the next page when the list asks for more, reusing the first load's source.
 */
public final class PageRequestListener implements Youtube12_video_Activity.PageLoadListener {
    final InitialPlaylistObserver initialObserver;

    PageRequestListener(InitialPlaylistObserver initialObserver) {
        this.initialObserver = initialObserver;
    }

    @Override
    public void onLoadMore(int position, String nextPageToken) {
        // PageResultObserver.b hides this again.
        ProgressBar progressBar = (ProgressBar) initialObserver.activity.findCachedViewById(ViewIds.loadMoreProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        Youtube12_video_Activity activity = initialObserver.activity;
        // The source reads the next page token from the playlist itself
        b_2<Pair<String, List<u>>> scheduled = initialObserver.source.d(e.b.f.b.a_2.a()).g(e.b.m.a_2.a());
        PageResultObserver observer = new PageResultObserver(this);
        scheduled.h(observer);
        // Each request replaces the stored subscription, so onDestroy reaches only the latest one.
        activity.setNextPageSubscription((e.b.g.b_2) observer);
    }
}
