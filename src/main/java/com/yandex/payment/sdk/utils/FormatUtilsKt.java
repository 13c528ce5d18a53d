/*
 * Turns a payment amount and a currency code into display text through the paymentsdk_pay_sum
 * string resource, which gets the formatted number and a currency symbol. The entry points take
 * PaymentOptions, a string total or a double. The string path parses first, and if parsing fails
 * it inserts the raw text unchanged. Whole amounts lose their decimals, and other amounts get two.
 */
package com.yandex.payment.sdk.utils;

import android.content.Context;

import com.yandex.payment.sdk.R;

import shared.crossplatform.payment.core.model.PaymentOptions;
import shared.crossplatform.payment.core.model.TotalInfo;

import java.util.Arrays;
import java.util.Currency;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FormatUtilsKt {
    public static final String formatSum(Context context, PaymentOptions paymentOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paymentOptions, "settings");
        return formatSum(context, getFormatterTotal(paymentOptions), paymentOptions.currency);
    }

    public static final String getCurrencySymbol(String currencyCode) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        // RUB is mapped to the ruble sign directly. Every other code goes to java.util.Currency,
        // whose getInstance throws IllegalArgumentException for a code it does not know and whose
        // symbol depends on the default locale.
        if (Intrinsics.areEqual(currencyCode, "RUB")) {
            return "₽";
        }
        Currency currency = Currency.getInstance(currencyCode);
        if (currency != null) {
            String symbol = currency.getSymbol();
            if (symbol != null) {
                return symbol;
            }
        }
        return currencyCode;
    }

    public static final String getFormatterTotal(PaymentOptions paymentOptions) {
        Intrinsics.checkNotNullParameter(paymentOptions, "$this$getFormatterTotal");
        TotalInfo totalInfo = paymentOptions.totalInfo;
        String str = totalInfo == null ? null : totalInfo.total;
        // Prefers totalInfo.total when both totalInfo and its total exist, and otherwise falls
        // back to the plain total field.
        return str != null ? str : paymentOptions.total;
    }

    public static final String formatSum(Context context, String total, String currencyCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        // For example, "1500.5" parses and is printed as 1500.50, while "1 500" fails to parse and
        // is shown as it is.
        Double doubleOrNull = StringsKt.toDoubleOrNull(total);
        if (doubleOrNull != null) {
            return formatSum(context, doubleOrNull.doubleValue(), currencyCode);
        }
        String string = context.getString(R.string.paymentsdk_pay_sum, total, getCurrencySymbol(currencyCode));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…encySymbol(currencyCode))");
        return string;
    }

    public static final String formatSum(Context context, double d, String currencyCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        String string = context.getString(R.string.paymentsdk_pay_sum, formatSum(d), getCurrencySymbol(currencyCode));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     …ymbol(currencyCode)\n    )");
        return string;
    }

    public static final String formatSum(double d) {
        // Takes the first two decimals by truncation. 12.0 gives 0 and prints "12"; 12.5 gives
        // 1250 % 100 = 50 and prints "12.50". Both use the default locale's separator.
        int cents = ((int) (100 * d)) % 100;
        if (cents == 0) {
            String format = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            return format;
        } else {
            String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(this, *args)");
            return format2;
        }
    }
}
