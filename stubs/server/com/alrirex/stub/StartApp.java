/*
 * The host's part of starting the app the way its user starts it: Robolectric stands in for the
 * device and launches the launcher activity, MainActivity, with the stub back end running (the test
 * JVM carries the hosts file and trust store properties). It leaves what the first screen after the
 * splash shows in <build dir>/start/: screen.txt (the visible text) and screen.png (when Robolectric's
 * native graphics can draw it). Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.alrirex.stub;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ActivityScenario;
import com.alrirex.mydte2.R;
import com.alrirex.mydte2.ui.appstartup.MainActivity;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    StubServer stub = new StubServer().start();
    Path out = Paths.get(System.getProperty("app.out", "target"), "start");
    Files.createDirectories(out);
    try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
      AtomicReference<MainActivity> activity = new AtomicReference<>();
      scenario.onActivity(activity::set);
      NavController nav = ((NavHostFragment) activity.get().getSupportFragmentManager()
          .findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
      long end = System.currentTimeMillis() + 20_000;
      while (System.currentTimeMillis() < end) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        if (nav.getCurrentDestination() != null && nav.getCurrentDestination().getId() != R.id.postSplashTransitionFragment) break;
        Thread.sleep(50);
      }
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      View root = activity.get().getWindow().getDecorView();
      StringBuilder text = new StringBuilder();
      collect(root, text);
      Files.writeString(out.resolve("screen.txt"), text);
      System.out.println("[start] " + activity.get().getResources().getResourceEntryName(nav.getCurrentDestination().getId())
          + " shows:\n" + text);
      try {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(out.resolve("screen.png").toFile())) {
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
      } catch (RuntimeException | LinkageError e) {
        System.out.println("[start] no screen.png: " + e);
      }
    } finally {
      stub.stop();
    }
  }

  private static void collect(View v, StringBuilder out) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
  }
}
