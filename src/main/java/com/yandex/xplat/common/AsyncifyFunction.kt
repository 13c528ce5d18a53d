package com.yandex.xplat.common

import vendor.xplat.core.common.AsyncifyTask
import vendor.xplat.core.common.TaskExecutor

internal class AsyncifyFunction(
    private val executorHolder: TaskExecutor.TaskExecutorBuilder,
    internal val block: () -> Any?
) : ((Any?) -> Unit) -> Unit {
    override fun invoke(callback: (Any?) -> Unit) {
        // The task runs the block on the executor and hands its result to the callback.
        val task = AsyncifyTask(this, callback)
        // Returns at once. The Future from submit is dropped, so this call cannot cancel the task.
        executorHolder.executor.executorService.submit(task)
    }
}
