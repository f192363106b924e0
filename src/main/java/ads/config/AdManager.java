/*
 * Keeps ad state for the whole process in static fields: ten integer settings that start at 1, a
 * fixed map from string keys to AdmobLoadBean objects, a vpnControl string, and lists of
 * transition id pairs. applyConfig overwrites the settings from an AdConfig. loadAd and showAd
 * look up a bean by key and hand the call to it, or run the callback directly when the key has no
 * bean. pickWeightedIndex draws a random list index by weight. INSTANCE is created, but every
 * shown member is static, so no call needs it.
 */
package ads.config;

import android.app.Activity;
import android.content.Context;

import kotlin.collections.CollectionsKt;

import com.zennora.ad_model.bean.AdConfig;
import com.zennora.ad_model.bean.AdmobLoadBean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlin.random.Random;

public final class AdManager {
    /**
     * Assigned once in the static block; it carries no state of its own because every field and
     * method shown is static.
     */
    public static final AdManager INSTANCE;
    /**
     * Three two-element lists in the order scan, horizontal, top; each one holds an in_ constant
     * followed by an out_ constant from TransitionIds.
     */
    public static List<? extends List<Integer>> animIdGroups;
    public static List<Integer> horizontalAnimIds;
    public static List<Integer> scanAnimIds;
    public static List<Integer> topAnimIds;
    /**
     * Each setting stays at 1 until applyConfig receives a non-empty string for the matching
     * a_8006xx field.
     */
    public static int adSetting1 = 1;
    public static int adSetting2 = 1;
    public static int adSetting3 = 1;
    public static int adSetting4 = 1;
    public static int adSetting5 = 1;
    public static int adSetting6 = 1;
    public static int adSetting7 = 1;
    public static int adSetting8 = 1;
    public static int adSetting9 = 1;
    public static int adSetting10 = 1;
    /**
     * Only the keys "openAd", "interAd" and "wifiInterAd" resolve; loadAd and showAd run the
     * callback straight away for any other key. The field is public and non-final, so assigning a
     * new map changes every later lookup.
     */
    public static Map<String, AdmobLoadBean> adBeans = MapsKt.mapOf(new Pair("openAd", new AdmobLoadBean("YOUR_OPEN_AD_UNIT_ID", 2)), new Pair("interAd", new AdmobLoadBean("YOUR_INTER_AD_UNIT_ID", 1)), new Pair("wifiInterAd", new AdmobLoadBean("YOUR_WIFI_INTER_AD_UNIT_ID", 1)));
    /**
     * Starts empty and is overwritten by every non-null config before any setting is parsed.
     */
    public static String vpnControl = "";

