/*
 * Turns an unprocessable-entity error whose code reports an intersection with an existing
 * appointment into a dedicated conflict exception; any other error yields null.
 */
package ru.yandex.med.schedule.network

import ru.yandex.med.http_client.entity.error.UnprocessableEntityException

class AppointmentConflictException : Exception() {
  companion object {
    @JvmStatic
    fun tryCreateFrom(error: Exception): AppointmentConflictException? {
      return if (error is UnprocessableEntityException
        && error.code == "Intersection with an existing appointment"
      ) {
        AppointmentConflictException()
      } else {
        null
      }
    }
  }
}
