/*
 * Loads the person detail page. It marks the activity as loading, fetches the page through
 * ApiClient.fetchDetail and posts the outcome to the activity's handler. A failed status posts a
 * StatusMessageRunnable, and success shows the content and posts PersonDetailUpdater. An exception
 * resets the loading flag, dismisses the progress dialog and posts an error dialog.
 */
package unnamed;

import cn.ralrotra.client1704488.PersonDetailPageActivity;

public final class PersonDetailLoader implements Runnable
{
	/**
	 * Package-private so the runnables it posts can reach the activity as owner.activity.
	 */
	final PersonDetailPageActivity activity;
	
	public PersonDetailLoader(PersonDetailPageActivity activity1){
		this.activity=activity1;
	}
	public final void run()
    {
      // A run started while a load is already in progress does nothing.
      if (!PersonDetailPageActivity.isLoading(this.activity))
      {
        PersonDetailPageActivity.setLoading(this.activity,true);
        ApiClient.log("ZhuiDebug", "StartLoadingHtml");
        try
        {
          PersonDetailPageActivity.setPage(this.activity,ApiClient.fetchDetail(this.activity,
            PersonDetailPageActivity.getItem(this.activity).url, 
            PersonDetailPageActivity.getItem(this.activity).actionId,
            "", PersonDetailPageActivity.getItem(this.activity).type,
            1,
            0,
            "", "",
            200, PersonDetailPageActivity.getItem(this.activity), true));

          ApiClient.log("ZhuiDebug", "EndLoadingHtml");
          if (!PersonDetailPageActivity.getPage(activity).status.success){
              PersonDetailPageActivity.getHandler(activity).post(new StatusMessageRunnable(this,PersonDetailPageActivity.getPage(activity).status));
          }
          else
          {
              PersonDetailPageActivity.showContent(activity,activity,(PersonDetailPageActivity.getPage(activity)).detail.content);
              PersonDetailPageActivity.getHandler(activity).post(new PersonDetailUpdater(this));
          }
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
          // Reset here because PersonDetailUpdater, which clears the flag on success, is never
          // posted on this path.
          PersonDetailPageActivity.setLoading(activity,false);
          (PersonDetailPageActivity.getProgressDialog(activity)).dismiss();
          PersonDetailPageActivity.getHandler(activity).post(new PersonDetailErrorDialogTask(this,localException));
        }
      }
    }
}
