package core.data.repo

/**
 * The start-up flags the app keeps (first open, shared, rated, language and introduction done);
 * implemented by [StartupPrefsRepoImpl].
 */
interface MarketingRepo {
    fun isFirstOpen(): Boolean
    fun clearFirstOpen()
    fun isNotShared(): Boolean
    fun markShared()
    fun hasNotRatedApp(): Boolean
    fun isLanguageDone(): Boolean
    fun markLanguageDone()
    fun isIntroductionDone(): Boolean
    fun markIntroductionDone()
}
