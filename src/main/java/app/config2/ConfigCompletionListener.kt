package app.config2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * 작업이 끝나면 [ConfigRepository] 에 보류된 갱신 작업을 한 번 실행하고 비운다.
 * Task 결과는 사용하지 않는다.
 */
class ConfigCompletionListener(
    val store: ConfigRepository,
) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        // The pending refresh runs at most once, because it is cleared right after, so a later
        // completion does nothing.
        store.pendingRefresh?.run()
        store.pendingRefresh = null
    }
}
