/*
 * Function object that casts its one argument to ViewParent and returns that parent's getParent(),
 * or null at the top. INSTANCE is the shared instance, and a non-ViewParent argument throws
 * ClassCastException.
 */
package app.ui.lifecycle

import android.view.ViewParent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl as j_2

class ViewParentGetter(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    j_2(arity, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(view: Any?): Any? {
        return (view as ViewParent).parent
    }

    companion object {
        @JvmField
        val INSTANCE = ViewParentGetter(1, ViewParent::class.java, "getParent", "getParent()Landroid/view/ViewParent;", 0)
    }
}
