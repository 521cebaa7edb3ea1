/*
 * Shows a fixed list of fifteen maths chapter titles in a RecyclerView and opens ExerciseActivity
 * for the tapped chapter. onCreateView inflates the layout. onViewCreated then finds the
 * RecyclerView through a small id-keyed view cache, attaches a ChapterAdapter that shares the
 * chapters list, and fills that list once through loadChapters. A tap comes back through
 * ChapterClickListener to openChapterAt, which builds an Intent from the chapter at that position.
 * The view cache must be emptied when the view is destroyed, since its entries belong to one view
 * hierarchy.
 */
package com.vellalin.mathsncertsolution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalin.mathsncertsolution.adapter.ChapterAdapter;
import com.vellalin.mathsncertsolution.model.ChapterModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChapterListFragment extends Fragment {
    /**
     * Belongs to the fragment rather than its view, so it survives onDestroyView; the adapter is
     * handed this same list object, not a copy, and shows whatever is added to it.
     */
    private final ArrayList<ChapterModel> chapters = new ArrayList<>();
    /**
     * Raw map from boxed view id to View, created lazily by findCachedView and emptied in
     * onDestroyView.
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_recyclerview, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the hierarchy being destroyed; without this, findCachedView would return
        // stale views after the fragment's view is recreated.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks a view up once and keeps it by id.
    public View findCachedView(int id) {
        Integer key = Integer.valueOf(id);
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(key);
        // A miss, or a stored null, triggers a fresh lookup, and the result is stored even when
        // findViewById finds nothing.
        if (view == null) {
            View rootView = getView();
            // Returns null without caching while the fragment has no view, for example before
            // onCreateView or after onDestroyView.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(key.intValue());
            this.viewCache.put(key, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the process-wide VM policy with one built without any detections, so StrictMode
        // VM checks are off for the whole app from this point.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // All setup is skipped when the fragment is not attached to an activity.
        if (isAdded()) {
            RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recyclerView);
            FragmentActivity activity = getActivity();
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) findCachedView(ViewIds.recyclerView)).setHasFixedSize(true);
            Context context = getContext();
            // Without a context no adapter is set, though the chapter list below is still filled.
            if (context != null) {
                RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.recyclerView);
                // The callback reaches the private openExercise through the static helpers
                // getChapters and openChapterAt.
                ChapterAdapter.ChapterClickListener clickListener = new ChapterAdapter.ChapterClickListener() {
                    @Override
                    public void onChapterClick(int position) {
                        ChapterListFragment chapterListFragment = ChapterListFragment.this;
                        ChapterListFragment.openChapterAt(chapterListFragment, ChapterListFragment.getChapters(chapterListFragment), position);
                    }
                };
                recyclerView2.setAdapter(new ChapterAdapter(this.chapters, context, clickListener));
            }
            // Fills the list only on the first view creation; when the view is recreated the
            // fragment still holds its chapters, and loading again would add all fifteen a second
            // time.
            if (this.chapters.isEmpty()) {
                loadChapters();
            }
        }
    }

    private final void loadChapters() {
        // Default-arguments constructor: mask 16382 keeps the defaults for everything but the name.
        this.chapters.add(new ChapterModel("Number Systems ", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Polynomials ", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Coordinate Geometry", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Linear Equations in Two Variables", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Introduction to Euclid’s Geometry", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Lines and Angles", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Triangles ", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Quadrilaterals", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Areas of Parallelograms and Triangles", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Circles", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Constructions", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Heron’s Formula", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Surface Areas and Volumes", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Statistics", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        this.chapters.add(new ChapterModel("Probability", null, null, false, false, false, null, null, false, null, 0, 0, 0, null, 16382, null));
        // Numbers are assigned after all titles are added, so each follows its list index: index 0
        // gets "1." and index 14 gets "15.", and every chapter gets the same "maths/" title name.
        int size = this.chapters.size();
        for (int i = 0; i < size; i++) {
            this.chapters.get(i).setChapterno(String.valueOf(i + 1) + ".");
            this.chapters.get(i).setTitlename("maths/");
        }
    }

    public static final ArrayList getChapters(ChapterListFragment fragment) {
        return fragment.chapters;
    }

    /**
     * Sends the chapter's pdf name, chapter name and position to ExerciseActivity; the position
     * travels as a string, so index 3 arrives as "3", and an index outside the list throws
     * IndexOutOfBoundsException.
     */
    private final void openExercise(ArrayList<ChapterModel> chapters, int position) {
        Intent intent = new Intent(getContext(), ExerciseActivity.class);
        ExtraKeys extraKeys = ExtraKeys.INSTANCE;
        intent.putExtra(extraKeys.getPdfNameKey(), chapters.get(position).getPdfname());
        intent.putExtra(extraKeys.getChapterNameKey(), chapters.get(position).getChaptername());
        intent.putExtra(extraKeys.getPositionKey(), String.valueOf(position));
        startActivity(intent);
    }

    /**
     * Static bridge used by the anonymous click listener; it passes the list and index on
     * unchanged.
     */
    public static final void openChapterAt(ChapterListFragment fragment, ArrayList chapters, int position) {
        fragment.openExercise(chapters, position);
    }
}
