/*
 * Serves as the app's Application subclass. When the process starts it constructs StartKoin,
 * stores itself in a static context, forces light mode and loads every Typeface field from the
 * assets folder. Screens then read those typefaces and the index-to-resource tables directly from
 * the static fields. It also holds state shared across the process in public fields: static ones
 * reached through the class, and instance ones reached by casting the Application object. Two
 * small helpers show a long toast in the centre of the screen and report whether ServiceClass is
 * among the running services.
 */
package com.LorneTro.SurahYaseen.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.activity.StartKoin;
import com.LorneTro.SurahYaseen.ads.OpenApp;
import com.LorneTro.SurahYaseen.preference.SharedPreference;
import com.LorneTro.SurahYaseen.service.ServiceClass;

/**
 * Android creates this class once per process before any activity, provided the manifest names it
 * as the application class. Without that, onCreate never runs and every static set there stays
 * null.
 */
public class GlobalClass extends Application {
    /**
     * Assigned in onCreate, so it is null before that point. Because it is the Application itself,
     * holding it statically keeps no activity alive.
     */
    public static Context appContext;
    /**
     * These are asset paths relative to the assets root and must match the file names exactly,
     * including case, or createFromAsset fails.
     */
    private static final String ROBOTO_LIGHT = "Roboto_Light_1.ttf";
    private static final String ROBOTO_MEDIUM = "Roboto_Medium.ttf";
    private static final String ROBOTO_BOLD = "Roboto_Bold.ttf";
    private static final String ROBOTO_LIGHT_ITALIC = "Roboto_LightItalic.ttf";
    /**
     * Filled by setTypeFace during onCreate. Code that reads them earlier gets null. A
     * ContentProvider's onCreate, which Android runs before Application.onCreate, is one such
     * case.
     */
    public static Typeface robotoLight, robotoMedium, robotoBold;
    /**
     * Being static, a value written by one screen is seen by every other screen until the process
     * is killed. Nothing in this class saves it.
     */
    public static int yearSelected = 1435;

    /**
     * Both flags start false and are shared by all screens through the class. They are not
     * persisted, so they reset when the process restarts.
     */
    public static boolean hideTransliteration = false;
    public static boolean saveOnPause = false;
    /**
     * Instance fields live on the single Application object. Screens reach them by casting
     * getApplication(), and the values are lost when the process dies.
     */
    public int translationIndex = 0;
    public int ayahPos = 0;
    /**
     * The three tables each hold six ascending values, so one index from 0 to 5 fits all of them.
     * For example, index 2 gives 19, 22 and 36.
     */
    public int[] fontSizeEnglishSmall = {14, 16, 19, 22, 24, 28};
    public int[] fontSizeEnglishMedium = {18, 20, 22, 26, 30, 36};
    public int[] fontSizeEnglishLarge = {30, 32, 36, 40, 46, 52};
    /**
     * Has no initializer, so it stays 0 until some screen assigns a value, for example one taken
     * from the tables above.
     */
    public int fontSizeEnglish;

    /**
     * Starts at 2 and is not read anywhere in this class.
     */
    public int dateAdjustment = 2;
    /**
     * Starts at -1, which is below every valid array index.
     */
    public int selected = -1;
    /**
     * These static counters start at 0 and are shared by every screen for the life of the process.
     */
    public static int more_screen = 0;
    public static int hajj_umrah_details_list = 0;
    public static int sahih_bukhari_details_list = 0;
    public static int dua_details_list = 0;

    /**
     * Never assigned in this class; the only write here is the reset to null in onTerminate.
     */
    public static OpenApp openApp;

    /**
     * Set together with the other typefaces in setTypeFace; null before onCreate has run.
     */
    public static Typeface robotoRegular;
    public static Typeface faceMoreApps;

    public static Typeface robotoItalicLight;

    public static Typeface arabic;

