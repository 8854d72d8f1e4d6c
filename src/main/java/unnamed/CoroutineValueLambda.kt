package unnamed

// Suspending identity function: resumes with the value it was given.
class CoroutineValueLambda : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        return value
    }
}
