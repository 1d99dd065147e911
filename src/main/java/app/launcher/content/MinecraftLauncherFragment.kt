/*
 * Shows the install screen for one content item taken from the fragment arguments, and hands that
 * item's local file to another app through a system chooser. onInit wires the toolbar, the install
 * and open buttons, the ads and view tracking. observeViewModel answers install events with a rate
 * or share dialog, and shows the open controls while the content state says the item is installed.
 * The install button first checks that the game package exists. Then, below Q, it asks for storage
 * write permission through Dexter; otherwise it calls installContent directly. Most actions log an
 * analytics event built from the content's event params copied into a Bundle.
 */
package app.launcher.content

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.core.net.toFile
import androidx.core.content.FileProvider
import androidx.core.view.isVisible

import com.karumi.dexter.Dexter

import addons.minecraft.pe.free.R
import ui.AnalyticsLoggerBuilder
import ui.AnalyticsTracker
import ui.AnalyticsTracker2
import ui.logError
import app.launch.AlertDialogHost
import app.launch.BaseBindingFragment
import app.config.AdConfigManager
import app.core.Analytics
import app.ui.binding.InstallScreenBinding
import util.reenableAfter
import app.view.setSingleClickListener
import app.store.AddonContentMapper
import app.rating2.RatingShareHost
import core.data.repo.MarketingRepo
import store.StoreLauncher

import mini.moon.ads.AdManager
import mini.tools.minecraftaddons.presentation.model.ContentUiModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Besides the screen logic, it implements RatingShareHost by overriding titleResId, defaultMessage
 * and analytics.
 */
class MinecraftLauncherFragment : BaseBindingFragment<InstallScreenBinding, MinecraftLauncherViewModel>(), RatingShareHost {

    override fun observeViewModel() {
        super.observeViewModel()
        // Each install event shows at most one dialog: the rate dialog while the app is unrated,
        // otherwise the share dialog if it has not been shared, and nothing once both are done.
        viewModel.installEvents.observe(viewLifecycleOwner) {
            if (analytics.hasNotRatedApp()) {
                showInstallPrompt()
            } else if (analytics.isNotShared()) {
                showDownloadPrompt()
            }
        }
        // Both views track isInstalled on every emission, so they hide again if a later state
        // reports the item as not installed.
        viewModel.contentState.observe(viewLifecycleOwner) {
            binding.description.isVisible = it.isInstalled
            binding.openButton.isVisible = it.isInstalled
        }
    }

    override val layoutId: Int
        get() = R.layout.minecraft_launcher_fragment

    /**
     * The ViewModel receives the parcelable stored under "arg_content"; with no arguments the
     * injected parameter is null.
     */
    override val viewModel: MinecraftLauncherViewModel by viewModel {
        parametersOf(arguments?.getParcelable<ContentUiModel>("arg_content"))
    }

    private val contentManager: AddonContentMapper by inject()

    /**
     * Builds an ACTION_VIEW intent on a FileProvider URI for the item's local file and starts a
     * chooser. Any throwable along the way shows an error toast, reports to the view model and
     * logs "on_install_content_error" with the content params plus API level and message.
     */
    fun installContent() {
        try {
            Toast.makeText(requireContext(), R.string.preparing_content, Toast.LENGTH_SHORT).show()
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                val contentEntity = contentManager.toDomain(viewModel.content)

                // toFile() accepts only a file-scheme URI; any other scheme throws and lands in
                // the catch below.
                val file = contentEntity.getLocalFileUri(requireContext()).toFile()
                // The authority string must match the provider declared for the app, or
                // getUriForFile throws; the grant flags below let the chosen app read and write
                // through this URI.
                val uri = FileProvider.getUriForFile(
                    requireContext(), "addons.minecraft.pe.free.provider", file
                )

                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(uri, ".mcaddon")
            }

            // createChooser with an IntentSender exists from API 22, so older devices get a plain
            // chooser with no callback about which app was picked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // The broadcast carries the addon id so whatever receives "selected_app" can tell
                // which item was sent.
                val intentSender = Intent("selected_app").apply {
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putExtra("addon_id", viewModel.content.id)
                }.let {
                    // FLAG_IMMUTABLE exists only from API 23. Request code 0 with
                    // FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and replace its
                    // extras with the latest addon id.
                    val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }

                    PendingIntent.getBroadcast(requireContext(), 0, it, pendingFlags)
                }.intentSender