    /**
     * Each timing table is final and begins with 0. Final fixes only the array reference; the
     * elements can still be overwritten. As instance fields, all of them are allocated when the
     * Application object is constructed, before onCreate runs.
     */
    public final int[] timeReciterKahfOne = new int[]{0, 5600, 16600, 37500, 40600, 46700, 64300, 76100, 86500, 94400, 103350, 126800, 134500, 144850, 157900, 186500, 211500, 235500, 268100, 297600, 352100, 367500, 410300, 454950, 463550, 483900, 492200, 516200, 531650, 560250, 601600, 612900, 658500, 675700, 688100, 702500, 717150, 735000, 756750, 767100, 788300, 811400, 821000, 844500, 856700, 868000, 898300, 914450, 928900, 945250, 978800, 1018150, 1033500, 1053700, 1068050, 1083300, 1107600, 1132900, 1168500, 1189200, 1203850, 1218100, 1230000, 1244800, 1272800, 1283600, 1300000, 1312000, 1318700, 1324800, 1339000, 1351600, 1368500, 1376500, 1385200, 1412900, 1421250, 1434900, 1473400, 1485200, 1508400, 1523100, 1535750, 1586500, 1596200, 1607500, 1610050, 1639000, 1654000, 1669100, 1672800, 1686950, 1692800, 1696700, 1710470, 1732500, 1746000, 1771650, 1780800, 1798300, 1809800, 1817250, 1830900, 1854700, 1861300, 1876850, 1898000, 1913000, 1924900, 1931000, 1955250, 2100000};
    public final int[] timeReciterKahfTwo = new int[]{0, 2760, 11800, 27550, 30278, 35328, 50098, 59768, 68188, 74378, 82678, 94668, 100618, 111298, 121608, 137368, 154288, 173731, 199221, 223801, 261891, 275651, 303351, 336691, 343168, 358188, 364908, 384508, 397698, 421068, 457998, 467478, 501968, 516108, 526368, 537866, 549106, 562796, 575956, 582998, 599138, 616668, 624688, 644518, 654418, 665883, 688123, 700473, 711863, 727573, 755583, 782925, 794455, 807005, 817545, 828465, 847355, 863925, 891005, 911675, 922565, 931665, 940535, 952085, 967415, 976228, 987158, 995178, 1000289, 1004786, 1013446, 1021556, 1034206, 1041126, 1050486, 1065096, 1071796, 1081666, 1102496, 1111966, 1127046, 1136876, 1145556, 1177496, 1183953, 1191691, 1193871, 1211871, 1222870, 1234901, 1237427, 1247857, 1252587, 1254967, 1264067, 1278187, 1289735, 1305965, 1312415, 1330245, 1341405, 1347905, 1358345, 1373645, 1378130, 1389790, 1407948, 1417798, 1428348, 1434448, 1450964, 1481634, 1581634};
    public final int[] timeReciterRehmanOne = new int[]{0, 6500, 11000, 15700, 21000, 25700, 32000, 38000, 46500, 52000, 60500, 66000, 75500, 82000, 91500, 102000, 113800, 122300, 128700, 137000, 142500, 148500, 158000, 165000, 173000, 182000, 191000, 196000, 204200, 213500, 222000, 231000, 237000, 246000, 269000, 278000, 291800, 301500, 313500, 322000, 337000, 346000, 357500, 366700, 375500, 383500, 392700, 400500, 409500, 415500, 424300, 430000, 438600, 446500, 455000, 469300, 478300, 493200, 502200, 510000, 518800, 527000, 536000, 542500, 551500, 559000, 568000, 574000, 583000, 591700, 600000, 607000, 616000, 623400, 632000, 643000, 651500, 660500, 669300, 700000};
    public final int[] timeReciterRehmanTwo = new int[]{0, 4000, 8000, 10000, 12400, 15500, 19500, 23100, 29500, 33000, 39000, 42500, 48500, 53000, 59500, 67000, 75900, 83000, 88100, 94800, 99300, 104000, 110000, 115000, 121000, 128000, 135000, 140000, 148500, 157000, 165000, 171500, 176000, 183000, 200000, 206500, 216000, 222500, 231000, 237000, 247700, 254500, 266500, 274000, 283000, 291300, 301000, 307000, 313500, 317000, 323000, 327500, 334000, 340800, 347000, 359000, 365500, 377000, 383300, 389500, 396000, 403700, 412000, 417500, 424800, 431200, 437800, 442600, 448800, 455700, 462500, 466500, 473000, 478800, 485800, 495500, 503000, 511500, 519500, 540000};
    /**
     * Here the "Two" table is declared before the "One" table, unlike the pairs around it. Field
     * order has no effect on how they are indexed.
     */
    public final int[] timeReciterMulkTwo = new int[]{0, 4000, 12000, 23800, 39800, 50150, 67100, 75500, 83800, 97850, 117750, 126700, 134250, 144700, 154000, 161000, 175800, 186600, 198600, 205650, 225300, 239200, 249450, 261250, 273200, 281850, 288800, 297300, 312150, 328200, 341350, 400000};
    public final int[] timeReciterMulkOne = new int[]{0, 6000, 17000, 30700, 50000, 62700, 82500, 92500, 103300, 122300, 142700, 155300, 164400, 178400, 192000, 199000, 214000, 228000, 244300, 253500, 279000, 298400, 312000, 331000, 346000, 353500, 363000, 376900, 394000, 414000, 430000, 500000};
    public final int[] timeReciterWaqiaOne = new int[]{0, 6600, 10000, 13800, 17000, 21050, 24900, 32000, 37950, 45500, 53200, 59000, 65450, 72100, 78110, 84700, 88950, 95750, 103600, 113800, 121800, 129800, 138120, 142400, 148510, 157110, 164420, 170720, 179520, 184820, 190500, 195700, 202300, 206310, 211350, 214820, 225800, 230600, 233500, 238000, 243800, 250000, 258600, 264550, 270450, 276700, 284700, 292600, 307400, 314050, 321450, 330300, 342900, 352400, 358020, 364500, 370220, 376200, 383400, 389750, 399400, 408600, 421750, 431100, 437820, 447300, 458900, 464310, 469400, 478300, 490110, 500700, 508850, 521910, 531500, 537080, 545450, 553900, 561500, 567010, 574800, 582600, 590600, 598600, 606100, 615250, 624400, 634100, 643700, 653210, 662110, 672110, 678810, 692500, 698000, 702510, 709350, 900000};
    public final int[] timeReciterWaqiaTwo = new int[]{0, 3300, 5900, 9000, 11500, 14300, 17500, 22500, 26200, 31000, 36000, 39500, 43500, 47000, 49800, 53500, 56500, 60300, 65000, 70400, 75200, 80000, 83900, 85800, 89100, 95000, 100200, 105500, 110100, 112700, 115500, 118000, 121150, 123600, 127500, 131000, 137500, 140850, 142500, 145000, 148450, 151500, 156000, 158500, 161800, 164750, 169100, 173700, 182900, 187000, 190450, 195700, 203000, 207200, 210300, 214000, 217500, 222800, 227400, 230600, 236000, 241750, 248700, 254900, 258050, 263400, 270000, 272200, 274800, 279800, 286200, 292950, 296900, 303400, 309200, 313100, 317000, 322100, 325700, 328750, 332300, 336300, 340600, 345500, 349500, 354100, 359500, 364200, 369200, 374000, 379050, 384150, 387500, 395700, 398200, 400350, 405000, 500000};
    public final int[] timeReciterYasinTwo = new int[]{0, 4030, 8000, 11500, 14800, 18900, 23900, 34400, 41150, 52500, 65200, 76200, 90300, 104300, 115000, 129000, 144400, 151900, 157000, 173550, 186000, 197000, 204000, 211500, 226400, 232300, 238000, 244800, 251000, 271000, 279200, 292400, 302000, 309200, 323500, 334500, 343400, 359000, 368500, 379000, 387400, 405500, 413500, 419000, 427100, 432700, 441500, 451500, 476500, 483500, 492000, 499300, 508200, 520000, 530000, 539000, 545500, 552800, 558800, 563700, 569000, 581000, 586500, 594700, 602000, 609000, 622000, 632500, 644000, 652000, 662800, 673800, 684400, 691500, 697500, 704500, 711000, 720000, 730200, 738100, 748300, 759100, 772500, 782000, 800000};
    public final int[] timeReciterYasin = new int[]{0, 6400, 10600, 15500, 21400, 27400, 34000, 47800, 57000, 72300, 87700, 100800, 120300, 137500, 149200, 171400, 191200, 201700, 209500, 230000, 246000, 258500, 269000, 279500, 299000, 309000, 319000, 328800, 336800, 357000, 368500, 384000, 397000, 406000, 420000, 434500, 445000, 461500, 473500, 484000, 494000, 514000, 524300, 532500, 543000, 552000, 563500, 576000, 606500, 616500, 629000, 641000, 653000, 670000, 683500, 698200, 710000, 721000, 731000, 739000, 746000, 766000, 775000, 787000, 796000, 804000, 821500, 835800, 850000, 860500, 875300, 886000, 903000, 913000, 921000, 932000, 942000, 954000, 969000, 982000, 996000, 1010000, 1028500, 1045500, 1066500};

