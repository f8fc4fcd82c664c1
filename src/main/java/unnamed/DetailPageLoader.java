/*
 * Fetches one page of forwards or comments for the current weibo and stores the result on the
 * activity. It then posts either a DetailListAppender or a LoadFailureNotifier to the activity's
 * handler, so this runnable touches no views itself.
 */
package unnamed;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

/**
 * 微博详细页面数据加载线程
 */
public final class DetailPageLoader implements Runnable{
    final WeiboDetailPageActivity activity;
    
    public DetailPageLoader(WeiboDetailPageActivity activity){
    	this.activity=activity;
    }
    
	@Override
	public final void run() {
		try {

		    // Mode 1 fetches the forward page with true, and mode 2 fetches the comment page with
		    // false. Any other mode fetches nothing, so the check below reads whatever result was
		    // stored before.
		    switch (WeiboDetailPageActivity.getListMode(this.activity)) {
            case 1:
                WeiboDetailPageActivity.setDetailResult(this.activity,ApiClient.fetchDetail(this.activity,WeiboDetailPageActivity.getWeiboId(this.activity),WeiboDetailPageActivity.getForwardPage(this.activity),true));
                break;
            case 2:
                WeiboDetailPageActivity.setDetailResult(this.activity,ApiClient.fetchDetail(this.activity,WeiboDetailPageActivity.getWeiboId(this.activity),WeiboDetailPageActivity.getCommentPage(this.activity),false));
                break;
            }
			
			if (!WeiboDetailPageActivity.getDetailResult(this.activity).result.success) {
				ApiResult result=WeiboDetailPageActivity.getDetailResult(this.activity).result;
				WeiboDetailPageActivity.getHandler(this.activity).post(new LoadFailureNotifier(this,result));
			}
			else {
				WeiboDetailPageActivity.getHandler(this.activity).post(new DetailListAppender(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A page that can't be fetched or read is offered like a refusal, with Retry.
			ApiResult failure = new ApiResult(null);
			failure.message = String.valueOf(e.getMessage());
			WeiboDetailPageActivity.getHandler(this.activity).post(new LoadFailureNotifier(this, failure));
		}
	}
}
