package ru.yandex.med.commons.time

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Сборник утилит для форматирования дат и времени.
 */
object TimeFormatter {
    private val minutesAndSecondsFormatter = DateTimeFormatter.ofPattern("mm:ss")
    private val hoursAndMinutesFormatter = DateTimeFormatter.ofPattern("HH:mm")
    private val dayFormatter = DateTimeFormatter.ofPattern("EE, d MMMM")

    /**
     * Форматирует время в виде hh:mm, принимая время в виде unixtime millis.
     * Используется системная таймзона.
     */
    @JvmStatic
    fun formatHoursAndMinutes(timeMillis: Long): String {
        return format(hoursAndMinutesFormatter, timeMillis)
    }

    /**
     * Day of a slot picker's day button, e.g. "Tue, 3 March", in the system time zone.
     */
    @JvmStatic
    fun formatDate(timeMillis: Long): String {
        return format(dayFormatter, timeMillis)
    }

    /**
     * Форматирует время в виде hh:mm, принимая время в виде java Calendar в UTC таймзоне.
     * Используется системная таймзона.
     */
    @JvmStatic
    fun formatHoursAndMinutes(time: Calendar): String {
        return formatHoursAndMinutes(time.timeInMillis)
    }

    /**
     * Выдает время в виде ISO8601 с явным указанием UTC таймзоны.
     */
    @JvmStatic
    fun formatUtcIso(timeMillis: Long): String {
        val dateTimeInUtc = ZonedDateTime
            .ofInstant(Instant.ofEpochMilli(timeMillis), ZoneId.of("UTC"))

        return dateTimeInUtc.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    @JvmStatic
    fun formatUtcIso(time: Calendar): String = formatUtcIso(time.timeInMillis)

    /**
     * Форматирует время в виде mm:ss,
     * принимая время в формате unixtime millis.
     * Используется системная таймзона.
     */
    @JvmStatic
    fun formatMinutesAndSeconds(timeMillis: Long): String {
        return format(minutesAndSecondsFormatter, timeMillis)
    }

    /**
     * Парсит дату/время в виде строки в формате ISO_ZONED_DATE_TIME в [Calendar]
     */
    @JvmStatic
    fun parseToCalendar(time: String): Calendar {
        val timeZoned = ZonedDateTime.parse(time)
        return Calendar.getInstance().also {
            it.timeInMillis = timeZoned.toInstant().toEpochMilli()
        }
    }

    /**
     * Выдает строку для отображения пользователю.
     * При разнице с текущим моментом меньше двух дней относительно выдает строку вида
     * "Сегодня, 10:00", иначе в виде "6 февраля, 10:00" (все в зависимости от параметров)
     */
    @JvmStatic
    fun formatHumanReadable(timeMillis: Long, nowMillis: Long, params: HumanReadableDateParams): String {
        val today = Calendar.getInstance()
        today.timeInMillis = nowMillis
        val diffOverTwoDays = (timeMillis - today.truncateToDays().timeInMillis) in 0 until (DateUtils.DAY_IN_MILLIS * 2)

        val formatStr = mutableListOf<String>()
        if (!diffOverTwoDays || params.appendDate) {
            formatStr.add("d MMMM")
        }
        if (params.appendWeekDay) {
            formatStr.add("EEEE")
        }
        if (params.appendTime) {
            formatStr.add("HH:mm")
        }

        val formatString = formatStr.joinToString(", ")
        val formatter = SimpleDateFormat(formatString, Locale.getDefault())
        val formattedDate = formatter.format(timeMillis)
        return if (diffOverTwoDays) {
            val relative = DateUtils.getRelativeTimeSpanString(
                timeMillis,
                nowMillis,
                DateUtils.DAY_IN_MILLIS,
                0
            )
            "$relative${if (formattedDate.isBlank()) "" else ", $formattedDate"}"
        } else {
            formattedDate
        }
    }

    @JvmStatic
    @JvmOverloads
    fun formatRelativeToNow(
        timeMillis: Long,
        params: HumanReadableDateParams = HumanReadableDateParams()
    ): String {
        val now = Calendar.getInstance()
        return formatHumanReadable(timeMillis, now.timeInMillis, params)
    }

    private fun format(formatter: DateTimeFormatter, timeMillis: Long): String {
        return try {
            return formatter.format(Instant.ofEpochMilli(timeMillis).atZone(ZoneId.systemDefault()))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Параметры для варианта форматирования [formatHumanReadable]
     * @param appendDate всегда добавлять дату (если `false`, то дата
     * добавляется только в том случае если день не сегодня и не завтра)
     * @param appendTime всегда добавлять время
     */
    data class HumanReadableDateParams(
        val appendDate: Boolean = false,
        val appendTime: Boolean = false,
        val appendWeekDay: Boolean = false
    )
}