    /**
     * Holds 100 raw resource ids, a_1 through a_100, so index i maps to a_(i+1). Index 0 gives a_1
     * and index 99 gives a_100; any index above 99 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] A_Audio = {
            R.raw.a_1,
            R.raw.a_2,
            R.raw.a_3,
            R.raw.a_4,
            R.raw.a_5,
            R.raw.a_6,
            R.raw.a_7,
            R.raw.a_8,
            R.raw.a_9,
            R.raw.a_10,
            R.raw.a_11,
            R.raw.a_12,
            R.raw.a_13,
            R.raw.a_14,
            R.raw.a_15,
            R.raw.a_16,
            R.raw.a_17,
            R.raw.a_18,
            R.raw.a_19,
            R.raw.a_20,
            R.raw.a_21,
            R.raw.a_22,
            R.raw.a_23,
            R.raw.a_24,
            R.raw.a_25,
            R.raw.a_26,
            R.raw.a_27,
            R.raw.a_28,
            R.raw.a_29,
            R.raw.a_30,
            R.raw.a_31,
            R.raw.a_32,
            R.raw.a_33,
            R.raw.a_34,
            R.raw.a_35,
            R.raw.a_36,
            R.raw.a_37,
            R.raw.a_38,
            R.raw.a_39,
            R.raw.a_40,
            R.raw.a_41,
            R.raw.a_42,
            R.raw.a_43,
            R.raw.a_44,
            R.raw.a_45,
            R.raw.a_46,
            R.raw.a_47,
            R.raw.a_48,
            R.raw.a_49,
            R.raw.a_50,
            R.raw.a_51,
            R.raw.a_52,
            R.raw.a_53,
            R.raw.a_54,
            R.raw.a_55,
            R.raw.a_56,
            R.raw.a_57,
            R.raw.a_58,
            R.raw.a_59,
            R.raw.a_60,
            R.raw.a_61,
            R.raw.a_62,
            R.raw.a_63,
            R.raw.a_64,
            R.raw.a_65,
            R.raw.a_66,
            R.raw.a_67,
            R.raw.a_68,
            R.raw.a_69,
            R.raw.a_70,
            R.raw.a_71,
            R.raw.a_72,
            R.raw.a_73,
            R.raw.a_74,
            R.raw.a_75,
            R.raw.a_76,
            R.raw.a_77,
            R.raw.a_78,
            R.raw.a_79,
            R.raw.a_80,
            R.raw.a_81,
            R.raw.a_82,
            R.raw.a_83,
            R.raw.a_84,
            R.raw.a_85,
            R.raw.a_86,
            R.raw.a_87,
            R.raw.a_88,
            R.raw.a_89,
            R.raw.a_90,
            R.raw.a_91,
            R.raw.a_92,
            R.raw.a_93,
            R.raw.a_94,
            R.raw.a_95,
            R.raw.a_96,
            R.raw.a_97,
            R.raw.a_98,
            R.raw.a_99,
            R.raw.a_100
    };

    /**
     * Holds 99 raw resource ids, m_1 through m_99, so index i maps to m_(i+1). Valid indices run
     * from 0 to 98.
     */
    public static final int[] M_Audio = {
            R.raw.m_1,
            R.raw.m_2,
            R.raw.m_3,
            R.raw.m_4,
            R.raw.m_5,
            R.raw.m_6,
            R.raw.m_7,
            R.raw.m_8,
            R.raw.m_9,
            R.raw.m_10,
            R.raw.m_11,
            R.raw.m_12,
            R.raw.m_13,
            R.raw.m_14,
            R.raw.m_15,
            R.raw.m_16,
            R.raw.m_17,
            R.raw.m_18,
            R.raw.m_19,
            R.raw.m_20,
            R.raw.m_21,
            R.raw.m_22,
            R.raw.m_23,
            R.raw.m_24,
            R.raw.m_25,
            R.raw.m_26,
            R.raw.m_27,
            R.raw.m_28,
            R.raw.m_29,
            R.raw.m_30,
            R.raw.m_31,
            R.raw.m_32,
            R.raw.m_33,
            R.raw.m_34,
            R.raw.m_35,
            R.raw.m_36,
            R.raw.m_37,
            R.raw.m_38,
            R.raw.m_39,
            R.raw.m_40,
            R.raw.m_41,
            R.raw.m_42,
            R.raw.m_43,
            R.raw.m_44,
            R.raw.m_45,
            R.raw.m_46,
            R.raw.m_47,
            R.raw.m_48,
            R.raw.m_49,
            R.raw.m_50,
            R.raw.m_51,
            R.raw.m_52,
            R.raw.m_53,
            R.raw.m_54,
            R.raw.m_55,
            R.raw.m_56,
            R.raw.m_57,
            R.raw.m_58,
            R.raw.m_59,
            R.raw.m_60,
            R.raw.m_61,
            R.raw.m_62,
            R.raw.m_63,
            R.raw.m_64,
            R.raw.m_65,
            R.raw.m_66,
            R.raw.m_67,
            R.raw.m_68,
            R.raw.m_69,
            R.raw.m_70,
            R.raw.m_71,
            R.raw.m_72,
            R.raw.m_73,
            R.raw.m_74,
            R.raw.m_75,
            R.raw.m_76,
            R.raw.m_77,
            R.raw.m_78,
            R.raw.m_79,
            R.raw.m_80,
            R.raw.m_81,
            R.raw.m_82,
            R.raw.m_83,
            R.raw.m_84,
            R.raw.m_85,
            R.raw.m_86,
            R.raw.m_87,
            R.raw.m_88,
            R.raw.m_89,
            R.raw.m_90,
            R.raw.m_91,
            R.raw.m_92,
            R.raw.m_93,
            R.raw.m_94,
            R.raw.m_95,
            R.raw.m_96,
            R.raw.m_97,
            R.raw.m_98,
            R.raw.m_99
    };

