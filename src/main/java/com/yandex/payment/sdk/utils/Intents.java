/*
 * Builds VIEW intents for payment links and checks whether any installed app other than a plain
 * browser can open them. hasSpecializedSbpHandlers$paymentsdk_release feeds the sample link from
 * getSampleSpbIntent$paymentsdk_release into hasSpecializedHandlerIntents$paymentsdk_release. That
 * method compares the apps that open a generic web link with the apps that open the given intent.
 */
package com.yandex.payment.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class Intents {
    /**
     * Single shared object; the private constructor allows no other.
     */
    public static final Intents INSTANCE = new Intents();

    private Intents() {
    }

    public final Intent getSampleSpbIntent$paymentsdk_release() {
        Uri parse = Uri.parse("https://qr.nspk.ru/");
        Intrinsics.checkNotNullExpressionValue(parse, "uri");
        return getSbpIntent$paymentsdk_release(parse);
    }

    public final Intent getSbpIntent$paymentsdk_release(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // An activity matches only if its filter declares both the DEFAULT and BROWSABLE
        // categories, because every category on the intent must be present in the filter.
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addCategory("android.intent.category.BROWSABLE");
        return intent;
    }

    public final boolean hasSpecializedHandlerIntents$paymentsdk_release(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        PackageManager packageManager = context.getPackageManager();
        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.example.com"));
        ArrayList arrayList = new ArrayList();
        // Packages that open a generic web page are treated as browsers. Flag 0 asks for no extra
        // data.
        Iterable queryIntentActivities = packageManager.queryIntentActivities(browserIntent, 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "pm.queryIntentActivities(browserIntent, 0)");
        Iterator it = queryIntentActivities.iterator();
        while (it.hasNext()) {
            arrayList.add(((ResolveInfo) it.next()).activityInfo.packageName);
        }
        ArrayList arrayList2 = new ArrayList();
        // Flag 64 is PackageManager.GET_RESOLVED_FILTER, so each result also carries the matching
        // filter. Only the package name is kept.
        Iterable queryIntentActivities2 = packageManager.queryIntentActivities(intent, 64);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities2, "pm.queryIntentActivities…ager.GET_RESOLVED_FILTER)");
        Iterator it2 = queryIntentActivities2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((ResolveInfo) it2.next()).activityInfo.packageName);
        }
        Intrinsics.checkNotNullParameter(arrayList2, "<this>");
        Intrinsics.checkNotNullParameter(arrayList, "other");
        // Handlers left after removing plain browsers
        List mutableList = CollectionsKt.toMutableList(arrayList2);
        // removeAll drops every occurrence of a browser package. With browsers {A} and handlers
        // {A, B} the list becomes {B} and the result is true, while handlers {A} alone give false.
        TypeIntrinsics.asMutableCollection(mutableList).removeAll(arrayList);
        if (!mutableList.isEmpty()) {
            return true;
        }
        return false;
    }

    public final boolean hasSpecializedSbpHandlers$paymentsdk_release(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return hasSpecializedHandlerIntents$paymentsdk_release(context, getSampleSpbIntent$paymentsdk_release());
    }
}
