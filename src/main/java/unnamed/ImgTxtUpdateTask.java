/*
 * Applies a fetched page to the image/text grid on the activity's handler. A refresh clears both
 * item lists; otherwise any trailing loading placeholders are dropped. The new items are appended
 * to the image list or the text list, and the grid's adapter is then created or notified. Last, it
 * updates the title bar, clears the loading flag and dismisses the dialog.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1704488.CListGridImgTxtActivity;
import cn.ralrotra.client1704488.ContentActivityGroup;

final class ImgTxtUpdateTask implements Runnable {
    private ImgTxtLoadTask task;

    ImgTxtUpdateTask(ImgTxtLoadTask imgtxtloadtask) {
        task = imgtxtloadtask;
    }

    @Override
    public final void run() {
        // On a refresh both lists are emptied, so the page replaces the old content instead of
        // being appended to it.
        if (CListGridImgTxtActivity.isRefresh(task.activity)) {
            CListGridImgTxtActivity.getImageItems(task.activity).clear();
            CListGridImgTxtActivity.getTextItems(task.activity).clear();
        } else {
            // Drop the trailing "loading" placeholder before appending the next page
            if (CListGridImgTxtActivity.getImageItems(task.activity).size() > 0 && (CListGridImgTxtActivity.getImageItems(task.activity).get(CListGridImgTxtActivity.getImageItems(task.activity).size() - 1) instanceof ImageLoadingItem)) {
                CListGridImgTxtActivity.getImageItems(task.activity).remove(CListGridImgTxtActivity.getImageItems(task.activity).size() - 1);
            }
            if (CListGridImgTxtActivity.getTextItems(task.activity).size() > 0 && (CListGridImgTxtActivity.getTextItems(task.activity).get(CListGridImgTxtActivity.getTextItems(task.activity).size() - 1) instanceof TextLoadingItem)) {
                CListGridImgTxtActivity.getTextItems(task.activity).remove(CListGridImgTxtActivity.getTextItems(task.activity).size() - 1);
            }
        }
        // The page shows when the list keeps items or this page brings some.
        if (CListGridImgTxtActivity.getImageItems(task.activity).size() > 0 || CListGridImgTxtActivity.getTextItems(task.activity).size() > 0
                || task.activity.result.imageItems.size() > 0 || task.activity.result.items.size() > 0) {
            // Example: the image list holds [a, b, loading] and the page brings [c, d]. The
            // placeholder is removed, giving [a, b]; this branch runs, and the append below gives
            // [a, b, c, d].
            CListGridImgTxtActivity.showPage(task.activity, task.activity.result.pageCount);
        } else {
            task.activity.showEmptyState(task.activity.result.pageCount);
        }
        task.activity.onLowMemory();
        // Image items take precedence: when a page carries image items, its text items are not
        // added.
        if (task.activity.result.imageItems.size() > 0) {
            for (ActionImageItem actionImageItem : task.activity.result.imageItems) {
                CListGridImgTxtActivity.getImageItems(task.activity).add(actionImageItem);
            }

            // For pages after the first the existing adapter is reused and pointed at the whole
            // list. If the grid holds the other adapter type the cast throws, the catch swallows
            // it, and the grid is left unchanged.
            if (task.activity.pageNumber > 1) {
                try {
                    ImageItemAdapter imageitemadapter = (ImageItemAdapter)task.activity.gridView.getAdapter();
                    imageitemadapter.items = CListGridImgTxtActivity.getImageItems(task.activity);
                    imageitemadapter.notifyDataSetChanged();
                } catch (Exception exception) {
                }
            } else {
                // On the first page the grid gets a new adapter.
                task.activity.gridView.setAdapter(new ImageItemAdapter(task.activity, task.activity));
            }
        } else
        if (task.activity.result.items.size() > 0) {
            for (ImageItem imageitem : task.activity.result.items) {
                CListGridImgTxtActivity.getTextItems(task.activity).add(imageitem);
            }

            if (task.activity.pageNumber > 1) {
                try {
                    TextItemAdapter textitemadapter = (TextItemAdapter)task.activity.gridView.getAdapter();
                    textitemadapter.items = CListGridImgTxtActivity.getTextItems(task.activity);
                    textitemadapter.notifyDataSetChanged();
                } catch (Exception exception) {
                }
            } else {
                task.activity.gridView.setAdapter(new TextItemAdapter(task.activity, task.activity));
            }
        }
        // Inner-mode pages write to the content group's shared static title bar instead of their
        // own.
        if (!task.activity.innerMode) {
            task.activity.menuBar.setlistAdapter(task.activity, task.activity.result.actions);
            task.activity.titleText.setText(Html.fromHtml(task.activity.result.title));
        } else {
            ContentActivityGroup.groupMenuBar.setlistAdapter(task.activity, task.activity.result.actions);
            ContentActivityGroup.titleText.setText(Html.fromHtml(task.activity.result.title));
        }
        // The loading flag is cleared before the dialog is dismissed, which lets GridScrollLoader
        // request another page.
        task.activity.loading = false;
        task.activity.progressDialog.dismiss();
    }
}
