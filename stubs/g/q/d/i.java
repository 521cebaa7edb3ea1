package g.q.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in: the Kotlin runtime's null checks under the short names the code calls them by. Each
 * hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class i {
    private i() {
    }

    /** checkNotNull */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
