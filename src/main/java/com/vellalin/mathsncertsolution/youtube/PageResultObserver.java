package com.vellalin.mathsncertsolution.youtube;

import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import c.b.c.b.a.c.u;

import com.vellalin.mathsncertsolution.ViewIds;

import e.b.k.a_2;

import java.util.List;

/**
 * Receives a later page and appends it to the same playlist that the first load filled.
 */
public final class PageResultObserver extends a_2<Pair<String, List<u>>> {
    final PageRequestListener requestListener;

    PageResultObserver(PageRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void a(Throwable e) {
    }

    @Override
    public void b() {
        // Hides the spinner that onLoadMore showed.
        ProgressBar progressBar = (ProgressBar) requestListener.initialObserver.activity.findCachedViewById(ViewIds.loadMoreProgressBar);
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void g(Pair<String, List<u>> t) {
        InitialPlaylistObserver initialObserver = requestListener.initialObserver;
        initialObserver.activity.appendVideos(initialObserver.videos, t);
    }
}
