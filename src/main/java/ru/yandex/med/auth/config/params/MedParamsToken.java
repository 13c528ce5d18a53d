/*
 * Final class with no members, so it can be neither subclassed nor configured.
 */
package ru.yandex.med.auth.config.params;

public final class MedParamsToken {

}
