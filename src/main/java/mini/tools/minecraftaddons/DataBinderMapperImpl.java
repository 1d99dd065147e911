/*
 * Maps the twelve layout resources of this package to their binding classes, and through
 * collectDependencies chains in four other mappers, among them the mini.moon.iapv4 mapper. A
 * static table turns resource ids into local numbers 1 to 12. getDataBinder checks the root view's
 * tag and builds the binding, and getLayoutId runs from tag back to resource id. Eleven layouts
 * are built by a plain constructor call. category_item instead maps its child views by hand,
 * clears their tags, attaches the binding to the root view and requests a first rebind.
 * download_view is the one layout that both getDataBinder overloads accept.
 */
package mini.tools.minecraftaddons;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.BindingMaps;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.CategoryItemBinding;
import app.ui.binding.ContentDetailBinding;
import app.ui.binding.ContentListFragmentBinding;
import app.ui.binding.ContentItemBinding;
import app.ui.binding.DownloadViewBinding;
import app.ui.binding.GuideFragmentBinding;
import app.ui.binding.StepItemBindingImpl;
import app.ui.binding.HomeBinding;
import app.ui.binding.CardItemBindingImpl;
import app.ui.binding.InstallScreenBindingImpl;
import app.ui.binding.SectionTitleBinding;
import app.ui.binding.ItemsScreenBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 so the 0 that SparseIntArray.get returns for a missing key still means
   * not registered.
   */
  private static final int LAYOUT_CATEGORYITEM = 1;

  private static final int LAYOUT_CONTENTDETAILFRAGMENT = 2;

  private static final int LAYOUT_CONTENTLISTFRAGMENT = 3;

  private static final int LAYOUT_CONTENTLISTITEM = 4;

  private static final int LAYOUT_DOWNLOADVIEW = 5;

  private static final int LAYOUT_GUIDEFRAGMENT = 6;

  private static final int LAYOUT_GUIDEITEM = 7;

  private static final int LAYOUT_HOMEFRAGMENT = 8;

  private static final int LAYOUT_HOMEITEM = 9;

  private static final int LAYOUT_MINECRAFTLAUNCHERFRAGMENT = 10;

  private static final int LAYOUT_PACKHEADERITEM = 11;

  private static final int LAYOUT_PACKSFRAGMENT = 12;

  /**
   * Sized for the twelve entries in the static block. A new layout needs a constant, a put here,
   * and matching cases in getDataBinder and getLayoutId.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item, LAYOUT_CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_detail_fragment, LAYOUT_CONTENTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_list_fragment, LAYOUT_CONTENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_list_item, LAYOUT_CONTENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_view, LAYOUT_DOWNLOADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_fragment, LAYOUT_GUIDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_item, LAYOUT_GUIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item, LAYOUT_HOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minecraft_launcher_fragment, LAYOUT_MINECRAFTLAUNCHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pack_header_item, LAYOUT_PACKHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.packs_fragment, LAYOUT_PACKSFRAGMENT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new mini.moon.ads.DataBinderMapperImpl());
    result.add(new mini.moon.core.DataBinderMapperImpl());
    result.add(new mini.moon.iapv4.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.download_view reads as 5. Any id not put in the table reads as 0 and
    // falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A registered layout whose root has no tag fails here with a RuntimeException before any
      // tag string is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORYITEM: {
          if("layout/category_item_0".equals(tag)) {
            // Maps the nine bound views of the layout and builds the binding from them.
            Object viewsWithIds = CategoryItemBinding.sViewsWithIds;
            // The returned array has 9 slots, and the casts below read them by index. Each cast
            // assumes the view type stored at that slot: the root card is at 0 and the title text
            // at 1. A type mismatch throws ClassCastException.
            Object[] bindings = BindingMaps.mapBindings(bindingComponent, view, 9, null, CategoryItemBinding.sViewsWithIds);
            CardView cardContainer = (CardView) bindings[0];
            ShapeableImageView imageThumbnail = (ShapeableImageView) bindings[4];
            AppCompatImageView imageIcon = (AppCompatImageView) bindings[2];
            AppCompatImageView imageBadge = (AppCompatImageView) bindings[5];
            AppCompatImageView imageOverlay = (AppCompatImageView) bindings[8];
            RelativeLayout layoutContent = (RelativeLayout) bindings[6];
            AppCompatTextView textSubtitle = (AppCompatTextView) bindings[3];
            AppCompatTextView textTitle = (AppCompatTextView) bindings[1];
            View divider = (View) bindings[7];
            CategoryItemBinding binding = new CategoryItemBinding(bindingComponent, view, cardContainer, imageThumbnail, imageIcon, imageBadge, layoutContent, textSubtitle, textTitle, divider);
            // Sets all 64 bits while the tags below are rewritten. The flags are set again, to 2L,
            // under the lock before the rebind.
            binding.mDirtyFlags = -1L;
            // Clears the plain tags of the six bound views the binding exposes. The root keeps its
            // "layout/category_item_0" tag, because the keyed setTag below does not touch the
            // plain tag.
            binding.card.setTag(null);
            binding.ivThumbnail.setTag(null);
            binding.ivbadge3.setTag(null);
            binding.ivbadge2.setTag(null);
            binding.tvTitle.setTag(null);
            binding.tvSubtitle.setTag(null);
            // Stores the binding under the library's dataBinding key, a keyed tag separate from
            // the plain tag checked above, so the binding can later be fetched from its root view.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // The write happens while holding the binding's monitor, so code that synchronizes on
            // the same binding sees 2L rather than the -1L set above.
            synchronized (binding) {
              binding.mDirtyFlags = 2L;
            }
            // The first rebind is requested only after the binding is built, its child tags are
            // cleared and it is attached to the root.
            BindingMaps.requestRebind(binding);
            return binding;
          }
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDETAILFRAGMENT: {
          if("layout/content_detail_fragment_0".equals(tag)) {
            return new ContentDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLISTFRAGMENT: {
          if("layout/content_list_fragment_0".equals(tag)) {
            return new ContentListFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLISTITEM: {
          if("layout/content_list_item_0".equals(tag)) {
            return new ContentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADVIEW: {
          if("layout/download_view_0".equals(tag)) {
            // The single-view path wraps the root in a one-element array, so download_view uses
            // the same constructor as the array overload below.
            return new DownloadViewBinding(bindingComponent, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for download_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEFRAGMENT: {
          if("layout/guide_fragment_0".equals(tag)) {
            return new GuideFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEITEM: {
          if("layout/guide_item_0".equals(tag)) {
            // Binding class names here do not follow the layout names (guide_item builds
            // StepItemBindingImpl), so match cases by the tag string, not the class name.
            return new StepItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for guide_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if("layout/home_fragment_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEM: {
          if("layout/home_item_0".equals(tag)) {
            return new CardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECRAFTLAUNCHERFRAGMENT: {
          if("layout/minecraft_launcher_fragment_0".equals(tag)) {
            return new InstallScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for minecraft_launcher_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKHEADERITEM: {
          if("layout/pack_header_item_0".equals(tag)) {
            return new SectionTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pack_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKSFRAGMENT: {
          if("layout/packs_fragment_0".equals(tag)) {
            return new ItemsScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for packs_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before views[0] is touched.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are passed on
      // unchecked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // download_view is the only case here. Any other registered layout whose first view has a
      // tag falls through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_DOWNLOADVIEW: {
          if("layout/download_view_0".equals(tag)) {
            return new DownloadViewBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for download_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unrecognized tags return 0, the table's not-registered value. For example,
    // "layout/packs_fragment_0" returns R.layout.packs_fragment, which the table maps to 12.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/category_item_0":
        return R.layout.category_item;
      case "layout/content_detail_fragment_0":
        return R.layout.content_detail_fragment;
      case "layout/content_list_fragment_0":
        return R.layout.content_list_fragment;
      case "layout/content_list_item_0":
        return R.layout.content_list_item;
      case "layout/download_view_0":
        return R.layout.download_view;
      case "layout/guide_fragment_0":
        return R.layout.guide_fragment;
      case "layout/guide_item_0":
        return R.layout.guide_item;
      case "layout/home_fragment_0":
        return R.layout.home_fragment;
      case "layout/home_item_0":
        return R.layout.home_item;
      case "layout/minecraft_launcher_fragment_0":
        return R.layout.minecraft_launcher_fragment;
      case "layout/pack_header_item_0":
        return R.layout.pack_header_item;
      case "layout/packs_fragment_0":
        return R.layout.packs_fragment;
      default:
        return 0;
    }
  }

  /**
   * The app has no generated BR class, so no binding variable id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
