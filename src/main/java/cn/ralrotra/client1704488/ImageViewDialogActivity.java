/*
 * Sets the dialog layout, makes a small light-grey bitmap to pass as the placeholder, and hands
 * the downloader the image view together with an address that ApiClient builds from the SourceID
 * extra and the screen's width and height in pixels.
 */
package cn.ralrotra.client1704488;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import unnamed.ApiClient;
import unnamed.ImageDownloader;

/**
 * Shows one image, named by the SourceID extra, in a dialog, fetched as large as the screen.
 */
public class ImageViewDialogActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_view_dialog);
		// findViewById can only find the image after setContentView has set the layout.
		ImageView imageView = (ImageView) findViewById(R.id.image_view_dialog_image);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		Bitmap placeholder = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		placeholder.eraseColor(Color.LTGRAY);
		String sourceId = getIntent().getStringExtra("SourceID");
		new ImageDownloader().download(this, ApiClient.getImageUrl(this, sourceId, metrics.widthPixels, metrics.heightPixels), imageView, placeholder, 0, 0, null, 0);
	}
}
