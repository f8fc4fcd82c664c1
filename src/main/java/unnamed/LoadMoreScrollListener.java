/*
 * Requests the next page of the image-and-text list when the user scrolls to its end.
 */
package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client1704488.CListGridImgTxtActivity;

final class LoadMoreScrollListener implements android.widget.AbsListView.OnScrollListener
{
	private int lastFirstItem;
	private ImgTxtLayout layout;

    LoadMoreScrollListener(ImgTxtLayout imgtxtlayout, CListGridImgTxtActivity activity)
    {
    	layout = imgtxtlayout;
        lastFirstItem=-1;
    }

    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    	// All five must hold: the list overflows the screen, the last item is visible, this end
    	// position was not handled already, more pages remain and no load is running. For example,
    	// 20 items with 8 visible from position 12 triggers one request.
    	if (visibleItemCount<totalItemCount 
    			&& ((firstVisibleItem+visibleItemCount) == totalItemCount) 
        	    && (firstVisibleItem!=lastFirstItem)
        	    && layout.activity.pageNumber < layout.activity.pageCount 
        	    && !layout.activity.loading){

        		// Remembering firstVisibleItem stops the repeated onScroll calls at the same end
        		// from starting a second load.
        		lastFirstItem=firstVisibleItem;
        		CListGridImgTxtActivity.setClearItems(layout.activity, false);
        		layout.activity.pageNumber++;
        		layout.activity.progressDialog.show();
        		// loading is set before the thread starts, so scrolls during the load fail the
        		// check above.
        		layout.activity.loading = true;
        		(new Thread(CListGridImgTxtActivity.getLoadTask(layout.activity))).start();
        }
    }

    public final void onScrollStateChanged(AbsListView absListView, int i)
    {
    }
}
