/*
 * Runnable that copies a loaded person record into the detail page's views, and since it changes
 * views it has to run on the thread that owns them. It fills the profile header (avatar, name,
 * gender icon, subtitle, summary, three counters) and the two header buttons, then the related
 * list and its more button. Each view whose data is null, or whose text is empty, is hidden.
 * Clicks on the counters, buttons and more button go to action objects that receive this binder
 * and the matching data. Every view is reached through static getters on the page activity, which
 * the layout's constructor fills in first.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import cn.ralrotra.client1704488.PersonDetailPageActivity;

public final class PersonDetailDataBinder
  implements Runnable
{
  /**
   * Page whose static getters expose the views to fill, and whose imageDownload and graybmp are
   * passed to each image download.
   */
  private PersonDetailPageActivity pageActivity;
  /**
   * Loaded record; when it is null, run changes nothing.
   */
  private PersonData detailData;
  /**
   * Context used for pixel conversion, image URLs and the list adapter; it is package-private and
   * final.
   */
  final Activity hostActivity;

  public PersonDetailDataBinder(PersonDetailPageActivity paramPersonDetailPageActivity, PersonData paramPersonData, Activity paramActivity)
  {
    this.pageActivity = paramPersonDetailPageActivity;
    this.detailData = paramPersonData;
    this.hostActivity = paramActivity;
  }

  @Override
  public final void run()
  {
    // A null record leaves every view exactly as it was.
    if (this.detailData != null)
    {
      PersonProfile localPersonProfile = this.detailData.header.profile;
      // Without a profile the whole header is hidden and neither header button is touched, so only
      // the list section below is bound.
      if (localPersonProfile != null)
      {
        PersonDetailPageActivity.getProfileLayout(this.pageActivity).setVisibility(View.VISIBLE);
        if (localPersonProfile != null)
        {
          // Text fields are compared with equals on the field itself, so each must be non-null; an
          // empty value hides its view.
          if (!localPersonProfile.avatar.equals(""))
          {
            PersonDetailPageActivity.getAvatarView(this.pageActivity).setVisibility(View.VISIBLE);
            // DensityUtil.dip2px converts 64 once, and the result is used as both width and height
            // of the requested avatar URL.
            int avatarSize = DensityUtil.dip2px(this.hostActivity, 64.0F);
            this.pageActivity.imageDownload.download(this.hostActivity, ApiClient.getImageUrl(this.hostActivity, localPersonProfile.avatar, avatarSize, avatarSize), PersonDetailPageActivity.getAvatarView(this.pageActivity), this.pageActivity.graybmp, 0, 0, null, 0);
          }
          else
          {
            PersonDetailPageActivity.getAvatarView(this.pageActivity).setVisibility(View.GONE);
          }
          if (!localPersonProfile.name.equals(""))
          {
            PersonDetailPageActivity.getNameView(this.pageActivity).setVisibility(View.VISIBLE);
            PersonDetailPageActivity.getNameView(this.pageActivity).setText(localPersonProfile.name);
          }
          else
          {
            PersonDetailPageActivity.getNameView(this.pageActivity).setVisibility(View.GONE);
          }
          // The flag picks one of two background resources, with no third state for a missing
          // value.
          if (localPersonProfile.genderFlag)
          {
            PersonDetailPageActivity.getGenderIcon(this.pageActivity).setBackgroundResource(2130837719);
          }
          else
          {
            PersonDetailPageActivity.getGenderIcon(this.pageActivity).setBackgroundResource(2130837718);
          }
          if (!localPersonProfile.subtitle.equals(""))
          {
            PersonDetailPageActivity.getSubtitleView(this.pageActivity).setVisibility(View.VISIBLE);
            PersonDetailPageActivity.getSubtitleView(this.pageActivity).setText(localPersonProfile.subtitle);
          }
          else
          {
            PersonDetailPageActivity.getSubtitleView(this.pageActivity).setVisibility(View.GONE);
          }
          if (!localPersonProfile.summary.equals(""))
          {
            PersonDetailPageActivity.getSummaryView(this.pageActivity).setVisibility(View.VISIBLE);
            PersonDetailPageActivity.getSummaryView(this.pageActivity).setText(localPersonProfile.summary);
          }
          else
          {
            PersonDetailPageActivity.getSummaryView(this.pageActivity).setVisibility(View.GONE);
          }
          // Each counter cell is a third of the screen width minus 10, with integer division done
          // first. For example, 720 gives 240 - 10 = 230 and 1080 gives 350.
          PersonDetailPageActivity.getFirstCounterLayout(this.pageActivity).getLayoutParams().width = (PersonDetailPageActivity.getScreenWidth(this.pageActivity) / 3 - 10);
          PersonDetailPageActivity.getSecondCounterLayout(this.pageActivity).getLayoutParams().width = (PersonDetailPageActivity.getScreenWidth(this.pageActivity) / 3 - 10);
          PersonDetailPageActivity.getThirdCounterLayout(this.pageActivity).getLayoutParams().width = (PersonDetailPageActivity.getScreenWidth(this.pageActivity) / 3 - 10);
          // Prefixing the count with "" makes it a String, so the CharSequence overload of setText
          // is used and not the one that takes a numeric resource id.
          PersonDetailPageActivity.getFirstCountView(this.pageActivity).setText("" + localPersonProfile.firstCounter.count);
          PersonDetailPageActivity.getFirstLabelView(this.pageActivity).setText(localPersonProfile.firstCounter.label);
          PersonDetailPageActivity.getSecondCountView(this.pageActivity).setText("" + localPersonProfile.secondCounter.count);
          PersonDetailPageActivity.getSecondLabelView(this.pageActivity).setText(localPersonProfile.secondCounter.label);
          PersonDetailPageActivity.getThirdCountView(this.pageActivity).setText("" + localPersonProfile.thirdCounter.count);
          PersonDetailPageActivity.getThirdLabelView(this.pageActivity).setText(localPersonProfile.thirdCounter.label);
          // The three counters open different actions, each built from this binder and the same
          // profile.
          PersonDetailPageActivity.getFirstCounterLayout(this.pageActivity).setOnClickListener(new ShowProfileAction(this, localPersonProfile));
          PersonDetailPageActivity.getSecondCounterLayout(this.pageActivity).setOnClickListener(new ShowPhotoAction(this, localPersonProfile));
          PersonDetailPageActivity.getThirdCounterLayout(this.pageActivity).setOnClickListener(new ShowStatAction(this, localPersonProfile));
        }
        ActionButton localActionButton = this.detailData.header.primaryButton;
        if (localActionButton != null)
        {
          PersonDetailPageActivity.getPrimaryButton(this.pageActivity).setVisibility(View.VISIBLE);
          PersonDetailPageActivity.getPrimaryButton(this.pageActivity).setText(localActionButton.label);
          // An active button gets the highlighted drawable and white text. An
          // inactive one gets the other drawable and a resource colour. It stays clickable in both
          // states.
          if (localActionButton.active)
          {
            PersonDetailPageActivity.getPrimaryButton(this.pageActivity).setBackgroundDrawable(this.pageActivity.getResources().getDrawable(2130837529));
            PersonDetailPageActivity.getPrimaryButton(this.pageActivity).setTextColor(Color.WHITE);
          }
          else
          {
            PersonDetailPageActivity.getPrimaryButton(this.pageActivity).setBackgroundDrawable(this.pageActivity.getResources().getDrawable(2130837535));
            PersonDetailPageActivity.getPrimaryButton(this.pageActivity).setTextColor(this.pageActivity.getResources().getColor(2131230772));
          }
          // The handler receives the button data in both the active and inactive states.
          PersonDetailPageActivity.getPrimaryButton(this.pageActivity).setOnClickListener(new ShowTagAction(this, localActionButton));
        }
        else
        {
          PersonDetailPageActivity.getPrimaryButton(this.pageActivity).setVisibility(View.GONE);
        }
        ActionButton localActionButton2 = this.detailData.header.secondaryButton;
        if (localActionButton2 != null)
        {
          PersonDetailPageActivity.getSecondaryButton(this.pageActivity).setVisibility(View.VISIBLE);
          // An inactive secondary button stays visible but disabled, and it keeps whatever text
          // and listener it already had, since this branch sets neither.
          if (localActionButton2.active)
          {
            PersonDetailPageActivity.getSecondaryButton(this.pageActivity).setEnabled(true);
            PersonDetailPageActivity.getSecondaryButton(this.pageActivity).setText(localActionButton2.label);
            PersonDetailPageActivity.getSecondaryButton(this.pageActivity).setOnClickListener(new ShowFollowAction(this, localActionButton2));
          }
          else
          {
            PersonDetailPageActivity.getSecondaryButton(this.pageActivity).setEnabled(false);
          }
        }
        else
        {
          PersonDetailPageActivity.getSecondaryButton(this.pageActivity).setVisibility(View.GONE);
        }
      }
      else
      {
        PersonDetailPageActivity.getProfileLayout(this.pageActivity).setVisibility(View.GONE);
      }
      // The list section is bound whether or not a profile was present.
      ListSection localListSection = this.detailData.listSection;
      if (localListSection != null)
      {
        PersonDetailPageActivity.getListView(this.pageActivity).setVisibility(View.VISIBLE);
        // A new adapter over the section's items is built on each run, so a rebind replaces the
        // rows and does not add to them.
        PersonDetailRelatedListAdapter localPersonDetailRelatedListAdapter = new PersonDetailRelatedListAdapter(this.pageActivity, this.hostActivity, localListSection.items);
        PersonDetailPageActivity.getListView(this.pageActivity).setAdapter(localPersonDetailRelatedListAdapter);
        // The more button shows only when the section has a moreAction, and its handler gets the
        // whole section.
        if (localListSection.moreAction != null)
        {
          PersonDetailPageActivity.getMoreButton(this.pageActivity).setVisibility(View.VISIBLE);
          PersonDetailPageActivity.getMoreButton(this.pageActivity).setOnClickListener(new ShowListAction(this, localListSection));
        }
        else
        {
          PersonDetailPageActivity.getMoreButton(this.pageActivity).setVisibility(View.GONE);
        }
      }
      else
      {
        // Without a section both the list and the more button are hidden.
        PersonDetailPageActivity.getListView(this.pageActivity).setVisibility(View.GONE);
        PersonDetailPageActivity.getMoreButton(this.pageActivity).setVisibility(View.GONE);
      }
    }
  }
}
