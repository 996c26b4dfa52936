/*
 * Compares dates and measures the hours between them, using whole-day and whole-hour divisions of
 * epoch milliseconds.
 */
package com.brinovio.projectcosmos.utils

import java.util.Date

import timber.log.Timber

object DateUtil {
    const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000

    fun isSameDay(date1: Date, date2: Date): Boolean {
        // Days are counted from the epoch in UTC, so two local-time dates can fall on different
        // UTC days.
        return date1.time / MILLIS_PER_DAY == date2.time / MILLIS_PER_DAY
    }

    fun differenceInHours(date1: Date, date2: Date): Int {
        val diff = date2.time - date1.time
        val numOfDays = (diff / MILLIS_PER_DAY).toInt()
        // Division truncates toward zero: 90 minutes gives 1, and date2 before date1 gives a
        // negative count.
        val numOfHours = (diff / (60 * 60 * 1000)).toInt()

        Timber.d("date1 = " + date1.toString())
        Timber.d("date2 = " + date2.toString())
        Timber.d("numOfDays in date2 and date1 = $numOfDays")
        Timber.d("numOfHours in date2 and date1 = $numOfHours")
        return numOfHours
    }
}
