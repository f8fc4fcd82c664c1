/*
 * Builds the player screen in code and starts preparing a MediaPlayer on the SourceID address. The
 * screen has a title, a video surface with a centred spinner, a seek bar, and a row holding
 * play/pause, the time and close. The surface, seek bar, buttons and prepared event are handled by
 * separate listener classes, and the player, scheduler, handler and views are reachable through
 * the static getters. The one-thread scheduler and the player are made here and freed in
 * onDestroy.
 */
package cn.ralrotra.client1704488;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.MediaCloseListener;
import unnamed.MediaPlayerPreparedListener;
import unnamed.MediaSeekListener;
import unnamed.MediaSurfaceListener;
import unnamed.PlayPauseListener;
import unnamed.ServerConfig;

/**
 * Plays a video or sound (extra SourceID; an address starting with "/" is on the configured
 * server): playback starts once prepared, a timer moves the seek bar and the time each second,
 * play / pause and the seek bar drive the player, close stops it.
 */
public class MediaPlayerActivity extends Activity {
	private MediaPlayer player;
	private ScheduledExecutorService scheduler;
	private Handler handler;
	private View loadingView;
	private TextView timeText;
	private TextView titleText;
	private SeekBar progressBar;
	private ImageView playButton;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);
		// Made on the UI thread, so runnables posted to it from the scheduler's thread run on the
		// UI thread.
		this.handler = new Handler();
		this.scheduler = Executors.newScheduledThreadPool(1);
		this.player = new MediaPlayer();

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.BLACK);
		this.titleText = new TextView(this);
		this.titleText.setTextColor(Color.WHITE);
		layout.addView(this.titleText);
		FrameLayout screen = new FrameLayout(this);
		SurfaceView surface = new SurfaceView(this);
		surface.getHolder().addCallback(new MediaSurfaceListener(this));
		screen.addView(surface, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		this.loadingView = new ProgressBar(this);
		screen.addView(this.loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		layout.addView(screen, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F));
		this.progressBar = new SeekBar(this);
		// The bar runs from 0 to 1000 rather than in milliseconds, so positions must be scaled to
		// that range.
		this.progressBar.setMax(1000);
		this.progressBar.setOnSeekBarChangeListener(new MediaSeekListener(this));
		layout.addView(this.progressBar);
		LinearLayout controls = new LinearLayout(this);
		this.playButton = new ImageView(this);
		// The pause icon shows at first because playback begins as soon as preparation ends.
		this.playButton.setImageResource(R.drawable.media_pause);
		this.playButton.setOnClickListener(new PlayPauseListener(this));
		controls.addView(this.playButton);
		this.timeText = new TextView(this);
		this.timeText.setTextColor(Color.WHITE);
		// GONE hides the time and gives up its space until something makes it visible.
		this.timeText.setVisibility(View.GONE);
		controls.addView(this.timeText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
		ImageView closeButton = new ImageView(this);
		closeButton.setImageResource(R.drawable.web_close);
		closeButton.setOnClickListener(new MediaCloseListener(this));
		controls.addView(closeButton);
		layout.addView(controls);
		setContentView(layout);

		// The listener is set before prepareAsync so the prepared event cannot come before it is
		// in place.
		this.player.setOnPreparedListener(new MediaPlayerPreparedListener(this));
		String url = getIntent().getStringExtra("SourceID");
		if (url.startsWith("/"))
			url = ServerConfig.getBaseUrl(this, "") + url;
		try {
			this.player.setDataSource(url);
			this.player.prepareAsync();
		} catch (Exception e) {
			// A failed setDataSource or prepareAsync shows the error text in a long toast, and the
			// screen stays open with the spinner showing.
			Toast.makeText(this, getString(R.string.MsgWebViewError) + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/** Closing the screen stops the timer and the player. */
	protected void onDestroy() {
		// The timer stops first so no new tick starts after the player is released.
		this.scheduler.shutdownNow();
		this.player.release();
		super.onDestroy();
	}

	/** Milliseconds as minutes and seconds, e.g. 83000 gives "01:23". */
	public static String formatTime(int ms) {
		// Integer division drops the remainder: 83999 ms is still 83 seconds. Minutes are not
		// capped at 59, so 3600000 gives "60:00".
		int seconds = ms / 1000;
		return String.format("%02d:%02d", Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60));
	}

	public static MediaPlayer getMediaPlayer(MediaPlayerActivity a) {
		return a.player;
	}

	public static ScheduledExecutorService getScheduler(MediaPlayerActivity a) {
		return a.scheduler;
	}

	public static Handler getHandler(MediaPlayerActivity a) {
		return a.handler;
	}

	public static View getLoadingView(MediaPlayerActivity a) {
		return a.loadingView;
	}

	public static TextView getTimeText(MediaPlayerActivity a) {
		return a.timeText;
	}

	public static TextView getTitleText(MediaPlayerActivity a) {
		return a.titleText;
	}

	public static SeekBar getProgressBar(MediaPlayerActivity a) {
		return a.progressBar;
	}

	public static ImageView getPlayButton(MediaPlayerActivity a) {
		return a.playButton;
	}
}
