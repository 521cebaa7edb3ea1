/*
 * One object gives senders and receivers the same key strings, so both ends of an Intent agree on
 * them.
 */
package com.vellalin.mathsncertsolution

/**
 * The keys of the extras that the screens hand on, and the YouTube playlist ids of each chapter's
 * videos. videosChapterN goes with ChapterListProvider.fillChapterN.
 */
object ExtraKeys {
    /**
     * Being const, VIDEO_ID is a plain static constant from Java (ExtraKeys.VIDEO_ID); the vals
     * below are read through ExtraKeys.INSTANCE getters such as getTitleKey().
     */
    const val VIDEO_ID = "video_id"

    val pdfNameKey = "pdf_name"
    val chapterNameKey = "chapter_name"
    val positionKey = "position"
    val titleKey = "title"
    val idsKey = "ids"

    /**
     * Each call builds a new array. Chapters 1 and 7 have two playlists; the others have one.
     */
    fun videosChapter1() = arrayOf("PLc9mathsCh01A", "PLc9mathsCh01B")

    fun videosChapter10() = arrayOf("PLc9mathsCh10A")

    fun videosChapter11() = arrayOf("PLc9mathsCh11A")

    fun videosChapter12() = arrayOf("PLc9mathsCh12A")

    fun videosChapter13() = arrayOf("PLc9mathsCh13A")

    fun videosChapter14() = arrayOf("PLc9mathsCh14A")

    fun videosChapter15() = arrayOf("PLc9mathsCh15A")

    fun videosChapter2() = arrayOf("PLc9mathsCh02A")

    fun videosChapter3() = arrayOf("PLc9mathsCh03A")

    fun videosChapter4() = arrayOf("PLc9mathsCh04A")

    fun videosChapter5() = arrayOf("PLc9mathsCh05A")

    fun videosChapter6() = arrayOf("PLc9mathsCh06A")

    fun videosChapter7() = arrayOf("PLc9mathsCh07A", "PLc9mathsCh07B")

    fun videosChapter8() = arrayOf("PLc9mathsCh08A")

    fun videosChapter9() = arrayOf("PLc9mathsCh09A")
}
