/*
 * Holds named int constants and nothing else: the class has no methods, no instance state and only
 * the implicit public constructor. Every field is a static final int set to a literal, so it is a
 * compile-time constant that javac copies into each class that reads it. A changed value therefore
 * reaches those classes only once they are recompiled. Being constants, the fields can also serve
 * as switch case labels.
 */
package app.resources;

public final class AttrIds {
    /**
     * All values in this class are distinct and rise in the same order as the field names sort,
     * with the capitalised WheelStyle first. The values are not packed: font is 2130969435 while
     * fontProviderAuthority is 2130969437, and 2130969436 is used by no field here.
     */
    public static final int WheelStyle = 2130968585;
    public static final int alpha = 2130968631;
    public static final int font = 2130969435;
    public static final int fontProviderAuthority = 2130969437;
    public static final int fontProviderCerts = 2130969438;
    public static final int fontProviderFetchStrategy = 2130969439;
    public static final int fontProviderFetchTimeout = 2130969440;
    public static final int fontProviderPackage = 2130969441;
    public static final int fontProviderQuery = 2130969442;
    public static final int fontProviderSystemFontFamily = 2130969443;
    public static final int fontStyle = 2130969444;
    public static final int fontVariationSettings = 2130969445;
    public static final int fontWeight = 2130969446;
    public static final int ttcIndex = 2130970322;
    /**
     * The wheel_ fields form an unbroken run from 2130970382 to 2130970420, one step per field
     * across all 39 names. No value between any two of them is free, so a field's value tells
     * nothing beyond its place in the name order.
     */
    public static final int wheel_atmosphericEnabled = 2130970382;
    public static final int wheel_curtainColor = 2130970383;
    public static final int wheel_curtainCorner = 2130970384;
    public static final int wheel_curtainEnabled = 2130970385;
    public static final int wheel_curtainRadius = 2130970386;
    public static final int wheel_curvedEnabled = 2130970387;
    public static final int wheel_curvedIndicatorSpace = 2130970388;
    public static final int wheel_curvedMaxAngle = 2130970389;
    public static final int wheel_cyclicEnabled = 2130970390;
    public static final int wheel_dateMode = 2130970391;
    public static final int wheel_dayLabel = 2130970392;
    public static final int wheel_firstLabel = 2130970393;
    public static final int wheel_firstVisible = 2130970394;
    public static final int wheel_hourLabel = 2130970395;
    public static final int wheel_indicatorColor = 2130970396;
    public static final int wheel_indicatorEnabled = 2130970397;
    public static final int wheel_indicatorSize = 2130970398;
    public static final int wheel_isDecimal = 2130970399;
    public static final int wheel_itemSpace = 2130970400;
    public static final int wheel_itemTextAlign = 2130970401;
    public static final int wheel_itemTextBoldSelected = 2130970402;
    public static final int wheel_itemTextColor = 2130970403;
    public static final int wheel_itemTextColorSelected = 2130970404;
    public static final int wheel_itemTextSize = 2130970405;
    public static final int wheel_itemTextSizeSelected = 2130970406;
    public static final int wheel_label = 2130970407;
    public static final int wheel_maxNumber = 2130970408;
    public static final int wheel_maxWidthText = 2130970409;
    public static final int wheel_minNumber = 2130970410;
    public static final int wheel_minuteLabel = 2130970411;
    public static final int wheel_monthLabel = 2130970412;
    public static final int wheel_sameWidthEnabled = 2130970413;
    public static final int wheel_secondLabel = 2130970414;
    public static final int wheel_stepNumber = 2130970415;
    public static final int wheel_thirdLabel = 2130970416;
    public static final int wheel_thirdVisible = 2130970417;
    public static final int wheel_timeMode = 2130970418;
    public static final int wheel_visibleItemCount = 2130970419;
    public static final int wheel_yearLabel = 2130970420;
}
