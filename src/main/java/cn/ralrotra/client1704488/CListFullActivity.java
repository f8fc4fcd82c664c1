package cn.ralrotra.client1704488;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * The full-screen form of a list: the album form without the status bar and the title bar.
 */
public class CListFullActivity extends CListGalleryActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		this.titlebar.setVisibility(View.GONE);
	}
}
