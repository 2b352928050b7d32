/*
 * Starts a local ApiServer on a free port, publishes its address as the system property
 * api.base.url and clears ApiClient.retrofit before any activity exists, then launches
 * MainActivity under Robolectric and follows the first activity it starts. That activity's visible
 * texts are printed by a depth-first walk of its decor view, which is then drawn into
 * target/screen.png before the server stops.
 */
package nav.hnf.mr.sehdini;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import api.ApiClient;
import api.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the API stand-in, launches MainActivity under Robolectric (the host), prints
 * the screen it lands on with its texts and saves a screenshot as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        ApiServer api = new ApiServer();
        System.setProperty("api.base.url", api.start(0));
        ApiClient.retrofit = null;
        Host.prepare();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity must start an activity during setup; otherwise next is null and the
        // following line throws.
        Intent next = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, next).setup().get();
        // Runs main-looper tasks that fall due within one simulated second, so delayed work can
        // reach the views before they are read.
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Screen: " + type.getSimpleName());
        View root = screen.getWindow().getDecorView();
        print(root);
        // The decor view must already have a non-zero size, since createBitmap rejects a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        api.stop();
    }

    private static void print(View view) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, and a missing hint becomes the string "null",
            // which the next check drops, so a text that is literally "null" is dropped too.
            String shown = text.getText().length() > 0 ? text.getText().toString() : String.valueOf(text.getHint());
            if (!shown.equals("null")) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
