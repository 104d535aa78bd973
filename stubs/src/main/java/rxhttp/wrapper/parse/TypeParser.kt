// Stands for RxHttp's rxhttp.wrapper.parse.TypeParser: a Parser that knows its target types, given or read
// from the type argument of a subclass.
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeParser<T> : Parser<T> {
    val types: Array<Type>

    constructor(vararg types: Type) {
        this.types = if (types.isNotEmpty()) arrayOf(*types) else superTypes()
    }

    private fun superTypes(): Array<Type> {
        val superType = javaClass.genericSuperclass
        require(superType is ParameterizedType) { "${javaClass.name} needs a type argument" }
        return superType.actualTypeArguments
    }
}
