package start;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netflix.unity3d.player.BFUnityPlayerActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start under Robolectric (Android's host here): launches the manifest's launcher
 * activity, lets the splash run its course, then does the game's part: reads SDK calls one per line
 * (the file named by -Dcalls, else stdin) and makes each one. Every screen is printed and written as
 * a PNG under target/screens. Run it with start.sh (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static int screens;

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("calls", args[0]);
        }
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The device: GLES 3.2, as the graphics-API check expects of a phone the game runs on.
        ConfigurationInfo gles32 = new ConfigurationInfo();
        gles32.reqGlEsVersion = 0x00030002;
        Shadows.shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles32);
        ShadowChoreographer.setPaused(true);

        Activity activity = Robolectric.buildActivity(BFUnityPlayerActivity.class).setup().get();
        runFrames(100);
        screen(activity, "splash");
        runFrames(6000);
        screen(activity, "game");

        String calls = System.getProperty("calls");
        try (BufferedReader in = new BufferedReader(calls == null || calls.equals("-")
                ? new InputStreamReader(System.in) : new FileReader(calls))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                System.out.println("not in the build yet: " + line.split("\\s+")[0]);
            }
        }
    }

    /** Runs the main looper frame by frame (16 ms each), as a display would. */
    static void runFrames(long millis) {
        for (long t = 0; t < millis; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Prints what the activity's window shows and writes it as target/screens/NN-name.png. */
    static void screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        File file = new File("target/screens", String.format("%02d-%s.png", ++screens, name));
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + activity.getClass().getSimpleName() + " -> " + file.getPath());
        describe(activity.findViewById(android.R.id.content), "  ");
    }

    private static void describe(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && view.getResources() != null) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            line.append(" image ").append(((ImageView) view).getDrawable().getIntrinsicWidth()).append('x')
                    .append(((ImageView) view).getDrawable().getIntrinsicHeight());
        }
        if (view.getAlpha() < 1f) {
            line.append(String.format(" alpha %.2f", view.getAlpha()));
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
