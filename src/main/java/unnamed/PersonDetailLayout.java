/*
 * Builds the person detail page's view tree and starts its first load. The constructor inflates a
 * layout, looks up each child view and hands it to the activity through static setters, which the
 * data binder later reads back through the getters. The InnerMode intent extra picks one of two
 * setups. Inside a group, scroll touches only hide the group's shared menu bar. Standalone, the
 * title bar with its back and menu buttons is set up, and touches hide the activity's own menu
 * bar. Last, it shows a cancelable spinner and starts the load task on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1704488.PersonDetailPageActivity;
import cn.ralrotra.client1704488.component.MyListView;
import cn.ralrotra.client1704488.component.MyScrollView;

public final class PersonDetailLayout extends RelativeLayout
{
  /**
   * Page activity that owns this layout; it is package-visible, and the title bar listeners reach
   * it through the layout.
   */
  final PersonDetailPageActivity activity;

  public PersonDetailLayout(PersonDetailPageActivity paramPersonDetailPageActivity, Context paramContext)
  {
    super(paramContext);
    this.activity = paramPersonDetailPageActivity;
    // The layout is inflated straight into this RelativeLayout, so the findViewById calls below
    // search the new children.
    inflate(paramContext, 2130903061, this);
    // InnerMode is stored before the branch below reads it back through isInnerMode; a missing
    // extra counts as false.
    PersonDetailPageActivity.setInnerMode(paramPersonDetailPageActivity, paramPersonDetailPageActivity.getIntent().getBooleanExtra("InnerMode", false));
    // Each cast must match the widget type in the inflated layout, or a ClassCastException is
    // thrown at that line.
    PersonDetailPageActivity.setScrollView(paramPersonDetailPageActivity, (MyScrollView)findViewById(2131296323));
    PersonDetailPageActivity.setProfileLayout(paramPersonDetailPageActivity, (RelativeLayout)findViewById(2131296378));
    PersonDetailPageActivity.setAvatarView(paramPersonDetailPageActivity, (ImageView)findViewById(2131296379));
    PersonDetailPageActivity.setNameView(paramPersonDetailPageActivity, (TextView)findViewById(2131296380));
    PersonDetailPageActivity.setPrimaryButton(paramPersonDetailPageActivity, (TextView)findViewById(2131296381));
    PersonDetailPageActivity.setSecondaryButton(paramPersonDetailPageActivity, (TextView)findViewById(2131296382));
    PersonDetailPageActivity.setGenderIcon(paramPersonDetailPageActivity, (ImageView)findViewById(2131296383));
    PersonDetailPageActivity.setSubtitleView(paramPersonDetailPageActivity, (TextView)findViewById(2131296384));
    PersonDetailPageActivity.setSummaryView(paramPersonDetailPageActivity, (TextView)findViewById(2131296385));
    PersonDetailPageActivity.setFirstCounterLayout(paramPersonDetailPageActivity, (RelativeLayout)findViewById(2131296386));
    PersonDetailPageActivity.setFirstCountView(paramPersonDetailPageActivity, (TextView)findViewById(2131296387));
    PersonDetailPageActivity.setFirstLabelView(paramPersonDetailPageActivity, (TextView)findViewById(2131296388));
    PersonDetailPageActivity.setSecondCounterLayout(paramPersonDetailPageActivity, (RelativeLayout)findViewById(2131296389));
    PersonDetailPageActivity.setSecondCountView(paramPersonDetailPageActivity, (TextView)findViewById(2131296390));
    PersonDetailPageActivity.setSecondLabelView(paramPersonDetailPageActivity, (TextView)findViewById(2131296391));
    PersonDetailPageActivity.setThirdCounterLayout(paramPersonDetailPageActivity, (RelativeLayout)findViewById(2131296392));
    PersonDetailPageActivity.setThirdCountView(paramPersonDetailPageActivity, (TextView)findViewById(2131296393));
    PersonDetailPageActivity.setThirdLabelView(paramPersonDetailPageActivity, (TextView)findViewById(2131296394));
    PersonDetailPageActivity.setListView(paramPersonDetailPageActivity, (MyListView)findViewById(2131296395));
    // Dividers between related rows are 1 pixel high.
    PersonDetailPageActivity.getListView(paramPersonDetailPageActivity).setDividerHeight(1);
    PersonDetailPageActivity.setMoreButton(paramPersonDetailPageActivity, (Button)findViewById(2131296396));
    // In inner mode no title bar is set up and no other listeners are attached here.
    if (PersonDetailPageActivity.isInnerMode(paramPersonDetailPageActivity))
    {
      PersonDetailPageActivity.getScrollView(paramPersonDetailPageActivity).setOnTouchListener(new PersonDetailTouchListener(this, paramPersonDetailPageActivity));
    }
    else
    {
      // initView runs before the title bar fields leftLayout, titlebar, btn_left and btn_menu are
      // used below.
      paramPersonDetailPageActivity.initView();
      paramPersonDetailPageActivity.leftLayout.setVisibility(View.VISIBLE);
      paramPersonDetailPageActivity.titlebar.setVisibility(View.VISIBLE);
      paramPersonDetailPageActivity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
      paramPersonDetailPageActivity.btn_left.setOnClickListener(new PersonDetailBackClickListener(this, paramPersonDetailPageActivity));
      paramPersonDetailPageActivity.btn_menu.setOnClickListener(new PersonDetailMenuClickListener(this, paramPersonDetailPageActivity));
      paramPersonDetailPageActivity.titlebar.setOnTouchListener(new PersonDetailMenuTouchListener(this, paramPersonDetailPageActivity));
      PersonDetailPageActivity.getScrollView(paramPersonDetailPageActivity).setOnTouchListener(new PersonDetailScrollTouchListener(this, paramPersonDetailPageActivity));
    }
    // The dialog is stored on the activity, so the retry handler can show it again later.
    PersonDetailPageActivity.setProgressDialog(paramPersonDetailPageActivity, new ProgressDialog(paramPersonDetailPageActivity));
    // Back or an outside touch can cancel the dialog, but nothing here
    // stops the load thread when that happens.
    PersonDetailPageActivity.getProgressDialog(paramPersonDetailPageActivity).setProgressStyle(ProgressDialog.STYLE_SPINNER);
    PersonDetailPageActivity.getProgressDialog(paramPersonDetailPageActivity).setMessage(paramPersonDetailPageActivity.getString(2131165363));
    PersonDetailPageActivity.getProgressDialog(paramPersonDetailPageActivity).setCancelable(true);
    PersonDetailPageActivity.getProgressDialog(paramPersonDetailPageActivity).setCanceledOnTouchOutside(true);
    // The spinner is shown before the load thread starts, so it is visible for the whole first
    // load.
    PersonDetailPageActivity.getProgressDialog(paramPersonDetailPageActivity).show();
    new Thread(PersonDetailPageActivity.getLoadTask(paramPersonDetailPageActivity)).start();
  }
}
