/*
 * Fills the weibo detail page from a WeiboDetailInfo, in this order: the post's author, then its
 * own picture or the retweet block, its text, the tab labels with counts, the list adapter for the
 * current list mode, and the extra and more buttons. It runs as a Runnable. The listeners it
 * creates keep a reference to it and read its package-visible activity, info and context fields.
 * Views and adapters are held by the activity and reached only through WeiboDetailPageActivity's
 * static accessors.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

/**
 * 微博详细页面数据绑定类
 */
public final class DetailInfoBinder implements Runnable{
	final WeiboDetailPageActivity activity;
    final WeiboDetailInfo info;	
    final Activity context;
    
    public DetailInfoBinder(WeiboDetailPageActivity activity,WeiboDetailInfo info,Activity context){
    	this.activity=activity;
    	this.info=info;
    	this.context=context;
    }
    
    @Override
	public final void run() {
    	// A null info leaves the whole page untouched, including the list and the buttons.
    	if (this.info!=null) {
    		
    	
		if (this.info.weibo!=null) {
			CommentItem item = this.info.weibo;
			if (item.user!=null) {
				// The avatar and the name are each set only when non-empty. An empty value leaves
				// whatever the view already shows and adds no click listener.
				if (!item.user.avatarUrl.equals("")) {
    				// The 48 dp size goes through DensityUtil.dip2px, and the result is used as
    				// both the width and the height of the requested avatar image.
    				int size = DensityUtil.dip2px(this.context,48.0F);
    				this.activity.imageDownload.download(this.context, ApiClient.getImageUrl(this.context, item.user.avatarUrl,size,size), WeiboDetailPageActivity.getAvatarView(this.activity), this.activity.graybmp,0, 0, null,0);
					WeiboDetailPageActivity.getAvatarView(this.activity).setOnClickListener(new AvatarClickListener(this,item));
					}
    			
    			if (!item.user.name.equals("")) {
					WeiboDetailPageActivity.getNameView(this.activity).setText(item.user.name);
					WeiboDetailPageActivity.getNameView(this.activity).setOnClickListener(new NicknameClickListener(this,item));
				}
    			
				// This check sits inside the user check, so a post whose user is null gets no
				// attachments bound.
				if (item.attachments!=null && item.attachments.size()!=0) {
					WeiboDetailPageActivity.bindAttachments(this.activity,item.attachments, WeiboDetailPageActivity.getAttachmentView(this.activity));
				}
			}
			
			
			// The code picks exactly one of three layouts. If the post has its own non-empty
			// picture, the picture shows and the retweet block is hidden. Otherwise, if there is a
			// retweet, the retweet block shows and the picture is hidden. Otherwise both are
			// hidden.
			if (item.picture!=null && !item.picture.url.equals("")) {
				WeiboDetailPageActivity.getPictureView(this.activity).setVisibility(View.VISIBLE);
				WeiboDetailPageActivity.getRetweetLayout(this.activity).setVisibility(View.GONE);
				int size = DensityUtil.dip2px(this.context,150.0F);
				this.activity.imageDownload.download(this.context, ApiClient.getImageUrl(this.context, item.picture.url,size,size), WeiboDetailPageActivity.getPictureView(this.activity), this.activity.graybmp,0, 0, null,0);
				WeiboDetailPageActivity.getPictureView(this.activity).setOnClickListener(new DetailImageClickListener(this,item));
			}
			else if (item.retweeted!=null) {
				WeiboDetailPageActivity.getRetweetLayout(this.activity).setVisibility(View.VISIBLE);
				WeiboDetailPageActivity.getPictureView(this.activity).setVisibility(View.GONE);
				if (item.retweeted!=null) {
					CommentItem citem = item.retweeted;
					// The retweet name, attachments and picture each set their view's visibility
					// on both branches, so no view keeps a visibility left from another post.
					if (!citem.user.name.equals("")) {
						WeiboDetailPageActivity.getRetweetNameView(this.activity).setVisibility(View.VISIBLE);
						WeiboDetailPageActivity.getRetweetNameView(this.activity).setText(citem.user.name);
						WeiboDetailPageActivity.getRetweetNameView(this.activity).setOnClickListener(new RetweetNicknameClickListener(this,citem));
					}
					else {
						WeiboDetailPageActivity.getRetweetNameView(this.activity).setVisibility(View.GONE);
					}
					
					
					if (citem.attachments!=null && citem.attachments.size()!=0) {
						WeiboDetailPageActivity.getRetweetAttachmentView(this.activity).setVisibility(View.VISIBLE);
						WeiboDetailPageActivity.bindAttachments(this.activity, citem.attachments, WeiboDetailPageActivity.getRetweetAttachmentView(this.activity));
					}
					else {
						WeiboDetailPageActivity.getRetweetAttachmentView(this.activity).setVisibility(View.GONE);
					}
			
					
					if (citem.picture!=null && !citem.picture.url.equals("")) {
						WeiboDetailPageActivity.getRetweetPictureView(this.activity).setVisibility(View.VISIBLE);
						int size = DensityUtil.dip2px(this.context,150.0F);
						this.activity.imageDownload.download(this.context, ApiClient.getImageUrl(this.context, citem.picture.url,size,size), WeiboDetailPageActivity.getRetweetPictureView(this.activity), this.activity.graybmp,0, 0, null,0);
						// Tapping the retweet thumbnail opens the retweeted post's picture, not
						// the main post's.
						WeiboDetailPageActivity.getRetweetPictureView(this.activity).setOnClickListener(new DetailThumbClickListener(this, citem));
					}
					else {
						WeiboDetailPageActivity.getRetweetPictureView(this.activity).setVisibility(View.GONE);
					}		
						
						
					// Retweet counts put the number straight after the string resource with no
					// separator, unlike the tabs below, which insert ':'. For example, a count of
					// 7 gives the resource text then '7' here, but the resource text then ':7' on
					// the tab.
					WeiboDetailPageActivity.getRetweetForwardCountView(this.activity).setText(this.activity.getString(2131165211)+citem.forwardCount);
					WeiboDetailPageActivity.getRetweetCommentCountView(this.activity).setText(this.activity.getString(2131165210)+citem.commentCount);		
				}								
			}			
			else {
				WeiboDetailPageActivity.getRetweetLayout(this.activity).setVisibility(View.GONE);
				WeiboDetailPageActivity.getPictureView(this.activity).setVisibility(View.GONE);
			}
			
			if (!item.content.equals("")) {
				WeiboDetailPageActivity.getContentView(this.activity).setText(item.content);
			}
			
		    // The comment tab switches the list through DetailCommentClickListener, while the
		    // forward tab gets a RefreshClickListener instead.
		    WeiboDetailPageActivity.getCommentTab(this.activity).setText(this.activity.getString(2131165210)+":"+item.commentCount);
			WeiboDetailPageActivity.getCommentTab(this.activity).setOnClickListener(new DetailCommentClickListener(this));	
			// Gives the forward tab the same color resource that DetailTabSwitcher gives the
			// comment tab when switching to it.
			WeiboDetailPageActivity.getForwardTab(this.activity).setTextColor(this.activity.getResources().getColor(2131230755));
		    WeiboDetailPageActivity.getForwardTab(this.activity).setText(this.activity.getString(2131165211)+":"+item.forwardCount);	
		    WeiboDetailPageActivity.getForwardTab(this.activity).setOnClickListener(new RefreshClickListener(this));
		}		
		// Only list modes 1 and 2 build an adapter. Any other mode, and any null or empty first
		// page, leaves the list view's current adapter in place.
		switch (WeiboDetailPageActivity.getListMode(this.activity)) {
    	case 1:
    		if (this.info.forwards!=null) {
	   			if (this.info.forwards.items.size()>0) {		
					WeiboDetailPageActivity.setForwardAdapter(this.activity,new CommentListAdapter(this.activity,this.context,this.info.forwards.items));
					// When another page exists, a LoadMoreItem becomes the last row.
					// DetailListAppender removes that last row before adding the next page.
					if (this.info.forwards.next!=null) {
						WeiboDetailPageActivity.getForwardAdapter(this.activity).items.add(new LoadMoreItem(this.activity.getString(2131165297)));
					}
					WeiboDetailPageActivity.getListView(this.activity).setAdapter(WeiboDetailPageActivity.getForwardAdapter(this.activity));
				}
			}
      	  break;
    	case 2:
    		if (this.info.comments!=null) {
				if (this.info.comments.items.size()>0) {
					WeiboDetailPageActivity.setCommentAdapter(this.activity,new CommentListAdapter(this.activity,this.context,this.info.comments.items));
					if (this.info.comments.next!=null) {
						WeiboDetailPageActivity.getCommentAdapter(this.activity).items.add(new LoadMoreItem(this.activity.getString(2131165297)));
						// Only the comment branch stores the next-page value on the activity. The
						// forward branch adds just the LoadMoreItem.
						WeiboDetailPageActivity.setCommentNext(this.activity, this.info.comments.next);
					}
					
		    		WeiboDetailPageActivity.getListView(this.activity).setAdapter(WeiboDetailPageActivity.getCommentAdapter(this.activity));
				}
			}
		    break;
		}				
		
		// The extra and more buttons get listeners only when the info carries those parts.
		// Otherwise any listener they already have stays.
		if (this.info.extra!=null) {
			WeiboDetailPageActivity.getExtraButton(this.activity).setOnClickListener(new ExtraButtonClickListener(this));
		}
		
		if (this.info.more!=null) {
			WeiboDetailPageActivity.getMoreButton(this.activity).setOnClickListener(new MoreButtonClickListener(this));
		}
    	}
	}

}
