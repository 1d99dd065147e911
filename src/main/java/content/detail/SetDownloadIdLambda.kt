package content.detail

@Suppress("FunctionName", "ClassName", "LocalVariableName", "FunctionName", "ClassName")
internal class SetDownloadIdLambda constructor(private val viewModel: ContentDetailViewModel) :
        (Long) -> Unit {
    /**
     * Invokes the function.
     *
     * @param requestId the request id to set
     */
    override fun invoke(requestId: Long) {
        // A non-null id lets ContentStateHandler act on the next success or failure status once.
        viewModel.pendingDownloadId = requestId
    }
}
