package com.meldavia.loadingoverlay;

import android.animation.Animator;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a full-screen overlay with a background image and two logos in turn, each held then faded
 * out, and removes it after the second logo. At most one instance exists at a time.
 */
public class SplashScreen
{
    /**
     * The live instance. removeOverlay sets it back to null, which is what lets initAndShow run
     * again.
     */
    private static SplashScreen splashScreen;
    private Stage stage = Stage.Init;

    private ImageView backgroundImage;
    private ImageView logoImage;
    private FrameLayout overlayLayout;
    private ValueAnimator animator;
    private SplashScreenParams params;

    private Callback onFinishedCallback;
    /**
     * Stage ordinals added as each fade ends (1 for LogoOne, 2 for LogoTwo) and replayed to
     * callbacks registered later. Being static, it outlives the instance.
     */
    private static List<Integer> completedLogos = new ArrayList<>();

	private static final boolean LOGGING_ENABLED = true;

    public static class SplashScreenParams 
    {
        public String backgroundImagePath;

        public String logoOneImagePath;
        public String logoTwoImagePath;

        public long logoOneShowMS;
        public long logoOneFadeOutMS;

        public long logoTwoShowMS;
        public long logoTwoFadeOutMS;

        public SplashScreenParams(String backgroundImagePath, String logoOneImagePath, String logoTwoImagePath, long logoOneShowMS, long logoOneFadeOutMS, long logoTwoShowMS, long logoTwoFadeOutMS) 
        {
            this.backgroundImagePath = backgroundImagePath;
            this.logoOneImagePath = logoOneImagePath;
            this.logoTwoImagePath = logoTwoImagePath;
            this.logoOneShowMS = logoOneShowMS;
            this.logoOneFadeOutMS = logoOneFadeOutMS;
            this.logoTwoShowMS = logoTwoShowMS;
            this.logoTwoFadeOutMS = logoTwoFadeOutMS;
        }
    }
    
    public enum Stage
    {
        Init,
        LogoOne,
        LogoTwo
    }

    public interface Callback
    {
        void onLogoFinished(int stage);
    }
    
    private SplashScreen() {}

    /**
     * Returns null if the asset cannot be opened or its stream fails to close. Callers pass that
     * straight to setImageDrawable, which leaves the view empty.
     */
    private static Drawable LoadDrawable(Context context, String imageID)
    {
        Resources resources = context.getResources();

        InputStream imageStream;
        try 
        {
            imageStream = context.getAssets().open(imageID);
        } 
        catch (IOException e) 
        {
            Log.e(SplashScreen.class.getName(), String.format("The (%s) image asset was not able to be loaded.", imageID));
            return null;
        }

        @SuppressWarnings("deprecation")
        BitmapDrawable bitmap = new BitmapDrawable(resources, imageStream);
        try 
        {
            imageStream.close();
        } 
        catch (IOException e) 
        {
            Log.e(SplashScreen.class.getName(), String.format("The (%s) image asset was not able to be loaded.", imageID));
            return null;
        }
        return bitmap;
    }

    /**
     * Does nothing while an overlay is already showing, and the params of that second call are
     * dropped.
     */
    public static void initAndShow(Activity activity, Context context, SplashScreenParams params)
    {
        if (splashScreen != null) 
        {
			return;
        }
        
        splashScreen = new SplashScreen();
		splashScreen.stage = Stage.Init;
        splashScreen.params = params;
        splashScreen.show(activity, context);        
    }
    
    private void removeOverlay()
	{
        if(overlayLayout != null)
        {
            ViewGroup parent = (ViewGroup)overlayLayout.getParent();
            if(parent != null)
            {
                parent.removeView(overlayLayout);
            }
            overlayLayout = null;
        }

        backgroundImage = null;
        logoImage = null;
        animator = null;
		splashScreen = null;
	}

