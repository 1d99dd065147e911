package app.config2

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import org.json.JSONException

/**
 * 원격 설정 값을 활성화된 설정에서 먼저 읽고, 없으면 기본 설정에서 읽는다.
 * 활성화된 설정에서 값을 찾은 경우에만 리스너에 알린다.
 */
class ConfigRepository : ConfigSource {

    /** 완료 리스너가 한 번 실행한 뒤 비우는 보류 작업. */
    var pendingRefresh: Runnable? = null

    /**
     * Resolved on first access. checkNotDeleted runs before the Remote Config component lookup.
     */
    private val lazyComponent = lazy {
        FirebaseApp.getInstance()
            .apply { checkNotDeleted() }
            .componentRuntime.get(RemoteConfigComponent::class.java)
            .getDefault()
    }

    /**
     * 활성화된 설정 값이 참/거짓 형식에 맞으면 그 값을, 아니면 기본 설정 값이
     * 참 형식일 때만 true 를 돌려준다.
     */
    override fun getBoolean(key: String?): Boolean {
        val resolver = lazyComponent.value.getHandler
        val primary = resolver.activatedConfigsCache
        // A string matching neither regex falls through to the defaults, and listeners are not
        // notified.
        ConfigGetParameterHandler.getStringFromCache(primary, key)?.let {
            if (ConfigGetParameterHandler.TRUE_REGEX.matcher(it).matches()) {
                resolver.callListeners(ConfigGetParameterHandler.getConfigsFromCache(primary), key)
                return true
            }
            if (ConfigGetParameterHandler.FALSE_REGEX.matcher(it).matches()) {
                resolver.callListeners(ConfigGetParameterHandler.getConfigsFromCache(primary), key)
                return false
            }
        }
        // A key missing from both caches gives false.
        val defaultValue = ConfigGetParameterHandler.getStringFromCache(resolver.defaultConfigsCache, key)
            ?: return false
        if (ConfigGetParameterHandler.TRUE_REGEX.matcher(defaultValue).matches()) {
            return true
        }
        // The match result is discarded. Any default that is not a true value gives false.
        ConfigGetParameterHandler.FALSE_REGEX.matcher(defaultValue).matches()
        return false
    }

    /**
     * 활성화된 설정의 숫자 값을, 없거나 숫자가 아니면 기본 설정의 값을, 그것도 없으면 0 을 돌려준다.
     */
    override fun getLong(key: String): Long {
        val resolver = lazyComponent.value.getHandler
        val primary = resolver.activatedConfigsCache
        // A missing or non-numeric key throws JSONException, which becomes null, so the lookup
        // moves on to the defaults.
        val primaryValue = ConfigGetParameterHandler.getConfigsFromCache(primary)?.let {
            try {
                it.configsJson.getLong(key)
            } catch (e: JSONException) {
                null
            }
        }
        // Listeners are notified only for activated values, never for defaults.
        if (primaryValue != null) {
            resolver.callListeners(ConfigGetParameterHandler.getConfigsFromCache(primary), key)
            return primaryValue
        }
        // With no numeric default either, the result is 0.
        return ConfigGetParameterHandler.getConfigsFromCache(resolver.defaultConfigsCache)?.let {
            try {
                it.configsJson.getLong(key)
            } catch (e: JSONException) {
                null
            }
        } ?: 0L
    }

    /**
     * 활성화된 설정의 문자열을, 없으면 기본 설정의 문자열을, 그것도 없으면 빈 문자열을 돌려준다.
     */
    override fun getString(key: String): String {
        val resolver = lazyComponent.value.getHandler
        val primary = resolver.activatedConfigsCache
        ConfigGetParameterHandler.getStringFromCache(primary, key)?.let {
            resolver.callListeners(ConfigGetParameterHandler.getConfigsFromCache(primary), key)
            return it
        }
        // A key found in neither cache gives an empty string, and listeners are not notified.
        return ConfigGetParameterHandler.getStringFromCache(resolver.defaultConfigsCache, key) ?: ""
    }
}
