package com.meldavia.slag;

import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

public class SlagNativeActivity extends UnityPlayerActivity
{
    /**
     * Only logs. It warns when the intent carries no data URI, and otherwise warns that no handler
     * is registered.
     */
    public final void handleIntent(Intent data) 
    {
        if(data.getData() == null)
        {
            Log.w("SlagNativeActivity", "Intent didn't contain a uri or data");
            return;
        }

        Log.w("SlagNativeActivity", "No Intent callback handler registered");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }
}
