package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DelayedRefreshLambda(
    private val onFinished: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Run the work off the main thread, then notify the caller
        withContext(Dispatchers.IO, BackgroundWork())
        // onFinished runs on the caller's dispatcher, only after the IO block returns; if that
        // block throws, it is skipped.
        onFinished()
    }
}
