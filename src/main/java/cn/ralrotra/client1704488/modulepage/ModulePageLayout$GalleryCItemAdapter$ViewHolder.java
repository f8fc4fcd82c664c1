package cn.ralrotra.client1704488.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the image and title views of one gallery cell and is stored as that cell's tag.
 */
class ModulePageLayout$GalleryCItemAdapter$ViewHolder
{
  ImageView image;
  TextView text;
  final ModulePageLayout$GalleryCItemAdapter adapter;

  ModulePageLayout$GalleryCItemAdapter$ViewHolder(ModulePageLayout$GalleryCItemAdapter paramGalleryCItemAdapter)
  {
    this.adapter = paramGalleryCItemAdapter;
  }
}
