/*
 * Runs one Robolectric test from a plain main method. The test starts the Application, sets up the
 * lifecycle-process provider, builds the launcher activity if it exists, saves a PNG of its decor
 * view and prints every visible non-empty text. The output path reaches the test through a system
 * property, and the exit code reports whether the test passed.
 */
package com.dralerex.flags;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app under Robolectric (README): the Application, the launcher activity, a screenshot. */
public final class StartApp {
    public static void main(String[] args) {
        // a system property: Robolectric loads the test class again in its own class loader
        System.setProperty("startapp.png", args.length > 0 ? args[0] : "target/screenshots/app.png");
        // Failures are printed as stack traces, and the process exits with 0 only when the run
        // succeeded.
        org.junit.runner.Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Launch {
        @Test
        public void start() throws Exception {
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            // Sets up the ProcessLifecycleOwner initializer under the app's lifecycle-process
            // authority before the activity is built.
            Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class,
                    "com.dralerex.flags.lifecycle-process");
            Class<?> main;
            try {
                // Looked up by name so this class compiles, and still runs by starting only the
                // Application, when MainActivity is absent.
                main = Class.forName("com.dralerex.flags.MainActivity");
            } catch (ClassNotFoundException e) {
                System.out.println("The main activity is not in the build yet: started the Application alone.");
                return;
            }
            Activity activity = Robolectric.buildActivity(main.asSubclass(Activity.class)).setup().get();
            // Lets two seconds of main-looper work run so posted start-up tasks finish before the
            // screen is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the laid-out decor view's size; a zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(System.getProperty("startapp.png"));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
            System.out.println("On screen:");
            print(root);
        }

        /**
         * Walks the tree depth first, and skips any view that is not VISIBLE together with all of
         * its children.
         */
        static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0)
                System.out.println("  " + ((TextView) view).getText());
            if (view instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
