/*
 * Refreshes the detail screen each time a content model arrives, setting the favorite heart icon,
 * the premium flag and the download info on the download view.
 */
package content.detail

import addons.minecraft.pe.free.R
import app.ui.binding.ContentDetailBindingBase
import mini.tools.minecraftaddons.presentation.model.ContentUiModel

class ContentChangedHandler(private val fragment: ContentDetailFragment) : (ContentUiModel) -> Unit {
    override fun invoke(invoke: ContentUiModel) {
        // The cast requires the fragment's binding to be a ContentDetailBindingBase whose toolbar
        // menu holds an actionFavorite item.
        val menuItem = (fragment.binding as ContentDetailBindingBase).toolbar.menu.findItem(R.id.actionFavorite)
        val favorite = invoke.favoriteInfo
        // Any non-null favoriteInfo counts as favorited.
        val heartDrawResourceId = if (favorite != null) R.drawable.ic_heart_selected else R.drawable.ic_heart
        menuItem.setIcon(heartDrawResourceId)
        fragment.getDownloadView().premium = fragment.viewModel.requiresPurchase()
        val downloadInfo = invoke.downloadInfo
        fragment.getDownloadView().downloadInfo = downloadInfo
    }
}
