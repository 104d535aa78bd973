/*
 * Checks DynamicTimeFormat: a time from today prints as a day-period word and HH:mm only, while a
 * time in another year prints as the full date, period and time inside the template's %s.
 */
package com.zeus.stallion.vest.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class DynamicTimeFormatTest {
    /**
     * Keeps today's date and sets only the hour and minute that the expected text shows.
     */
    private fun today(hour: Int, minute: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
    }.time

    @Test fun sameDayShowsPeriodAndTimeOnly() {
        assertEquals("下午 14:30", DynamicTimeFormat().format(today(14, 30)))
        assertEquals("中午 12:05", DynamicTimeFormat().format(today(12, 5)))
    }

    @Test fun otherYearShowsTheWholeDateThroughTheTemplate() {
        val d = Calendar.getInstance().apply { set(2001, Calendar.MARCH, 4, 20, 15) }.time
        assertEquals("[2001年3月4日 晚上 20:15]", DynamicTimeFormat("[%s]").format(d))
    }
}
