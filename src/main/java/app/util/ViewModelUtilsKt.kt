/*
 * Creates a ViewModel by reflection through its no-argument constructor and rewraps three
 * reflection failures as RuntimeException.
 */
package app.util

import androidx.lifecycle.ViewModel

fun createViewModel(modelClass: Class<*>) : ViewModel {
    try {
        // A class that is not a ViewModel fails with ClassCastException, and a throwing
        // constructor's InvocationTargetException is not wrapped.
        return (modelClass.getDeclaredConstructor().newInstance() as ViewModel)
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}
