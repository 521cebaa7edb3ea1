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
    private val exercises = ArrayList<ChapterModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_recyclerview)
        title = intent.getStringExtra(ExtraKeys.chapterNameKey)
        fillExercises(intent.getStringExtra(ExtraKeys.positionKey)?.toInt() ?: 0)
        val recyclerView = findViewById<RecyclerView>(ViewIds.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = ChapterAdapter(exercises, this) { position -> openPlaylists(exercises[position]) }
    }

    /**
     * The position is the chapter's zero-based place in the chapter list. Chapter 1 is fillGroup1,
     * chapters 2 to 9 are fillGroup8 to fillGroup15 and chapters 10 to 15 are fillGroup2 to fillGroup7.
     */
    private fun fillExercises(position: Int) = with(ChapterListProvider.INSTANCE) {
        when (position) {
            0 -> fillGroup1(exercises)
            1 -> fillGroup8(exercises)
            2 -> fillGroup9(exercises)
            3 -> fillGroup10(exercises)
            4 -> fillGroup11(exercises)
            5 -> fillGroup12(exercises)
            6 -> fillGroup13(exercises)
            7 -> fillGroup14(exercises)
            8 -> fillGroup15(exercises)
            9 -> fillGroup2(exercises)
            10 -> fillGroup3(exercises)
            11 -> fillGroup4(exercises)
            12 -> fillGroup5(exercises)
            13 -> fillGroup6(exercises)
            14 -> fillGroup7(exercises)
        }
    }

    private fun openPlaylists(exercise: ChapterModel) {
        val intent = Intent(this, Youtube12_playlist_Activity::class.java)
        intent.putExtra(ExtraKeys.idsKey, exercise.videosArray)
        intent.putExtra(ExtraKeys.titleKey, exercise.chaptername)
        startActivity(intent)
    }
}
