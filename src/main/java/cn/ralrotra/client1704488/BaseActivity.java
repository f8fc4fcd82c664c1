package cn.ralrotra.client1704488;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1704488.component.LayoutRelative;
import cn.ralrotra.client1704488.component.MenuBar;

import unnamed.ImageDownloader;

/**
 * Frame of most screens: a title bar (hidden until a screen shows it), the menu bar of the
 * page's actions, and mainview, where the screen puts its own content.
 */
public class BaseActivity extends Activity {
	public LayoutRelative mainview;
	public View titlebar;
	public View leftLayout;
	public ImageView btn_left;
	public View btn_menu;
	public TextView titleText;
	public MenuBar menuBar;
	public Handler handler;
	/** Loads the screen's pictures; graybmp is shown while one loads. */
	public ImageDownloader imageDownload = new ImageDownloader();
	public Bitmap graybmp;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.handler = new Handler();
		this.graybmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		this.graybmp.eraseColor(Color.LTGRAY);
		initView();
	}

	/**
	 * Sets the base layout and binds its views. onCreate does it first, so mainview is there for
	 * subclasses; later calls (the screens' layouts call it before using the title bar) keep that
	 * frame, since the caller adds its content to mainview afterwards.
	 */
	public void initView() {
		if (this.mainview != null)
			return;
		setContentView(R.layout.base_frame);
		this.mainview = (LayoutRelative) findViewById(R.id.mainview);
		this.titlebar = findViewById(R.id.titlebar);
		this.leftLayout = findViewById(R.id.leftLayout);
		this.btn_left = (ImageView) findViewById(R.id.btn_left);
		this.btn_menu = findViewById(R.id.btn_menu);
		this.titleText = (TextView) findViewById(R.id.titleText);
		this.menuBar = (MenuBar) findViewById(R.id.menuBar);
	}
}
