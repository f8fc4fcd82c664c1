package cn.ralrotra.client1704488;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.CListLayout;
import unnamed.CListLoadTask;
import unnamed.CListRowAdapter;
import unnamed.ActionImageItem;
import unnamed.ListResult;

/**
 * A list shown as rows, fetched 50 at a time from a cursor; a last row loads the next rows.
 * Extra "UIControl" 5 with "BIGICON" shows big pictures, no UIControl (6) shows text rows only,
 * any other shows small pictures.
 */
public class CListActivity extends BaseActivity {
	/** Hosted inside ContentActivityGroup. */
	public boolean innerMode;
	/** The action that names the list. */
	public ActionItem actionItem;
	/** Where the next rows start; "" = the start of the list. */
	public String cursor = "";
	public String catalog;
	public boolean loading;
	public boolean firstPage = true;
	public ListResult response;
	public int uiControl;
	public boolean bigIcon;
	public ListView listView;
	public ProgressDialog progressDialog;
	public CListRowAdapter adapter;
	/** Rows shown so far, in order. */
	public ArrayList<ActionImageItem> rows = new ArrayList<ActionImageItem>();
	/** True while the list has rows after the last shown. */
	public boolean more;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.actionItem = (ActionItem) this.getIntent().getSerializableExtra("ActionItem");
		this.uiControl = this.getIntent().getIntExtra("UIControl", 0);
		this.bigIcon = this.getIntent().getBooleanExtra("BIGICON", false);
		CListLayout layout = new CListLayout(this, this);
		this.mainview.addView(layout);
		this.progressDialog = new ProgressDialog(this);
		this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.progressDialog.setMessage(this.getString(R.string.loading));
		this.progressDialog.setCancelable(true);
		this.progressDialog.show();
		new Thread(new CListLoadTask(this)).start();
	}

	public static Handler getHandler(CListActivity activity) {
		return activity.handler;
	}
}
