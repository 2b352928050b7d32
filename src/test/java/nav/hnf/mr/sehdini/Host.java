/*
 * Prepares the two things the login and adapter tests need from a device. Retrofit must pick its
 * Android behaviour so that callbacks land on the main looper, and Picasso's content provider must
 * be installed. The await method then pumps that looper while background HTTP threads run.
 */
package nav.hnf.mr.sehdini;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** What a device gives the app and Robolectric does not: installed providers, Retrofit's main-thread callbacks. */
public final class Host {
    public static void prepare() throws Exception {
        // OkHttp's Platform is resolved first under the real VM name. Then retrofit2.Platform is
        // initialised while java.vm.name reads "Dalvik", so it chooses its Android variant. The
        // finally block restores the property even if loading fails.
        okhttp3.internal.platform.Platform.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Host.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // The authority must match what PicassoProvider is looked up under, or Picasso has no
        // Context when an adapter loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class, "nav.hnf.mr.sehdini.com.squareup.picasso");
    }

    /** Runs the main looper until done holds, for 10 s at most. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms real sleep gives the limit. Sleeping lets network threads make
        // progress, and idle() then runs whatever callbacks they posted. The result is re-read
        // once more after the loop.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }
}
