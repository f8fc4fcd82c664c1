package cn.ralrotra.client1704488;

import android.os.Bundle;

/**
 * The album form of a list: the image-text list with one picture per row, each as wide as the
 * screen.
 */
public class CListGalleryActivity extends CListGridImgTxtActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.columns = 1;
		this.itemWidth = this.itemWidth * 2;
	}
}
