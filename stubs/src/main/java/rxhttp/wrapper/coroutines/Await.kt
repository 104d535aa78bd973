// Stands for RxHttp's rxhttp.wrapper.coroutines.Await: a request that runs when awaited.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
