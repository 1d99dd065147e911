package app.config2

/**
 * 키로 원격 설정 값을 읽는 인터페이스.
 */
interface ConfigSource {
    /**
     * Only this getter accepts a null key. The others require one.
     */
    fun getBoolean(key: String?): Boolean?

    fun getLong(key: String): Long?

    fun getString(key: String): String?
}
