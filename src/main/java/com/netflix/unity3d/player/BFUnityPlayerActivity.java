/*
 * Extends the Unity player activity to pick a graphics backend before Unity starts, show a splash
 * screen, pass deep-link URIs to a registered handler and optionally intercept the back key.
 * updateUnityCommandLineArguments asks detectBestGraphicsAPI for a force flag and appends it. The
 * detection tries Vulkan first, unless the device matches the GL-preferred list, then OpenGL ES
 * from 3.2 down to 3.0. When no backend is found, the incompatible-device path closes the
 * activity. Back-key behaviour depends on the handleBackButton, isBackButtonEnabled and
 * useExitConfirmationDialog flags, and the public setters change the first two. showAlert displays
 * a dialog whose button messages a Unity game object.
 */
package com.netflix.unity3d.player;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

import com.meldavia.loadingoverlay.SplashScreen;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class BFUnityPlayerActivity extends UnityPlayerActivity {
    /**
     * When false, updateUnityCommandLineArguments returns the command line untouched, with no
     * graphics probing and no incompatibility dialog.
     */
    private boolean handleVulkanGLOverride = true; // switch to handle Vulkan/GLES graphics API options at runtime
    
    /**
     * Receives the string form of an intent's data URI; it is installed through
     * RegisterIntentCallbackHandler.
     */
    public interface IntentCallbackHandler {
        void onHandleIntent(String uri);
    }

    /**
     * Durations in milliseconds for showing and fading out each of the two splash logos, read when
     * onCreate builds the splash parameters.
     */
    private static long LOGO_ONE_SHOW_MS = 1500;
    private static long LOGO_ONE_FADE_OUT_MS = 1000;

    private static long LOGO_TWO_SHOW_MS = 1000;
    private static long LOGO_TWO_FADE_OUT_MS = 1000;

    /**
     * Image paths handed unchanged to SplashScreen for the background and the two logos.
     */
    private static final String BACKGROUND_IMAGE_PATH =
            "NativeLoadingOverlay/SplashScreen/Splash_Background.png";
    private static final String LOGO_ONE_IMAGE_PATH =
            "NativeLoadingOverlay/SplashScreen/NF_Logo_TransparentBG.png";
    private static final String LOGO_TWO_IMAGE_PATH =
            "NativeLoadingOverlay/SplashScreen/Logo_Studio_Red.png";

    private static final String TAG = "BFUnityPlayerActivity";

    /**
     * When true, back key events are consumed here instead of reaching the base activity; it is
     * false by default.
     */
    private boolean handleBackButton = false;

    /**
     * Gates whether a back press logs and asks for exit confirmation; when it is false and
     * handleBackButton is true, the press is still consumed but nothing else happens.
     */
    private boolean isBackButtonEnabled = true;

    /**
     * Off by default, so showExitConfirmationDialog returns without showing anything unless this
     * value is changed in code.
     */
    private boolean useExitConfirmationDialog = false;

    /**
     * When false, an incompatible device gets finish() straight away instead of a dialog.
     */
    private boolean useIncompatibleDeviceDialog = true;

    private IntentCallbackHandler mCallbackHandler;

    /**
     * Only one handler is kept: a later registration replaces the earlier one, and passing null
     * stops delivery.
     */
    public void RegisterIntentCallbackHandler(IntentCallbackHandler callbackHandler) {
        mCallbackHandler = callbackHandler;
    }
    
    /**
     * Intents without data, or arriving before a handler is registered, are logged and dropped,
     * not queued for later delivery.
     */
    private void handleIntent(Intent intent) {
        Uri uri = intent.getData();

        if (uri == null) {
            Log.w(TAG, "Intent didn't contain a uri or data");
            return;
        }

        if (mCallbackHandler == null) {
            Log.w(TAG, "No Intent callback handler registered");
            return;
        }

        Log.i(TAG, "Callback handler invoked with uri: " + uri.toString());
        mCallbackHandler.onHandleIntent(uri.toString());
    }

    /**
     * Only intents delivered to an already running activity reach handleIntent, since onCreate
     * does not pass on the launching intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    // Devices matched here use OpenGL ES instead of Vulkan
    public static class GLInfo {
        public String manufacturer;
        public String model;
        
        public GLInfo(String m1, String m2) {
            manufacturer = m1;
            model = m2;
        }
    }
    
    /**
     * Sized to the 31 entries preferGL writes; adding an entry means raising COUNT as well, or the
     * write past the end throws.
     */
    private final int COUNT = 31;
    private final GLInfo[] blackList = new GLInfo[COUNT];
    
    /**
     * Refills the list on every call, then matches the lowercased manufacturer and model by
     * substring; for example manufacturer "google" with model "pixel 7" contains "google" and
     * "pixel" and returns true.
     */
    private boolean preferGL() {
        blackList[0] = new GLInfo("xiaomi", "m2101k6pm");
        blackList[1] = new GLInfo("xiaomi", "m2101k6l");
        blackList[2] = new GLInfo("xiaomi", "22111");
        blackList[3] = new GLInfo("xiaomi", "poco");
        blackList[4] = new GLInfo("xiaomi", "redmi");
        blackList[5] = new GLInfo("google", "pixel");
        blackList[6] = new GLInfo("vivo", "v23");
        blackList[7] = new GLInfo("realme", "rmx");
        blackList[8] = new GLInfo("sony", "xq-dc54");
        blackList[9] = new GLInfo("motorola", "moto");
        blackList[10] = new GLInfo("honor", "rbn-nx3");
        blackList[11] = new GLInfo("vivo", "v23");
        blackList[12] = new GLInfo("vivo", "i22");
        blackList[13] = new GLInfo("vivo", "i21");
        blackList[14] = new GLInfo("vivo", "v24");
        blackList[15] = new GLInfo("vivo", "v22");
        blackList[16] = new GLInfo("vivo", "vivo");
        blackList[17] = new GLInfo("samsung", "sm-a525f");
        blackList[18] = new GLInfo("samsung", "sm-a715f");
        blackList[19] = new GLInfo("samsung", "sm-a236m");
        blackList[20] = new GLInfo("samsung", "sm-g965");
        blackList[21] = new GLInfo("samsung", "sm-g960");
        blackList[22] = new GLInfo("samsung", "sm-g950u");
        blackList[23] = new GLInfo("samsung", "sm-n960u1");
        blackList[24] = new GLInfo("samsung", "sm-s908b");
        blackList[25] = new GLInfo("samsung", "sm-S908B");
        blackList[26] = new GLInfo("samsung", "sm-g991");
        blackList[27] = new GLInfo("samsung", "sm-s918");
        blackList[28] = new GLInfo("samsung", "sm-f946");
        blackList[29] = new GLInfo("samsung", "sm-x710");
        blackList[30] = new GLInfo("samsung", "sm-x716");
    
        boolean result = false;
        String manu = Build.MANUFACTURER.toLowerCase();
        String model = Build.MODEL.toLowerCase();
    
        Log.println(Log.DEBUG, TAG, "********* manufacturer: " + manu);
        Log.println(Log.DEBUG, TAG, "********* model: " + model);
        
        // The loop stops at the first entry whose manufacturer and model are both contained, so
        // entry order does not change the result.
        for (int i = 0; i < blackList.length; i++) {
            GLInfo ii = blackList[i];
            if (manu.contains(ii.manufacturer) && model.contains(ii.model)) {
                Log.println(Log.DEBUG, TAG, "********* Switched to GL! *********");
                result = true;
                break;
            }
        }
        return result;
    }
    
    /**
     * Null or empty parts are dropped: ("-a", "-force-vulkan") gives "-a -force-vulkan", and
     * (null, "-force-vulkan") gives "-force-vulkan".
     */
    private String appendCommandLineArgument(String commandLine, String argument) {
        if (argument == null || argument.isEmpty()) {
            return commandLine;
        }
        if (commandLine == null || commandLine.isEmpty()) {
            return argument;
        }
        return commandLine + " " + argument;
    }

    /**
     * Returns the first flag in order of preference, or null when even OpenGL ES 3.0 is
     * unavailable; the checks run from highest to lowest because a device reporting 3.2 also
     * passes the 3.1 and 3.0 checks.
     */
    private String detectBestGraphicsAPI() {
        PackageManager pm = getPackageManager();

        // Check for Vulkan support
        if (isVulkanSupported(pm)) {
            return "-force-vulkan";
        }

        // Check for OpenGL ES 3.2 support (0x00030002 = 196610)
        if (isOpenGLVersionSupported(0x00030002)) {
            return "-force-gles32";
        }

        // Check for OpenGL ES 3.1 AEP support
        if (isOpenGL31AepSupported(pm)) {
            return "-force-gles31aep";
        }

        // Check for OpenGL ES 3.1 support (0x00030001 = 196609)
        if (isOpenGLVersionSupported(0x00030001)) {
            return "-force-gles31";
        }

        // Check for OpenGL ES 3.0 support (0x00030000 = 196608)
        if (isOpenGLVersionSupported(0x00030000)) {
            return "-force-gles30";
        }

        // No supported graphics API found
        return null;
    }

    /**
     * Either Vulkan hardware feature counts, and preferGL then vetoes Vulkan for listed devices so
     * they fall through to the GL checks.
     */
    private boolean isVulkanSupported(PackageManager pm) {
        return (pm.hasSystemFeature(PackageManager.FEATURE_VULKAN_HARDWARE_LEVEL) ||
                pm.hasSystemFeature(PackageManager.FEATURE_VULKAN_HARDWARE_VERSION)) && 
                !preferGL();  // Don't use Vulkan for devices in blacklist
    }

    private boolean isOpenGL31AepSupported(PackageManager pm) {
        return pm.hasSystemFeature(PackageManager.FEATURE_OPENGLES_EXTENSION_PACK);
    }

    /**
     * reqGlEsVersion holds the major version in the upper 16 bits and the minor version in the
     * lower 16 bits, so a value of 0x00030002 compares at least equal to each lower 3.x
     * requirement.
     */
    private boolean isOpenGLVersionSupported(int reqGlEsVersion) {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            ConfigurationInfo info = am.getDeviceConfigurationInfo();
            return info.reqGlEsVersion >= reqGlEsVersion;
        }
        return true; // Default to assuming it's supported
    }

    /**
     * Both branches end in finish(): right away when the dialog is turned off, or after OK,
     * because the dialog is not cancelable and OK is its only button.
     */
    private void showIncompatibleDeviceDialog() {
        Log.i(TAG, "showIncompatibleDeviceDialog called");

        if (!useIncompatibleDeviceDialog) {
            finish();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Device Incompatibility");
        builder.setMessage("This application requires higher 3D graphics performance to run. Your device does not meet the minimum graphics requirements.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Receives Unity's launch command line; when detection finds nothing, the dialog is shown and
     * the command line comes back unchanged.
     */
    @Override
    public String updateUnityCommandLineArguments(String cmdLine) {
        Log.i(TAG, "updateUnityCommandLineArguments called");
        
        // If the handleVulkanGLOverride flag is false,
        // simply return the original command line without any modifications
        if (!handleVulkanGLOverride) {
            Log.i(TAG, "Using original command line: " + cmdLine);
            return cmdLine;
        }
        
        // Detect the best graphics API for the current hardware  
        String bestGraphicsAPI = detectBestGraphicsAPI();

        if (bestGraphicsAPI == null || bestGraphicsAPI.isEmpty()) {
            showIncompatibleDeviceDialog();
        } else {
            // Append the detected graphics API to the command line ...
            cmdLine = appendCommandLineArgument(cmdLine, bestGraphicsAPI);
        }
        
        Log.i(TAG, "Updated command line: " + cmdLine);
        
        return cmdLine;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the content draw behind the system bars and, together with the cutout mode below,
        // into the display cutout area.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;

        Log.i(TAG, "onCreate called");

        // The splash is shown only on a fresh start, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            SplashScreen.SplashScreenParams splashScreenParams =
                    new SplashScreen.SplashScreenParams(
                            BACKGROUND_IMAGE_PATH,
                            LOGO_ONE_IMAGE_PATH,
                            LOGO_TWO_IMAGE_PATH,
                            LOGO_ONE_SHOW_MS,
                            LOGO_ONE_FADE_OUT_MS,
                            LOGO_TWO_SHOW_MS,
                            LOGO_TWO_FADE_OUT_MS);

            SplashScreen.initAndShow(this, getBaseContext(), splashScreenParams);
        }
    }

    @Override
    public void onResume() {
        // The splash's pause and unPause follow the activity's own pause and resume.
        super.onResume();
        SplashScreen.unPause();
    }

    @Override
    public void onPause() {
        super.onPause();
        SplashScreen.pause();
    }

    /**
     * With handleBackButton set, both the down and up events of the back key are consumed; only
     * key up acts, by opening the exit confirmation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (handleBackButton && keyCode == KeyEvent.KEYCODE_BACK) {
            if (isBackButtonEnabled) {
                Log.i(TAG, "onKeyDown: Back button pressed");
            }
            return true; // Consume the event
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (handleBackButton && keyCode == KeyEvent.KEYCODE_BACK) {
            if (isBackButtonEnabled) {
                Log.i(TAG, "onKeyUp: Back button pressed");
                showExitConfirmationDialog();
            }
            return true; // Consume the event
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * When handleBackButton is false, the base handling runs first and the method still goes on to
     * the confirmation step, which does nothing while useExitConfirmationDialog is off.
     */
    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed: Back button pressed");
        if (!handleBackButton) {
            super.onBackPressed();
        }

        if (isBackButtonEnabled) {
            showExitConfirmationDialog();
        } else {
            Log.i(TAG, "Back button is disabled - press ignored");
        }
    }

    /**
     * Returns at once unless useExitConfirmationDialog is true; otherwise Yes finishes the
     * activity, No cancels the dialog, and the dialog stays up until one of them is chosen.
     */
    private void showExitConfirmationDialog() {
        Log.i(TAG, "showExitConfirmationDialog called");

        if (!useExitConfirmationDialog) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit?");
        builder.setCancelable(false);

        // Add 'Yes' button to the dialog
        builder.setPositiveButton(
                "Yes",
                (dialog, id) -> {
                    // Close the app
                    finish();
                });

        // Add 'No' button to the dialog
        builder.setNegativeButton(
                "No",
                (dialog, id) -> {
                    // Dismiss the dialog
                    dialog.cancel();
                });

        // Show the dialog
        builder.show();
    }

    public void setHandleBackButton(boolean enabled) {
        handleBackButton = enabled;
    }

    public void setBackButtonEnabled(boolean enabled) {
        isBackButtonEnabled = enabled;
    }

    /**
     * Shows a non-cancelable dialog whose only button sends callbackData to the method
     * callbackName on the Unity game object callbackGOName.
     */
    public void showAlert(
            String title,
            String message,
            String okButtonLabel,
            String callbackGOName,
            String callbackName,
            String callbackData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(
                okButtonLabel,
                (dialog, id) -> {
                    UnityPlayer.UnitySendMessage(callbackGOName, callbackName, callbackData);
                });

        builder.show();
    }
}
