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
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
 * activity, lets the splash run its course, then does the game's part as the C# side does: on the
 * game's own thread it calls NfUnitySdk().init(activity) and registers a NetflixPluginCallback, then
 * reads SDK calls one per line (the file named by -Dcalls, else stdin), each a UnitySdkApi call's name
 * and its arguments, and makes each one. It prints each callback's result and each event the SDK sends
 * to the game. Every screen is printed and written as a PNG under target/screens. Run it with
 * start.sh (README). The SDK talks to the stand-in backend of stubs/, started first on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static int screens;
    /** Where the SDK's start (a provider of the manifest) stopped, or null when it ran through. */
    private static String startStopped;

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
        // The stand-in backend on 127.0.0.1; it points the SDK at itself (setting nfgsdk.endpoint).
        standin.backend.Backend backend = new standin.backend.Backend().start();
        System.out.println("backend " + backend.getUrl());
        // As Android does when the app's process starts: each provider of the manifest starts (the
        // SDK's start, androidx.startup's InitializationProvider, among them).
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo provider : app.getPackageManager().getPackageInfo(
                app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            try {
                app.getContentResolver().acquireContentProviderClient(provider.authority).close();
            } catch (RuntimeException e) {
                // Android would end the process here; the program names where the SDK's start stopped.
                startStopped = stop(e);
                System.out.println("SDK start stopped: " + startStopped);
            }
        }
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

        Game game = Game.start(activity);
        String calls = System.getProperty("calls");
        try (BufferedReader in = new BufferedReader(calls == null || calls.equals("-")
                ? new InputStreamReader(System.in) : new FileReader(calls))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                List<String> words = words(line);
                if (game == null) {
                    System.out.println((startStopped != null ? "not made, the SDK start stopped: " : "not in the build yet: ")
                            + words.get(0));
                } else {
                    game.call(words.get(0), words.subList(1, words.size()));
                }
            }
        }
        if (game != null) {
            game.thread.shutdownNow();
        }
        backend.close();
    }

    /** The failure's root cause and the SDK's frames it came through, innermost first. */
    static String stop(Throwable e) {
        Throwable cause = e;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        StringBuilder where = new StringBuilder(cause.toString());
        int frames = 0;
        for (StackTraceElement frame : cause.getStackTrace()) {
            if (frame.getClassName().startsWith("com.netflix.") && frames++ < 6) {
                String type = frame.getClassName();
                where.append(frames == 1 ? " at " : " < ").append(type.substring(type.lastIndexOf('.') + 1))
                        .append('.').append(frame.getMethodName()).append(':').append(frame.getLineNumber());
            }
        }
        return where.toString();
    }

    /** Splits a line at blanks; "double quotes" keep blanks inside one word. */
    static List<String> words(String line) {
        List<String> words = new ArrayList<>();
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
        while (m.find()) {
            words.add(m.group(1) != null ? m.group(1) : m.group(2));
        }
        return words;
    }

    /**
     * The game's side: NfUnitySdk, called on the game's own thread (not Android's main thread) while
     * the main looper runs, as under Unity. Calls are found by name on NfUnitySdk, so that each part's
     * calls work as soon as its client is in the build.
     */
    static final class Game {
        final ExecutorService thread = Executors.newSingleThreadExecutor(r -> new Thread(r, "UnityMain"));
        final Activity activity;
        final Object sdk;
        final Class<?> callbackType;
        final AtomicInteger pending = new AtomicInteger();

        private Game(Activity activity, Object sdk, Class<?> callbackType) {
            this.activity = activity;
            this.sdk = sdk;
            this.callbackType = callbackType;
        }

        /** NfUnitySdk().init(activity) and registerNetflixCallback, or null when the plug-in is out of the build. */
        static Game start(Activity activity) throws Exception {
            Class<?> sdkType;
            try {
                sdkType = Class.forName("com.netflix.unity.api.NfUnitySdk");
            } catch (ClassNotFoundException e) {
                return null;
            }
            // init registers the plug-in's event senders with these clients, so it waits for them.
            Object games = Class.forName("com.netflix.games.NetflixGames").getMethod("getInstance").invoke(null);
            for (String client : new String[] {"getProfilesApi", "getAccessApi", "getSocialApi"}) {
                if (games.getClass().getMethod(client).invoke(games) == null) {
                    System.out.println(startStopped != null
                            ? "SDK client not set, the SDK start stopped before it: " + client.substring(3)
                            : "SDK client not in the build yet: " + client.substring(3));
                    return null;
                }
            }
            Game game = new Game(activity, sdkType.getConstructor().newInstance(),
                    Class.forName("com.netflix.games.Callback"));
            game.onGameThread(() -> sdkType.getMethod("init", Context.class).invoke(game.sdk, activity));
            System.out.println("init done");
            Class<?> pluginCallback = Class.forName("com.netflix.unity.api.NetflixPluginCallback");
            Object listener = Proxy.newProxyInstance(pluginCallback.getClassLoader(), new Class<?>[] {pluginCallback},
                    (proxy, method, args) -> {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.getName().equals("toString") ? "GameCallback" : method.invoke(game, args);
                        }
                        System.out.println("event " + method.getName() + " " + args[0]);
                        return null;
                    });
            game.onGameThread(() -> sdkType.getMethod("registerNetflixCallback", pluginCallback).invoke(game.sdk, listener));
            return game;
        }

        /** Makes the named call with the words as its arguments and waits for its callbacks. */
        void call(String name, List<String> words) throws Exception {
            Method method = null;
            for (Method candidate : sdk.getClass().getMethods()) {
                if (candidate.getName().equals(name) && (method == null || arity(candidate) == words.size())) {
                    method = candidate;
                }
            }
            if (method == null) {
                System.out.println("no such call: " + name);
                return;
            }
            Object[] args = new Object[method.getParameterCount()];
            int next = 0;
            Class<?>[] types = method.getParameterTypes();
            for (int i = 0; i < types.length; i++) {
                if (types[i] == callbackType) {
                    args[i] = callback(name);
                } else if (Activity.class.isAssignableFrom(types[i]) || types[i] == Context.class) {
                    args[i] = activity;
                } else {
                    int count = width(types[i]);
                    if (next + count > words.size()) {
                        System.out.println("usage: " + name + " " + Arrays.toString(types));
                        return;
                    }
                    args[i] = value(types[i], words.subList(next, next + count));
                    next += count;
                }
            }
            Method chosen = method;
            Object result = onGameThread(() -> chosen.invoke(sdk, args));
            if (chosen.getReturnType() != void.class && chosen.getReturnType() != Void.class) {
                System.out.println("= " + result);
            }
            long end = System.currentTimeMillis() + 10_000;
            do {
                pump();
            } while (pending.get() > 0 && System.currentTimeMillis() < end);
            if (pending.get() > 0) {
                System.out.println("no callback yet: " + name);
                pending.set(0);
            }
            showStarted();
        }

        /** Starts each screen the call opened, as Android would, and writes it out. */
        private void showStarted() throws Exception {
            for (android.content.Intent intent;
                    (intent = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() == null) {
                    System.out.println("intent " + intent);
                    continue;
                }
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                    Activity opened = Robolectric.buildActivity(type, intent).setup().get();
                    runFrames(500);
                    screen(opened, type.getSimpleName());
                } catch (Exception | LinkageError e) {
                    System.out.println("screen " + intent.getComponent().getShortClassName() + " failed: " + e);
                }
            }
        }

        private Object callback(String name) {
            pending.incrementAndGet();
            return Proxy.newProxyInstance(callbackType.getClassLoader(), new Class<?>[] {callbackType},
                    (proxy, method, args) -> {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.getName().equals("toString") ? "Callback(" + name + ")" : method.invoke(this, args);
                        }
                        System.out.println("callback " + name + ": " + args[0]);
                        pending.decrementAndGet();
                        return null;
                    });
        }

        /** The words a call takes: one a parameter, the callback and the activity aside. */
        private int arity(Method method) {
            int words = 0;
            for (Class<?> type : method.getParameterTypes()) {
                if (type != callbackType && !Activity.class.isAssignableFrom(type) && type != Context.class) {
                    words += width(type);
                }
            }
            return words;
        }

        /** A value class (ShareModalConfig, DeepLinkConfig ...) takes one word a constructor parameter. */
        private static int width(Class<?> type) {
            return simple(type) ? 1 : type.getConstructors()[0].getParameterCount();
        }

        private static boolean simple(Class<?> type) {
            return type.isPrimitive() || type == String.class || type == String[].class || type == byte[].class
                    || Map.class.isAssignableFrom(type) || type == Integer.class || type == Boolean.class;
        }

        /** A word as the parameter's type: numbers, true/false, a,b,c for arrays, k=v,k=v for maps. */
        private static Object value(Class<?> type, List<String> words) throws Exception {
            if (!simple(type)) {
                Constructor<?> constructor = type.getConstructors()[0];
                Object[] args = new Object[words.size()];
                for (int i = 0; i < args.length; i++) {
                    args[i] = value(constructor.getParameterTypes()[i], words.subList(i, i + 1));
                }
                return constructor.newInstance(args);
            }
            String word = words.get(0);
            if (type == int.class || type == Integer.class) {
                return Integer.parseInt(word);
            } else if (type == long.class) {
                return Long.parseLong(word);
            } else if (type == boolean.class || type == Boolean.class) {
                return Boolean.parseBoolean(word);
            } else if (type == String[].class) {
                return word.isEmpty() ? new String[0] : word.split(",");
            } else if (type == byte[].class) {
                return word.getBytes(StandardCharsets.UTF_8);
            } else if (Map.class.isAssignableFrom(type)) {
                Map<String, String> map = new LinkedHashMap<>();
                for (String pair : word.split(",")) {
                    String[] kv = pair.split("=", 2);
                    map.put(kv[0], kv.length > 1 ? kv[1] : "");
                }
                return map;
            }
            return word;
        }

        /** Runs the work on the game's thread while the main looper runs; returns its value. */
        Object onGameThread(java.util.concurrent.Callable<Object> work) throws Exception {
            Future<Object> done = thread.submit(work);
            while (!done.isDone()) {
                pump();
            }
            try {
                return done.get();
            } catch (java.util.concurrent.ExecutionException e) {
                Throwable cause = e.getCause() instanceof java.lang.reflect.InvocationTargetException
                        ? e.getCause().getCause() : e.getCause();
                System.out.println("failed: " + cause);
                return null;
            }
        }

        /** Runs the main looper for a frame; what fails on it is printed, and the game goes on. */
        private static void pump() throws InterruptedException {
            try {
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            } catch (RuntimeException e) {
                System.out.println("failed on the main thread: " + e);
            }
            Thread.sleep(2);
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
