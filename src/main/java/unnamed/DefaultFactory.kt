/*
 * invoke always answers null, whatever id the instance was built with.
 */
package unnamed

/** The value a composition local has where no provider sets one: none. id names the lambda. */
class DefaultFactory(val id: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
