// Stands for RxHttp's rxhttp.wrapper.param.Method (HTTP verb of a Param); only the verb the app names.
package rxhttp.wrapper.param

enum class Method { POST }