    /**
     * Index 0 is small_title and index 1 is small_a_. From index 2 on, index i maps to
     * small_a_(i-2): index 2 gives small_a_0 and the last index, 100, gives small_a_98. That makes
     * 101 entries in all.
     */
    public static final int[] Images_Allah = {
            R.drawable.small_title,
            R.drawable.small_a_,
            R.drawable.small_a_0,
            R.drawable.small_a_1,
            R.drawable.small_a_2,
            R.drawable.small_a_3,
            R.drawable.small_a_4,
            R.drawable.small_a_5,
            R.drawable.small_a_6,
            R.drawable.small_a_7,
            R.drawable.small_a_8,
            R.drawable.small_a_9,
            R.drawable.small_a_10,
            R.drawable.small_a_11,
            R.drawable.small_a_12,
            R.drawable.small_a_13,
            R.drawable.small_a_14,
            R.drawable.small_a_15,
            R.drawable.small_a_16,
            R.drawable.small_a_17,
            R.drawable.small_a_18,
            R.drawable.small_a_19,
            R.drawable.small_a_20,
            R.drawable.small_a_21,
            R.drawable.small_a_22,
            R.drawable.small_a_23,
            R.drawable.small_a_24,
            R.drawable.small_a_25,
            R.drawable.small_a_26,
            R.drawable.small_a_27,
            R.drawable.small_a_28,
            R.drawable.small_a_29,
            R.drawable.small_a_30,
            R.drawable.small_a_31,
            R.drawable.small_a_32,
            R.drawable.small_a_33,
            R.drawable.small_a_34,
            R.drawable.small_a_35,
            R.drawable.small_a_36,
            R.drawable.small_a_37,
            R.drawable.small_a_38,
            R.drawable.small_a_39,
            R.drawable.small_a_40,
            R.drawable.small_a_41,
            R.drawable.small_a_42,
            R.drawable.small_a_43,
            R.drawable.small_a_44,
            R.drawable.small_a_45,
            R.drawable.small_a_46,
            R.drawable.small_a_47,
            R.drawable.small_a_48,
            R.drawable.small_a_49,
            R.drawable.small_a_50,
            R.drawable.small_a_51,
            R.drawable.small_a_52,
            R.drawable.small_a_53,
            R.drawable.small_a_54,
            R.drawable.small_a_55,
            R.drawable.small_a_56,
            R.drawable.small_a_57,
            R.drawable.small_a_58,
            R.drawable.small_a_59,
            R.drawable.small_a_60,
            R.drawable.small_a_61,
            R.drawable.small_a_62,
            R.drawable.small_a_63,
            R.drawable.small_a_64,
            R.drawable.small_a_65,
            R.drawable.small_a_66,
            R.drawable.small_a_67,
            R.drawable.small_a_68,
            R.drawable.small_a_69,
            R.drawable.small_a_70,
            R.drawable.small_a_71,
            R.drawable.small_a_72,
            R.drawable.small_a_73,
            R.drawable.small_a_74,
            R.drawable.small_a_75,
            R.drawable.small_a_76,
            R.drawable.small_a_77,
            R.drawable.small_a_78,
            R.drawable.small_a_79,
            R.drawable.small_a_80,
            R.drawable.small_a_81,
            R.drawable.small_a_82,
            R.drawable.small_a_83,
            R.drawable.small_a_84,
            R.drawable.small_a_85,
            R.drawable.small_a_86,
            R.drawable.small_a_87,
            R.drawable.small_a_88,
            R.drawable.small_a_89,
            R.drawable.small_a_90,
            R.drawable.small_a_91,
            R.drawable.small_a_92,
            R.drawable.small_a_93,
            R.drawable.small_a_94,
            R.drawable.small_a_95,
            R.drawable.small_a_96,
            R.drawable.small_a_97,
            R.drawable.small_a_98
    };

