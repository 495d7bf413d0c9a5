/*
 * Builds, once when the class is initialised, a fixed tree of 19 ModeGroup menus, and turns a mode
 * key into a freshly built ModeInfo for that game. The static block fills one ModeGroupSpec per
 * menu with either sub-menu names or mode keys, wraps each in a ModeGroup and collects them in
 * modes. getModeInfo switches on the key. Most cases pass a builder from
 * ModeFactories.createQuizBuilder to one of four ModeFactories helpers. The Sequential, Flashcards
 * and Maps cases call setters up to build. Mixed cases add QuestionRuleBuilder rules to a
 * QuizInfoBuilder, and Table cases use TableInfoBuilder. The String arrays declared first supply
 * the field names that every case passes as its answer and question fields.
 */
package quiz.modes;

import util.ModeFactories;

import app.holder.ModeListBase;

import com.dralerex.flags.R;

import app.modes.ModeGroup;
import app.modes.ModeGroupSpec;
import app.modes.ModeInfo;
import app.modes.TableInfoBuilder;

import app.geodata.GameOption;
import app.geodata.QuestionRuleBuilder;
import app.geodata.QuizInfoBuilder;

/**
 * Holds the static menu tree in modes and maps a mode key to the ModeInfo that describes it. Every
 * key listed in a modes array of the static block has a case in getModeInfo.
 */
public final class ModeInfoFactory extends ModeListBase {

    /**
     * This is the answer array of every flag Easy and Hard case and the question array of every
     * flag Sequential case. The Mixed Easy and Sequential rules use it the same way. All the field
     * arrays here are public, static and shared by reference, so writing into an element would
     * change every case that passes that array.
     */
    public static final String[] namePrompt = {"name"};
    /**
     * This is the counterpart of namePrompt. It is the question array in the Easy and Hard flag
     * cases and the answer array in the flag Sequential cases, so the same two arrays serve both
     * directions by swapping which setter receives them.
     */
    public static final String[] picturePrompt = {"picture"};
    /**
     * Holds the same "picture" field as picturePrompt. The map modes pair it with mapField, and so
     * does the map question of the Mixed modes.
     */
    public static final String[] mapPicture = {"picture"};
    /**
     * This is the question array of every Maps_Multiple case and of the map rule in Flags1_Mixed
     * and Flags2_Mixed. No other case reads the "map" field.
     */
    public static final String[] mapField = {"map"};
    /**
     * Only the Flashcards cases pass this array, always as the answer, with pictureFlashcard as
     * the question. None of the capitals menus lists a flashcard key.
     */
    public static final String[] nameFlashcard = {"name"};
    /**
     * Its only partner is nameFlashcard. Both hold the same field names as namePrompt and
     * picturePrompt, but they are separate array objects, so the flashcard cases do not share
     * storage with the prompt cases.
     */
    public static final String[] pictureFlashcard = {"picture"};
    /**
     * This array is shared by the Multiple, MultiplePics, Match, Time and TimePics flag cases and
     * by the first two Mixed rules. It is the answer where a picture is the question, and the
     * question where the picture is the answer, as in MultiplePics, Match and TimePics.
     */
    public static final String[] nameChoice = {"name"};
    /**
     * This is the picture side of the choice-style flag cases. It is always paired with
     * nameChoice, so swapping the two setters reverses a case from picture-to-name into
     * name-to-picture.
     */
    public static final String[] pictureChoice = {"picture"};
    /**
     * This is the answer array of the capitals Easy and Hard cases and the question array of the
     * capitals Sequential cases. It is always paired with pictureCapital.
     */
    public static final String[] capitalField = {"capital"};
    /**
     * This array is read only by the capitals Easy, Hard and Sequential cases, as the partner of
     * capitalField. It holds the same "picture" field as picturePrompt in its own array object.
     */
    public static final String[] pictureCapital = {"picture"};
    /**
     * This is the answer array in the Flag_to_Capital and capitals Time cases. It is the question
     * array in the Capital_to_Flag, capitals Match and capitals TimePics cases, and it is always
     * paired with pictureCapitalChoice.
     */
    public static final String[] capitalChoice = {"capital"};
    /**
     * This is the picture side of the choice-style capitals cases. It appears in every capitals
     * helper case except Easy and Hard, which use pictureCapital instead.
     */
    public static final String[] pictureCapitalChoice = {"picture"};
    /**
     * This is the answer array of every Coloring and ColoringHard case and of the colouring rule
     * in the three Mixed cases. No other case reads the "vector-flag" field.
     */
    public static final String[] vectorFlag = {"vector-flag"};
    /**
     * This array holds the same "name" field as namePrompt, but it is passed only as the question
     * array beside vectorFlag. The colouring cases therefore keep their own array object.
     */
    public static final String[] nameVector = {"name"};

    /**
     * The static block assigns this field exactly once, as its last statement, as Java requires
     * for a static final field. An exception earlier in the block would fail class initialisation,
     * and the class could not be used afterwards. The array itself stays writable, so replacing an
     * element would change the tree for every reader.
     */
    public static final ModeGroup[] modes;

