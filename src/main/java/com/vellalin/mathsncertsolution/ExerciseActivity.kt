/*
 * ExerciseActivity reads a chapter name and a position, which arrives as a String, from its
 * starting Intent. onCreate fills the exercises list from ChapterListProvider before it hands that
 * same list to a ChapterAdapter. A tap looks the exercise up in the list by position and starts
 * Youtube12_playlist_Activity with the exercise's playlist ids and name. ExtraKeys supplies the
 * extra keys on both sides.
 */
package com.vellalin.mathsncertsolution

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellalin.mathsncertsolution.adapter.ChapterAdapter
import com.vellalin.mathsncertsolution.model.ChapterModel
import com.vellalin.mathsncertsolution.youtube.Youtube12_playlist_Activity

/**
 * Lists the exercises of the chapter that ChapterListFragment sent, titled with the chapter's name,
 * and opens the chapter's video playlists for the exercise tapped.
 */
class ExerciseActivity : AppCompatActivity() {
    /**
     * Filled once in onCreate; the adapter and the tap callback both read this one list, so its
     * order is the row order.
     */
    private val exercises = ArrayList<ChapterModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_recyclerview)
        title = intent.getStringExtra(ExtraKeys.chapterNameKey)
        // A missing position extra falls back to 0, the first chapter. A position below 0 or above
        // 14 matches no branch and leaves the list empty.
        fillExercises(intent.getStringExtra(ExtraKeys.positionKey)?.toInt() ?: 0)
        val recyclerView = findViewById<RecyclerView>(ViewIds.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = ChapterAdapter(exercises, this) { position -> openPlaylists(exercises[position]) }
    }

    /**
     * The position is the chapter's zero-based place in the chapter list, so chapter N's exercises
     * come from fillChapterN.
     */
    private fun fillExercises(position: Int) = with(ChapterListProvider.INSTANCE) {
        when (position) {
            0 -> fillChapter1(exercises)
            1 -> fillChapter2(exercises)
            2 -> fillChapter3(exercises)
            3 -> fillChapter4(exercises)
            4 -> fillChapter5(exercises)
            5 -> fillChapter6(exercises)
            6 -> fillChapter7(exercises)
            7 -> fillChapter8(exercises)
            8 -> fillChapter9(exercises)
            9 -> fillChapter10(exercises)
            10 -> fillChapter11(exercises)
            11 -> fillChapter12(exercises)
            12 -> fillChapter13(exercises)
            13 -> fillChapter14(exercises)
            14 -> fillChapter15(exercises)
        }
    }

    private fun openPlaylists(exercise: ChapterModel) {
        val intent = Intent(this, Youtube12_playlist_Activity::class.java)
        // videosArray is a String[], so the next screen reads it back as a string array.
        intent.putExtra(ExtraKeys.idsKey, exercise.videosArray)
        intent.putExtra(ExtraKeys.titleKey, exercise.chaptername)
        startActivity(intent)
    }
}
