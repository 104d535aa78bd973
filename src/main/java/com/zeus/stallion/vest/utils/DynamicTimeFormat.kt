/*
 * Formats a Date relative to now. The underlying SimpleDateFormat prints year, day and time
 * patterns joined by single spaces, and format() splits that output back into its three pieces. It
 * keeps only as many pieces as the date's distance from today needs, with a day-period word before
 * the time. The chosen text is then passed through the template with String.format.
 */
package com.zeus.stallion.vest.utils

import java.text.FieldPosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间友好格式化
 */
class DynamicTimeFormat : SimpleDateFormat {

    private var template = "%s"

    /**
     * The default template "%s" leaves the result unchanged. Patterns must contain no spaces,
     * because format() expects exactly three space-separated parts.
     */
    constructor() : this("%s", "yyyy年", "M月d日", "HH:mm")

    /**
     * Uses the default patterns and replaces only the template, which needs exactly one %s.
     */
    constructor(format: String) : this() {
        template = format
    }

    /**
     * locale here is the companion's Locale.CHINA, used both for the joined pattern and the
     * formatter.
     */
    constructor(yearPattern: String, dayPattern: String, timePattern: String) : super(
            String.format(locale, "%s %s %s", yearPattern, dayPattern, timePattern), locale)

    constructor(format: String, yearPattern: String, dayPattern: String, timePattern: String)
            : this(yearPattern, dayPattern, timePattern) {
        template = format
    }

    override fun format(date: Date, toAppendTo: StringBuffer, pos: FieldPosition): StringBuffer {
        val buffer = super.format(date, toAppendTo, pos)
        // calendar is the inherited field that super.format just set to date, so it must be read
        // after that call.
        val time = calendar
        val now = Calendar.getInstance()
        val hour = time.get(Calendar.HOUR_OF_DAY)
        val formatted = buffer.toString()
        val parts = formatted.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Hour 12 maps to index 0. Any other hour maps to hour/6+1: hour 3 gives 1, 9 gives 2, 15
        // gives 3 and 20 gives 4.
        val timePart = StringBuilder().append(if (hour == 12) dayPeriods[0] else dayPeriods[hour / 6 + 1]).append(" ").append(parts[2])
                .toString()
        val datePart = StringBuilder().append(parts[1]).append(" ").append(timePart).toString()
        // The year part is joined to datePart with no separator.
        val fullFormat = parts[0] + datePart

        // Emptied so that only the chosen variant remains in the buffer.
        buffer.delete(0, buffer.length)

        when {
            now.get(Calendar.YEAR) != time.get(Calendar.YEAR) -> buffer.append(fullFormat)
            now.get(Calendar.MONTH) != time.get(Calendar.MONTH) -> buffer.append(datePart)
            else -> when (now.get(Calendar.DATE) - time.get(Calendar.DATE)) {
                0 -> buffer.append(timePart)
                1 -> buffer.append("昨天 ").append(timePart)
                2 -> buffer.append("前天 ").append(timePart)
                // 3–6 days back shows a weekday only if the date is in the same WEEK_OF_MONTH and
                // is not a Sunday. DAY_OF_WEEK minus 1 indexes weekDays because SUNDAY is 1.
                3, 4, 5, 6 -> if (time.get(Calendar.WEEK_OF_MONTH) == now.get(Calendar.WEEK_OF_MONTH)
                ) {
                    if (time.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                        buffer.append(weekDays[time.get(Calendar.DAY_OF_WEEK) - 1]).append(' ')
                                .append(timePart)
                    } else {
                        buffer.append(datePart)
                    }
                } else {
                    buffer.append(datePart)
                }
                else -> buffer.append(datePart)
            }
        }

        // Appends the templated text after the current content, then deletes the first length
        // characters, leaving only the templated result in the same buffer.
        val length = buffer.length
        val value = String.format(locale, template, buffer.toString())
        buffer.append(value)
        buffer.delete(0, length)
        return buffer
    }

    companion object {

        private val locale = Locale.CHINA

        private val weekDays =
                arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

        private val dayPeriods = arrayOf("中午", "凌晨", "早上", "下午", "晚上")
    }

}