    // Field subgroups lists sub-menus, field modes lists the modes of a menu
    static {
        // MainMenu only sets subgroups and never modes. Every name in its subgroups array must be the first argument
        // of a ModeGroupSpec built later in this block. It passes 0 as its third argument, where every other
        // menu passes a literal.
        ModeGroupSpec entry = new ModeGroupSpec("MainMenu", R.string.app_name, 0);
        // Flags_Capitals is the only name here whose own spec lists further menus, so the tree is
        // two levels deep below MainMenu. The region menus and level menus are leaves that hold
        // mode keys.
        entry.subgroups = new String[] {"Flags_1", "Flags_2", "Flags_3", "Flags_All",
                "Flags_Europe", "Flags_Asia", "Flags_NorthAmerica", "Flags_SouthAmerica", "Flags_Africa", "Flags_Australia",
                "Flags_Capitals"};
        // subgroups or modes is set on each ModeGroupSpec before it is wrapped, and entry is then pointed at a new ModeGroupSpec.
        // A write through entry after the next assignment therefore lands on the next menu, not on
        // this one.
        ModeGroup mainMenu = new ModeGroup(entry);

        // Flags_1, Flags_2 and Flags_3 take the consecutive literals 2131231711, 2131231712 and
        // 2131231713. This class only hands these values to ModeGroupSpec and never reads them
        // back.
        entry = new ModeGroupSpec("Flags_1", R.string.Level1, 2131231711);
        // Every name in a modes array must match a case label in getModeInfo exactly, including case.
        // A name with no matching case reaches the default branch and throws. Flags_1 lists 14
        // modes.
        entry.modes = new String[] {
                "Flags1_Multiple", "Flags1_MultiplePics", "Flags1_Coloring", "Flags1_Easy",
                "Flags1_Match", "Flags1_Sequential", "Flags1_ColoringHard", "Flags1_Time",
                "Flags1_TimePics", "Flags1_Hard", "Flags1_Maps_Multiple", "Flags1_Mixed",
                "Flags1_Flashcards", "Flags1_Table"};
        // Each ModeGroup local is read exactly once, in the modes initialiser at the end of the
        // block. The local's position there must match its name's position in the subgroups lists,
        // so flags1 sits at index 1 and flags2 at index 2.
        ModeGroup flags1 = new ModeGroup(entry);

        // Flags_2 offers the same 14 kinds as Flags_1 with the prefix Flags2_. Every one of them
        // reads Flags_2_data in getModeInfo.
        entry = new ModeGroupSpec("Flags_2", R.string.Level2, 2131231712);
        entry.modes = new String[] {
                "Flags2_Multiple", "Flags2_MultiplePics", "Flags2_Coloring", "Flags2_Easy",
                "Flags2_Match", "Flags2_Sequential", "Flags2_ColoringHard", "Flags2_Time",
                "Flags2_TimePics", "Flags2_Hard", "Flags2_Maps_Multiple", "Flags2_Mixed",
                "Flags2_Flashcards", "Flags2_Table"};
        ModeGroup flags2 = new ModeGroup(entry);

        // Flags_3 lists 13 modes because it has no Flags3_Maps_Multiple key. Flags3_Mixed likewise
        // builds no map rule.
        entry = new ModeGroupSpec("Flags_3", R.string.Level3, 2131231713);
        entry.modes = new String[] {
                "Flags3_Multiple", "Flags3_MultiplePics", "Flags3_Coloring", "Flags3_Easy",
                "Flags3_Match", "Flags3_Sequential", "Flags3_ColoringHard", "Flags3_Time",
                "Flags3_TimePics", "Flags3_Hard", "Flags3_Mixed",
                "Flags3_Flashcards", "Flags3_Table"};
        ModeGroup flags3 = new ModeGroup(entry);

        // Flags_All keeps 9 kinds and lists no Coloring, ColoringHard, Easy, Hard or Mixed key.
        // Only the All_ keys named here need a case in getModeInfo.
        entry = new ModeGroupSpec("Flags_All", R.string.All_mode, 2131231715);
        entry.modes = new String[] {
                "All_Multiple", "All_MultiplePics", "All_Match", "All_Sequential",
                "All_Time", "All_TimePics", "All_Maps_Multiple", "All_Flashcards", "All_Table"};
        ModeGroup flagsAll = new ModeGroup(entry);

        // Europe, Asia, NorthAmerica, SouthAmerica, Africa and Australia are six menus built the
        // same way. Only the key prefix, the label and the third literal change between them.
        entry = new ModeGroupSpec("Flags_Europe", R.string.Europe_mode, 2131231719);
        // Each regional flag menu lists 13 modes and has no Mixed entry. The label and third value
        // given here are reused by the CapitalsEurope ModeGroupSpec below.
        entry.modes = new String[] {
                "Europe_Multiple", "Europe_MultiplePics", "Europe_Coloring", "Europe_Easy",
                "Europe_Match", "Europe_Sequential", "Europe_ColoringHard", "Europe_Time",
                "Europe_TimePics", "Europe_Hard", "Europe_Maps_Multiple", "Europe_Flashcards", "Europe_Table"};
        ModeGroup flagsEurope = new ModeGroup(entry);

        // Asia shares the label Asia_mode and the literal 2131231716 with CapitalsAsia further
        // down.
        entry = new ModeGroupSpec("Flags_Asia", R.string.Asia_mode, 2131231716);
        entry.modes = new String[] {
                "Asia_Multiple", "Asia_MultiplePics", "Asia_Coloring", "Asia_Easy",
                "Asia_Match", "Asia_Sequential", "Asia_ColoringHard", "Asia_Time",
                "Asia_TimePics", "Asia_Hard", "Asia_Maps_Multiple", "Asia_Flashcards", "Asia_Table"};
        ModeGroup flagsAsia = new ModeGroup(entry);

        // North America shares NorthAmerica_mode and 2131231720 with CapitalsNorthAmerica.
        entry = new ModeGroupSpec("Flags_NorthAmerica", R.string.NorthAmerica_mode, 2131231720);
        entry.modes = new String[] {
                "NorthAmerica_Multiple", "NorthAmerica_MultiplePics", "NorthAmerica_Coloring", "NorthAmerica_Easy",
                "NorthAmerica_Match", "NorthAmerica_Sequential", "NorthAmerica_ColoringHard", "NorthAmerica_Time",
                "NorthAmerica_TimePics", "NorthAmerica_Hard", "NorthAmerica_Maps_Multiple", "NorthAmerica_Flashcards", "NorthAmerica_Table"};
        ModeGroup flagsNorthAmerica = new ModeGroup(entry);

        // South America shares SouthAmerica_mode and 2131231721 with CapitalsSouthAmerica.
        entry = new ModeGroupSpec("Flags_SouthAmerica", R.string.SouthAmerica_mode, 2131231721);
        entry.modes = new String[] {
                "SouthAmerica_Multiple", "SouthAmerica_MultiplePics", "SouthAmerica_Coloring", "SouthAmerica_Easy",
                "SouthAmerica_Match", "SouthAmerica_Sequential", "SouthAmerica_ColoringHard", "SouthAmerica_Time",
                "SouthAmerica_TimePics", "SouthAmerica_Hard", "SouthAmerica_Maps_Multiple", "SouthAmerica_Flashcards", "SouthAmerica_Table"};
        ModeGroup flagsSouthAmerica = new ModeGroup(entry);

        // Africa shares Africa_mode and 2131231714 with CapitalsAfrica.
        entry = new ModeGroupSpec("Flags_Africa", R.string.Africa_mode, 2131231714);
        entry.modes = new String[] {
                "Africa_Multiple", "Africa_MultiplePics", "Africa_Coloring", "Africa_Easy",
                "Africa_Match", "Africa_Sequential", "Africa_ColoringHard", "Africa_Time",
                "Africa_TimePics", "Africa_Hard", "Africa_Maps_Multiple", "Africa_Flashcards", "Africa_Table"};
        ModeGroup flagsAfrica = new ModeGroup(entry);

        // Australia shares Australia_mode and 2131231717 with CapitalsAustralia.
        entry = new ModeGroupSpec("Flags_Australia", R.string.Australia_mode, 2131231717);
        entry.modes = new String[] {
                "Australia_Multiple", "Australia_MultiplePics", "Australia_Coloring", "Australia_Easy",
                "Australia_Match", "Australia_Sequential", "Australia_ColoringHard", "Australia_Time",
                "Australia_TimePics", "Australia_Hard", "Australia_Maps_Multiple", "Australia_Flashcards", "Australia_Table"};
        ModeGroup flagsAustralia = new ModeGroup(entry);

        // Flags_Capitals passes 2131231718, the same literal as CapitalsAll, but its label is
        // Capitals_mode rather than Capitals_all.
        entry = new ModeGroupSpec("Flags_Capitals", R.string.Capitals_mode, 2131231718);
        // Like MainMenu, Flags_Capitals sets subgroups and not modes. Its 7 names are the ModeGroupSpec names of the
        // capitals menus built after it, in the same order they take in the modes array.
        entry.subgroups = new String[] {
                "CapitalsEurope", "CapitalsAsia", "CapitalsNorthAmerica", "CapitalsSouthAmerica",
                "CapitalsAfrica", "CapitalsAustralia", "CapitalsAll"};
        ModeGroup flagsCapitals = new ModeGroup(entry);

        // Each regional capitals menu lists 9 keys. The first two are named
        // Flag_to_Capital_<region>_Multiple and Capital_to_Flag_<region>_Multiple. The other seven
        // are Capitals_<region>_ followed by Easy, Match, Sequential, Time, TimePics, Hard and
        // Table.
        entry = new ModeGroupSpec("CapitalsEurope", R.string.Europe_mode, 2131231719);
        entry.modes = new String[] {
                "Flag_to_Capital_Europe_Multiple", "Capital_to_Flag_Europe_Multiple", "Capitals_Europe_Easy", "Capitals_Europe_Match",
                "Capitals_Europe_Sequential", "Capitals_Europe_Time", "Capitals_Europe_TimePics", "Capitals_Europe_Hard",
                "Capitals_Europe_Table"};
        ModeGroup capitalsEurope = new ModeGroup(entry);

        // These are the same 9 kinds with the Asia region part. In getModeInfo they all read
        // CapitalsAsia_Data.
        entry = new ModeGroupSpec("CapitalsAsia", R.string.Asia_mode, 2131231716);
        entry.modes = new String[] {
                "Flag_to_Capital_Asia_Multiple", "Capital_to_Flag_Asia_Multiple", "Capitals_Asia_Easy", "Capitals_Asia_Match",
                "Capitals_Asia_Sequential", "Capitals_Asia_Time", "Capitals_Asia_TimePics", "Capitals_Asia_Hard",
                "Capitals_Asia_Table"};
        ModeGroup capitalsAsia = new ModeGroup(entry);

        // These are the same 9 kinds for North America. In getModeInfo they read
        // CapitalsNorthAmerica_Data.
        entry = new ModeGroupSpec("CapitalsNorthAmerica", R.string.NorthAmerica_mode, 2131231720);
        entry.modes = new String[] {
                "Flag_to_Capital_NorthAmerica_Multiple", "Capital_to_Flag_NorthAmerica_Multiple", "Capitals_NorthAmerica_Easy", "Capitals_NorthAmerica_Match",
                "Capitals_NorthAmerica_Sequential", "Capitals_NorthAmerica_Time", "Capitals_NorthAmerica_TimePics", "Capitals_NorthAmerica_Hard",
                "Capitals_NorthAmerica_Table"};
        ModeGroup capitalsNorthAmerica = new ModeGroup(entry);

        // These are the same 9 kinds for South America, all reading CapitalsSouthAmerica_Data.
        entry = new ModeGroupSpec("CapitalsSouthAmerica", R.string.SouthAmerica_mode, 2131231721);
        entry.modes = new String[] {
                "Flag_to_Capital_SouthAmerica_Multiple", "Capital_to_Flag_SouthAmerica_Multiple", "Capitals_SouthAmerica_Easy", "Capitals_SouthAmerica_Match",
                "Capitals_SouthAmerica_Sequential", "Capitals_SouthAmerica_Time", "Capitals_SouthAmerica_TimePics", "Capitals_SouthAmerica_Hard",
                "Capitals_SouthAmerica_Table"};
        ModeGroup capitalsSouthAmerica = new ModeGroup(entry);

        // These are the same 9 kinds for Africa, all reading CapitalsAfrica_Data.
        entry = new ModeGroupSpec("CapitalsAfrica", R.string.Africa_mode, 2131231714);
        entry.modes = new String[] {
                "Flag_to_Capital_Africa_Multiple", "Capital_to_Flag_Africa_Multiple", "Capitals_Africa_Easy", "Capitals_Africa_Match",
                "Capitals_Africa_Sequential", "Capitals_Africa_Time", "Capitals_Africa_TimePics", "Capitals_Africa_Hard",
                "Capitals_Africa_Table"};
        ModeGroup capitalsAfrica = new ModeGroup(entry);

        // These are the same 9 kinds for Australia, all reading CapitalsAustralia_Data.
        entry = new ModeGroupSpec("CapitalsAustralia", R.string.Australia_mode, 2131231717);
        entry.modes = new String[] {
                "Flag_to_Capital_Australia_Multiple", "Capital_to_Flag_Australia_Multiple", "Capitals_Australia_Easy", "Capitals_Australia_Match",
                "Capitals_Australia_Sequential", "Capitals_Australia_Time", "Capitals_Australia_TimePics", "Capitals_Australia_Hard",
                "Capitals_Australia_Table"};
        // capitalsAustralia is the last group held in a local and goes at index 17, the
        // second-last slot of modes.
        ModeGroup capitalsAustralia = new ModeGroup(entry);

        // This is the only ModeGroupSpec that is never stored in its own local. It is wrapped inside the
        // modes initialiser below, so entry must still point at it when that statement runs;
        // assigning entry again in between would put a different menu in the last slot.
        entry = new ModeGroupSpec("CapitalsAll", R.string.Capitals_all, 2131231718);
        // The 7 CapitalsAll keys carry no region part. Unlike the regional capitals menus, the
        // list has no Easy or Hard key.
        entry.modes = new String[] {
                "Flag_to_Capital_Multiple", "Capital_to_Flag_Multiple", "Capitals_Match",
                "Capitals_Sequential", "Capitals_Time", "Capitals_TimePics", "Capitals_Table"};

        // The tree holds 19 groups. Index 0 is MainMenu. Indices 1 to 11 follow the 11 names in
        // MainMenu's subgroups array, in that order, and indices 12 to 18 follow the 7 names in
        // Flags_Capitals' subgroups array. A new group should go into the slot matching its place in those
        // name lists.
        modes = new ModeGroup[] {mainMenu, flags1, flags2, flags3, flagsAll, flagsEurope, flagsAsia,
                flagsNorthAmerica, flagsSouthAmerica, flagsAfrica, flagsAustralia, flagsCapitals, capitalsEurope,
                capitalsAsia, capitalsNorthAmerica, capitalsSouthAmerica, capitalsAfrica, capitalsAustralia,
                new ModeGroup(entry)};
    }


    /**
     * Passes groups to the ModeListBase constructor and does nothing else. The static modes tree
     * is not read here, so a caller that wants it must pass ModeInfoFactory.modes itself.
     */
    public ModeInfoFactory(ModeGroup[] groups) {
        super(groups);
    }