    static {
        AdManager adManager = new AdManager();
        INSTANCE = adManager;
        // The three pair lists must be built before animIdGroups, which captures these list
        // objects; reassigning scanAnimIds later would not change the group.
        scanAnimIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(TransitionIds.in_scan), Integer.valueOf(TransitionIds.out_scan)});
        horizontalAnimIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(TransitionIds.in_right), Integer.valueOf(TransitionIds.out_left)});
        topAnimIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(TransitionIds.in_top), Integer.valueOf(TransitionIds.out_top)});
        animIdGroups = CollectionsKt.listOf(new List[]{scanAnimIds, horizontalAnimIds, topAnimIds});
    }

    /**
     * A null config changes nothing. A null or empty string leaves its setting untouched.
     * Otherwise every whitespace character is removed and the rest is parsed, so " 1 2 " becomes
     * 12. A string of only spaces passes the emptiness check and then reaches parseInt as "",
     * which throws NumberFormatException, as do non-digits and values outside the int range. An
     * exception stops the remaining fields, but settings already assigned keep their new values.
     */
    public static void applyConfig(AdConfig adConfig) {
        if (adConfig != null) {
            vpnControl = adConfig.getVpn_control();
            CharSequence a_800601 = adConfig.getA_800601();
            if (!(a_800601 == null || a_800601.length() == 0)) {
                String a_8006012 = adConfig.getA_800601();
                // \s matches every whitespace character, including those between digits, not just
                // leading or trailing ones.
                Pattern compile = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                Intrinsics.checkNotNullParameter(a_8006012, "input");
                String replaceAll = compile.matcher(a_8006012).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
                // parseInt also accepts a leading sign, so "-1" stores -1.
                adSetting1 = Integer.parseInt(replaceAll);
            }
            CharSequence a_800602 = adConfig.getA_800602();
            if (!(a_800602 == null || a_800602.length() == 0)) {
                String a_8006022 = adConfig.getA_800602();
                Pattern compile2 = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
                Intrinsics.checkNotNullParameter(a_8006022, "input");
                String replaceAll2 = compile2.matcher(a_8006022).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll2, "nativePattern.matcher(in…).replaceAll(replacement)");
                adSetting2 = Integer.parseInt(replaceAll2);
            }
            // The blocks from here to adSetting10 repeat the same steps; each getter's last two
            // digits name the setting it feeds, so a_800610 feeds adSetting10.
            CharSequence a_800603 = adConfig.getA_800603();
            if (!(a_800603 == null || a_800603.length() == 0)) {
                String a_8006032 = adConfig.getA_800603();
                Pattern compile3 = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile3, "compile(pattern)");
                Intrinsics.checkNotNullParameter(a_8006032, "input");
                String replaceAll3 = compile3.matcher(a_8006032).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll3, "nativePattern.matcher(in…).replaceAll(replacement)");
                adSetting3 = Integer.parseInt(replaceAll3);
            }
            CharSequence a_800604 = adConfig.getA_800604();
            if (!(a_800604 == null || a_800604.length() == 0)) {
                String a_8006042 = adConfig.getA_800604();
                Pattern compile4 = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile4, "compile(pattern)");
                Intrinsics.checkNotNullParameter(a_8006042, "input");
                String replaceAll4 = compile4.matcher(a_8006042).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll4, "nativePattern.matcher(in…).replaceAll(replacement)");
                adSetting4 = Integer.parseInt(replaceAll4);
            }
            CharSequence a_800605 = adConfig.getA_800605();
            if (!(a_800605 == null || a_800605.length() == 0)) {
                String a_8006052 = adConfig.getA_800605();
                Pattern compile5 = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile5, "compile(pattern)");
                Intrinsics.checkNotNullParameter(a_8006052, "input");
                String replaceAll5 = compile5.matcher(a_8006052).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll5, "nativePattern.matcher(in…).replaceAll(replacement)");
                adSetting5 = Integer.parseInt(replaceAll5);
            }
            CharSequence a_800606 = adConfig.getA_800606();
            if (!(a_800606 == null || a_800606.length() == 0)) {
                String a_8006062 = adConfig.getA_800606();
                Pattern compile6 = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile6, "compile(pattern)");
                Intrinsics.checkNotNullParameter(a_8006062, "input");
                String replaceAll6 = compile6.matcher(a_8006062).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll6, "nativePattern.matcher(in…).replaceAll(replacement)");
                adSetting6 = Integer.parseInt(replaceAll6);
            }
            CharSequence a_800607 = adConfig.getA_800607();
            if (!(a_800607 == null || a_800607.length() == 0)) {
                String a_8006072 = adConfig.getA_800607();
                Pattern compile7 = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile7, "compile(pattern)");
                Intrinsics.checkNotNullParameter(a_8006072, "input");
                String replaceAll7 = compile7.matcher(a_8006072).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll7, "nativePattern.matcher(in…).replaceAll(replacement)");
                adSetting7 = Integer.parseInt(replaceAll7);
            }
            CharSequence a_800608 = adConfig.getA_800608();
            if (!(a_800608 == null || a_800608.length() == 0)) {
                String a_8006082 = adConfig.getA_800608();
                Pattern compile8 = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile8, "compile(pattern)");
                Intrinsics.checkNotNullParameter(a_8006082, "input");
                String replaceAll8 = compile8.matcher(a_8006082).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll8, "nativePattern.matcher(in…).replaceAll(replacement)");
                adSetting8 = Integer.parseInt(replaceAll8);
            }
            CharSequence a_800609 = adConfig.getA_800609();
            if (!(a_800609 == null || a_800609.length() == 0)) {
                String a_8006092 = adConfig.getA_800609();
                Pattern compile9 = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile9, "compile(pattern)");
                Intrinsics.checkNotNullParameter(a_8006092, "input");
                String replaceAll9 = compile9.matcher(a_8006092).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll9, "nativePattern.matcher(in…).replaceAll(replacement)");
                adSetting9 = Integer.parseInt(replaceAll9);
            }
            CharSequence a_800610 = adConfig.getA_800610();
            if (!(a_800610 == null || a_800610.length() == 0)) {
                String a_8006102 = adConfig.getA_800610();
                Pattern compile10 = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile10, "compile(pattern)");
                Intrinsics.checkNotNullParameter(a_8006102, "input");
                String replaceAll10 = compile10.matcher(a_8006102).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll10, "nativePattern.matcher(in…).replaceAll(replacement)");
                adSetting10 = Integer.parseInt(replaceAll10);
            }
        }
    }

    /**
     * When a bean exists, it receives the context, the int argument and the callback, and running
     * the callback becomes its job. When no bean exists, the callback runs at once on the caller's
     * thread, so the caller's flow continues without an ad. A null callback is skipped only on
     * that path.
     */
    public static void loadAd(String str, int i, Context context, Runnable runnable) {
        // Rejects a null context before the map lookup happens.
        Intrinsics.checkNotNullParameter(context, "context");
        AdmobLoadBean admobLoadBean = adBeans.get(str);
        if (admobLoadBean != null) {
            admobLoadBean.loadAd(context, i, runnable);
        } else if (runnable != null) {
            runnable.run();
        }
    }

    // Picks a random index with probability proportional to its weight.
    public static int pickWeightedIndex(List<Integer> list) {
        // Sums the weights; an empty list gives a total of 0.
        Iterator<Integer> weights = list.iterator();
        int total = 0;
        while (weights.hasNext()) {
            total += ((Number) weights.next()).intValue();
        }
        // The range is 0 inclusive to total exclusive. An empty list or all-zero weights make it
        // empty, and Kotlin's random then throws.
        IntRange range = RangesKt.until(0, total);
        Random.Default random = Random.Default;
        int roll = RangesKt.random(range, Random.Default);
        // Second pass: each weight is subtracted from the roll until the roll falls below the
        // current weight. With weights [2, 5, 3] the total is 10; a roll of 4 fails 4 < 2, becomes
        // 2, then passes 2 < 5 and returns 1. Rolls 0–1 give 0, 2–6 give 1 and 7–9 give 2.
        Iterator it = (Iterator) list.iterator();
        Intrinsics.checkNotNullParameter(it, "iterator");
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            // The index turns negative only if the counter overflows past Integer.MAX_VALUE
            // elements, which raises Kotlin's index-overflow error.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            IndexedValue indexed = new IndexedValue<>(index, it.next());
            int itemIndex = indexed.getIndex();
            int weight = ((Number) indexed.getValue()).intValue();
            if (roll < weight) {
                return itemIndex;
            }
            roll -= weight;
            index = nextIndex;
        }
        // Fallback if the loop ends without a match; with non-negative weights the roll is below
        // the total, so an earlier return is always taken.
        return 0;
    }

    /**
     * Same lookup and fallback as loadAd, but it passes an Activity to the bean's showAd. unit
     * records whether a bean was found.
     */
    public static void showAd(String str, int i, Activity activity, Runnable runnable) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdmobLoadBean admobLoadBean = adBeans.get(str);
        Unit unit;
        if (admobLoadBean != null) {
            admobLoadBean.showAd(activity, i, runnable);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only when no bean matched the key; a null callback is then skipped.
        if (unit == null && runnable != null) {
            runnable.run();
        }
    }
}
