package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.R;

/** Lets the user write feedback about the app in a messaging app of their choice. */
final class FeedbackClickListener implements View.OnClickListener
{
	private MenuAdapter adapter;

	FeedbackClickListener(MenuAdapter adapter)
	{
		this.adapter = adapter;
	}

	public final void onClick(View view)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, this.adapter.host.getString(R.string.feedback_subject) + " "
				+ this.adapter.host.getString(R.string.app_name));
		this.adapter.host.startActivity(Intent.createChooser(intent, this.adapter.host.getString(R.string.option_feedback)));
	}
}
