package sm.eleven.sensus;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.SensusServer;
import sm.eleven.sensus.view.activity.FullscreenActivity;

/**
 * Starts the app as a user does: the launcher activity, in Robolectric, with the server stand-in
 * running. Prints the texts that the screen shows and writes a PNG of it (start.png, default
 * target/start.png). Not part of the test suite; run it with
 * mvn -B test -Dtest=StartApp -Dstart.png=target/start.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h700dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server stand-in on 127.0.0.1; SensusRxService is pointed at it.
        System.out.println("--- server stand-in at " + SensusServer.shared().getBaseUrl() + " ---");
        View screen = Robolectric.buildActivity(FullscreenActivity.class).setup().get().getWindow().getDecorView();
        // Background work (database, login state) gets a moment, then its results are shown.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        System.out.println("--- the screen shows ---");
        printTexts(screen);

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("--- screen written to " + png.getAbsolutePath() + " ---");
    }

    private static void printTexts(View view) {
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
