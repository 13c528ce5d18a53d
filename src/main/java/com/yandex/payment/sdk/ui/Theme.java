/*
 * A theme turns a Context into the ThemeList for that context.
 */
package com.yandex.payment.sdk.ui;

import android.content.Context;

public interface Theme {
    ThemeList resolve(Context context);
}
