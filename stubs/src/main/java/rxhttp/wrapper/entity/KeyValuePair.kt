// Stands for RxHttp's rxhttp.wrapper.entity.KeyValuePair: one form field.
package rxhttp.wrapper.entity

class KeyValuePair(val key: String, val value: Any?)
