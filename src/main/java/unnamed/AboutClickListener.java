/*
 * Reads the app's version name from the package manager through the menu adapter's host activity,
 * then shows it under the app name in an alert that has only an OK button.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1704488.R;

/** Shows the app's name and version. */
final class AboutClickListener implements View.OnClickListener
{
	private MenuAdapter adapter;

	AboutClickListener(MenuAdapter adapter)
	{
		this.adapter = adapter;
	}

	public final void onClick(View view)
	{
		String version;
		try
		{
			version = this.adapter.host.getPackageManager().getPackageInfo(this.adapter.host.getPackageName(), 0).versionName;
		}
		catch (Exception e)
		{
			// Any lookup failure leaves the version empty, so the dialog still opens with just the
			// version label.
			version = "";
		}
		new AlertDialog.Builder(this.adapter.host).setTitle(R.string.app_name)
				.setMessage(this.adapter.host.getString(R.string.version) + "：" + version)
				.setPositiveButton(R.string.ok, null).show();
	}
}
