/*
 * Binds a list of ContentMenuItem entries to text-and-image rows in a module page. getView
 * inflates a row once and caches its views in a ViewHolder stored as the view's tag. On every call
 * it then rebinds the image, title, summary and date, and repaints the background from the
 * ModuleStyle and the page's color schema. Each bind also attaches fresh touch and click
 * listeners: touch gives press feedback, and click runs the item's single action or opens
 * ContentActivityGroup when there are several. The owning ModulePageLayout supplies the color
 * schema, the background painter, the image downloader and graybmp.
 */
package cn.ralrotra.client1704488.modulepage;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1704488.ContentActivityGroup;
import cn.ralrotra.client1704488.R;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ApiClient;
import unnamed.ContentMenuItem;
import unnamed.DensityUtil;
import unnamed.ModuleStyle;

class TxtImageCItemAdapter extends BaseAdapter {		
	
	/**
	 * Owning page; it supplies setBGColor, colorSchema, imageDownloader and graybmp, all used
	 * while binding.
	 */
	final ModulePageLayout outer;
	/*
	 * moduleStyle.bgStyle:
	 * 8  隔行换色 0
	 * 9  隔行换色 1 
	 */
    private LayoutInflater mInflater;
    /**
     * Pixel width passed to ApiClient.getImageUrl. It is set from imageSize 1, 2 or 3 as 32, 48 or
     * 64 dp, and stays 0 for any other size.
     */
    private int imageWidth;
    /**
     * Raw list whose entries must be ContentMenuItem, since getView casts each one.
     */
    private ArrayList mData;
    Context context;
    ModuleStyle moduleStyle;
    
    TxtImageCItemAdapter(ModulePageLayout layout, Context context, ArrayList mData,ModuleStyle moduleStyle) {
    	outer = layout;
        this.mData = mData;
        this.context = context;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
        this.moduleStyle = moduleStyle;
        switch(moduleStyle.imageSize) {	        	
			case 1:
				imageWidth = DensityUtil.dip2px(this.context, 32);
				break;
			case 2:
				imageWidth = DensityUtil.dip2px(this.context, 48);
				break;
			case 3:
				imageWidth = DensityUtil.dip2px(this.context, 64);
				break;
		}
    }  
    
    @Override  
    public int getCount() {  
        return mData.size();  
    }  
  
    @Override  
    public Object getItem(int position) {  
        return mData.get(position);  
    }  
  
    @Override  
    public long getItemId(int position) {  
        // Ids are positions, so an id changes if mData is reordered.
        return position;  
    }  
  
