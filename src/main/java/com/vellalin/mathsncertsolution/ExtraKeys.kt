package com.vellalin.mathsncertsolution

/**
 * The keys of the extras that the screens hand on, and the YouTube playlist ids of each chapter's
 * videos. videosGroupN goes with ChapterListProvider.fillGroupN.
 */
object ExtraKeys {
    const val VIDEO_ID = "video_id"

    val pdfNameKey = "pdf_name"
    val chapterNameKey = "chapter_name"
    val positionKey = "position"
    val titleKey = "title"
    val idsKey = "ids"

    /** Chapter 1. */
    fun videosGroup1() = arrayOf("PLc9mathsCh01A", "PLc9mathsCh01B")

    /** Chapter 10. */
    fun videosGroup2() = arrayOf("PLc9mathsCh10A")

    /** Chapter 11. */
    fun videosGroup3() = arrayOf("PLc9mathsCh11A")

    /** Chapter 12. */
    fun videosGroup4() = arrayOf("PLc9mathsCh12A")

    /** Chapter 13. */
    fun videosGroup5() = arrayOf("PLc9mathsCh13A")

    /** Chapter 14. */
    fun videosGroup6() = arrayOf("PLc9mathsCh14A")

    /** Chapter 15. */
    fun videosGroup7() = arrayOf("PLc9mathsCh15A")

    /** Chapter 2. */
    fun videosGroup8() = arrayOf("PLc9mathsCh02A")

    /** Chapter 3. */
    fun videosGroup9() = arrayOf("PLc9mathsCh03A")

    /** Chapter 4. */
    fun videosGroup10() = arrayOf("PLc9mathsCh04A")

    /** Chapter 5. */
    fun videosGroup11() = arrayOf("PLc9mathsCh05A")

    /** Chapter 6. */
    fun videosGroup12() = arrayOf("PLc9mathsCh06A")

    /** Chapter 7. */
    fun videosGroup13() = arrayOf("PLc9mathsCh07A", "PLc9mathsCh07B")

    /** Chapter 8. */
    fun videosGroup14() = arrayOf("PLc9mathsCh08A")

    /** Chapter 9. */
    fun videosGroup15() = arrayOf("PLc9mathsCh09A")
}
