package app.config2

/**
 * 불리언 결과를 받으면 [ConfigRepository] 에 보류된 갱신 작업을 한 번 실행하고 비운다.
 * 전달된 결과 값은 사용하지 않는다.
 */
class ClearPendingAction(
    val store: ConfigRepository,
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // The pending refresh runs once, and clearing it stops a repeat.
        store.pendingRefresh?.run()
        store.pendingRefresh = null
    }
}