    @Override  
    public View getView(final int position, View view, ViewGroup parent) {  	  
        final ContentMenuItem item = (ContentMenuItem) mData.get(position);  
        ViewHolder holder = null;
        // A recycled view without a tag holds no ViewHolder, so it is inflated anew.
        if (view == null||view.getTag()==null) 
        {     	  	
        	view = mInflater.inflate(R.layout.txt_image_citem_view2, null);
        	holder = new ViewHolder(this);
            holder.title = (TextView) view.findViewById(R.id.title2);
            holder.imgview = (ImageView) view.findViewById(R.id.imgview);
            holder.adddate = (TextView) view.findViewById(R.id.adddate);
            holder.summary = (TextView)view.findViewById(R.id.summary);
            // setBGColor paints the background and returns the text color applied below; for bgStyle
            // 8 and 9 each bind then paints alternating even and odd row colors over it.
            int color = outer.setBGColor(view, moduleStyle.bgStyle);
            holder.title.setTextColor(color);
            holder.summary.setTextColor(color);
            holder.adddate.setTextColor(color);
            // The divider is looked up and shown only for a nonzero lineStyle. Style 1 uses
            // lineColor1 and any other style uses lineColor2. Styles are fixed per adapter, so
            // recycled rows keep this setup.
            if(moduleStyle.lineStyle!=0){
            	holder.divider = view.findViewById(R.id.line);
            	holder.divider.setVisibility(View.VISIBLE);
            	if(moduleStyle.lineStyle==1) holder.divider.setBackgroundColor(outer.colorSchema.lineColor1);
            	else holder.divider.setBackgroundColor(outer.colorSchema.lineColor2);
            }         
            // The tag is set last, after the view is fully set up for reuse.
            view.setTag(holder);
        }
        else holder = (ViewHolder)view.getTag();
        // The alternating colors follow the position, so a reused row is painted again.
        if(moduleStyle.bgStyle>7) {
        	if(moduleStyle.bgStyle == 8) {
    			if(position%2 ==0) view.setBackgroundColor(outer.colorSchema.evenRowColor0);
    			else view.setBackgroundColor(outer.colorSchema.oddRowColor0);
        	}
        	else if(moduleStyle.bgStyle==9) {
    			if(position%2 ==0) view.setBackgroundColor(outer.colorSchema.evenRowColor1);
    			else view.setBackgroundColor(outer.colorSchema.oddRowColor1);
        	}
		}
        
        final View convertView = view;
        convertView.findViewById(R.id.share_wall).setVisibility(View.GONE);
        // An empty imageUrl hides the image. Otherwise the view is shown and sized as a square of
        // the same dp as imageWidth, so a recycled row does not keep an earlier size.
        if(!item.imageUrl.equals("")) {        	
        	
        	holder.imgview.setVisibility(View.VISIBLE);
        	switch(moduleStyle.imageSize) {	        	
				case 1:
					holder.imgview.getLayoutParams().width = DensityUtil.dip2px(context, 32);
					holder.imgview.getLayoutParams().height = DensityUtil.dip2px(context, 32);
					break;
				case 2:
					holder.imgview.getLayoutParams().width = DensityUtil.dip2px(context, 48);
					holder.imgview.getLayoutParams().height = DensityUtil.dip2px(context, 48);
					break;
				case 3:
					holder.imgview.getLayoutParams().width = DensityUtil.dip2px(context, 64);
					holder.imgview.getLayoutParams().height = DensityUtil.dip2px(context, 64);
					break;
        	}
        	// Requests the image at imageWidth through the page's downloader into imgview, passing
        	// graybmp along with it.
        	outer.imageDownloader.download(context,ApiClient.getImageUrl(context, item.imageUrl, imageWidth), holder.imgview, outer.graybmp, 0, 0, null, 0);
    	}
    	else holder.imgview.setVisibility(View.GONE);

        holder.title.setVisibility(View.VISIBLE);
        holder.title.setText(Html.fromHtml(item.title));
        // When there is a summary, the title has no minimum height. Without one, the title
        // reserves at least two lines and the summary is hidden.
        if(item.summary!=null&&!item.summary.equals("")){
        	holder.summary.setText(Html.fromHtml(item.summary));
        	holder.summary.setVisibility(View.VISIBLE);
        	holder.title.setMinLines(0);
        }
        else {
        	holder.title.setMinLines(2);
        	holder.summary.setVisibility(View.GONE);
        }
        // A null or empty date hides the date view rather than leaving an earlier row's text.
        if(item.addDate!=null&&!item.addDate.equals(""))   {   		
    		holder.adddate.setText(Html.fromHtml(item.addDate));
    		holder.adddate.setVisibility(View.VISIBLE);
    	}
    	else{
    		holder.adddate.setVisibility(View.GONE);
    	}
        // Listeners are attached anew on each bind and replace the recycled row's, so the position
        // and item they capture match this row.
        convertView.setClickable(true); 
    	// Press feedback: ACTION_DOWN highlights the row, ACTION_MOVE is
    	// ignored, any other action such as up or cancel restores the background.
    	convertView.setOnTouchListener(new View.OnTouchListener(){
    		public boolean onTouch(View v, MotionEvent event) { 
    			if(event.getAction()==MotionEvent.ACTION_DOWN) { 
    				v.setBackgroundColor(v.getResources().getColor(R.color.provider_setting_bg));
    			} 
    			else if(event.getAction()!=MotionEvent.ACTION_MOVE){ 
    				// Restores in the same order as on inflation: transparent, then setBGColor,
    				// then the alternating colors for bgStyle 8 and 9, chosen by position.
    				if(moduleStyle.bgStyle!=0)v.setBackgroundColor(v.getResources().getColor(R.color.transparent));
    				outer.setBGColor(v, moduleStyle.bgStyle);
    				if(moduleStyle.bgStyle>7) {
	        			if(moduleStyle.bgStyle == 8) {
	        				if(position%2 ==0) v.setBackgroundColor(outer.colorSchema.evenRowColor0);
	        				else v.setBackgroundColor(outer.colorSchema.oddRowColor0);
	                	}
	                	else if(moduleStyle.bgStyle==9) {
	        				if(position%2 ==0) v.setBackgroundColor(outer.colorSchema.evenRowColor1);
	        				else v.setBackgroundColor(outer.colorSchema.oddRowColor1);
	                	}    			
        			} 	
    			} 
    			// Returning false leaves the event unconsumed, so the click listener below still
    			// fires.
    			return false; 
    		} 			    		        	
    	}); 
    	convertView.setOnClickListener(new View.OnClickListener() {
    		@Override  
			public void onClick(View v) {
				// An item with a null or empty action list ignores the tap.
				if (item.actions == null||item.actions.size() <= 0) {
					return;
				}
				
				ActionItem action = item.actions.get(0);
				
				// prefer the action flagged as default
				for (int i = 0; i < item.actions.size(); i++) {
					if (item.actions.get(i).isDefault) {
						action = item.actions.get(i);
						break;
					}
				}
				
				// With several actions, the whole item goes to ContentActivityGroup as the mitem
				// extra instead of one action being run.
				if (item.actions.size() > 1) {
					
					Intent intent = new Intent(context,ContentActivityGroup.class);
					intent.putExtra("mitem", item);
					context.startActivity(intent);

					return;
				}
				
				// Exactly one action is started directly through ActionLauncher.
				if(action != null&&item.actions.size()==1) {
					ActionLauncher.startActionFromContext(context, action);
				}
				
		    }
		});
    	
    	// Returns the view that was bound here, whether it was inflated or reused.
    	return view;

    	}  

}
