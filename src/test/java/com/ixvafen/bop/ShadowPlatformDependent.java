package com.ixvafen.bop;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1 asks the system class loader for android.os.Build$VERSION, which under Robolectric is
 * the bare android-all jar; this reports Android at the sandbox's API level instead.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowPlatformDependent {
    /**
     * The real static initializer looks up the Build class. Leaving this empty keeps it from
     * running.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public static boolean isAndroid() {
        return true;
    }

    @Implementation
    public static int getAndroidApiVersion() {
        // Reports the API level the sandbox runs at.
        return RuntimeEnvironment.getApiLevel();
    }
}
