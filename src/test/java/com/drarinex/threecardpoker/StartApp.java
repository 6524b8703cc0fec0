package com.drarinex.threecardpoker;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * Not a test: the README's start command. Launches the table as Android does, prints the balance
 * it shows and, once the start-up animations have run, saves a picture of the window as
 * target/table.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h480dp")
public class StartApp extends Table {

	@Test
	public void showTheTable() throws Exception {
		TestGraphics game = start();
		System.out.println("Balance shown: " + ((TextView) game.findViewById(R.id.chipText)).getText());
		View window = game.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		// No screen draws frames here, so the frame time is set by hand: the first frame starts
		// the animations, the second, a second later, shows where they end.
		Object attachInfo = ReflectionHelpers.getField(window, "mAttachInfo");
		for (int frame = 0; frame < 2; frame++) {
			ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
			picture.eraseColor(0);
			window.draw(new Canvas(picture));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		try (FileOutputStream out = new FileOutputStream("target/table.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture of the window: target/table.png");
	}
}
