/*
 * Handles a pick in a list dialog whose first entries match the result's action items, either
 * starting one of those actions or reloading the person detail page.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1704488.PersonDetailPageActivity;

public final class PersonDetailChoiceClickListener
  implements DialogInterface.OnClickListener
{
  private PersonDetailPageActivity activity;
  private ApiResult choiceData;
  private CharSequence[] labels;

  public PersonDetailChoiceClickListener(PersonDetailPageActivity paramPersonDetailPageActivity, ApiResult paramApiResult, CharSequence[] paramArrayOfCharSequence)
  {
    this.activity = paramPersonDetailPageActivity;
    this.choiceData = paramApiResult;
    this.labels = paramArrayOfCharSequence;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Indexes below the item count start the matching action. The index equal to the count reruns
    // the page's load task on a new thread unless noRetry is set. For example, with 3 items, index
    // 2 starts the last action, index 3 retries, and index 4 starts nothing.
    if (paramInt < this.choiceData.actionItems.size())
      ActionLauncher.startAction(this.activity, this.choiceData.actionItems.get(paramInt));
    else if ((paramInt != this.choiceData.actionItems.size()) || (this.choiceData.noRetry == true))
    {
      CharSequence[] arrayOfCharSequence = this.labels;
    }
    else
    {
      new Thread(PersonDetailPageActivity.getLoadTask(this.activity)).start();
    }
  }
}