    /**
     * Nothing here stores a result, so each call runs its case's builder chain again and returns
     * what that chain builds. A key with no case throws IllegalArgumentException. A null key makes
     * the String switch throw NullPointerException before any case is tried.
     */
    @Override
    public final ModeInfo getModeInfo(String key) {

        // A String switch matches labels with equals, so keys are exact and case-sensitive.
        // Duplicate labels do not compile, so each key has one case. The order of cases has no
        // effect on which one runs, and the order users get comes only from the modes arrays.
        switch (key) {
            // This is the pattern of every helper case. createQuizBuilder receives a kind number
            // (2 here), the key itself and the database name. The answer and question arrays are
            // set on that builder, and multipleChoiceMode receives it along with a number, a label
            // and a last literal. For Flags1_Multiple these are 12, _4_Countries and 2131231727.
            case "Flags1_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_1_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                12, R.string._4_Countries, 2131231727);
                
            // The reverse of Flags1_Multiple: name as question and picture as answer, labelled
            // _4_Flags.
            case "Flags1_MultiplePics": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_1_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, R.string._4_Flags, 2131231788);

            // Coloring cases pass kind 8 to createQuizBuilder and 5, 5 to gridMode, with
            // vectorFlag as the answer and nameVector as the question. The ColoringHard case below
            // differs only in kind 9, the Colour_Flags_Hard label and its literal.
            case "Flags1_Coloring": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(8, key, "Flags_1_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Easy, 2131231786);

            // Easy passes kind 3 and Hard passes kind 4 to createQuizBuilder. At level 1 both hand
            // 5 and 5 to easyHardMode, with the name as the answer to a picture question.
            case "Flags1_Easy": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(3, key, "Flags_1_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                5, 5, R.string.Easy, 2131231723);
                
            // Match uses kind 7 and gridMode with 12 and 2, where Coloring uses 5 and 5. As in
            // MultiplePics, the picture answers a name question.
            case "Flags1_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "Flags_1_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, 2, R.string.Drag_mode, 2131231761);
                
            // Sequential uses none of the ModeFactories helpers. It takes kind 6 from
            // createQuizBuilder, then sets recent count 70 and goal 15 directly before build. The
            // arrays are the reverse of Easy: the picture answers a name question.
            case "Flags1_Sequential": return ModeFactories.createQuizBuilder(6, key, "Flags_1_data")
                    .setAnswerFields(picturePrompt)
                    .setQuestionFields(namePrompt)
                    .setRecentCount(70)
                    .setGoal(15)
                    .setLabel(R.string.Sequential)
                    .setIcon(2131231728)
                    .build();


            // Kind 9 is the only value separating this case from Flags1_Coloring, apart from label
            // and literal. The grid numbers stay 5 and 5.
            case "Flags1_ColoringHard": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(9, key, "Flags_1_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Hard, 2131231762);

            // Time uses the same kind 2 and the same arrays as Flags1_Multiple but goes through
            // timedMode, which takes 12 and 25. TimePics below swaps the arrays and uses the
            // _1_Minute___Flags label.
            case "Flags1_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_1_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                12, 25, R.string._1_Minute___Countries, 2131231729);

            // This is the reversed timed case: nameChoice is the question and pictureChoice the
            // answer, with the same 12 and 25.
            case "Flags1_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_1_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, 25, R.string._1_Minute___Flags, 2131231798);

            // This differs from Flags1_Easy only in kind 4, the Hard label and the last literal.
            // Both pass 5 and 5 to easyHardMode.
            case "Flags1_Hard": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(4, key, "Flags_1_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                5, 5, R.string.Hard, 2131231725);

            // Unlike the single-kind cases, this one creates QuizInfoBuilder directly and adds one
            // built QuestionRuleBuilder per question kind. Seven are added, in the order below, and options,
            // label and icon are set after the last one.
            case "Flags1_Mixed": {
                // The builder is kept in a local because rules are added one at a time. setKey and
                // setDatabase come first, with the same key and Flags_1_data used by the
                // single-kind level 1 cases.
                QuizInfoBuilder quiz = new QuizInfoBuilder()
                        .setKey(key)
                        .setDatabase("Flags_1_data");

                // Multiple choice
                QuestionRuleBuilder q1 = new QuestionRuleBuilder(4, false);
                // Kind 2 with the name as the answer to a picture question mirrors
                // Flags1_Multiple. Every Mixed rule constructs its QuestionRuleBuilder with 4 and
                // false.
                q1.setType(2)
                        .setAnswerFields(nameChoice)
                        .setQuestionFields(pictureChoice);
                // build runs before addQuestion, so the quiz receives a finished rule. Each rule
                // has its own QuestionRuleBuilder instead of reusing q1.
                quiz.addQuestion(q1.build());

                // Multiple choice, reversed
                QuestionRuleBuilder q2 = new QuestionRuleBuilder(4, false);
                // The swapped arrays mirror Flags1_MultiplePics, so the same kind 2 asks in the
                // opposite direction.
                q2.setType(2)
                        .setAnswerFields(pictureChoice)
                        .setQuestionFields(nameChoice);
                quiz.addQuestion(q2.build());

                // Multiple choice on maps
                QuestionRuleBuilder q3 = new QuestionRuleBuilder(4, false);
                // The map rule reuses kind 2 with the arrays of Flags1_Maps_Multiple and reads the
                // quiz's Flags_1_data. The NO_QUESTION_ANIMATION option added by the Maps cases is
                // not added to this quiz.
                q3.setType(2)
                        .setAnswerFields(mapPicture)
                        .setQuestionFields(mapField);
                quiz.addQuestion(q3.build());

                // Easy
                QuestionRuleBuilder q4 = new QuestionRuleBuilder(4, false);
                // 3 and the namePrompt/picturePrompt pair match Flags1_Easy. The setMaxHints call appears
                // only on the Easy, Drag and Colouring questions, with 2, 1 and 2.
                q4.setType(3)
                        .setAnswerFields(namePrompt)
                        .setQuestionFields(picturePrompt)
                        .setMaxHints(2);
                quiz.addQuestion(q4.build());

                // Drag
                QuestionRuleBuilder q5 = new QuestionRuleBuilder(4, false);
                // Kind 7 and the picture-for-name arrays match Flags1_Match. This is the only rule
                // in any Mixed case that passes 1 to setMaxHints.
                q5.setType(7)
                        .setAnswerFields(pictureChoice)
                        .setQuestionFields(nameChoice)
                        .setMaxHints(1);
                quiz.addQuestion(q5.build());

                // Sequential
                QuestionRuleBuilder q6 = new QuestionRuleBuilder(4, false);
                // Kind 6 and the arrays match Flags1_Sequential. The recent count of 70 and the
                // goal of 15 set there are not set on this rule.
                q6.setType(6)
                        .setAnswerFields(picturePrompt)
                        .setQuestionFields(namePrompt);
                quiz.addQuestion(q6.build());

                // Colouring
                QuestionRuleBuilder q7 = new QuestionRuleBuilder(4, false);
                // Kind 8 matches Flags1_Coloring. No Mixed rule uses the ColoringHard kind 9.
                q7.setType(8)
                        .setAnswerFields(vectorFlag)
                        .setQuestionFields(nameVector)
                        .setMaxHints(2);
                quiz.addQuestion(q7.build());

                // These quiz-level settings follow the last addQuestion. The recent count is 12
                // and no goal is set, unlike the Sequential and Flashcards cases.
                quiz.setRecentCount(12)
                        .setLabel(R.string.Mixed_Questions)
                        .addOption(GameOption.SHOW_INFO)
                        .addOption(GameOption.BONUS_HINTS_FOR_CORRECT_ANSWER)
                        .setIcon(2131231790);

                // The built quiz is returned directly. No ModeFactories helper wraps a Mixed case.
                return quiz.build();
            }


            // Flashcards use kind 5 and call setters directly. They set recent count 5, disable
            // lives, add SHOW_TITLE, set goal -1 and enable custom order. Only Flashcards cases
            // call disableLives or enableCustomOrder, and -1 is the only negative goal in this
            // class.
            case "Flags1_Flashcards":
                return ModeFactories.createQuizBuilder(5, key, "Flags_1_data")
                        .setAnswerFields(nameFlashcard)
                        .setQuestionFields(pictureFlashcard)
                        .setRecentCount(5)
                        .disableLives()
                        .addOption(GameOption.SHOW_TITLE)
                        .setGoal(-1)
                        .enableCustomOrder()
                        .setLabel(R.string.Flashcards)
                        .setIcon(2131231724)
                        .build();

            // Maps cases use kind 2 with mapPicture as the answer and mapField as the question,
            // recent count 12 and NO_QUESTION_ANIMATION. Levels 1 and 2 read their own level
            // database, while All and the regions read a separate Maps_..._data database.
            case "Flags1_Maps_Multiple":  {
                return ModeFactories.createQuizBuilder(2, key, "Flags_1_data")
                        .setAnswerFields(mapPicture)
                        .setQuestionFields(mapField)
                        .setRecentCount(12)
                        .addOption(GameOption.NO_QUESTION_ANIMATION)
                        .setLabel(R.string.Maps_mode)
                        .setIcon(2131231726)
                        .build();
            }

            // Columns are numbered 1 to 3. The name and capital columns each get a per-table
            // R.array resource, and the small-flag column passes 0 in that slot. setDatabase gets the
            // database name used by the level's quiz modes, and setTitleRes gets the string used
            // as the Flags_1 menu label, Level1.
            case "Flags1_Table": {
                // Column numbers, field names, header strings and R.id values are identical in
                // every table case. Only the database, the two R.array values, the title and the
                // last literal change, so a new table can copy this chain and change those five.
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("Flags_1_data")
                    .addColumn(1, "name", R.array.table_flags1_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_flags1_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.Level1)
                    .setLabel(R.string.Table)
                    .setIcon(2131231760)
                    .build();
            }





            // Level 2 repeats level 1 case for case, with Flags_2_data and its own last literals.
            // The helper numbers are unchanged: 12 for choice, 5 and 5 for grids and Easy/Hard, 12
            // and 2 for Match, 12 and 25 for timed.
            case "Flags2_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_2_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                12, R.string._4_Countries, 2131231734);
                
            // This is the reversed Multiple for level 2, with the same number 12 and the _4_Flags
            // label.
            case "Flags2_MultiplePics": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_2_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, R.string._4_Flags, 2131231766);

            // This is level 2 colouring: kind 8 and grid 5 and 5, as at level 1.
            case "Flags2_Coloring": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(8, key, "Flags_2_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Easy, 2131231746);

            // This is level 2 Easy, with kind 3 and 5 and 5 to easyHardMode.
            case "Flags2_Easy": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(3, key, "Flags_2_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                5, 5, R.string.Easy, 2131231730);

            // This is level 2 Match, with kind 7 and 12 and 2 to gridMode.
            case "Flags2_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "Flags_2_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, 2, R.string.Drag_mode, 2131231811);

            // The recent count of 70 and goal of 15 are the same as at level 1.
            case "Flags2_Sequential": return ModeFactories.createQuizBuilder(6, key, "Flags_2_data")
                .setAnswerFields(picturePrompt)
                .setQuestionFields(namePrompt)
                .setRecentCount(70)
                .setGoal(15)
                .setLabel(R.string.Sequential)
                .setIcon(2131231735)
                .build();

            case "Flags2_ColoringHard": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(9, key, "Flags_2_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Hard, 2131231808);

            // This is level 2 timed, with 12 and 25 as at level 1.
            case "Flags2_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_2_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                12, 25, R.string._1_Minute___Countries, 2131231736);

            case "Flags2_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_2_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, 25, R.string._1_Minute___Flags, 2131231755);

            case "Flags2_Hard": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(4, key, "Flags_2_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                5, 5, R.string.Hard, 2131231732);

            // Flags2_Mixed has the same seven rules, hint limits and quiz-level settings as
            // Flags1_Mixed. Only Flags_2_data and the last literal differ.
            case "Flags2_Mixed": {
                QuizInfoBuilder quiz = new QuizInfoBuilder()
                        .setKey(key)
                        .setDatabase("Flags_2_data");

                // Multiple choice
                QuestionRuleBuilder q1 = new QuestionRuleBuilder(4, false);
                q1.setType(2)
                        .setAnswerFields(nameChoice)
                        .setQuestionFields(pictureChoice);
                quiz.addQuestion(q1.build());

                // Multiple choice, reversed
                QuestionRuleBuilder q2 = new QuestionRuleBuilder(4, false);
                q2.setType(2)
                        .setAnswerFields(pictureChoice)
                        .setQuestionFields(nameChoice);
                quiz.addQuestion(q2.build());

                // Multiple choice on maps
                QuestionRuleBuilder q3 = new QuestionRuleBuilder(4, false);
                // The map rule reads the quiz's Flags_2_data, the same database
                // Flags2_Maps_Multiple uses.
                q3.setType(2)
                        .setAnswerFields(mapPicture)
                        .setQuestionFields(mapField);
                quiz.addQuestion(q3.build());

                // Easy
                QuestionRuleBuilder q4 = new QuestionRuleBuilder(4, false);
                q4.setType(3)
                        .setAnswerFields(namePrompt)
                        .setQuestionFields(picturePrompt)
                        .setMaxHints(2);
                quiz.addQuestion(q4.build());

                // Drag
                QuestionRuleBuilder q5 = new QuestionRuleBuilder(4, false);
                q5.setType(7)
                        .setAnswerFields(pictureChoice)
                        .setQuestionFields(nameChoice)
                        .setMaxHints(1);
                quiz.addQuestion(q5.build());

                // Sequential
                QuestionRuleBuilder q6 = new QuestionRuleBuilder(4, false);
                q6.setType(6)
                        .setAnswerFields(picturePrompt)
                        .setQuestionFields(namePrompt);
                quiz.addQuestion(q6.build());

                // Colouring
                QuestionRuleBuilder q7 = new QuestionRuleBuilder(4, false);
                q7.setType(8)
                        .setAnswerFields(vectorFlag)
                        .setQuestionFields(nameVector)
                        .setMaxHints(2);
                quiz.addQuestion(q7.build());

                // The recent count is 12 and the two options are the same as in Flags1_Mixed. The
                // icon literal is the only change.
                quiz.setRecentCount(12)
                        .setLabel(R.string.Mixed_Questions)
                        .addOption(GameOption.SHOW_INFO)
                        .addOption(GameOption.BONUS_HINTS_FOR_CORRECT_ANSWER)
                        .setIcon(2131231797);

                return quiz.build();
            }

            // The flashcard settings match level 1 apart from Flags_2_data and the literal.
            case "Flags2_Flashcards":
                return ModeFactories.createQuizBuilder(5, key, "Flags_2_data")
                        .setAnswerFields(nameFlashcard)
                        .setQuestionFields(pictureFlashcard)
                        .setRecentCount(5)
                        .disableLives()
                        .addOption(GameOption.SHOW_TITLE)
                        .setGoal(-1)
                        .enableCustomOrder()
                        .setLabel(R.string.Flashcards)
                        .setIcon(2131231731)
                        .build();

            // Level 2 maps read Flags_2_data with a recent count of 12, like level 1 and unlike
            // the Maps_..._data regions.
            case "Flags2_Maps_Multiple":  {
                return ModeFactories.createQuizBuilder(2, key, "Flags_2_data")
                        .setAnswerFields(mapPicture)
                        .setQuestionFields(mapField)
                        .setRecentCount(12)
                        .addOption(GameOption.NO_QUESTION_ANIMATION)
                        .setLabel(R.string.Maps_mode)
                        .setIcon(2131231733)
                        .build();
            }

            // Same layout as Flags1_Table, reading the level 2 arrays. The screen title is Level2,
            // the Flags_2 menu label.
            case "Flags2_Table": {
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("Flags_2_data")
                    .addColumn(1, "name", R.array.table_flags2_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_flags2_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.Level2)
                    .setLabel(R.string.Table)
                    .setIcon(2131231799)
                    .build();
            }


            // Level 3 cases mirror level 1 with Flags_3_data. The level has no map case, and its
            // Sequential uses 35 and 10.
            case "Flags3_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_3_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                12, R.string._4_Countries, 2131231742);
                
            case "Flags3_MultiplePics": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_3_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, R.string._4_Flags, 2131231751);

            case "Flags3_Coloring": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(8, key, "Flags_3_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Easy, 2131231796);

            case "Flags3_Easy": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(3, key, "Flags_3_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                5, 5, R.string.Easy, 2131231738);

            // Level 3 Match keeps kind 7 with 12 and 2.
            case "Flags3_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "Flags_3_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, 2, R.string.Drag_mode, 2131231737);

            // The recent count is 35 and the goal 10, against 70 and 15 for levels 1 and 2.
            case "Flags3_Sequential": return ModeFactories.createQuizBuilder(6, key, "Flags_3_data")
                    .setAnswerFields(picturePrompt)
                    .setQuestionFields(namePrompt)
                    .setRecentCount(35)
                    .setGoal(10)
                    .setLabel(R.string.Sequential)
                    .setIcon(2131231743)
                    .build();

            case "Flags3_ColoringHard": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(9, key, "Flags_3_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Hard, 2131231771);

            // This is level 3 timed, with 12 and 25 unchanged from the other levels.
            case "Flags3_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_3_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                12, 25, R.string._1_Minute___Countries, 2131231744);

            case "Flags3_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_3_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, 25, R.string._1_Minute___Flags, 2131231745);

            case "Flags3_Hard": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(4, key, "Flags_3_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                5, 5, R.string.Hard, 2131231740);

            // There are six rules rather than seven. The map rule of levels 1 and 2 is absent, so
            // the later rules shift down one name and Easy becomes q3.
            case "Flags3_Mixed": {
                QuizInfoBuilder quiz = new QuizInfoBuilder()
                        .setKey(key)
                        .setDatabase("Flags_3_data");

                // Multiple choice
                QuestionRuleBuilder q1 = new QuestionRuleBuilder(4, false);
                q1.setType(2)
                        .setAnswerFields(nameChoice)
                        .setQuestionFields(pictureChoice);
                quiz.addQuestion(q1.build());

                // Multiple choice, reversed
                QuestionRuleBuilder q2 = new QuestionRuleBuilder(4, false);
                q2.setType(2)
                        .setAnswerFields(pictureChoice)
                        .setQuestionFields(nameChoice);
                quiz.addQuestion(q2.build());

                // Easy
                QuestionRuleBuilder q3 = new QuestionRuleBuilder(4, false);
                // Kind 3 and the hint limit of 2 match the Easy rule of the other Mixed cases.
                q3.setType(3)
                        .setAnswerFields(namePrompt)
                        .setQuestionFields(picturePrompt)
                        .setMaxHints(2);
                quiz.addQuestion(q3.build());

                // Drag
                QuestionRuleBuilder q4 = new QuestionRuleBuilder(4, false);
                q4.setType(7)
                        .setAnswerFields(pictureChoice)
                        .setQuestionFields(nameChoice)
                        .setMaxHints(1);
                // Drag keeps kind 7 and one hint, now under the name q4.
                quiz.addQuestion(q4.build());

                // Sequential
                QuestionRuleBuilder q5 = new QuestionRuleBuilder(4, false);
                q5.setType(6)
                        .setAnswerFields(picturePrompt)
                        .setQuestionFields(namePrompt);
                quiz.addQuestion(q5.build());

                // Colouring
                QuestionRuleBuilder q6 = new QuestionRuleBuilder(4, false);
                // Colouring keeps kind 8 and two hints and is the sixth and last rule here.
                q6.setType(8)
                        .setAnswerFields(vectorFlag)
                        .setQuestionFields(nameVector)
                        .setMaxHints(2);
                quiz.addQuestion(q6.build());

                // The quiz-level settings match the other Mixed cases, with recent count 12 and
                // both options. Only the last literal changes.
                quiz.setRecentCount(12)
                        .setLabel(R.string.Mixed_Questions)
                        .addOption(GameOption.SHOW_INFO)
                        .addOption(GameOption.BONUS_HINTS_FOR_CORRECT_ANSWER)
                        .setIcon(2131231741);

                return quiz.build();
            }

            // These are level 3 flashcards, with the same recent count 5 and goal -1 as levels 1
            // and 2.
            case "Flags3_Flashcards":
                return ModeFactories.createQuizBuilder(5, key, "Flags_3_data")
                    .setAnswerFields(nameFlashcard)
                    .setQuestionFields(pictureFlashcard)
                    .setRecentCount(5)
                    .disableLives()
                    .addOption(GameOption.SHOW_TITLE)
                    .setGoal(-1)
                    .enableCustomOrder()
                    .setLabel(R.string.Flashcards)
                    .setIcon(2131231739)
                    .build();

            // The title is Level3, the Flags_3 menu label, and the arrays are the level 3 name and
            // capital lists.
            case "Flags3_Table": {
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("Flags_3_data")
                    .addColumn(1, "name", R.array.table_flags3_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_flags3_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.Level3)
                    .setLabel(R.string.Table)
                    .setIcon(2131231773)
                    .build();
            }









            // The All cases read Flags_All_data, except All_Maps_Multiple, which reads
            // Maps_All_data.
            case "All_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_All_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                12, R.string._4_Countries, 2131231758);
                
            case "All_MultiplePics": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_All_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, R.string._4_Flags, 2131231813);

            // All_Match uses kind 7 with 12 and 2, the same as the level cases.
            case "All_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "Flags_All_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, 2, R.string.Drag_mode, 2131231791);

            // These are the largest Sequential values in the class: recent count 190 and goal 40.
            // Capitals_Sequential follows with 180 and 40.
            case "All_Sequential": return ModeFactories.createQuizBuilder(6, key, "Flags_All_data")
                    .setAnswerFields(picturePrompt)
                    .setQuestionFields(namePrompt)
                    .setRecentCount(190)
                    .setGoal(40)
                    .setLabel(R.string.Sequential)
                    .setIcon(2131231759)
                    .build();

            // All_Time passes 12 and 25, the same as every level and as Europe, Asia and Africa.
            case "All_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_All_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                12, 25, R.string._1_Minute___Countries, 2131231761);

            case "All_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_All_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, 25, R.string._1_Minute___Flags, 2131231776);

            // The All flashcards keep recent count 5, so this group's flashcard settings do not
            // grow with its Sequential count of 190.
            case "All_Flashcards":
                return ModeFactories.createQuizBuilder(5, key, "Flags_All_data")
                    .setAnswerFields(nameFlashcard)
                    .setQuestionFields(pictureFlashcard)
                    .setRecentCount(5)
                    .disableLives()
                    .addOption(GameOption.SHOW_TITLE)
                    .setGoal(-1)
                    .enableCustomOrder()
                    .setLabel(R.string.Flashcards)
                    .setIcon(2131231756)
                    .build();

            // Maps for All come from Maps_All_data rather than Flags_All_data. The recent count
            // stays 12.
            case "All_Maps_Multiple":  {
                return ModeFactories.createQuizBuilder(2, key, "Maps_All_data")
                        .setAnswerFields(mapPicture)
                        .setQuestionFields(mapField)
                        .setRecentCount(12)
                        .addOption(GameOption.NO_QUESTION_ANIMATION)
                        .setLabel(R.string.Maps_mode)
                        .setIcon(2131231757)
                        .build();
            }

            // Same layout. The screen title is All_mode, the label of the Flags_All menu.
            case "All_Table": {
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("Flags_All_data")
                    .addColumn(1, "name", R.array.table_all_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_all_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.All_mode)
                    .setLabel(R.string.Table)
                    .setIcon(2131231749)
                    .build();
            }







            // The regional flag cases start here. Europe keeps every level 1 helper number: 12 for
            // the choice and timed helpers, 12 and 2 for Match, and 5 and 5 for the grids and
            // Easy/Hard.
            case "Europe_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Europe_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                12, R.string._4_Countries, 2131231729);
                
            case "Europe_MultiplePics": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Europe_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, R.string._4_Flags, 2131231788);

            case "Europe_Coloring": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(8, key, "Flags_Europe_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Easy, 2131231786);

            case "Europe_Easy": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(3, key, "Flags_Europe_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                5, 5, R.string.Easy, 2131231727);

            case "Europe_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "Flags_Europe_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, 2, R.string.Drag_mode, 2131231738);

            // Europe's Sequential uses recent count 40 and goal 10, the same as Africa and
            // Capitals_Europe_Sequential.
            case "Europe_Sequential": return ModeFactories.createQuizBuilder(6, key, "Flags_Europe_data")
                    .setAnswerFields(picturePrompt)
                    .setQuestionFields(namePrompt)
                    .setRecentCount(40)
                    .setGoal(10)
                    .setLabel(R.string.Sequential)
                    .setIcon(2131231789)
                    .build();

            case "Europe_ColoringHard": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(9, key, "Flags_Europe_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Hard, 2131231787);

            case "Europe_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Europe_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                12, 25, R.string._1_Minute___Countries, 2131231758);

            case "Europe_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Europe_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, 25, R.string._1_Minute___Flags, 2131231791);

            case "Europe_Hard": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(4, key, "Flags_Europe_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                5, 5, R.string.Hard, 2131231730);

            case "Europe_Flashcards":
                return ModeFactories.createQuizBuilder(5, key, "Flags_Europe_data")
                    .setAnswerFields(nameFlashcard)
                    .setQuestionFields(pictureFlashcard)
                    .setRecentCount(5)
                    .disableLives()
                    .addOption(GameOption.SHOW_TITLE)
                    .setGoal(-1)
                    .enableCustomOrder()
                    .setLabel(R.string.Flashcards)
                    .setIcon(2131231760)
                    .build();

            // Maps_Europe_data supplies the map fields here, and the recent count of 12 matches
            // level 1.
            case "Europe_Maps_Multiple":  {
                return ModeFactories.createQuizBuilder(2, key, "Maps_Europe_data")
                        .setAnswerFields(mapPicture)
                        .setQuestionFields(mapField)
                        .setRecentCount(12)
                        .addOption(GameOption.NO_QUESTION_ANIMATION)
                        .setLabel(R.string.Maps_mode)
                        .setIcon(2131231757)
                        .build();
            }

            // The screen title is Europe_mode, the label shared by Flags_Europe and CapitalsEurope.
            case "Europe_Table": {
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("Flags_Europe_data")
                    .addColumn(1, "name", R.array.table_europe_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_europe_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.Europe_mode)
                    .setLabel(R.string.Table)
                    .setIcon(2131231790)
                    .build();
            }








            // Asia uses the same helper numbers as Europe with Flags_Asia_data.
            case "Asia_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Asia_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                12, R.string._4_Countries, 2131231767);
                
            case "Asia_MultiplePics": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Asia_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, R.string._4_Flags, 2131231766);

            case "Asia_Coloring": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(8, key, "Flags_Asia_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Easy, 2131231762);

            case "Asia_Easy": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(3, key, "Flags_Asia_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                5, 5, R.string.Easy, 2131231723);

            case "Asia_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "Flags_Asia_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, 2, R.string.Drag_mode, 2131231764);

            // Asia's Sequential uses recent count 30 and goal 10, the same as
            // Capitals_Asia_Sequential.
            case "Asia_Sequential": return ModeFactories.createQuizBuilder(6, key, "Flags_Asia_data")
                    .setAnswerFields(picturePrompt)
                    .setQuestionFields(namePrompt)
                    .setRecentCount(30)
                    .setGoal(10)
                    .setLabel(R.string.Sequential)
                    .setIcon(2131231768)
                    .build();

            case "Asia_ColoringHard": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(9, key, "Flags_Asia_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Hard, 2131231763);

            case "Asia_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Asia_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                12, 25, R.string._1_Minute___Countries, 2131231769);

            case "Asia_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Asia_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, 25, R.string._1_Minute___Flags, 2131231743);

            case "Asia_Hard": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(4, key, "Flags_Asia_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                5, 5, R.string.Hard, 2131231728);

            case "Asia_Flashcards":
                return ModeFactories.createQuizBuilder(5, key, "Flags_Asia_data")
                    .setAnswerFields(nameFlashcard)
                    .setQuestionFields(pictureFlashcard)
                    .setRecentCount(5)
                    .disableLives()
                    .addOption(GameOption.SHOW_TITLE)
                    .setGoal(-1)
                    .enableCustomOrder()
                    .setLabel(R.string.Flashcards)
                    .setIcon(2131231765)
                    .build();

            // Asia maps read Maps_Asia_data with a recent count of 12.
            case "Asia_Maps_Multiple":  {
                return ModeFactories.createQuizBuilder(2, key, "Maps_Asia_data")
                        .setAnswerFields(mapPicture)
                        .setQuestionFields(mapField)
                        .setRecentCount(12)
                        .addOption(GameOption.NO_QUESTION_ANIMATION)
                        .setLabel(R.string.Maps_mode)
                        .setIcon(2131231733)
                        .build();
            }

            // The screen title is Asia_mode, the label of the Flags_Asia menu.
            case "Asia_Table": {
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("Flags_Asia_data")
                    .addColumn(1, "name", R.array.table_asia_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_asia_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.Asia_mode)
                    .setLabel(R.string.Table)
                    .setIcon(2131231736)
                    .build();
            }





            // North America keeps 12 in its Multiple, MultiplePics, Time and TimePics cases. Only
            // its Match and its count-based cases use smaller numbers.
            case "NorthAmerica_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_NorthAmerica_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                12, R.string._4_Countries, 2131231802);
                
            case "NorthAmerica_MultiplePics": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_NorthAmerica_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, R.string._4_Flags, 2131231801);

            case "NorthAmerica_Coloring": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(8, key, "Flags_NorthAmerica_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Easy, 2131231795);

            case "NorthAmerica_Easy": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(3, key, "Flags_NorthAmerica_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                5, 5, R.string.Easy, 2131231798);

            // North America's Match passes 8 and 2 where the larger groups pass 12 and 2.
            // Capitals_NorthAmerica_Match passes the same 8 and 2.
            case "NorthAmerica_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "Flags_NorthAmerica_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                8, 2, R.string.Drag_mode, 2131231797);

            // North America's Sequential uses recent count 20 and goal 7, matching
            // Capitals_NorthAmerica_Sequential.
            case "NorthAmerica_Sequential": return ModeFactories.createQuizBuilder(6, key, "Flags_NorthAmerica_data")
                    .setAnswerFields(picturePrompt)
                    .setQuestionFields(namePrompt)
                    .setRecentCount(20)
                    .setGoal(7)
                    .setLabel(R.string.Sequential)
                    .setIcon(2131231803)
                    .build();

            case "NorthAmerica_ColoringHard": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(9, key, "Flags_NorthAmerica_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Hard, 2131231796);

            case "NorthAmerica_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_NorthAmerica_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                12, 25, R.string._1_Minute___Countries, 2131231756);

            case "NorthAmerica_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_NorthAmerica_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, 25, R.string._1_Minute___Flags, 2131231792);

            case "NorthAmerica_Hard": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(4, key, "Flags_NorthAmerica_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                5, 5, R.string.Hard, 2131231734);

            case "NorthAmerica_Flashcards":
                return ModeFactories.createQuizBuilder(5, key, "Flags_NorthAmerica_data")
                    .setAnswerFields(nameFlashcard)
                    .setQuestionFields(pictureFlashcard)
                    .setRecentCount(5)
                    .disableLives()
                    .addOption(GameOption.SHOW_TITLE)
                    .setGoal(-1)
                    .enableCustomOrder()
                    .setLabel(R.string.Flashcards)
                    .setIcon(2131231799)
                    .build();

            // The recent count here is 6, half of the 12 used by the level, All, Europe, Asia and
            // Africa map cases.
            case "NorthAmerica_Maps_Multiple":  {
                return ModeFactories.createQuizBuilder(2, key, "Maps_NorthAmerica_data")
                        .setAnswerFields(mapPicture)
                        .setQuestionFields(mapField)
                        .setRecentCount(6)
                        .addOption(GameOption.NO_QUESTION_ANIMATION)
                        .setLabel(R.string.Maps_mode)
                        .setIcon(2131231800)
                        .build();
            }

            // The screen title is NorthAmerica_mode, the label of the Flags_NorthAmerica menu.
            case "NorthAmerica_Table": {
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("Flags_NorthAmerica_data")
                    .addColumn(1, "name", R.array.table_north_america_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_north_america_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.NorthAmerica_mode)
                    .setLabel(R.string.Table)
                    .setIcon(2131231804)
                    .build();
            }





            // South America lowers the multiple-choice number from 12 to 5. The same 5 appears in
            // its MultiplePics, Time and TimePics cases.
            case "SouthAmerica_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_SouthAmerica_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                5, R.string._4_Countries, 2131231814);
                
            case "SouthAmerica_MultiplePics": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_SouthAmerica_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                5, R.string._4_Flags, 2131231813);

            case "SouthAmerica_Coloring": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(8, key, "Flags_SouthAmerica_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Easy, 2131231807);

            // South America's Easy and Hard pass 3 and 5, while every other flag group passes 5
            // and 5.
            case "SouthAmerica_Easy": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(3, key, "Flags_SouthAmerica_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                3, 5, R.string.Easy, 2131231724);

            // South America's Match passes 4 and 2, the smallest Match numbers in the class,
            // shared with Capitals_SouthAmerica_Match.
            case "SouthAmerica_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "Flags_SouthAmerica_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                4, 2, R.string.Drag_mode, 2131231809);

            // South America's Sequential uses recent count 4 and goal 3, the smallest Sequential
            // values here.
            case "SouthAmerica_Sequential": return ModeFactories.createQuizBuilder(6, key, "Flags_SouthAmerica_data")
                    .setAnswerFields(picturePrompt)
                    .setQuestionFields(namePrompt)
                    .setRecentCount(4)
                    .setGoal(3)
                    .setLabel(R.string.Sequential)
                    .setIcon(2131231732)
                    .build();

            case "SouthAmerica_ColoringHard": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(9, key, "Flags_SouthAmerica_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Hard, 2131231808);

            // South America's timed cases pass 5 and 25. The second number, 25, is the same in
            // every timed case.
            case "SouthAmerica_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_SouthAmerica_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                5, 25, R.string._1_Minute___Countries, 2131231815);

            case "SouthAmerica_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_SouthAmerica_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                5, 25, R.string._1_Minute___Flags, 2131231816);

            // South America's Hard passes 3 and 5, like its Easy case.
            case "SouthAmerica_Hard": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(4, key, "Flags_SouthAmerica_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                3, 5, R.string.Hard, 2131231811);

            // The flashcard recent count drops to 3 here, as it does for Australia. The other
            // flashcard cases use 5.
            case "SouthAmerica_Flashcards":
                return ModeFactories.createQuizBuilder(5, key, "Flags_SouthAmerica_data")
                    .setAnswerFields(nameFlashcard)
                    .setQuestionFields(pictureFlashcard)
                    .setRecentCount(3)
                    .disableLives()
                    .addOption(GameOption.SHOW_TITLE)
                    .setGoal(-1)
                    .enableCustomOrder()
                    .setLabel(R.string.Flashcards)
                    .setIcon(2131231810)
                    .build();

            // South America's maps read Maps_SouthAmerica_data with a recent count of 4, the same
            // as Australia.
            case "SouthAmerica_Maps_Multiple":  {
                return ModeFactories.createQuizBuilder(2, key, "Maps_SouthAmerica_data")
                        .setAnswerFields(mapPicture)
                        .setQuestionFields(mapField)
                        .setRecentCount(4)
                        .addOption(GameOption.NO_QUESTION_ANIMATION)
                        .setLabel(R.string.Maps_mode)
                        .setIcon(2131231812)
                        .build();
            }
            // The screen title is SouthAmerica_mode, the label of the Flags_SouthAmerica menu.
            case "SouthAmerica_Table": {
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("Flags_SouthAmerica_data")
                    .addColumn(1, "name", R.array.table_south_america_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_south_america_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.SouthAmerica_mode)
                    .setLabel(R.string.Table)
                    .setIcon(2131231794)
                    .build();
            }





            // Africa uses the same helper numbers as Europe with Flags_Africa_data.
            case "Africa_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Africa_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                12, R.string._4_Countries, 2131231725);
                
            case "Africa_MultiplePics": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Africa_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, R.string._4_Flags, 2131231751);

            case "Africa_Coloring": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(8, key, "Flags_Africa_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Easy, 2131231746);

            case "Africa_Easy": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(3, key, "Flags_Africa_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                5, 5, R.string.Easy, 2131231759);

            case "Africa_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "Flags_Africa_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, 2, R.string.Drag_mode, 2131231748);

            // Africa's Sequential uses recent count 40 and goal 10, the same as Europe.
            case "Africa_Sequential": return ModeFactories.createQuizBuilder(6, key, "Flags_Africa_data")
                    .setAnswerFields(picturePrompt)
                    .setQuestionFields(namePrompt)
                    .setRecentCount(40)
                    .setGoal(10)
                    .setLabel(R.string.Sequential)
                    .setIcon(2131231752)
                    .build();

            case "Africa_ColoringHard": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(9, key, "Flags_Africa_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Hard, 2131231747);

            case "Africa_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Africa_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                12, 25, R.string._1_Minute___Countries, 2131231754);

            case "Africa_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Africa_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                12, 25, R.string._1_Minute___Flags, 2131231755);

            case "Africa_Hard": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(4, key, "Flags_Africa_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                5, 5, R.string.Hard, 2131231731);

            case "Africa_Flashcards":
                return ModeFactories.createQuizBuilder(5, key, "Flags_Africa_data")
                    .setAnswerFields(nameFlashcard)
                    .setQuestionFields(pictureFlashcard)
                    .setRecentCount(5)
                    .disableLives()
                    .addOption(GameOption.SHOW_TITLE)
                    .setGoal(-1)
                    .enableCustomOrder()
                    .setLabel(R.string.Flashcards)
                    .setIcon(2131231749)
                    .build();

            // Africa's maps read Maps_Africa_data with a recent count of 12.
            case "Africa_Maps_Multiple":  {
                return ModeFactories.createQuizBuilder(2, key, "Maps_Africa_data")
                        .setAnswerFields(mapPicture)
                        .setQuestionFields(mapField)
                        .setRecentCount(12)
                        .addOption(GameOption.NO_QUESTION_ANIMATION)
                        .setLabel(R.string.Maps_mode)
                        .setIcon(2131231750)
                        .build();
            }

            // The screen title is Africa_mode, the label of the Flags_Africa menu.
            case "Africa_Table": {
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("Flags_Africa_data")
                    .addColumn(1, "name", R.array.table_africa_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_africa_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.Africa_mode)
                    .setLabel(R.string.Table)
                    .setIcon(2131231753)
                    .build();
            }





            // Australia uses 5 in its choice and timed helpers, like South America, but keeps 5
            // and 5 for Easy and Hard.
            case "Australia_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Australia_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                5, R.string._4_Countries, 2131231793);
                
            case "Australia_MultiplePics": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Australia_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                5, R.string._4_Flags, 2131231775);

            case "Australia_Coloring": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(8, key, "Flags_Australia_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Easy, 2131231770);

            case "Australia_Easy": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(3, key, "Flags_Australia_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                5, 5, R.string.Easy, 2131231772);

            // Australia's Match passes 5 and 2, between North America's 8 and South America's 4.
            case "Australia_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "Flags_Australia_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                5, 2, R.string.Drag_mode, 2131231737);

            // Australia's Sequential uses recent count 10 and goal 5, matching
            // Capitals_Australia_Sequential.
            case "Australia_Sequential": return ModeFactories.createQuizBuilder(6, key, "Flags_Australia_data")
                    .setAnswerFields(picturePrompt)
                    .setQuestionFields(namePrompt)
                    .setRecentCount(10)
                    .setGoal(5)
                    .setLabel(R.string.Sequential)
                    .setIcon(2131231740)
                    .build();

            case "Australia_ColoringHard": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(9, key, "Flags_Australia_data")
                    .setAnswerFields(vectorFlag)
                    .setQuestionFields(nameVector),
                5, 5, R.string.Colour_Flags_Hard, 2131231771);

            // Australia's timed cases pass 5 and 25, the same as South America.
            case "Australia_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Australia_data")
                    .setAnswerFields(nameChoice)
                    .setQuestionFields(pictureChoice),
                5, 25, R.string._1_Minute___Countries, 2131231776);

            case "Australia_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Australia_data")
                    .setAnswerFields(pictureChoice)
                    .setQuestionFields(nameChoice),
                5, 25, R.string._1_Minute___Flags, 2131231744);

            case "Australia_Hard": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(4, key, "Flags_Australia_data")
                    .setAnswerFields(namePrompt)
                    .setQuestionFields(picturePrompt),
                5, 5, R.string.Hard, 2131231735);

            // Australia's flashcards use recent count 3, like South America.
            case "Australia_Flashcards":
                return ModeFactories.createQuizBuilder(5, key, "Flags_Australia_data")
                    .setAnswerFields(nameFlashcard)
                    .setQuestionFields(pictureFlashcard)
                    .setRecentCount(3)
                    .disableLives()
                    .addOption(GameOption.SHOW_TITLE)
                    .setGoal(-1)
                    .enableCustomOrder()
                    .setLabel(R.string.Flashcards)
                    .setIcon(2131231773)
                    .build();

            // Australia's maps read Maps_Australia_data with a recent count of 4.
            case "Australia_Maps_Multiple":  {
                return ModeFactories.createQuizBuilder(2, key, "Maps_Australia_data")
                        .setAnswerFields(mapPicture)
                        .setQuestionFields(mapField)
                        .setRecentCount(4)
                        .addOption(GameOption.NO_QUESTION_ANIMATION)
                        .setLabel(R.string.Maps_mode)
                        .setIcon(2131231774)
                        .build();
            }

            // The screen title is Australia_mode, the label of the Flags_Australia menu.
            case "Australia_Table": {
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("Flags_Australia_data")
                    .addColumn(1, "name", R.array.table_australia_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_australia_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.Australia_mode)
                    .setLabel(R.string.Table)
                    .setIcon(2131231739)
                    .build();
            }





            // The CapitalsAll cases read Flags_Capitals_data. In Match the picture answers a
            // capital question, with kind 7, 12 and 2, and every capitals Match case passes the
            // literal 2131231778.
            case "Capitals_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "Flags_Capitals_data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                12, 2, R.string.Drag_mode, 2131231778);

            // In the capitals TimePics cases, capitalChoice is the question and the picture is the
            // answer. All of them pass 2131231785 as the last literal.
            case "Capitals_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Capitals_data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                12, 25, R.string._1_Minute___Flags, 2131231785);

            // Capitals Easy and Hard take capitalField as the answer and pictureCapital as the
            // question, with kinds 3 and 4 as in the flag groups. Every capitals Easy case passes
            // 2131231779.
            case "Capitals_Easy": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(3, key, "Flags_Capitals_data")
                    .setAnswerFields(capitalField)
                    .setQuestionFields(pictureCapital),
                5, 5, R.string.Easy, 2131231779);

            // Every capitals Hard case passes 2131231781 as the last literal, with 5 and 5 except
            // in South America.
            case "Capitals_Hard": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(4, key, "Flags_Capitals_data")
                    .setAnswerFields(capitalField)
                    .setQuestionFields(pictureCapital),
                5, 5, R.string.Hard, 2131231781);

            // capitalChoice is the answer array here, as in Flag_to_Capital_Multiple, and the
            // label is _1_Minute___Capitals. TimePics swaps the arrays and uses the Flags label.
            case "Capitals_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Capitals_data")
                    .setAnswerFields(capitalChoice)
                    .setQuestionFields(pictureCapitalChoice),
                12, 25, R.string._1_Minute___Capitals, 2131231784);

            // Here pictureCapital is the answer to a capitalField question, the reverse of Easy.
            // The recent count is 180 and the goal 40, and every capitals Sequential case passes
            // 2131231782.
            case "Capitals_Sequential": return ModeFactories.createQuizBuilder(6, key, "Flags_Capitals_data")
                    .setAnswerFields(pictureCapital)
                    .setQuestionFields(capitalField)
                    .setRecentCount(180)
                    .setGoal(40)
                    .setLabel(R.string.Sequential)
                    .setIcon(2131231782)
                    .build();

            // The Flag_to_Capital cases pass capitalChoice as the answer array and
            // pictureCapitalChoice as the question array, with the _4_Capitals label. The
            // Capital_to_Flag cases swap the arrays and use _4_Flags.
            case "Flag_to_Capital_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Capitals_data")
                    .setAnswerFields(capitalChoice)
                    .setQuestionFields(pictureCapitalChoice),
                12, R.string._4_Capitals, 2131231780);

            // Capital_to_Flag takes the capital as the question and the picture as the answer.
            // Every Capital_to_Flag case passes 2131231777, and every Flag_to_Capital case passes
            // 2131231780.
            case "Capital_to_Flag_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "Flags_Capitals_data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                12, R.string._4_Flags, 2131231777);


            // Same column layout as the flag tables. The screen title is Capitals_all, the label of
            // the CapitalsAll menu.
            case "Capitals_Table": {
                // Every capitals table, this one included, passes 2131231783 as its last literal.
                // The arrays are the all-capitals name and capital lists.
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("Flags_Capitals_data")
                    .addColumn(1, "name", R.array.table_all_capitals_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_all_capitals_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.Capitals_all)
                    .setLabel(R.string.Table)
                    .setIcon(2131231783)
                    .build();
            }


            // --- Capitals Europe --- //
            case "Flag_to_Capital_Europe_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsEurope_Data")
                    .setAnswerFields(capitalChoice)
                    .setQuestionFields(pictureCapitalChoice),
                12, R.string._4_Capitals, 2131231780);

