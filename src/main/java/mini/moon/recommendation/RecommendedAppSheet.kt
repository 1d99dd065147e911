/*
 * Shows one recommended app in a bottom sheet. onViewCreated reads the app from the fragment
 * arguments, fills the text views, loads the icon and cover images, sizes the cover card and logs
 * a view event. Taps on the download button, the content area and the close button go through
 * onClick and openStore, which log their own events and dismiss the sheet. Every dismissal passes
 * through onDismiss, which adds the package to a JSON list of hidden packages when the checkbox is
 * ticked. The binding exists only between onCreateView and onDestroyView, and item stays null if
 * the arguments hold no app.
 */
package mini.moon.recommendation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.edit

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import app.config2.ConfigDelegate.RepositoryFactory
import store.StoreLauncher
import ui.AnalyticsLoggerBuilder
import ui.AnalyticsTracker
import app.recommendation.HiddenAppsStore
import wk.RecommendationBinding

class RecommendedAppSheet:BottomSheetDialogFragment(),View.OnClickListener {

    /**
     * Set in onViewCreated from the "BUNDLE_APPLICATION" argument. While it is null, openStore
     * does nothing and onDismiss stores nothing.
     */
    var item: ItemRecommendedApp?=null

    var binding:RecommendationBinding?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding=RecommendationBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding=null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without that argument the method returns here, so no texts, images or click listeners
        // are set and no view event is logged.
        item=arguments?.getParcelable<ItemRecommendedApp>("BUNDLE_APPLICATION")?:return
        binding!!.textAppTitle.text=item?.title
        binding!!.textDescription.text=item?.description
        binding!!.textRate.text=item?.rate.toString()
        binding!!.textSize.text=item?.size

        val avatarRequests=Glide.with(binding!!.imageAvatar)
        // Each image view gets its own Glide request manager, so a failed load shows the error
        // drawable in that view.
        avatarRequests.applyDefaultRequestOptions(RequestOptions().error(R.drawable.ic_error_image))
        avatarRequests.load(item?.iconUrl).into(binding!!.imageAvatar)
        val coverRequests=Glide.with(binding!!.imageCover)
        coverRequests.applyDefaultRequestOptions(RequestOptions().error(R.drawable.ic_error_image))
        coverRequests.load(item?.coverUrl).into(binding!!.imageCover)

        // A height of zero or below keeps the card width from the layout.
        val coverHeight=lazy(RepositoryFactory).value.getLong("recommended_app_banner_height").toInt()
        if(coverHeight>0){
            val cardCoverParams=binding!!.cardCover.layoutParams as ViewGroup.LayoutParams
            // The width keeps a 1024:500 ratio to the configured height in dp, then converts to
            // pixels. Integer division runs before the density is applied, so a height of 250
            // gives 250*1024/500 = 512, and at density 2.0 that is 1024 px.
            cardCoverParams.width=(coverHeight*1024/500*requireContext().resources.displayMetrics.density).toInt()
            binding!!.cardCover.layoutParams=cardCoverParams
        }

        binding!!.buttonDownload.setOnClickListener(this)
        binding!!.clContent.setOnClickListener { openStore() }
        binding!!.ivClose.setOnClickListener(this)

        context?.let {
            // A missing package is logged as an empty string, so the event is still sent.
            val pkg=item?.packageName?:""
            val params=hashMapOf("package_name" to pkg)
            val logger=AnalyticsTracker.from(it)
            val bundle=Bundle()
            for((key,value) in params){
                bundle.putString(key,value)
            }
            logger.tracker().logEvent(bundle,"view_single_recommendation")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        val item=item
        // Close and download both reach this check through dismiss, so the checkbox is honoured
        // whichever way the sheet closes.
        if(item!=null&&binding!!.cbShowAgain.isChecked){
            val listApp=HiddenAppsStore.getHiddenPackages().toMutableList()
            // The add is skipped when the package is already listed, so the stored list holds no
            // duplicates.
            if (listApp.contains(item.packageName).not()){
                listApp.add(item.packageName)
            }
            // Each save rewrites the whole list as one JSON string under "key_application_hide".
            val json=Gson().toJson(listApp)
            HiddenAppsStore.preferences.edit {
                putString("key_application_hide",json)
            }
        }
        super.onDismiss(dialog)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.buttonDownload->{
                openStore()
            }
            R.id.ivClose->{
                context?.let {
                    val pkg=item?.packageName?:""
                    // The checkbox state is logged as the text "true" or "false" before dismiss
                    // stores it.
                    val params=hashMapOf("package_name" to pkg, "do_not_show_again" to binding!!.cbShowAgain.isChecked.toString())
                    val logger=AnalyticsLoggerBuilder(it).build()
                    val bundle=Bundle()
                    for((key,value) in params){
                        bundle.putString(key,value)
                    }
                    logger.tracker().logEvent(bundle,"click_close_single_recommendation")
                }
                dismiss()
            }
        }
    }

    /**
     * Opens the store page for the item's package, logs the download click, then dismisses. With
     * no item or no context nothing happens and the sheet stays open.
     */
    fun openStore(){
        item?.let {
            context?.let { it1 ->
                val pkg=it.packageName
                StoreLauncher.openApp(it1, it.packageName)
                val params=hashMapOf("package_name" to pkg, "do_not_show_again" to binding!!.cbShowAgain.isChecked.toString())
                val logger=AnalyticsTracker.from(it1)
                val bundle=Bundle()
                for((key,value) in params){
                    bundle.putString(key,value)
                }
                logger.tracker().logEvent(bundle,"click_download_single_recommendation")
                dismiss()
            }

        }
    }

    companion object{
        const val DEFAULT_VALUE=0
    }
}
