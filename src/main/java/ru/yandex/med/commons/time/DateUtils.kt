package ru.yandex.med.commons.time

import java.util.Calendar

/**
 * Вернуть копию календаря
 */
fun Calendar.copy(
    block: Calendar.() -> Unit = {}
): Calendar {
    val copy = this.clone() as Calendar
    copy.block()

    return copy
}

/**
 * Убрать часы минуты и секунды, оставив только дату
 * @param inPlace если `true` делаем in-place, иначе создаем копию
 */
fun Calendar.truncateToDays(inPlace: Boolean = false): Calendar {
    val truncateAction: Calendar.() -> Unit = {
        set(Calendar.MILLISECOND, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.HOUR_OF_DAY, 0)
    }
    return if (inPlace) {
        truncateAction()
        this
    } else {
        copy(truncateAction)
    }
}