            // The regional capitals cases reuse the literals of the CapitalsAll cases kind for
            // kind. Only the database and the helper numbers separate one region from another.
            case "Capital_to_Flag_Europe_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsEurope_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                12, R.string._4_Flags, 2131231777);

            // Europe capitals keep 5 and 5 for Easy and Hard.
            case "Capitals_Europe_Easy": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(3, key, "CapitalsEurope_Data")
                    .setAnswerFields(capitalField)
                    .setQuestionFields(pictureCapital),
                5, 5, R.string.Easy, 2131231779);

            // Europe capitals Match passes 12 and 2, like the Europe flag Match.
            case "Capitals_Europe_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "CapitalsEurope_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                12, 2, R.string.Drag_mode, 2131231778);

            // The recent count is 40 and the goal 10, the same as Europe_Sequential.
            case "Capitals_Europe_Sequential": return ModeFactories.createQuizBuilder(6, key, "CapitalsEurope_Data")
                    .setAnswerFields(pictureCapital)
                    .setQuestionFields(capitalField)
                    .setRecentCount(40)
                    .setGoal(10)
                    .setLabel(R.string.Sequential)
                    .setIcon(2131231782)
                    .build();

            // Capitals Time puts capitalChoice in the answer slot and uses the
            // _1_Minute___Capitals label, with 12 and 25 in Europe.
            case "Capitals_Europe_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsEurope_Data")
                    .setAnswerFields(capitalChoice)
                    .setQuestionFields(pictureCapitalChoice),
                12, 25, R.string._1_Minute___Capitals, 2131231784);

            case "Capitals_Europe_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsEurope_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                12, 25, R.string._1_Minute___Flags, 2131231785);

            case "Capitals_Europe_Hard": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(4, key, "CapitalsEurope_Data")
                    .setAnswerFields(capitalField)
                    .setQuestionFields(pictureCapital),
                5, 5, R.string.Hard, 2131231781);

            // The screen title is Europe_mode, the same as Europe_Table.
            case "Capitals_Europe_Table": {
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("CapitalsEurope_Data")
                    .addColumn(1, "name", R.array.table_europe_capitals_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_europe_capitals_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.Europe_mode)
                    .setLabel(R.string.Table)
                    .setIcon(2131231783)
                    .build();
            }

            // --- Capitals Asia --- //
            case "Flag_to_Capital_Asia_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsAsia_Data")
                    .setAnswerFields(capitalChoice)
                    .setQuestionFields(pictureCapitalChoice),
                12, R.string._4_Capitals, 2131231780);

            // Asia capitals use the same literals and helper numbers as Europe capitals, with
            // CapitalsAsia_Data.
            case "Capital_to_Flag_Asia_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsAsia_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                12, R.string._4_Flags, 2131231777);

            case "Capitals_Asia_Easy": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(3, key, "CapitalsAsia_Data")
                    .setAnswerFields(capitalField)
                    .setQuestionFields(pictureCapital),
                5, 5, R.string.Easy, 2131231779);

            case "Capitals_Asia_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "CapitalsAsia_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                12, 2, R.string.Drag_mode, 2131231778);

            // The recent count is 30 and the goal 10, the same as Asia_Sequential.
            case "Capitals_Asia_Sequential":
                return ModeFactories.createQuizBuilder(6, key, "CapitalsAsia_Data")
                    .setAnswerFields(pictureCapital)
                    .setQuestionFields(capitalField)
                    .setRecentCount(30)
                    .setGoal(10)
                    .setLabel(R.string.Sequential)
                    .setIcon(2131231782)
                    .build();

            case "Capitals_Asia_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsAsia_Data")
                    .setAnswerFields(capitalChoice)
                    .setQuestionFields(pictureCapitalChoice),
                12, 25, R.string._1_Minute___Capitals, 2131231784);

            case "Capitals_Asia_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsAsia_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                12, 25, R.string._1_Minute___Flags, 2131231785);

            case "Capitals_Asia_Hard": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(4, key, "CapitalsAsia_Data")
                    .setAnswerFields(capitalField)
                    .setQuestionFields(pictureCapital),
                5, 5, R.string.Hard, 2131231781);

            // The screen title is Asia_mode, the same as Asia_Table.
            case "Capitals_Asia_Table": {
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("CapitalsAsia_Data")
                    .addColumn(1, "name", R.array.table_asia_capitals_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_asia_capitals_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.Asia_mode)
                    .setLabel(R.string.Table)
                    .setIcon(2131231783)
                    .build();
            }

            // --- Capitals North America --- //
            case "Flag_to_Capital_NorthAmerica_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsNorthAmerica_Data")
                    .setAnswerFields(capitalChoice)
                    .setQuestionFields(pictureCapitalChoice),
                12, R.string._4_Capitals, 2131231780);

            // North America capitals keep 12 for the choice helpers, like the North America flag
            // cases.
            case "Capital_to_Flag_NorthAmerica_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsNorthAmerica_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                12, R.string._4_Flags, 2131231777);

            case "Capitals_NorthAmerica_Easy": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(3, key, "CapitalsNorthAmerica_Data")
                    .setAnswerFields(capitalField)
                    .setQuestionFields(pictureCapital),
                5, 5, R.string.Easy, 2131231779);

            // North America capitals Match passes 8 and 2, the same as NorthAmerica_Match.
            case "Capitals_NorthAmerica_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "CapitalsNorthAmerica_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                8, 2, R.string.Drag_mode, 2131231778);

            // The recent count is 20 and the goal 7, the same as NorthAmerica_Sequential.
            case "Capitals_NorthAmerica_Sequential":
                return ModeFactories.createQuizBuilder(6, key, "CapitalsNorthAmerica_Data")
                    .setAnswerFields(pictureCapital)
                    .setQuestionFields(capitalField)
                    .setRecentCount(20)
                    .setGoal(7)
                    .setLabel(R.string.Sequential)
                    .setIcon(2131231782)
                    .build();

            // North America capitals timed cases keep 12 and 25.
            case "Capitals_NorthAmerica_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsNorthAmerica_Data")
                    .setAnswerFields(capitalChoice)
                    .setQuestionFields(pictureCapitalChoice),
                12, 25, R.string._1_Minute___Capitals, 2131231784);

            case "Capitals_NorthAmerica_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsNorthAmerica_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                12, 25, R.string._1_Minute___Flags, 2131231785);

            case "Capitals_NorthAmerica_Hard": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(4, key, "CapitalsNorthAmerica_Data")
                    .setAnswerFields(capitalField)
                    .setQuestionFields(pictureCapital),
                5, 5, R.string.Hard, 2131231781);

            // The screen title is NorthAmerica_mode, the same as NorthAmerica_Table.
            case "Capitals_NorthAmerica_Table": {
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("CapitalsNorthAmerica_Data")
                    .addColumn(1, "name", R.array.table_north_america_capitals_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_north_america_capitals_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.NorthAmerica_mode)
                    .setLabel(R.string.Table)
                    .setIcon(2131231783)
                    .build();
            }

            // --- Capitals South America --- //
            case "Flag_to_Capital_SouthAmerica_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsSouthAmerica_Data")
                    .setAnswerFields(capitalChoice)
                    .setQuestionFields(pictureCapitalChoice),
                5, R.string._4_Capitals, 2131231780);

            // South America capitals use 5 in the choice helpers, as the South America flag cases
            // do.
            case "Capital_to_Flag_SouthAmerica_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsSouthAmerica_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                5, R.string._4_Flags, 2131231777);

            // South America capitals Easy and Hard pass 3 and 5, matching South America's flag
            // Easy and Hard.
            case "Capitals_SouthAmerica_Easy": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(3, key, "CapitalsSouthAmerica_Data")
                    .setAnswerFields(capitalField)
                    .setQuestionFields(pictureCapital),
                3, 5, R.string.Easy, 2131231779);

            // South America capitals Match passes 4 and 2, like SouthAmerica_Match.
            case "Capitals_SouthAmerica_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "CapitalsSouthAmerica_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                4, 2, R.string.Drag_mode, 2131231778);

            // The recent count is 4 and the goal 3, the same as SouthAmerica_Sequential.
            case "Capitals_SouthAmerica_Sequential":
                return ModeFactories.createQuizBuilder(6, key, "CapitalsSouthAmerica_Data")
                    .setAnswerFields(pictureCapital)
                    .setQuestionFields(capitalField)
                    .setRecentCount(4)
                    .setGoal(3)
                    .setLabel(R.string.Sequential)
                    .setIcon(2131231782)
                    .build();

            // South America capitals timed cases pass 5 and 25.
            case "Capitals_SouthAmerica_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsSouthAmerica_Data")
                    .setAnswerFields(capitalChoice)
                    .setQuestionFields(pictureCapitalChoice),
                5, 25, R.string._1_Minute___Capitals, 2131231784);

            case "Capitals_SouthAmerica_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsSouthAmerica_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                5, 25, R.string._1_Minute___Flags, 2131231785);

            case "Capitals_SouthAmerica_Hard": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(4, key, "CapitalsSouthAmerica_Data")
                    .setAnswerFields(capitalField)
                    .setQuestionFields(pictureCapital),
                3, 5, R.string.Hard, 2131231781);

            // The screen title is SouthAmerica_mode, the same as SouthAmerica_Table.
            case "Capitals_SouthAmerica_Table": {
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("CapitalsSouthAmerica_Data")
                    .addColumn(1, "name", R.array.table_south_america_capitals_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_south_america_capitals_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.SouthAmerica_mode)
                    .setLabel(R.string.Table)
                    .setIcon(2131231783)
                    .build();
            }

            // --- Capitals Africa --- //
            case "Flag_to_Capital_Africa_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsAfrica_Data")
                    .setAnswerFields(capitalChoice)
                    .setQuestionFields(pictureCapitalChoice),
                12, R.string._4_Capitals, 2131231780);

            // Africa capitals use 12 in the choice and timed helpers, as Africa's flag cases do.
            case "Capital_to_Flag_Africa_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsAfrica_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                12, R.string._4_Flags, 2131231777);

            case "Capitals_Africa_Easy": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(3, key, "CapitalsAfrica_Data")
                    .setAnswerFields(capitalField)
                    .setQuestionFields(pictureCapital),
                5, 5, R.string.Easy, 2131231779);

            case "Capitals_Africa_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "CapitalsAfrica_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                12, 2, R.string.Drag_mode, 2131231778);

            // The recent count is 40 and the goal 10, the same as Africa_Sequential.
            case "Capitals_Africa_Sequential":
                return ModeFactories.createQuizBuilder(6, key, "CapitalsAfrica_Data")
                    .setAnswerFields(pictureCapital)
                    .setQuestionFields(capitalField)
                    .setRecentCount(40)
                    .setGoal(10)
                    .setLabel(R.string.Sequential)
                    .setIcon(2131231782)
                    .build();

            // Africa capitals timed cases pass 12 and 25.
            case "Capitals_Africa_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsAfrica_Data")
                    .setAnswerFields(capitalChoice)
                    .setQuestionFields(pictureCapitalChoice),
                12, 25, R.string._1_Minute___Capitals, 2131231784);

            case "Capitals_Africa_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsAfrica_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                12, 25, R.string._1_Minute___Flags, 2131231785);

            case "Capitals_Africa_Hard": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(4, key, "CapitalsAfrica_Data")
                    .setAnswerFields(capitalField)
                    .setQuestionFields(pictureCapital),
                5, 5, R.string.Hard, 2131231781);

            // The screen title is Africa_mode, the same as Africa_Table.
            case "Capitals_Africa_Table": {
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("CapitalsAfrica_Data")
                    .addColumn(1, "name", R.array.table_africa_capitals_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_africa_capitals_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.Africa_mode)
                    .setLabel(R.string.Table)
                    .setIcon(2131231783)
                    .build();
            }

            // --- Capitals Australia --- //
            case "Flag_to_Capital_Australia_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsAustralia_Data")
                    .setAnswerFields(capitalChoice)
                    .setQuestionFields(pictureCapitalChoice),
                5, R.string._4_Capitals, 2131231780);

            // Australia capitals use 5 in the choice helpers, like the Australia flag cases.
            case "Capital_to_Flag_Australia_Multiple": return ModeFactories.multipleChoiceMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsAustralia_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                5, R.string._4_Flags, 2131231777);

            case "Capitals_Australia_Easy": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(3, key, "CapitalsAustralia_Data")
                    .setAnswerFields(capitalField)
                    .setQuestionFields(pictureCapital),
                5, 5, R.string.Easy, 2131231779);

            // Australia capitals Match passes 5 and 2, like Australia_Match.
            case "Capitals_Australia_Match": return ModeFactories.gridMode(
                ModeFactories.createQuizBuilder(7, key, "CapitalsAustralia_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                5, 2, R.string.Drag_mode, 2131231778);

            // The recent count is 10 and the goal 5, the same as Australia_Sequential.
            case "Capitals_Australia_Sequential":
                return ModeFactories.createQuizBuilder(6, key, "CapitalsAustralia_Data")
                    .setAnswerFields(pictureCapital)
                    .setQuestionFields(capitalField)
                    .setRecentCount(10)
                    .setGoal(5)
                    .setLabel(R.string.Sequential)
                    .setIcon(2131231782)
                    .build();

            // Australia capitals timed cases pass 5 and 25.
            case "Capitals_Australia_Time": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsAustralia_Data")
                    .setAnswerFields(capitalChoice)
                    .setQuestionFields(pictureCapitalChoice),
                5, 25, R.string._1_Minute___Capitals, 2131231784);

            case "Capitals_Australia_TimePics": return ModeFactories.timedMode(
                ModeFactories.createQuizBuilder(2, key, "CapitalsAustralia_Data")
                    .setAnswerFields(pictureCapitalChoice)
                    .setQuestionFields(capitalChoice),
                5, 25, R.string._1_Minute___Flags, 2131231785);

            case "Capitals_Australia_Hard": return ModeFactories.easyHardMode(
                ModeFactories.createQuizBuilder(4, key, "CapitalsAustralia_Data")
                    .setAnswerFields(capitalField)
                    .setQuestionFields(pictureCapital),
                5, 5, R.string.Hard, 2131231781);

            // The screen title is Australia_mode, the same as Australia_Table.
            case "Capitals_Australia_Table": {
                return new TableInfoBuilder()
                    .setKey(key)
                    .setDatabase("CapitalsAustralia_Data")
                    .addColumn(1, "name", R.array.table_australia_capitals_name,
                            R.string.Country_header, R.id.header_country, R.id.column_country)
                    .addColumn(2, "capital", R.array.table_australia_capitals_capital,
                            R.string.Capital_header, R.id.header_capital, R.id.column_capital)
                    .addColumn(3, "small-flag", 0,
                            R.string.Flag_header, R.id.header_flag, R.id.column_flag)
                    .sortByName()
                    .enableSort()
                    .setTitleRes(R.string.Australia_mode)
                    .setLabel(R.string.Table)
                    .setIcon(2131231783)
                    .build();
            }

        // Any key without a case reaches this branch, including a key from a modes array that
        // differs in spelling or letter case from its label.
        default:
            // The message carries the key, so a failing menu entry can be traced by its exact
            // string. IllegalArgumentException is unchecked, so callers are not forced to catch
            // it.
            throw new IllegalArgumentException("ModeInfoFactory: unknown mode name: " + key);

        }
    }
}