    /**
     * Holds small_m_0 through small_m_98, 99 entries, so index i maps to small_m_i. Its length
     * equals M_Audio's, so both tables accept the same index range.
     */
    public static final int[] Images_prophet = {
            R.drawable.small_m_0,
            R.drawable.small_m_1,
            R.drawable.small_m_2,
            R.drawable.small_m_3,
            R.drawable.small_m_4,
            R.drawable.small_m_5,
            R.drawable.small_m_6,
            R.drawable.small_m_7,
            R.drawable.small_m_8,
            R.drawable.small_m_9,
            R.drawable.small_m_10,
            R.drawable.small_m_11,
            R.drawable.small_m_12,
            R.drawable.small_m_13,
            R.drawable.small_m_14,
            R.drawable.small_m_15,
            R.drawable.small_m_16,
            R.drawable.small_m_17,
            R.drawable.small_m_18,
            R.drawable.small_m_19,
            R.drawable.small_m_20,
            R.drawable.small_m_21,
            R.drawable.small_m_22,
            R.drawable.small_m_23,
            R.drawable.small_m_24,
            R.drawable.small_m_25,
            R.drawable.small_m_26,
            R.drawable.small_m_27,
            R.drawable.small_m_28,
            R.drawable.small_m_29,
            R.drawable.small_m_30,
            R.drawable.small_m_31,
            R.drawable.small_m_32,
            R.drawable.small_m_33,
            R.drawable.small_m_34,
            R.drawable.small_m_35,
            R.drawable.small_m_36,
            R.drawable.small_m_37,
            R.drawable.small_m_38,
            R.drawable.small_m_39,
            R.drawable.small_m_40,
            R.drawable.small_m_41,
            R.drawable.small_m_42,
            R.drawable.small_m_43,
            R.drawable.small_m_44,
            R.drawable.small_m_45,
            R.drawable.small_m_46,
            R.drawable.small_m_47,
            R.drawable.small_m_48,
            R.drawable.small_m_49,
            R.drawable.small_m_50,
            R.drawable.small_m_51,
            R.drawable.small_m_52,
            R.drawable.small_m_53,
            R.drawable.small_m_54,
            R.drawable.small_m_55,
            R.drawable.small_m_56,
            R.drawable.small_m_57,
            R.drawable.small_m_58,
            R.drawable.small_m_59,
            R.drawable.small_m_60,
            R.drawable.small_m_61,
            R.drawable.small_m_62,
            R.drawable.small_m_63,
            R.drawable.small_m_64,
            R.drawable.small_m_65,
            R.drawable.small_m_66,
            R.drawable.small_m_67,
            R.drawable.small_m_68,
            R.drawable.small_m_69,
            R.drawable.small_m_70,
            R.drawable.small_m_71,
            R.drawable.small_m_72,
            R.drawable.small_m_73,
            R.drawable.small_m_74,
            R.drawable.small_m_75,
            R.drawable.small_m_76,
            R.drawable.small_m_77,
            R.drawable.small_m_78,
            R.drawable.small_m_79,
            R.drawable.small_m_80,
            R.drawable.small_m_81,
            R.drawable.small_m_82,
            R.drawable.small_m_83,
            R.drawable.small_m_84,
            R.drawable.small_m_85,
            R.drawable.small_m_86,
            R.drawable.small_m_87,
            R.drawable.small_m_88,
            R.drawable.small_m_89,
            R.drawable.small_m_90,
            R.drawable.small_m_91,
            R.drawable.small_m_92,
            R.drawable.small_m_93,
            R.drawable.small_m_94,
            R.drawable.small_m_95,
            R.drawable.small_m_96,
            R.drawable.small_m_97,
            R.drawable.small_m_98};


