// Stand-in for the Android SDK's RecentlyNonNull annotation, which Robolectric's android-all lacks.
package androidx.annotation;

public @interface RecentlyNonNull {
}
