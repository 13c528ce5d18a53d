package ru.yandex.med.network.implementation.entity.sendfeedback;

/**
 * Ответ на запрос отправки фидбека.
 */

public class YandexSendFeedbackResponse {
}
