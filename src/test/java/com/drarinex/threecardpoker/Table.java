package com.drarinex.threecardpoker;

import android.app.Application;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts TestGraphics as Android does, with the media player given what a decoder would give. */
public abstract class Table {

	@Before
	public void mediaInfo() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static TestGraphics start() {
		return Robolectric.buildActivity(TestGraphics.class).setup().get();
	}
}