    private void show(Activity activity, Context context)
    {
        // Posted so that view creation and addContentView always run on the main thread, whatever
        // thread calls initAndShow. The animators are started there too.
        new Handler(Looper.getMainLooper()).post(() -> 
        {
            overlayLayout = new FrameLayout(activity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            overlayLayout.setLayoutParams(layoutParams);

            backgroundImage = new ImageView(activity);        
            backgroundImage.setImageDrawable(LoadDrawable(context, params.backgroundImagePath));
            backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A clickable full-screen view consumes touches, so input does not reach the content
            // beneath the overlay.
            backgroundImage.setClickable(true);
            overlayLayout.addView(backgroundImage);

            logoImage = new ImageView(activity);
            overlayLayout.addView(logoImage);

            activity.addContentView(overlayLayout, layoutParams);

            // start the animation chain off
            startNextStage(context);
        });
    }

    /**
     * Runs once per stage. It reports the stage being left (0 for Init on the first call), then
     * moves Init to LogoOne to LogoTwo. Leaving LogoTwo removes the overlay instead of starting
     * another animator.
     */
    private void startNextStage(Context context)
    {
        if(onFinishedCallback != null)
        {
            onFinishedCallback.onLogoFinished(stage.ordinal());
        }

        long showTime = 0;
        long fadeTime = 0;

        switch (stage)
        {
            case Init:
                stage = Stage.LogoOne;
                logoImage.setImageDrawable(LoadDrawable(context, params.logoOneImagePath));
                showTime = params.logoOneShowMS;
                fadeTime = params.logoOneFadeOutMS;
                break;
            case LogoOne:
                stage = Stage.LogoTwo;
                logoImage.setImageDrawable(LoadDrawable(context, params.logoTwoImagePath));
                showTime = params.logoTwoShowMS;
                fadeTime = params.logoTwoFadeOutMS;
                break;
            case LogoTwo:
                // done with animations
                new Handler(Looper.getMainLooper()).post(() -> removeOverlay());
                return;
        }

        // Restores the alpha that the previous fade left at 0.
        logoImage.setAlpha(1f);
        logoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // Alpha goes from 1 to 0 over fadeTime ms after a hold of showTime ms. For example, show
        // 2000 and fade 500 keep the logo fully visible for 2 s, and it is gone 2.5 s after start.
        animator = ValueAnimator.ofObject(new FloatEvaluator(), 1f, 0f);
        animator.setStartDelay(showTime);
        animator.setDuration(fadeTime);

        animator.addUpdateListener(valueAnimator -> 
        {
            float value = (float)valueAnimator.getAnimatedValue();

            logoImage.setAlpha(value);

            // if showing the second logo, fade out the background as well
            if(stage == Stage.LogoTwo)
            {
                backgroundImage.setAlpha(value);
            }
            });

        animator.addListener(new Animator.AnimatorListener()
        {

            @Override
            public void onAnimationStart(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) 
            {
                // Recorded before startNextStage advances stage, so this stores the stage that
                // just finished.
                completedLogos.add(stage.ordinal());

                if(LOGGING_ENABLED)
                {
					Log.d(SplashScreen.class.getName(), "Finished stage: " + stage);
                }
                startNextStage(context);
            }

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}
        });

        animator.start();

        if(LOGGING_ENABLED)
        {
			Log.d(SplashScreen.class.getName(), "starting stage: " + stage + " animator Start Delay (show MS): " 
			                                    + animator.getStartDelay() + " animator Duration (fade out MS): " 
                                                + animator.getDuration());
        }
    }

    /**
     * The callback is kept only on the live instance. With no overlay showing, it gets just the
     * replay below: every recorded ordinal in order, on the caller's thread.
     */
    public static void registerOnFinishedCallback(Callback callback) 
    {
		if(LOGGING_ENABLED)
		{
			Log.d(SplashScreen.class.getName(), "registerOnFinishedCallback");
		}
        if(splashScreen != null)
        {
			splashScreen.onFinishedCallback = callback;
        }

        if(callback != null && !completedLogos.isEmpty())
        {
            for(int i = 0; i < completedLogos.size(); ++i)
            {
                callback.onLogoFinished(completedLogos.get(i));
            }
        }
    }

    /**
     * isStarted is also true during the start delay, so a pause can land in the hold period as
     * well as in the fade.
     */
    public static void pause()
    {
        if(splashScreen != null && splashScreen.animator != null && splashScreen.animator.isStarted())
        {
			if(LOGGING_ENABLED)
			{
				Log.d(SplashScreen.class.getName(), "Pausing while in stage: " + splashScreen.stage +
				                                    " animator Start Delay: " + splashScreen.animator.getStartDelay() +
				                                    " animator Duration: " + splashScreen.animator.getDuration() + 
				                                    " animator Current Play Time: " + splashScreen.animator.getCurrentPlayTime());
			}
			splashScreen.animator.pause();
        }
    }

    /**
     * Has no effect unless the current animator is paused.
     */
    public static void unPause()
    {
        if(splashScreen != null && splashScreen.animator != null && splashScreen.animator.isPaused())
        {
			if(LOGGING_ENABLED)
			{
				Log.d(SplashScreen.class.getName(), "UnPausing while in stage: " + splashScreen.stage +
				                                    " animator Start Delay: " + splashScreen.animator.getStartDelay() +
				                                    " animator Duration: " + splashScreen.animator.getDuration() + 
				                                    " animator Current Play Time: " + splashScreen.animator.getCurrentPlayTime());
			}
            splashScreen.animator.resume();
        }
    }
}
