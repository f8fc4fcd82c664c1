// Stand-in for the camera barcode scanner (a device that is not to be had here): it opens and
// returns to the caller at once, with RESULT_CANCELED (nothing scanned).
package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
