/*
 * Handles a button press on the dialog of AlertDialogActivity by reading the activity's pending
 * action code. Codes 1, 2 and 6 become an activity result of the same value, and the activity is
 * then finished so that result reaches the activity that started it. Codes 7 and 8 bring the main
 * activity to the front instead.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1704488.component.AlertDialogActivity;
import cn.ralrotra.client1704488.main;

public final class AlertResultListener
implements DialogInterface.OnClickListener
{
	private AlertDialogActivity activity;

	public AlertResultListener(AlertDialogActivity paramAlertDialogActivity)
	{
		this.activity = paramAlertDialogActivity;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
    	// With no pending action the activity closes without setting any result.
    	if(!AlertDialogActivity.hasAction(this.activity))
    	{
    		this.activity.finish();
    		return;
    	}
    	Intent localIntent = null;
		switch (AlertDialogActivity.getAction(this.activity))
    	{
    		case 2:
    			this.activity.setResult(2);
    			break;
    		case 6:
    			this.activity.setResult(6);
    			break;
    		case 1:
    			this.activity.setResult(1);
    			break;
            // CLEAR_TOP with SINGLE_TOP reuses an existing main instance and drops the activities
            // above it, and this branch returns without calling finish.
            case 7:
            	localIntent = new Intent(this.activity, main.class);
            	localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            	localIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        		this.activity.startActivity(localIntent);
              	return;
            case 8:
            	if(localIntent==null)localIntent = new Intent(this.activity, main.class);
            	localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            	localIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            	// The RELOAD extra is the only thing that sets code 8 apart from code 7.
            	localIntent.putExtra("RELOAD", true);
            	this.activity.startActivity(localIntent);
              	return;
    	}
    	// Codes 1, 2 and 6, after setting their result, and any unlisted code all close the
    	// activity here.
    	this.activity.finish();
    }

}
