package unnamed;

import android.view.View;

/** Asks the server for a newer version on a worker thread (UpdateCheckTask). */
final class UpdateClickListener implements View.OnClickListener
{
	final MenuAdapter adapter;

	UpdateClickListener(MenuAdapter adapter)
	{
		this.adapter = adapter;
	}

	public final void onClick(View view)
	{
		new Thread(new UpdateCheckTask(this)).start();
	}
}
