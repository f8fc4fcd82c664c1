package cn.ralrotra.client1704488;

import android.os.Bundle;
import android.widget.ListView;

import unnamed.ManageAccountLayout;

/** Lists the account actions, each opening its screen. */
public class ManageAccountActivity extends BaseActivity {
	/** The list of account actions. */
	public ListView listView;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mainview.addView(new ManageAccountLayout(this, this));
	}
}
