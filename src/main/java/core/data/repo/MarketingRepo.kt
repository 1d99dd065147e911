package core.data.repo

/**
 * Flags kept on the device about the user's progress: first open, sharing, rating and the
 * onboarding screens done.
 */
interface MarketingRepo {
    fun isFirstOpen(): Boolean
    fun clearFirstOpen()
    /**
     * isNotShared and hasNotRatedApp are worded negatively: true before the action.
     */
    fun isNotShared(): Boolean
    fun markShared()
    fun hasNotRatedApp(): Boolean
    fun isLanguageDone(): Boolean
    fun markLanguageDone()
    fun isIntroductionDone(): Boolean
    fun markIntroductionDone()
}
