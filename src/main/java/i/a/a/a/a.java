package i.a.a.a;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of three parameters, each given with its name, in one call.
 */
public final class a {

    public static void f0(Object first, String firstName, Object second, String secondName,
                          Object third, String thirdName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }
}
