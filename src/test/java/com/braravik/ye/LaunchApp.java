/*
 * Builds whatever activity the package manager names as the launcher entry, drives it through
 * creation and idles the main looper so its first posted work runs. It then paints its window, and
 * any dialog that is showing, into one bitmap and writes that out as a PNG. The CourseServer is
 * started first and its address is published through the HttpManager system property, so any
 * request the first screen makes reaches it. The finally block stops the server and clears the
 * property even when launching or drawing throws.
 */
package com.braravik.ye;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.braravik.ye.net.HttpManager;

import courseserver.CourseServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher would, against the course server replacement, and saves a picture
 * of the first screen to target/launch-screen.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        CourseServer server = new CourseServer();
        System.setProperty(HttpManager.SERVER_URL_PROPERTY, server.start());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The class is looked up by name so the test follows whatever the manifest declares;
            // asSubclass throws ClassCastException if that entry is not an Activity.
            Class<? extends Activity> launcherClass =
                    Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so the decor view is
            // measured and laid out before it is drawn below.
            Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
            shadowOf(getMainLooper()).idle();

            View screen = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, and createBitmap throws if either
            // side is zero.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            // A dialog has a window of its own: drawn centred over the screen, as it shows.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View dialogView = dialog.getWindow().getDecorView();
                // Example: a 1080-pixel-wide screen and a 600-pixel-wide dialog give a horizontal
                // offset of 240.
                canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f,
                        (screen.getHeight() - dialogView.getHeight()) / 2f);
                dialogView.draw(canvas);
            }
            // The relative path resolves against the working directory, and the target folder must
            // already exist or FileOutputStream throws.
            File file = new File("target/launch-screen.png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Started " + launcherClass.getName() + "; screen saved to " + file.getAbsolutePath());
        } finally {
            server.stop();
            System.clearProperty(HttpManager.SERVER_URL_PROPERTY);
        }
    }
}
