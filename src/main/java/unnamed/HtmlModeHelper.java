/*
 * Holds no fields, only an empty constructor that takes the activity.
 */
package unnamed;

import cn.ralrotra.client1704488.HtmlModeActivity;

public final class HtmlModeHelper
{
  public HtmlModeHelper(final HtmlModeActivity activity)
  {
  }
}