                startActivity(
                    Intent.createChooser(
                        intent,
                        getString(R.string.choose_minecraft),
                        intentSender
                    )
                )
            } else {
                startActivity(Intent.createChooser(intent, getString(R.string.choose_minecraft)))
            }

            // Success is reported as soon as the chooser starts, before the user picks any app.
            Toast.makeText(requireContext(), R.string.content_is_ready, Toast.LENGTH_SHORT).show()
            viewModel.reportInstallSuccess()
        } catch (e: Throwable) {
            Toast.makeText(requireContext(), R.string.error_install_pack, Toast.LENGTH_SHORT).show()
            viewModel.reportError(e)

            val params = viewModel.content.toEventParams()
                .apply {
                    put("api_version", Build.VERSION.SDK_INT.toString())
                    put("message", e.message ?: "Unknown error")
                }

            val logger = AnalyticsLoggerBuilder(Analytics.instance!!).build()
            val bundle = Bundle()
            params.entries.forEach { bundle.putString(it.key, it.value) }
            logger.tracker().trackEvent(bundle, "on_install_content_error")
        }
    }

    /**
     * Despite its name, this opens the rate dialog, forwarding an optional title.
     */
    fun showInstallPrompt(title: String? = null) {
        RatingShareHost.RateAndShareActions.showRateDialog(this, title)
    }

    /**
     * Opens the share dialog, forwarding an optional title.
     */
    fun showDownloadPrompt(title: String? = null) {
        RatingShareHost.RateAndShareActions.showShareDialog(this, title)
    }

    /**
     * Offers to open the store page for the game package and tracks the yes or no choice.
     */
    fun showNotInstalledDialog() {
        showAlertRes(
            R.string.download_error_title,
            R.string.minecraft_not_installed,
            positiveButton = R.string.common_install,
            positiveAction = {
                AnalyticsTracker.from(requireContext()).tracker().trackEvent(Bundle(), "download_minecraft_yes")
                StoreLauncher.openApp(requireContext(), "com.mojang.minecraftpe")
            },
            negativeButton = mini.moon.common.R.string.common_action_cancel,
            negativeAction = {
                AnalyticsTracker.from(requireContext()).tracker().trackEvent(Bundle(), "download_minecraft_no")
            }
        )

        // This event is logged as soon as the dialog is shown, whichever button the user later
        // picks.
        val params = viewModel.content.toEventParams()
            .apply { put("message", getString(R.string.minecraft_not_installed)) }
        val bundle = Bundle()
        params.entries.forEach { bundle.putString(it.key, it.value) }
        AnalyticsTracker.from(requireContext()).tracker().trackEvent(bundle, "error_content_download")
    }

    override val titleResId: Int?
        get() = R.string.common_success
    override val defaultMessage: String
        get() = context2.getString(
            mini.moon.common.R.string.rate_app_title_app_name,
            context2.getString(mini.moon.core.R.string.app_name),
        )

    override val analytics: MarketingRepo by inject()

    override fun onInit() {
        val content = viewModel.content
        binding.toolbar.title = content.name

        // Making the navigation view unclickable before going back stops a double tap from
        // navigating twice. The callback given to reenableAfter restores it, with a null check in
        // case the view is gone.
        binding.toolbar.setNavigationOnClickListener {
            it.isClickable = false
            navigateBack()
            it.reenableAfter(300L) { it?.isClickable = true }
        }

        binding.installButton.setSingleClickListener {
            val params = viewModel.content.toEventParams()
            val bundle = Bundle()
            params.entries.forEach { bundle.putString(it.key, it.value) }
            AnalyticsTracker.from(requireContext()).tracker().trackEvent(bundle, "click_content_install")

            // getPackageInfo serves only as an existence check: NameNotFoundException means the
            // game is absent, so the dialog replaces the install flow.
            try {
                requireContext().packageManager.getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                showNotInstalledDialog()
                return@setSingleClickListener
            }

            // Below Q, writing the shared file needs WRITE_EXTERNAL_STORAGE, so the request goes
            // through Dexter with a PermissionListener bound to this fragment; from Q on,
            // installContent runs at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Dexter.withContext(requireContext())
                    .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).withListener(PermissionListener(this@MinecraftLauncherFragment))
                    .check()
            } else {
                installContent()
            }
        }

        binding.openButton.setSingleClickListener {
            val params = viewModel.content.toEventParams()
            val bundle = Bundle()
            params.entries.forEach { bundle.putString(it.key, it.value) }
            AnalyticsTracker.from(requireContext()).tracker().trackEvent(bundle, "click_open_minecraft")

            // This is the same existence check as for install, so a missing game shows the same
            // dialog.
            try {
                requireContext().packageManager.getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                showNotInstalledDialog()
                return@setSingleClickListener
            }

            // If the fragment has already detached, context is null and the tap does nothing.
            this.context?.let { context ->
                try {
                    // A null launch intent throws at !!, and the catch turns that into the error
                    // dialog plus a logged error.
                    val intent = context.packageManager.getLaunchIntentForPackage("com.mojang.minecraftpe")!!
                    // NEW_TASK starts the game in its own task instead of stacking it on this
                    // app's back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Throwable) {
                    AlertDialogHost.DialogHelper.showErrorDialog(this@MinecraftLauncherFragment, getString(R.string.open_minecraft_error))
                    context.logError("open_minecraft_error", e, null)
                }
            }
        }

        binding.bannerAd.showAd("native_bottom_launcher", "banner_launcher", true)
        val context = requireContext()
        // Both ad singletons are created here if no earlier screen did, so the !! reads below find
        // an instance.
        if (AdConfigManager.instance == null) {
            AdConfigManager.instance = AdConfigManager(context)
        }
        // The native ad card is visible only while the ad config enables the "native_launcher"
        // key.
        binding.cardView.isVisible = AdConfigManager.instance!!.isEnabled("native_launcher")
        val mainActivity = requireActivity()
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(mainActivity)
        }
        AdManager.instance!!.showNative(mainActivity, "native_launcher", binding.nativeAdView, true)

        // Both the screen view and a plain event are recorded under the same "view_launcher" name.
        AnalyticsTracker2.trackView(requireContext(), "view_launcher")
        AnalyticsTracker2.trackEvent(requireContext(), "view_launcher", null)
    }

    companion object {
        /** Read by PermissionListener when all permissions were granted; no flag is set. */
        const val DEFAULT_FLAG = 0
    }
}
