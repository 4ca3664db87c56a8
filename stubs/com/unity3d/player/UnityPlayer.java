// Stand-in for the Unity engine's player (the host program, not part of this project): the game's
// surface as a plain view, and the engine side of UnitySendMessage, which prints each message.
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

import app.httplib.HttpLibInitializer;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
        setBackgroundColor(Color.rgb(20, 40, 90));
        // The engine registers its HTTP backend when it boots.
        HttpLibInitializer.initialize();
    }

    /** Hands a message to a game object of the C# side; here it is printed. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", "UnitySendMessage " + gameObject + "." + method);
        System.out.println("UnitySendMessage " + gameObject + "." + method + " " + message);
    }
}
