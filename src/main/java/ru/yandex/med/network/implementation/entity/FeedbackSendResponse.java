/*
 * Empty Gson target, so deserializing a response into it reads no fields from the body.
 */
package ru.yandex.med.network.implementation.entity;

public class FeedbackSendResponse {

}
