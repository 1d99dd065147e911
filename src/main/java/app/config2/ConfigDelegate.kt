package app.config2

/**
 * 처음 사용할 때 만드는 [ConfigRepository] 에 모든 조회를 넘긴다.
 */
class ConfigDelegate : ConfigSource {

    /**
     * Built on first query, so Firebase is not touched until a getter is called.
     */
    private val lazyRepository = lazy { ConfigRepository() }

    val repository: ConfigRepository
        get() = lazyRepository.value

    override fun getBoolean(key: String?): Boolean? = lazyRepository.value.getBoolean(key)

    override fun getLong(key: String): Long? = lazyRepository.value.getLong(key)

    override fun getString(key: String): String? = lazyRepository.value.getString(key)

    /** Makes a new repository on each call, so lazy(RepositoryFactory).value reads fresh values. */
    object RepositoryFactory : () -> ConfigRepository {
        override fun invoke(): ConfigRepository = ConfigRepository()
    }
}
