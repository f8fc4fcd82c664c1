/*
 * Asks the server's update endpoint for version details away from the UI thread and posts the
 * outcome to the host activity's handler. A success becomes a text message with the version and
 * size, posted together with the download address. A refusal and any exception are each posted as
 * their own runnable.
 */
package unnamed;

import cn.ralrotra.client1704488.R;

final class UpdateCheckTask implements Runnable {
  
  final UpdateClickListener owner;

    UpdateCheckTask(UpdateClickListener owner) {
        this.owner = owner;
    }

    public final void run() {
        try {
            String action = ServerConfig.getBaseUrl(owner.adapter.host, "") + "/utility/" + "Update." + ServerConfig.pageExtension + "?"
                    + ServerConfig.getCommonParams(owner.adapter.host);
            UpdateResult result = new UpdateResult(HttpHelper.request(owner.adapter.host, action, 0, true, true));
            if (result.status.success) {
                // The message has three lines: the update notice, the version, and the size, each
                // label followed by a full-width colon.
                String message = owner.adapter.host.getString(R.string.update) + "：" + owner.adapter.host.getString(R.string.doc_new_version) + "\n" + owner.adapter.host.getString(R.string.version) + "："
                        + result.version + "\n" + owner.adapter.host.getString(R.string.size) + "：" + result.size;
                // The download address is passed on unchanged for UpdateSuccessRunnable to use.
                final String downLoadURL = result.downloadUrl;
                owner.adapter.host.handler.post(new UpdateSuccessRunnable(this, message, downLoadURL));

            } else {
                owner.adapter.host.handler.post(new UpdateFailureRunnable(this, result));

            }
        } catch (Exception e) {
            owner.adapter.host.handler.post(new UpdateErrorRunnable(this, e));

        }
    }
}
