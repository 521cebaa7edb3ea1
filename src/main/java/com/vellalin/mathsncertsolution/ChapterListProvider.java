/*
 * Appends a fixed set of ChapterModel entries to a list the caller supplies, one method per
 * chapter from 1 to 15, then walks the whole list to set each entry's chapter number, title and
 * video list. The single INSTANCE holds no fields, so everything a call does lands in the list it
 * is given. Each method checks the list for null, adds its entries with two looked-up strings
 * apiece, reads the size only after adding, and loops from index 0 up to that size. Because the
 * list is never cleared and the loop starts at 0, entries already present are renumbered and
 * overwritten as well. Only an empty list gives numbers that start at 1 on exactly the new
 * entries.
 */
package com.vellalin.mathsncertsolution;

import app.strings.EncodedStrings;

import com.vellalin.mathsncertsolution.model.ChapterModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Fills chapter lists with their entries, then numbers each entry and sets its title and videos.
 */
public final class ChapterListProvider {
    /**
     * Shared singleton with no state of its own. Two threads calling it can only interfere through
     * a list they both hold, and ArrayList itself is not synchronized, so a list must not be
     * filled from two threads at once.
     */
    public static final ChapterListProvider INSTANCE = new ChapterListProvider();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private ChapterListProvider() {
    }

