package ru.yandex.med.commons.time

import java.util.Calendar

/**
 * Функция для того чтобы убрать секунды и миллисекунды
 */
internal val TruncateToMinutesAction: Calendar.() -> Unit = {
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
