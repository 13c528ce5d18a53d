package testutil;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;

/**
 * A test double for an interface that records each call (method name, then arguments) and answers
 * calls that return a Single with the given answer, all others with null.
 */
public final class CallRecorder {

    private CallRecorder() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T recorder(Class<T> type, List<Object[]> calls, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            if (args != null) {
                call.addAll(Arrays.asList(args));
            }
            calls.add(call.toArray());
            return method.getReturnType() == Single.class ? answer : null;
        });
    }
}