    /**
     * Adds six chapter 1 entries. With an empty list they end up numbered 1 to 6. If the list
     * already held two entries, size becomes 8 and the new entries get 3 to 8.
     */
    public final void fillChapter1(ArrayList<ChapterModel> arrayList) {
        // Fails before anything is added when the list is null, so a null list never leaves work
        // half done. The second argument is the looked-up parameter name used in the failure
        // message.
        Intrinsics.checkNotNullParameter(arrayList, EncodedStrings.lookupString(-11280932907800L));
        // Kept in a local only so the six constructor calls below can share it. It is the same
        // singleton the other methods reach through ExtraKeys.INSTANCE inside their loops.
        ExtraKeys extraKeys = ExtraKeys.INSTANCE;
        // Unlike the other chapters, the videos go in through the constructor here, with 8188 rather
        // than 16380 as the int argument. So the loop below leaves the videos of any entry the
        // caller had already put in the list untouched.
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-11302407744280L), EncodedStrings.lookupString(-11358242319128L), null, false, false, false, null, null, false, null, 0, 0, 0, extraKeys.videosChapter1(), 8188, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-11439846697752L), EncodedStrings.lookupString(-11495681272600L), null, false, false, false, null, null, false, null, 0, 0, 0, extraKeys.videosChapter1(), 8188, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-11577285651224L), EncodedStrings.lookupString(-11633120226072L), null, false, false, false, null, null, false, null, 0, 0, 0, extraKeys.videosChapter1(), 8188, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-11714724604696L), EncodedStrings.lookupString(-11770559179544L), null, false, false, false, null, null, false, null, 0, 0, 0, extraKeys.videosChapter1(), 8188, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-11852163558168L), EncodedStrings.lookupString(-11907998133016L), null, false, false, false, null, null, false, null, 0, 0, 0, extraKeys.videosChapter1(), 8188, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-11989602511640L), EncodedStrings.lookupString(-12045437086488L), null, false, false, false, null, null, false, null, 0, 0, 0, extraKeys.videosChapter1(), 8188, null));
        // Read after the adds so the loop reaches the new entries. Reading it before the adds
        // would number only what the caller had already put in and leave the six new entries
        // unnumbered.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // String.valueOf(i + 1) makes numbering 1-based. Index 0 becomes "1" followed by the
            // looked-up suffix, and index 5 becomes "6" followed by the same suffix.
            arrayList.get(i).setChapterno(String.valueOf(i + 1) + EncodedStrings.lookupString(-12127041465112L));
            // Every entry in the list gets this same title, including any the caller added before
            // this call, which lose whatever title they had.
            arrayList.get(i).setTitlename(EncodedStrings.lookupString(-12135631399704L));
        }
    }

    /**
     * Adds six entries without videos, then the loop numbers, titles and attaches the chapter 10
     * video list to every entry.
     */
    public final void fillChapter10(ArrayList<ChapterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, EncodedStrings.lookupString(-16589512485656L));
        // The null in the slot that fillChapter1 fills with videos leaves them unset until the
        // loop. Every constructor call in the methods below passes this same trailing 16380 and
        // null.
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-16610987322136L), EncodedStrings.lookupString(-16671116864280L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-16761311177496L), EncodedStrings.lookupString(-16821440719640L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-16911635032856L), EncodedStrings.lookupString(-16971764575000L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-17061958888216L), EncodedStrings.lookupString(-17122088430360L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-17212282743576L), EncodedStrings.lookupString(-17272412285720L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-17362606598936L), EncodedStrings.lookupString(-17422736141080L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        // Calling this twice on one list gives 12 entries numbered 1 to 12, because nothing
        // removes the entries from the first call.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).setChapterno(String.valueOf(i + 1) + EncodedStrings.lookupString(-17512930454296L));
            arrayList.get(i).setTitlename(EncodedStrings.lookupString(-17521520388888L));
            // videosChapter10() is called afresh on each pass, once per entry. Each entry in the
            // list, old ones included, has its video list replaced.
            arrayList.get(i).setVideosArray(ExtraKeys.INSTANCE.videosChapter10());
        }
    }

    /**
     * Adds two entries. With an empty list the loop runs twice and numbers them 1 and 2.
     */
    public final void fillChapter11(ArrayList<ChapterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, EncodedStrings.lookupString(-17551585159960L));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-17573059996440L), EncodedStrings.lookupString(-17633189538584L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-17723383851800L), EncodedStrings.lookupString(-17783513393944L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).setChapterno(String.valueOf(i + 1) + EncodedStrings.lookupString(-17873707707160L));
            arrayList.get(i).setTitlename(EncodedStrings.lookupString(-17882297641752L));
            // The video list comes from videosChapter11(). Picking the wrong ExtraKeys method here
            // would attach another chapter's videos without any error.
            arrayList.get(i).setVideosArray(ExtraKeys.INSTANCE.videosChapter11());
        }
    }

    /**
     * Adds two entries, like fillChapter11, but gives them this method's own title and the videos
     * from videosChapter12().
     */
    public final void fillChapter12(ArrayList<ChapterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, EncodedStrings.lookupString(-17912362412824L));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-17933837249304L), EncodedStrings.lookupString(-17993966791448L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-18084161104664L), EncodedStrings.lookupString(-18144290646808L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        // With an empty list the size is 2 here. With five entries already present it is 7, and
        // the loop rewrites all seven.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).setChapterno(String.valueOf(i + 1) + EncodedStrings.lookupString(-18234484960024L));
            arrayList.get(i).setTitlename(EncodedStrings.lookupString(-18243074894616L));
            arrayList.get(i).setVideosArray(ExtraKeys.INSTANCE.videosChapter12());
        }
    }

    /**
     * Adds nine entries, the most of any method here, so on an empty list the numbers run from 1
     * to 9.
     */
    public final void fillChapter13(ArrayList<ChapterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, EncodedStrings.lookupString(-18273139665688L));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-18294614502168L), EncodedStrings.lookupString(-18354744044312L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-18444938357528L), EncodedStrings.lookupString(-18505067899672L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-18595262212888L), EncodedStrings.lookupString(-18655391755032L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-18745586068248L), EncodedStrings.lookupString(-18805715610392L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-18895909923608L), EncodedStrings.lookupString(-18956039465752L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-19046233778968L), EncodedStrings.lookupString(-19106363321112L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-19196557634328L), EncodedStrings.lookupString(-19256687176472L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-19346881489688L), EncodedStrings.lookupString(-19407011031832L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-19497205345048L), EncodedStrings.lookupString(-19604579527448L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        // The size equals nine plus however many entries the caller passed in. All of them go
        // through the loop below.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).setChapterno(String.valueOf(i + 1) + EncodedStrings.lookupString(-19694773840664L));
            arrayList.get(i).setTitlename(EncodedStrings.lookupString(-19703363775256L));
            // Runs nine times on an empty list, calling videosChapter13() once per entry.
            arrayList.get(i).setVideosArray(ExtraKeys.INSTANCE.videosChapter13());
        }
    }

    /**
     * Adds four entries. On an empty list the last one is numbered 4.
     */
    public final void fillChapter14(ArrayList<ChapterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, EncodedStrings.lookupString(-19733428546328L));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-19754903382808L), EncodedStrings.lookupString(-19815032924952L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-19905227238168L), EncodedStrings.lookupString(-19965356780312L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-20055551093528L), EncodedStrings.lookupString(-20115680635672L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-20205874948888L), EncodedStrings.lookupString(-20266004491032L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Same 1-based rule as the other chapters. An entry at index 3 gets "4" followed by
            // the suffix looked up for this chapter.
            arrayList.get(i).setChapterno(String.valueOf(i + 1) + EncodedStrings.lookupString(-20356198804248L));
            arrayList.get(i).setTitlename(EncodedStrings.lookupString(-20364788738840L));
            arrayList.get(i).setVideosArray(ExtraKeys.INSTANCE.videosChapter14());
        }
    }

    /**
     * Adds a single entry. With an empty list the loop runs once and numbers it 1. With a list
     * already holding three entries, the result has four entries and the new one is numbered 4.
     */
    public final void fillChapter15(ArrayList<ChapterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, EncodedStrings.lookupString(-20394853509912L));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-20416328346392L), EncodedStrings.lookupString(-20476457888536L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).setChapterno(String.valueOf(i + 1) + EncodedStrings.lookupString(-20566652201752L));
            arrayList.get(i).setTitlename(EncodedStrings.lookupString(-20575242136344L));
            // Even with one new entry, every entry in the list receives the chapter 15 video list,
            // not just the one added here.
            arrayList.get(i).setVideosArray(ExtraKeys.INSTANCE.videosChapter15());
        }
    }

    /**
     * Adds five entries. With an empty list they are numbered 1 to 5.
     */
    public final void fillChapter2(ArrayList<ChapterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, EncodedStrings.lookupString(-12165696170776L));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-12187171007256L), EncodedStrings.lookupString(-12243005582104L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-12324609960728L), EncodedStrings.lookupString(-12380444535576L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-12462048914200L), EncodedStrings.lookupString(-12517883489048L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-12599487867672L), EncodedStrings.lookupString(-12655322442520L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-12736926821144L), EncodedStrings.lookupString(-12792761395992L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        // Taken after the five adds, so on an empty list it is 5 and indices 0 to 4 are visited.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).setChapterno(String.valueOf(i + 1) + EncodedStrings.lookupString(-12874365774616L));
            arrayList.get(i).setTitlename(EncodedStrings.lookupString(-12882955709208L));
            // Sets the videos from videosChapter2() on every entry, overwriting the null passed to
            // each constructor above.
            arrayList.get(i).setVideosArray(ExtraKeys.INSTANCE.videosChapter2());
        }
    }

    /**
     * Adds three entries. With an empty list they are numbered 1 to 3.
     */
    public final void fillChapter3(ArrayList<ChapterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, EncodedStrings.lookupString(-12913020480280L));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-12934495316760L), EncodedStrings.lookupString(-12990329891608L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-13071934270232L), EncodedStrings.lookupString(-13127768845080L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-13209373223704L), EncodedStrings.lookupString(-13265207798552L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).setChapterno(String.valueOf(i + 1) + EncodedStrings.lookupString(-13346812177176L));
            arrayList.get(i).setTitlename(EncodedStrings.lookupString(-13355402111768L));
            // The loop runs to the size after the three adds, so each of those entries leaves with
            // a video list from videosChapter3().
            arrayList.get(i).setVideosArray(ExtraKeys.INSTANCE.videosChapter3());
        }
    }

    /**
     * Adds four entries. With an empty list they are numbered 1 to 4.
     */
    public final void fillChapter4(ArrayList<ChapterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, EncodedStrings.lookupString(-13385466882840L));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-13406941719320L), EncodedStrings.lookupString(-13462776294168L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-13544380672792L), EncodedStrings.lookupString(-13600215247640L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-13681819626264L), EncodedStrings.lookupString(-13737654201112L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-13819258579736L), EncodedStrings.lookupString(-13875093154584L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // The chapter number is built fresh on each pass, so any number an existing entry
            // already had is replaced rather than kept.
            arrayList.get(i).setChapterno(String.valueOf(i + 1) + EncodedStrings.lookupString(-13956697533208L));
            arrayList.get(i).setTitlename(EncodedStrings.lookupString(-13965287467800L));
            arrayList.get(i).setVideosArray(ExtraKeys.INSTANCE.videosChapter4());
        }
    }

    /**
     * Adds two entries. With an empty list they are numbered 1 and 2.
     */
    public final void fillChapter5(ArrayList<ChapterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, EncodedStrings.lookupString(-13995352238872L));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-14016827075352L), EncodedStrings.lookupString(-14072661650200L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-14154266028824L), EncodedStrings.lookupString(-14210100603672L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).setChapterno(String.valueOf(i + 1) + EncodedStrings.lookupString(-14291704982296L));
            arrayList.get(i).setTitlename(EncodedStrings.lookupString(-14300294916888L));
            // Each entry gets its video list from videosChapter5(), one call per entry.
            arrayList.get(i).setVideosArray(ExtraKeys.INSTANCE.videosChapter5());
        }
    }

    /**
     * Adds three entries. With an empty list they are numbered 1 to 3.
     */
    public final void fillChapter6(ArrayList<ChapterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, EncodedStrings.lookupString(-14330359687960L));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-14351834524440L), EncodedStrings.lookupString(-14407669099288L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-14489273477912L), EncodedStrings.lookupString(-14545108052760L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-14626712431384L), EncodedStrings.lookupString(-14682547006232L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        // With two entries passed in, this is 5, and the new three are numbered 3 to 5.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).setChapterno(String.valueOf(i + 1) + EncodedStrings.lookupString(-14764151384856L));
            arrayList.get(i).setTitlename(EncodedStrings.lookupString(-14772741319448L));
            arrayList.get(i).setVideosArray(ExtraKeys.INSTANCE.videosChapter6());
        }
    }

    /**
     * Adds five entries. With an empty list they are numbered 1 to 5.
     */
    public final void fillChapter7(ArrayList<ChapterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, EncodedStrings.lookupString(-14802806090520L));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-14824280927000L), EncodedStrings.lookupString(-14880115501848L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-14961719880472L), EncodedStrings.lookupString(-15017554455320L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-15099158833944L), EncodedStrings.lookupString(-15154993408792L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-15236597787416L), EncodedStrings.lookupString(-15292432362264L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-15374036740888L), EncodedStrings.lookupString(-15477115955992L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // The looked-up suffix is the same for every entry in this method; only the leading
            // number changes with the index.
            arrayList.get(i).setChapterno(String.valueOf(i + 1) + EncodedStrings.lookupString(-15558720334616L));
            arrayList.get(i).setTitlename(EncodedStrings.lookupString(-15567310269208L));
            arrayList.get(i).setVideosArray(ExtraKeys.INSTANCE.videosChapter7());
        }
    }

    /**
     * Adds two entries. With an empty list they are numbered 1 and 2.
     */
    public final void fillChapter8(ArrayList<ChapterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, EncodedStrings.lookupString(-15597375040280L));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-15618849876760L), EncodedStrings.lookupString(-15674684451608L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-15756288830232L), EncodedStrings.lookupString(-15812123405080L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).setChapterno(String.valueOf(i + 1) + EncodedStrings.lookupString(-15893727783704L));
            // The title is set per entry inside the loop, so each entry in the list, old or new,
            // ends with this same title.
            arrayList.get(i).setTitlename(EncodedStrings.lookupString(-15902317718296L));
            arrayList.get(i).setVideosArray(ExtraKeys.INSTANCE.videosChapter8());
        }
    }

    /**
     * Adds four entries. With an empty list they are numbered 1 to 4.
     */
    public final void fillChapter9(ArrayList<ChapterModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, EncodedStrings.lookupString(-15932382489368L));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-15953857325848L), EncodedStrings.lookupString(-16009691900696L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-16091296279320L), EncodedStrings.lookupString(-16147130854168L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-16228735232792L), EncodedStrings.lookupString(-16284569807640L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        arrayList.add(new ChapterModel(EncodedStrings.lookupString(-16366174186264L), EncodedStrings.lookupString(-16469253401368L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        // With an empty list this is 4, so indices 0 to 3 are visited.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList.get(i).setChapterno(String.valueOf(i + 1) + EncodedStrings.lookupString(-16550857779992L));
            arrayList.get(i).setTitlename(EncodedStrings.lookupString(-16559447714584L));
            // Like every method except fillChapter1, videos are attached only here in the loop,
            // never through the constructor.
            arrayList.get(i).setVideosArray(ExtraKeys.INSTANCE.videosChapter9());
        }
    }
}
