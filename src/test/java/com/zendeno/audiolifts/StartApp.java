/*
 * Drives the app from its splash launch through each screen it opens by itself, as a run that
 * prints rather than asserts. The start property picks how to launch. A loop then alternates
 * between two steps: show idles the main looper, prints each screen's visible texts and the latest
 * toast, and draws its decor view to a numbered PNG. next polls for the next started activity and
 * builds it. The run ends when no new screen starts within the 10 s window.
 */
package com.zendeno.audiolifts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): launches the app as its host does, against the stand-in backend, follows the
 * screens it opens, prints what each shows and saves a picture of it under target/screens.
 * -Dstart=new (no account), user (a seed user's token, the default) or link (a shared workout).
 * Its name is not one surefire runs by default: it runs only when named (-Dtest=StartApp).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        // Any value other than new or link falls through to the token launch, so an unknown mode
        // behaves like user.
        String how = System.getProperty("start", "user");
        Activity screen = how.equals("new") ? launch("", null)
                : how.equals("link") ? launch("token-sam", Uri.parse("https://share.example/workout?workout_id=101&user_id=1"))
                : launch("token-alex", null);
        File folder = new File("target/screens");
        // The result of mkdirs is not checked; pictures left from an earlier run with the same
        // number and screen name are overwritten.
        folder.mkdirs();
        // number starts at 1 and prefixes each file name, so the pictures sort in the order the
        // screens opened.
        for (int number = 1; screen != null; number++) {
            show(number, screen, folder);
            screen = next();
        }
    }

    /** The next screen the app opens within 10 s, or null. */
    private Activity next() throws Exception {
        long end = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < end) {
            // Idling runs queued main-thread work, including Retrofit callbacks, and that work may
            // be what starts the next activity.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            // Permission requests and intents with no explicit component, such as a chooser, are
            // skipped; getNextStartedActivity has already taken them off the queue, so polling
            // moves on to the next one.
            if (intent != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && intent.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup takes the activity through create, start, post-create, resume and visible,
                // so it is laid out before show draws it.
                return Robolectric.buildActivity(type, intent).setup().get();
            }
            // The sleep gives responses on other threads time to arrive; at 50 ms a step, the
            // window allows roughly 200 polls.
            Thread.sleep(50);
        }
        return null;
    }

    private void show(int number, Activity screen, File folder) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        visibleTexts(root, texts);
        System.out.println("== Screen " + number + ": " + screen.getClass().getSimpleName() + " " + texts
                + (ShadowToast.getTextOfLatestToast() != null ? " toast: " + ShadowToast.getTextOfLatestToast() : ""));
        // A view that has not been laid out has zero size, and createBitmap rejects zero
        // dimensions, so each side is at least 1 pixel.
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File(folder, number + "-" + screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getPath());
    }

    private static void visibleTexts(View view, List<String> texts) {
        // Only what is on the screen: pages of a pager beside the current one are left out
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out; children are walked depth-first in child order, so texts print
        // in layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
