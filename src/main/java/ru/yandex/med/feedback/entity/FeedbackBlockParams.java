/*
 * Marker type for per-block settings, serializable so they can travel inside
 * FeedbackRequestParams.
 */
package ru.yandex.med.feedback.entity;

import java.io.Serializable;

public interface FeedbackBlockParams extends Serializable {
}