    /**
     * Static and not initialized, so it starts false. Nothing in this class writes it.
     */
    public static boolean downloadQuran;
    /**
     * Created in onCreate; null for any code that runs before that.
     */
    public SharedPreference mSharedPreference;

    @Override
    public void onCreate() {
        // The superclass call must run first, before any of this class's own setup.
        super.onCreate();
        // Runs before appContext, mSharedPreference and the typefaces are assigned. Those fields
        // are therefore still unset while StartKoin is being constructed.
        new StartKoin(this);

        // From here on, static callers can obtain a Context without holding an activity.
        appContext = this;
        this.mSharedPreference = new SharedPreference(this);

        // Forces the light theme for the whole app whatever the system setting is. It is set here
        // so it takes effect before the first AppCompat activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // The fonts load synchronously on the main thread during startup. If any asset file is
        // missing, createFromAsset throws a RuntimeException and the app crashes before its first
        // screen appears.
        setTypeFace();
        MultiDex.install(this);
    }

    /**
     * Uses the application context, so the toast does not depend on any activity still being
     * alive. Like any Toast.makeText call, it must run on a thread that has a Looper, normally the
     * main thread.
     */
    public void showToast(String msg) {
        Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
        // Moves the toast from its default bottom position to the centre of the screen, with zero
        // x and y offsets.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Creates a fresh Typeface for each static field every time it is called. onCreate is its only
     * caller here, so each font is read from assets once per process.
     */
    private void setTypeFace() {
        robotoLight = Typeface.createFromAsset(getAssets(), ROBOTO_LIGHT);
        robotoMedium = Typeface.createFromAsset(getAssets(), ROBOTO_MEDIUM);
        robotoBold = Typeface.createFromAsset(getAssets(), ROBOTO_BOLD);
        // This asset path is written inline instead of through a constant, so a rename has to be
        // made here as well.
        robotoRegular = Typeface.createFromAsset(getAssets(), "Roboto_Regular.ttf");
        robotoItalicLight = Typeface.createFromAsset(getAssets(), ROBOTO_LIGHT_ITALIC);
        // Reads Roboto_Light.ttf, which is a different asset from the Roboto_Light_1.ttf behind
        // ROBOTO_LIGHT. Both files must be present in the assets folder.
        faceMoreApps = Typeface.createFromAsset(getAssets(), "Roboto_Light.ttf");
        // Loads trado.ttf into the arabic field. A missing file fails at startup just like the
        // Roboto fonts.
        arabic = Typeface.createFromAsset(getAssets(), "trado.ttf");
    }

    /**
     * Loops over the system's list of running services and returns true as soon as one matches. It
     * returns false if none match, including when the list is empty.
     */
    public boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no cap on the list size. From Android 8.0 on, getRunningServices
        // returns only the calling app's own services; that is enough here because ServiceClass
        // belongs to this app.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Compares fully qualified class names, so only a running ServiceClass itself matches.
            // A subclass, or a service of the same simple name in another package, does not.
            if (ServiceClass.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        // Reached when no running service had a matching class name.
        return false;
    }

    /**
     * Android calls onTerminate only in emulated processes. On a real device the process is killed
     * without this callback, so openApp is not cleared that way there.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        // Drops the static reference so the object it points to can be garbage collected.
        openApp = null;
    }

    /**
     * attachBaseContext runs before onCreate. Installing multidex here makes classes from
     * secondary dex files loadable before any of them are first used.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // On Android 5.0 and later, ART loads multidex natively and this call does nothing. It
        // matters only on older devices.
        MultiDex.install(this);
    }
}
